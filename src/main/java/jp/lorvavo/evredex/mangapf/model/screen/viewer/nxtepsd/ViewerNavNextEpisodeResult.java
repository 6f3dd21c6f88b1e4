/*
 * Holds the parsed result: shared attributes, an ordered list of components and a theme string.
 */
package jp.lorvavo.evredex.mangapf.model.screen.viewer.nxtepsd;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.List;

public class ViewerNavNextEpisodeResult implements Serializable {

    @Json(name = "attributes")
    public ViewerNavNextEpisodeAttributes attributes;
    /**
     * Set to null explicitly, so a missing component key gives null, not an empty list.
     */
    @Json(name = "component")
    public List<ViewerNavNextEpisodeComponent> component = null;
    @Json(name = "theme")
    public String theme;

}
