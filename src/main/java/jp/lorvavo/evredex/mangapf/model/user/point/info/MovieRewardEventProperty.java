/*
 * Holds a valid flag and an incentive, which Gson reads into primitive fields, so the getters
 * return plain values and never null.
 */
package jp.lorvavo.evredex.mangapf.model.user.point.info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MovieRewardEventProperty implements Serializable {

    @SerializedName("valid")
    @Expose
    private boolean valid;
    /**
     * An absent key leaves the initial 0 in place; valid likewise defaults to false.
     */
    @SerializedName("incentive")
    @Expose
    private int incentive = 0;

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public int getIncentive() {
        return incentive;
    }

    public void setIncentive(int incentive) {
        this.incentive = incentive;
    }
}
