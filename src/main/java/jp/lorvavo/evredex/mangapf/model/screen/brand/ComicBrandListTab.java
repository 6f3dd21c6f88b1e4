/*
 * Gson-mapped tab pairing a title with an apiLink string; both fields are public, mutable and null
 * if their keys are absent.
 */
package jp.lorvavo.evredex.mangapf.model.screen.brand;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ComicBrandListTab implements Serializable {

    @SerializedName("apiLink") @Expose
    public String apiLink; // api link
    @SerializedName("title") @Expose
    public String title;

}
