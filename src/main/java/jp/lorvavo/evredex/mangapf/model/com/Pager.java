/*
 * Paging state read from JSON: current and rows default to 0, but hasNext stays null when its key
 * is missing, so check it before unboxing.
 */
package jp.lorvavo.evredex.mangapf.model.com;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pager {
    @Expose
    @SerializedName("current")
    public Integer current = 0;
    @Expose
    @SerializedName("hasNext")
    public Boolean hasNext;
    @Expose
    @SerializedName("rows")
    public Integer rows = 0;
}
