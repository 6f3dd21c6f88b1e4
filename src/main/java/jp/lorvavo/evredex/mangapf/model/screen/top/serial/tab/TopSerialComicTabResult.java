/*
 * Serializable Moshi tab result: a theme, a selectType string, a boxed selected number and the
 * TopSerialComicTabSelect list, each null when its key is absent.
 */
package jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.List;

public class TopSerialComicTabResult implements Serializable {

    @Json(name = "theme")
    public String theme;

    @Json(name = "selectType")
    public String selectType;

    @Json(name = "selected")
    public Integer selected;

    @Json(name = "selects")
    public List<TopSerialComicTabSelect> selects = null;

}
