/*
 * Wraps the JSON data array of ComicBrandBannerListItem entries; the list stays null, not empty,
 * when the key is absent.
 */
package jp.lorvavo.evredex.mangapf.model.screen.brand;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ComicBrandComponentAttributes implements Serializable {

    @SerializedName("data") @Expose
    public List<ComicBrandBannerListItem> data = null;

}
