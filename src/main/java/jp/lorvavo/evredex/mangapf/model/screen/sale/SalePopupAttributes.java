/*
 * Serializable Moshi attributes holding a nextScheme string and an image string for the popup.
 */
package jp.lorvavo.evredex.mangapf.model.screen.sale;

import com.squareup.moshi.Json;

import java.io.Serializable;

public class SalePopupAttributes implements Serializable {

    @Json(name = "nextScheme")
    public String nextScheme;

    @Json(name = "image")
    public String image;

}
