/*
 * Wraps one flag that Gson reads from the manga_zero key, exposed through a getter and a setter.
 */
package jp.lorvavo.evredex.mangapf.model.user.point.info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Account implements Serializable {

    @SerializedName("manga_zero")
    @Expose
    private Boolean mangaZero;

    /**
     * Returns null when the key was absent, since the field is a boxed Boolean.
     */
    public Boolean getMangaZero() {
        return mangaZero;
    }

    public void setMangaZero(Boolean mangaZero) {
        this.mangaZero = mangaZero;
    }
}
