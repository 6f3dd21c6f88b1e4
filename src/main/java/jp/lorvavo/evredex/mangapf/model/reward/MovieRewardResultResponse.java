/*
 * Gson-mapped result of a movie reward request: a result flag plus point, bonusPoint and incentive
 * counts. Each field is boxed, so a key missing from the JSON leaves it null.
 */
package jp.lorvavo.evredex.mangapf.model.reward;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MovieRewardResultResponse implements Serializable {

    @SerializedName("result")  @Expose
    private Boolean result;
    @SerializedName("point")  @Expose
    private Integer point;
    @SerializedName("bonusPoint")  @Expose
    private Integer bonusPoint;
    @SerializedName("incentive")
    @Expose
    private Integer incentive;

    public Boolean getResult() {
        return result;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }

    public Integer getPoint() {
        return point;
    }

    public void setPoint(Integer point) {
        this.point = point;
    }

    public Integer getBonusPoint() {
        return bonusPoint;
    }

    public void setBonusPoint(Integer bonusPoint) {
        this.bonusPoint = bonusPoint;
    }

    public Integer getIncentive() {
        return incentive;
    }
    public void setIncentive(Integer incentive) {
        this.incentive = incentive;
    }
}
