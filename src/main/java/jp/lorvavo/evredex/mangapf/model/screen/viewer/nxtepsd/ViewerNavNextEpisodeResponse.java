/*
 * Outermost object of the next-episode response, mapping the JSON result key.
 */
package jp.lorvavo.evredex.mangapf.model.screen.viewer.nxtepsd;

import com.squareup.moshi.Json;

public class ViewerNavNextEpisodeResponse {
    @Json(name = "result")
    public ViewerNavNextEpisodeResult result;

}
