/*
 * Splits the result into two banner lists, banner and productBanner; either one is null when its
 * key is missing.
 */
package jp.lorvavo.evredex.mangapf.model.banner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BannerResult {
    @Expose
    @SerializedName("banner")
    public BannerList banner;
    @Expose
    @SerializedName("productBanner")
    public ProductBannerList productBanner;
}
