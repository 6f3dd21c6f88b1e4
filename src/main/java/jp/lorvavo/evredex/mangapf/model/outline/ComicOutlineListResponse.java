/*
 * Top-level outline list response; result holds a ComicOutlineResult, which is null if absent.
 */
package jp.lorvavo.evredex.mangapf.model.outline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ComicOutlineListResponse {
    @Expose
    @SerializedName("result")
    public ComicOutlineResult result;
}
