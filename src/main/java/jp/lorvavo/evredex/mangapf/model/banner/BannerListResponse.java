/*
 * Top-level banner response; Gson reads the result object into a BannerResult, which is null if
 * absent.
 */
package jp.lorvavo.evredex.mangapf.model.banner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BannerListResponse {
    @Expose
    @SerializedName("result")
    public BannerResult result;
}
