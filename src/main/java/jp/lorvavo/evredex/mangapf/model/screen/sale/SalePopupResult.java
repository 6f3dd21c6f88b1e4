/*
 * Moshi result pairing a section string with SalePopupAttributes; either is null when its key is
 * missing.
 */
package jp.lorvavo.evredex.mangapf.model.screen.sale;

import com.squareup.moshi.Json;

public class SalePopupResult {

    @Json(name = "section")
    public String section;

    @Json(name = "attributes")
    public SalePopupAttributes attributes;

}
