/*
 * Gson model holding the single AdComic from a detail response.
 */
package jp.lorvavo.evredex.mangapf.model.adcomic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdComicDetailResult {

    @SerializedName("adComic")
    @Expose
    public AdComic adComic;

}
