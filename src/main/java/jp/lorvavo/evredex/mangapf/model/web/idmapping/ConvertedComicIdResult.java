/*
 * Moshi model mapping the snake_case keys id, store_title_id and rental_title_id to camelCase
 * Integer fields.
 */
package jp.lorvavo.evredex.mangapf.model.web.idmapping;

import com.squareup.moshi.Json;

public class ConvertedComicIdResult {

    @Json(name = "id")
    public Integer id;
    @Json(name = "store_title_id")
    public Integer storeTitleId;
    @Json(name = "rental_title_id")
    public Integer rentalTitleId;

}
