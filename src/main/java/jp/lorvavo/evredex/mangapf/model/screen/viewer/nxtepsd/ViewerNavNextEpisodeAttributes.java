/*
 * Holds the top-level attributes of a next-episode result; Moshi fills each field from the JSON
 * key in its @Json annotation.
 */
package jp.lorvavo.evredex.mangapf.model.screen.viewer.nxtepsd;

import com.squareup.moshi.Json;

import java.io.Serializable;

public class ViewerNavNextEpisodeAttributes implements Serializable {

    @Json(name = "comicId")
    public Integer comicId;
    @Json(name = "mainImage")
    public String mainImage;
    @Json(name = "webStatus")
    public String webStatus;

}
