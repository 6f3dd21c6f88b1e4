/*
 * Outer layer of the volume reply chain, which runs from result to book to itemList.
 */
package jp.lorvavo.evredex.mangapf.model.volume;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VolumeListResponse {

    @SerializedName("result")
    @Expose
    public VolumeListResult result;

}
