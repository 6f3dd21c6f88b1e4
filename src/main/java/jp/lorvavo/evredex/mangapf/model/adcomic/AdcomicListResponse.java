/*
 * Gson wrapper whose result field holds a page of ad comics with its pager.
 */
package jp.lorvavo.evredex.mangapf.model.adcomic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdcomicListResponse {

    @SerializedName("result")
    @Expose
    public AdComicResult result;

}
