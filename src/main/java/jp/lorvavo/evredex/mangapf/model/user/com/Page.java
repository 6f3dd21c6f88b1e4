/*
 * Paging state read by Gson: the current page number and whether it is the last page. Both are
 * boxed and stay null when absent.
 */
package jp.lorvavo.evredex.mangapf.model.user.com;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Page {

    @SerializedName("current")
    @Expose
    public Integer current;
    @SerializedName("isLast")
    @Expose
    public Boolean isLast;

}
