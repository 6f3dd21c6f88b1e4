/*
 * Author entry of a serial comic, filled by Moshi; it is Serializable so a serialized
 * SerialComicAttribute can include it.
 */
package jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top;

import com.squareup.moshi.Json;

import java.io.Serializable;

public class Author implements Serializable {

    @Json(name = "author")
    public String author;
    @Json(name = "id")
    public Integer id;
    @Json(name = "mainImage")
    public String mainImage;
}
