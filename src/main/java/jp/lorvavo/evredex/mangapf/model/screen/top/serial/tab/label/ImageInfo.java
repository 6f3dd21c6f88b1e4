/*
 * Serializable Moshi pair of boxed width and height; unboxing either one throws
 * NullPointerException when its key was absent.
 */
package jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.label;

import com.squareup.moshi.Json;

import java.io.Serializable;

public class ImageInfo implements Serializable {

    @Json(name = "width")
    public Integer width;

    @Json(name = "height")
    public Integer height;

}
