/*
 * Top-level detail response; result holds a ProductDetailResult, whose product is typed as
 * ComicOutline rather than ProductDetail.
 */
package jp.lorvavo.evredex.mangapf.model.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ComicDetailResponse {
    @Expose
    @SerializedName("result")
    public ProductDetailResult result;
}
