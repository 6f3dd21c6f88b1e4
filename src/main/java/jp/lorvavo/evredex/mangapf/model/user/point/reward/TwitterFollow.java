/*
 * Gson model nesting a TwitterAccount under the account key alongside an incentive count. Both
 * stay null when absent.
 */
package jp.lorvavo.evredex.mangapf.model.user.point.reward;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * ツイッター　アカウントフォロー
 */
public class TwitterFollow {

    @SerializedName("account")
    @Expose
    public TwitterAccount account;
    @SerializedName("incentive")
    @Expose
    public Integer incentive;

}
