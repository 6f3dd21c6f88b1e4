/*
 * One entry of point acquisition history read by Gson: an action code and its name, a creation
 * value, points, bonus points and a product id. Every field is boxed and stays null when its key
 * is absent, so check for null before unboxing.
 */
package jp.lorvavo.evredex.mangapf.model.user.point.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AcquisitionHistory {

    @SerializedName("action")
    @Expose
    public Integer action;
    @SerializedName("actionName")
    @Expose
    public String actionName;
    @SerializedName("created")
    @Expose
    public Integer created;
    @SerializedName("point")
    @Expose
    public Integer point;
    @SerializedName("bonusPoint")
    @Expose
    public Integer bonusPoint;
    @SerializedName("productId")
    @Expose
    public Integer productId;

}
