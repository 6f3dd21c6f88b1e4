/*
 * Reply model with the same result, point and bonusPoint fields as MovieRewardInfoResponse, but it
 * nests a TwitterFollow object from the twitterFollow key instead.
 */
package jp.lorvavo.evredex.mangapf.model.user.point.reward;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TwitterFollowRewardResponse {

    @SerializedName("result")
    @Expose
    public Boolean result;
    @SerializedName("point")
    @Expose
    public Integer point;
    @SerializedName("bonusPoint")
    @Expose
    public Integer bonusPoint;
    @SerializedName("twitterFollow")
    @Expose
    public TwitterFollow twitterFollow;

}
