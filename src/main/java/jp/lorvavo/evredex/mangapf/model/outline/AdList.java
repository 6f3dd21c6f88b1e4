/*
 * Wraps the itemList array of Ad entries, starting empty so a missing key leaves an empty list.
 */
package jp.lorvavo.evredex.mangapf.model.outline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import jp.lorvavo.evredex.mangapf.model.com.Ad;

public class AdList {
    @Expose
    @SerializedName("itemList")
    public List<Ad> itemList = new ArrayList();
}
