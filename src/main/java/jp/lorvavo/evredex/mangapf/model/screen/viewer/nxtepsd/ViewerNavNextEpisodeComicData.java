/*
 * Holds one comic entry listed inside a next-episode component: its text, image, link scheme and
 * nested metadata. Moshi fills each field from its @Json key, and a field whose key is absent
 * stays null.
 */
package jp.lorvavo.evredex.mangapf.model.screen.viewer.nxtepsd;

import com.squareup.moshi.Json;

import java.io.Serializable;

public class ViewerNavNextEpisodeComicData implements Serializable {

    @Json(name = "catchCopy")
    public String catchCopy;
    @Json(name = "comicMeta")
    public ViewerNavNextEpisodeComicMeta comicMeta;
    @Json(name = "mainImage")
    public String mainImage;
    @Json(name = "nextScheme")
    public String nextScheme;
    @Json(name = "title")
    public String title;

}
