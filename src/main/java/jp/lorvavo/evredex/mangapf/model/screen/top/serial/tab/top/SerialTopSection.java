/*
 * One section of the serial top screen, read by Moshi. It carries a comic list in attributes and
 * tabs in selects, along with an Integer selected and strings for grid, icon, itemType, titles,
 * nextScheme and theme.
 */
package jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.List;

public class SerialTopSection implements Serializable {

    @Json(name = "attributes")
    public SerialComicList attributes;
    @Json(name = "grid")
    public String grid;
    @Json(name = "icon")
    public String icon;
    @Json(name = "itemType")
    public String itemType;
    @Json(name = "mainTitle")
    public String mainTitle;
    @Json(name = "moreText")
    public String moreText;
    @Json(name = "nextScheme")
    public String nextScheme;
    @Json(name = "selected")
    public Integer selected;
    @Json(name = "selects")
    public List<SerialTopTab> selects = null;
    @Json(name = "theme")
    public String theme;

}
