/*
 * Paged charge history read from JSON: a data list of ChargeHistory entries plus a Page object.
 */
package jp.lorvavo.evredex.mangapf.model.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import jp.lorvavo.evredex.mangapf.model.user.com.Page;

public class ChargeHistoryResponse {
    @Expose
    @SerializedName("data")
    public List<ChargeHistory> data;
    @Expose
    @SerializedName("page")
    public Page page;

    /**
     * Starts data as an empty list, so a missing data key yields an empty list; an explicit JSON
     * null still replaces it.
     */
    public ChargeHistoryResponse() {
        this.data = new ArrayList();
    }
}
