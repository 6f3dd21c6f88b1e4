/*
 * Top-level tag list response; Gson reads the payload from result.
 */
package jp.lorvavo.evredex.mangapf.model.tag;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TagListResponse {

    @SerializedName("result")
    @Expose
    public TagListResult result;

}
