/*
 * Carries metadata nested in a comic entry and is parsed by Moshi. Because the class is
 * Serializable, Java serialization of an instance also writes imageSet, so ImageSet must be
 * serializable whenever that field is set.
 */
package jp.lorvavo.evredex.mangapf.model.screen.viewer.nxtepsd;

import com.squareup.moshi.Json;

import java.io.Serializable;

import jp.lorvavo.evredex.mangapf.model.screen.detail.ImageSet;

public class ViewerNavNextEpisodeComicMeta implements Serializable {

    @Json(name = "comicId")
    public Integer comicId;
    @Json(name = "endAt")
    public String endAt;
    @Json(name = "imageSet")
    public ImageSet imageSet;
    @Json(name = "publishVolumeCount")
    public Integer publishVolumeCount;
    @Json(name = "title")
    public String title;

}
