/*
 * Gson model for a list of ad comics; itemList stays null when the key is missing.
 */
package jp.lorvavo.evredex.mangapf.model.adcomic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdComicList {

    @SerializedName("itemList")
    @Expose
    public List<AdComic> itemList = null;

}
