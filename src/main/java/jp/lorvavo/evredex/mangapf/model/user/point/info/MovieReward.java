/*
 * Holds whether a movie reward can be granted, its incentive and a max value. Gson reads them into
 * private fields that are reached through these accessors.
 */
package jp.lorvavo.evredex.mangapf.model.user.point.info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MovieReward implements Serializable {

    @SerializedName("canAllow")
    @Expose
    private Boolean canAllow;
    @SerializedName("incentive")
    @Expose
    private Integer incentive;
    @SerializedName("max")
    @Expose
    private Integer max;

    /**
     * Returns null if max was missing from the JSON. The other two getters behave the same way, so
     * guard each result before unboxing.
     */
    public Integer getMax() {
        return max;
    }

    public void setMax(Integer max) {
        this.max = max;
    }

    public Boolean getCanAllow() {
        return canAllow;
    }

    public void setCanAllow(Boolean canAllow) {
        this.canAllow = canAllow;
    }

    public Integer getIncentive() {
        return incentive;
    }

    public void setIncentive(Integer incentive) {
        this.incentive = incentive;
    }
}
