/*
 * Holds one Gson-mapped flag, read from the JSON key manga_zero into mangaZero.
 */
package jp.lorvavo.evredex.mangapf.model.user.point.reward;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TwitterAccount {

    @SerializedName("manga_zero")
    @Expose
    public Boolean mangaZero;

}
