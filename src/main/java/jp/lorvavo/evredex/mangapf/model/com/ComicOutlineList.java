/*
 * Wraps an itemList of ComicOutline entries; with no initializer, a missing key leaves the list
 * null.
 */
package jp.lorvavo.evredex.mangapf.model.com;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ComicOutlineList {
    @Expose
    @SerializedName("itemList")
    public ArrayList<ComicOutline> itemList;
}
