/*
 * Serializable set of image URLs for one item, read from JSON except for subImageUrl.
 * getMypageHistoryThumbUrl picks between subImageUrl and thumbTrimUrl.
 */
package jp.lorvavo.evredex.mangapf.model.com;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Image implements Serializable {
    @Expose
    @SerializedName("bannerId")
    public String bannerId;
    @Expose
    @SerializedName("bannerUrl")
    public String bannerUrl;
    @Expose
    @SerializedName("squareBannerUrl")
    public String squareBannerUrl;
    public String subImageUrl;
    @Expose
    @SerializedName("thumbBannerUrl")
    public String thumbBannerUrl;
    @Expose
    @SerializedName("thumbTrimUrl")
    public String thumbTrimUrl;
    @Expose
    @SerializedName("thumbUrl")
    public String thumbUrl;
    @Expose
    @SerializedName("url")
    public String url;

    /**
     * Returns subImageUrl whenever it is non-null, even if it is empty; otherwise it returns
     * thumbTrimUrl, which may itself be null.
     */
    public String getMypageHistoryThumbUrl() {
        String str = this.subImageUrl;
        return str != null ? str : this.thumbTrimUrl;
    }
}
