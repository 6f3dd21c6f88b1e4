/*
 * Describes a point distribution read by Gson: a time value, a ticket count and a message. The
 * boxed fields stay null when their keys are absent.
 */
package jp.lorvavo.evredex.mangapf.model.user.point.info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Distribution implements Serializable {

    @SerializedName("time")
    @Expose
    public Integer time;
    @SerializedName("ticket")
    @Expose
    public Integer ticket;
    @SerializedName("message")
    @Expose
    public String message;

}
