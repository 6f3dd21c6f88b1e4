/*
 * Serializable charge data: expireInDays defaults to 0 if absent, while point has no default and
 * may be null.
 */
package jp.lorvavo.evredex.mangapf.model.com;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChargeInfo implements Serializable {
    @Expose
    @SerializedName("expireInDays")
    public Integer expireInDays = 0;
    @Expose
    @SerializedName("point")
    public Integer point;
}
