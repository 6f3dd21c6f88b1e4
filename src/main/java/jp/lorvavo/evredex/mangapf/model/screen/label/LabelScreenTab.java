/*
 * One Moshi tab entry: display text, a screenName, a type string, an apiLink, and background and
 * text colors kept as raw strings.
 */
package jp.lorvavo.evredex.mangapf.model.screen.label;

import com.squareup.moshi.Json;

public class LabelScreenTab {

    @Json(name = "text")
    public String text;

    @Json(name = "screenName")
    public String screenName;

    @Json(name = "type")
    public String type;

    @Json(name = "apiLink")
    public String apiLink; // api link

    @Json(name = "backgroundColor")
    public String backgroundColor;

    @Json(name = "textColor")
    public String textColor;

}
