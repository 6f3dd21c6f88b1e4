/*
 * Gson model of a rental check: a result flag, whether the item is rented, its expire integer and
 * an isSerial flag, all as nullable boxed values.
 */
package jp.lorvavo.evredex.mangapf.model.user.rental.verify;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyRentalStatusResponse {

    @SerializedName("result")
    @Expose
    public Boolean result;
    @SerializedName("isRented")
    @Expose
    public Boolean isRented;
    @SerializedName("expire")
    @Expose
    public Integer expire;
    @SerializedName("isSerial")
    @Expose
    public Boolean isSerial;

}
