/*
 * One Serializable Moshi tab entry with text, a type string, an icon, three color strings, an
 * apiLink and a screenName.
 */
package jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab;

import com.squareup.moshi.Json;

import java.io.Serializable;

public class TopSerialComicTabSelect implements Serializable {

    @Json(name = "text")
    public String text;

    @Json(name = "type")
    public String type;

    @Json(name = "icon")
    public String icon;

    @Json(name = "textColor")
    public String textColor; // default color

    @Json(name = "backgroundColor")
    public String backgroundColor; // unselected color

    @Json(name = "accentColor")
    public String accentColor; // selected color

    @Json(name = "apiLink")
    public String apiLink;

    @Json(name = "screenName")
    public String screenName;

    /**
     * The constant names are lowercase, so Type.valueOf matches only the exact strings top and
     * pickupLabel and throws IllegalArgumentException for any other value.
     */
    public enum Type {
        top,
        pickupLabel
    }
}
