/*
 * Holds the single tie-up object found under the tieUp key.
 */
package jp.lorvavo.evredex.mangapf.model.tieup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TieUpResult {

    @SerializedName("tieUp")
    @Expose
    public TieUp tieUp;

}
