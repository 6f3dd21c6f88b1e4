/*
 * Badge on a serial comic entry, which Moshi maps from the JSON "color" and "text" strings.
 */
package jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top;

import com.squareup.moshi.Json;

import java.io.Serializable;

public class Badge implements Serializable {

    @Json(name = "color")
    public String color;
    @Json(name = "text")
    public String text;

}
