/*
 * Paged reply pairing a Page object with a Datum list.
 */
package jp.lorvavo.evredex.mangapf.model.user.rental.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import jp.lorvavo.evredex.mangapf.model.user.com.Page;

public class RentalHistoryResponse {

    @SerializedName("page")
    @Expose
    public Page page;
    /**
     * Starts as an empty list, so a reply lacking data yields an empty list, not null.
     */
    @SerializedName("data")
    @Expose
    public List<Datum> data = new ArrayList<>();

}
