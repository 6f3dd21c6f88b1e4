/*
 * Gson model that pairs a Pager with an AdComicList, holding one page of ad comics.
 */
package jp.lorvavo.evredex.mangapf.model.adcomic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import jp.lorvavo.evredex.mangapf.model.com.Pager;

public class AdComicResult {

    @SerializedName("pager")
    @Expose
    public Pager pager;
    @SerializedName("adComic")
    @Expose
    public AdComicList adComic;

}
