/*
 * Moshi root object whose single result key nests a SalePopupResult.
 */
package jp.lorvavo.evredex.mangapf.model.screen.sale;

import com.squareup.moshi.Json;

public class SalePopupResponse {

    @Json(name = "result")
    public SalePopupResult result;

}
