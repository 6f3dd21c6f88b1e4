/*
 * Middle layer that maps the book key to a VolumeList of volumes.
 */
package jp.lorvavo.evredex.mangapf.model.volume;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VolumeListResult {

    @SerializedName("book")
    @Expose
    public VolumeList book;

}
