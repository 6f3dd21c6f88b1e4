/*
 * Holds whether a login bonus can be granted and its incentive. Gson reads both into private
 * fields that are reached only through these accessors.
 */
package jp.lorvavo.evredex.mangapf.model.user.point.info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginBonus implements Serializable {

    @SerializedName("canAllow")
    @Expose
    private Boolean canAllow;
    @SerializedName("incentive")
    @Expose
    private Integer incentive;

    /**
     * Returns a boxed value that is null when the key was absent; unboxing it directly would throw
     * a NullPointerException.
     */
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
