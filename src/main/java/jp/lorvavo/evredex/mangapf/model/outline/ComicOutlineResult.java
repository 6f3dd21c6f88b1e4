/*
 * Result of an outline list request, combining ads, one banner, a pager, the product list and a
 * tag.
 */
package jp.lorvavo.evredex.mangapf.model.outline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import jp.lorvavo.evredex.mangapf.model.banner.Banner;
import jp.lorvavo.evredex.mangapf.model.com.ComicOutlineList;
import jp.lorvavo.evredex.mangapf.model.com.Pager;
import jp.lorvavo.evredex.mangapf.model.tag.Tag;

public class ComicOutlineResult {
    @Expose
    @SerializedName("ad")
    public AdList ads;
    /**
     * A single Banner object here, not a BannerList.
     */
    @Expose
    @SerializedName("banner")
    public Banner banner;
    @Expose
    @SerializedName("pager")
    public Pager pager;
    @Expose
    @SerializedName("product")
    public ComicOutlineList product;
    @Expose
    @SerializedName("tag")
    public Tag tag;
}
