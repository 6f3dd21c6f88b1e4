/*
 * Describes one component of a next-episode result: layout and display strings, plus an attributes
 * object that holds the comic entries. Moshi fills each field from the key in its @Json
 * annotation, and fields whose key is absent stay null.
 */
package jp.lorvavo.evredex.mangapf.model.screen.viewer.nxtepsd;

import com.squareup.moshi.Json;

import java.io.Serializable;

public class ViewerNavNextEpisodeComponent implements Serializable {

    @Json(name = "attributes")
    public ViewerNavNextEpisodeComponentAttributes attributes;
    @Json(name = "grid")
    public String grid;
    @Json(name = "iconImage")
    public String iconImage;
    @Json(name = "itemType")
    public String itemType;
    @Json(name = "mainTitle")
    public String mainTitle;
    @Json(name = "nextScheme")
    public String nextScheme;
    @Json(name = "subTitle")
    public String subTitle;
    @Json(name = "theme")
    public String theme;

}
