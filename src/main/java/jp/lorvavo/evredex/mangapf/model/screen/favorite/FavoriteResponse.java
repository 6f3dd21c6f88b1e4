/*
 * Moshi root object whose single result key nests a FavoriteResult.
 */
package jp.lorvavo.evredex.mangapf.model.screen.favorite;

import com.squareup.moshi.Json;

public class FavoriteResponse {

    @Json(name = "result")
    public FavoriteResult result;

}
