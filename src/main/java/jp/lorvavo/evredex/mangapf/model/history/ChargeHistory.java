/*
 * Holds one coin purchase record that Gson fills from JSON: the item name, when it was bought and
 * its price.
 */
package jp.lorvavo.evredex.mangapf.model.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * コインの購入履歴の1件
 */
public class ChargeHistory {

    @SerializedName("name")
    @Expose
    public String name;
    /**
     * 購入日時(UNIX時間・秒)
     */
    @SerializedName("created")
    @Expose
    public Integer created;
    @SerializedName("price")
    @Expose
    public Integer price;

}
