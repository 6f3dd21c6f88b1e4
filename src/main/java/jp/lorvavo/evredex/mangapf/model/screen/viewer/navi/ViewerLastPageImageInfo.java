/*
 * Image size from the author comment, held as boxed Integers that stay null when not sent.
 */
package jp.lorvavo.evredex.mangapf.model.screen.viewer.navi;

import com.squareup.moshi.Json;

import java.io.Serializable;

public class ViewerLastPageImageInfo implements Serializable {

    @Json(name = "height")
    public Integer height;
    @Json(name = "width")
    public Integer width;


}
