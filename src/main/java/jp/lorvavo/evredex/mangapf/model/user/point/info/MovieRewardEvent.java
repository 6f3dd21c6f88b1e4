/*
 * Wraps the viewerLast reward settings read by Gson; the field is null when that key is absent.
 */
package jp.lorvavo.evredex.mangapf.model.user.point.info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MovieRewardEvent implements Serializable {

    @SerializedName("viewerLast")
    @Expose
    public MovieRewardEventProperty viewerLast;

}
