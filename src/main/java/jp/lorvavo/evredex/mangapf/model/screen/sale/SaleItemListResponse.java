/*
 * Moshi wrapper for the data array of SaleItem entries, null when the key is absent.
 */
package jp.lorvavo.evredex.mangapf.model.screen.sale;

import com.squareup.moshi.Json;

import java.util.List;

public class SaleItemListResponse {

    @Json(name = "data")
    public List<SaleItem> data = null;

}
