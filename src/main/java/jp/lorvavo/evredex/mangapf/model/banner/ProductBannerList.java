/*
 * Has the same shape as BannerList: an itemList of Banner entries that starts empty if the key is
 * missing.
 */
package jp.lorvavo.evredex.mangapf.model.banner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProductBannerList {
    @Expose
    @SerializedName("itemList")
    public ArrayList<Banner> itemList = new ArrayList<>();
}
