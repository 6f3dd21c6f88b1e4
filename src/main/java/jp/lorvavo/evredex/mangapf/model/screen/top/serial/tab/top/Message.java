/*
 * Message block attached to a serial comic entry; Moshi fills its four strings from JSON keys of
 * the same names, and each stays null when its key is absent.
 */
package jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top;

import com.squareup.moshi.Json;

import java.io.Serializable;

public class Message implements Serializable {

    @Json(name = "body")
    public String body;
    @Json(name = "mainImage")
    public String mainImage;
    @Json(name = "subTitle")
    public String subTitle;
    @Json(name = "title")
    public String title;

}
