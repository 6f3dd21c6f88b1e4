/*
 * Serializable Moshi sub-tab entry pairing a title with an apiLink string.
 */
package jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.label;

import com.squareup.moshi.Json;

import java.io.Serializable;

public class SerialComicSubTabInfo implements Serializable {

    @Json(name = "title")
    public String title;

    @Json(name = "apiLink")
    public String apiLink;

}
