/*
 * Author comment block for the viewer's last page; Moshi fills its strings and id, and imageInfo
 * carries the image's width and height.
 */
package jp.lorvavo.evredex.mangapf.model.screen.viewer.navi;

import com.squareup.moshi.Json;

import java.io.Serializable;

public class ViewerLastPageAuthorComment implements Serializable {

    @Json(name = "author")
    public String author;
    @Json(name = "authorImage")
    public String authorImage;
    @Json(name = "comment")
    public String comment;
    @Json(name = "id")
    public Integer id;
    @Json(name = "imageInfo")
    public ViewerLastPageImageInfo imageInfo;
    @Json(name = "mainImage")
    public String mainImage;

}
