/*
 * Wraps the list of comic entries shown by a component.
 */
package jp.lorvavo.evredex.mangapf.model.screen.viewer.nxtepsd;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.List;

public class ViewerNavNextEpisodeComponentAttributes implements Serializable {

    /**
     * Starts as null, so a response without a data key leaves it null rather than empty, and code
     * must null-check it before iterating.
     */
    @Json(name = "data")
    public List<ViewerNavNextEpisodeComicData> data = null;

}
