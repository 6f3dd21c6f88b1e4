/*
 * Holds the product object of a detail response, typed as ComicOutline; it is null when the result
 * has no product key.
 */
package jp.lorvavo.evredex.mangapf.model.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import jp.lorvavo.evredex.mangapf.model.com.ComicOutline;

public class ProductDetailResult {
    @Expose
    @SerializedName("product")
    public ComicOutline product;
}
