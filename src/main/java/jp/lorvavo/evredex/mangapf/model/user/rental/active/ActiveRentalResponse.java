/*
 * Gson model for one rental entry: comic and volume identifiers plus rented and expire integers.
 * The boxed Integer fields are null when the JSON omits them.
 */
package jp.lorvavo.evredex.mangapf.model.user.rental.active;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActiveRentalResponse {

    @SerializedName("comicId")
    @Expose
    public Integer comicId;
    @SerializedName("comicVolNo")
    @Expose
    public Integer comicVolNo;
    @SerializedName("rented")
    @Expose
    public Integer rented;
    @SerializedName("expire")
    @Expose
    public Integer expire;

}
