/*
 * Wraps the itemList array of banners; it starts empty, so a missing key leaves an empty list, not
 * null.
 */
package jp.lorvavo.evredex.mangapf.model.banner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BannerList {
    @Expose
    @SerializedName("itemList")
    public ArrayList<Banner> itemList = new ArrayList<>();
}
