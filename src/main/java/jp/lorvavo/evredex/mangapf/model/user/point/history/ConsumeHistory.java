/*
 * One entry of point consumption history read by Gson: an action code and its name, a consumed
 * value, ticket and point counts, and a description. Every field is boxed and stays null when its
 * key is absent, so check for null before unboxing.
 */
package jp.lorvavo.evredex.mangapf.model.user.point.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConsumeHistory {

    @SerializedName("action")
    @Expose
    public Integer action;
    @SerializedName("actionName")
    @Expose
    public String actionName;
    @SerializedName("consumed")
    @Expose
    public Integer consumed;
    @SerializedName("ticket")
    @Expose
    public Integer ticket;
    @SerializedName("point")
    @Expose
    public Integer point;
    @SerializedName("desc")
    @Expose
    public String desc;

}
