/*
 * Gson-mapped holder for the movie reward block. Each field takes the JSON key named in its
 * SerializedName, and the boxed types stay null when a key is absent.
 */
package jp.lorvavo.evredex.mangapf.model.user.point.reward;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MovieReward {

    @SerializedName("current")
    @Expose
    public String current;
    @SerializedName("max")
    @Expose
    public Integer max;
    @SerializedName("incentive")
    @Expose
    public Integer incentive;
    @SerializedName("rewarded")
    @Expose
    public String rewarded;
    @SerializedName("canAllow")
    @Expose
    public Boolean canAllow;
}
