package jp.lorvavo.evredex.mangapf.model.screen.brand;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ComicBrandComponentAttributes {

    /**
     * Stays null when "data" is absent, so check it before iterating.
     */
    @SerializedName("data") @Expose
    public List<ComicBrandBannerListItem> data = null;

}
