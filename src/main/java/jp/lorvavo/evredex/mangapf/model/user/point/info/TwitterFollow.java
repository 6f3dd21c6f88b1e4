/*
 * Holds the account flags and incentive for a follow reward, which Gson reads into private fields
 * behind accessors.
 */
package jp.lorvavo.evredex.mangapf.model.user.point.info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TwitterFollow implements Serializable {
    /**
     * Account is Serializable, so a set account is written along with this object under Java
     * serialization.
     */
    @SerializedName("account")
    @Expose
    private Account account;
    @SerializedName("incentive")
    @Expose
    private Integer incentive;

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    /**
     * Returns null when the incentive key is absent, so check it before unboxing.
     */
    public Integer getIncentive() {
        return incentive;
    }

    public void setIncentive(Integer incentive) {
        this.incentive = incentive;
    }
}
