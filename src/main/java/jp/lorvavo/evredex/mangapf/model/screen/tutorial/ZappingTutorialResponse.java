/*
 * Root of the zapping tutorial response; its @Expose counts only when Gson is built to exclude
 * unannotated fields.
 */
package jp.lorvavo.evredex.mangapf.model.screen.tutorial;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * For GSON
 */

public class ZappingTutorialResponse {

    @Expose
    @SerializedName("result")
    public ZappingTutorialResult result;
}
