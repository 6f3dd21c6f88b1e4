/*
 * Core of the viewer last-page response, read by Moshi: two Integer ids plus nested blocks for the
 * author comment, good section and volume comment, each of them Serializable.
 */
package jp.lorvavo.evredex.mangapf.model.screen.viewer.navi;

import com.squareup.moshi.Json;

import java.io.Serializable;

public class ViewerLastPageAttributes implements Serializable {

    @Json(name = "authorComment")
    public ViewerLastPageAuthorComment authorComment;
    @Json(name = "comicDataId")
    public Integer comicDataId;
    @Json(name = "comicId")
    public Integer comicId;
    @Json(name = "goodSection")
    public ViewerLastPageGoodSection goodSection;
    @Json(name = "volumeComment")
    public ViewerLastPageVolumeComment volumeComment;

}
