/*
 * Pairs one page of consumption history entries with its Page state. The data list starts empty
 * and stays empty when its key is absent.
 */
package jp.lorvavo.evredex.mangapf.model.user.point.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import jp.lorvavo.evredex.mangapf.model.user.com.Page;

public class PointConsumeHistoryResponse {

    @SerializedName("data")
    @Expose
    public List<ConsumeHistory> data = new ArrayList<ConsumeHistory>();
    @SerializedName("page")
    @Expose
    public Page page;

}
