/*
 * Moshi model carrying textColor and backgroundColor as raw strings, without parsing them into
 * color values.
 */
package jp.lorvavo.evredex.mangapf.model.screen.label;

import com.squareup.moshi.Json;

public class LabelScreenSectionAttributes {

    @Json(name = "textColor")
    public String textColor;

    @Json(name = "backgroundColor")
    public String backgroundColor;

}
