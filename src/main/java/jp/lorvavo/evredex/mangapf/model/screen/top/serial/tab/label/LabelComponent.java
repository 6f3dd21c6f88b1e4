/*
 * Serializable Moshi component that combines a theme, ImageInfo dimensions, sub-tab selection data
 * (a selectType, a selected number and a SerialComicSubTabInfo list) and the SerialComicList
 * attributes.
 */
package jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.label;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.List;

import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialComicList;

public class LabelComponent implements Serializable {

    @Json(name = "theme")
    public String theme;

    @Json(name = "imageInfo")
    public ImageInfo imageInfo;

    @Json(name = "selectType")
    public String selectType;

    @Json(name = "selected")
    public Integer selected;

    /**
     * Starts as null, the same as the default, so a component without a selects key keeps a null
     * list.
     */
    @Json(name = "selects")
    public List<SerialComicSubTabInfo> selects = null;

    @Json(name = "attributes")
    public SerialComicList attributes;

}
