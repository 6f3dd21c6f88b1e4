/*
 * Result of a rental call: a result flag plus point, bonusPoint and ticket counts, each taken from
 * the JSON key of the same name.
 */
package jp.lorvavo.evredex.mangapf.model.user.rental.comic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RentalComicResultResponse {

    @SerializedName("result")
    @Expose
    public Boolean result;
    @SerializedName("point")
    @Expose
    public Integer point;
    @SerializedName("bonusPoint")
    @Expose
    public Integer bonusPoint;
    @SerializedName("ticket")
    @Expose
    public Integer ticket;

}
