/*
 * Gson-mapped range that keeps "from" and "to" as raw strings; this class does not parse them.
 */
package jp.lorvavo.evredex.mangapf.model.screen.tour;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ZipRange implements Serializable {

    @Expose
    @SerializedName("to")
    public String to;

    @Expose
    @SerializedName("from")
    public String from;
}
