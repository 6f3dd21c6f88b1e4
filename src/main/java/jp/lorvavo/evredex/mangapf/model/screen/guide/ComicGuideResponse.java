/*
 * Moshi root object whose single result key nests a ComicGuideResult.
 */
package jp.lorvavo.evredex.mangapf.model.screen.guide;

import com.squareup.moshi.Json;

public class ComicGuideResponse {

    @Json(name = "result")
    public ComicGuideResult result;

}
