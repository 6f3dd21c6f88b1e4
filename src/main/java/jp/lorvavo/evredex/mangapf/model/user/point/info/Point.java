/*
 * Holds a user's point state read by Gson: a count, the current and next distribution, and whether
 * points can be restored. The fields are public and are also reached through getters and setters
 * that read and write them directly. Because the class is Serializable, a nextDistribution that is
 * set must be serializable too.
 */
package jp.lorvavo.evredex.mangapf.model.user.point.info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Point implements Serializable{

    @SerializedName("nextDistribution")
    @Expose
    public NextDistribution nextDistribution;
    /**
     * Boxed, so it stays null when the key is absent; check for null before doing arithmetic with
     * it.
     */
    @SerializedName("count")
    @Expose
    public Integer count;
    @SerializedName("distribution")
    @Expose
    public Distribution distribution;
    @SerializedName("canRestore")
    @Expose
    public Boolean canRestore;

    /**
     * Returns null, not false, when canRestore was missing from the JSON.
     */
    public Boolean getCanRestore() {
        return canRestore;
    }

    public void setCanRestore(Boolean canRestore) {
        this.canRestore = canRestore;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Distribution getDistribution() {
        return distribution;
    }

    public void setDistribution(Distribution distribution) {
        this.distribution = distribution;
    }

    public NextDistribution getNextDistribution() {
        return nextDistribution;
    }

    public void setNextDistribution(NextDistribution nextDistribution) {
        this.nextDistribution = nextDistribution;
    }
}
