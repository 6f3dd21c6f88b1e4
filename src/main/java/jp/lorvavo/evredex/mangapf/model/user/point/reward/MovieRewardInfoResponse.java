/*
 * Top-level reply that pairs a result flag and the point and bonusPoint totals with a nested
 * MovieReward object read from the movieReward key.
 */
package jp.lorvavo.evredex.mangapf.model.user.point.reward;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MovieRewardInfoResponse {

    @SerializedName("result")
    @Expose
    public Boolean result;
    @SerializedName("point")
    @Expose
    public Integer point;
    @SerializedName("bonusPoint")
    @Expose
    public Integer bonusPoint;
    @SerializedName("movieReward")
    @Expose
    public MovieReward movieReward;

}
