/*
 * Gson model of a reply about an incentive or points. Every field is boxed, so any key missing
 * from the JSON stays null. The status code is read as a string, not as a number.
 */
package jp.lorvavo.evredex.mangapf.model.adcomic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdComicIncentiveResponse {

    @SerializedName("result")
    @Expose
    public Boolean result;
    @SerializedName("incentive")
    @Expose
    public Integer incentive;
    @SerializedName("bonusPoint")
    @Expose
    public Integer bonusPoint;
    @SerializedName("point")
    @Expose
    public Integer point;
    @SerializedName("statusMessage")
    @Expose
    public String statusMessage;
    @SerializedName("statusCode")
    @Expose
    public String statusCode;

}
