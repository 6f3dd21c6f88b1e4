/*
 * Top-level tie-up response; Gson reads the payload from result.
 */
package jp.lorvavo.evredex.mangapf.model.tieup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TieUpResponse {

    @SerializedName("result")
    @Expose
    public TieUpResult result;

}
