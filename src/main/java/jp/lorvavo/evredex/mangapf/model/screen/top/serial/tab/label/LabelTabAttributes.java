/*
 * Serializable Moshi color set of textColor, backgroundColor and accentColor, each kept as the raw
 * JSON string.
 */
package jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.label;

import com.squareup.moshi.Json;

import java.io.Serializable;

public class LabelTabAttributes implements Serializable {

    @Json(name = "textColor")
    public String textColor; // font color

    @Json(name = "backgroundColor")
    public String backgroundColor;

    @Json(name = "accentColor")
    public String accentColor;

}
