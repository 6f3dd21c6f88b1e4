/*
 * Gson-mapped wrapper whose only field holds the "range" object, which ZipRange describes.
 */
package jp.lorvavo.evredex.mangapf.model.screen.tour;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ZipInfo implements Serializable {
    @Expose
    @SerializedName("range")
    public ZipRange range;
}
