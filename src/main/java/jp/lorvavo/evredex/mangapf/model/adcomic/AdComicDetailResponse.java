/*
 * Gson wrapper whose result field holds the detail payload of an ad comic.
 */
package jp.lorvavo.evredex.mangapf.model.adcomic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdComicDetailResponse {

    @SerializedName("result")
    @Expose
    public AdComicDetailResult result;

}
