/*
 * Moshi attributes for one comic: a numeric comicId, a mainImage string, a title and a nested
 * ImageSet.
 */
package jp.lorvavo.evredex.mangapf.model.screen.guide;

import com.squareup.moshi.Json;

public class ComicGuideAttributes {

    @Json(name = "comicId")
    public Integer comicId;

    @Json(name = "mainImage")
    public String mainImage;

    @Json(name = "title")
    public String title;

    @Json(name = "imageSet")
    public ImageSet imageSet;

}
