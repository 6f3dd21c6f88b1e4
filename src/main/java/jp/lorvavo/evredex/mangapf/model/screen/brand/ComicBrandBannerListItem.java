/*
 * One Gson-mapped banner entry: a numeric ID, a mainImage string and a nextScheme string, read and
 * written as public fields with no accessors.
 */
package jp.lorvavo.evredex.mangapf.model.screen.brand;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ComicBrandBannerListItem implements Serializable {

    @SerializedName("serialBrandBannerID") @Expose
    public Integer serialBrandBannerID;
    @SerializedName("mainImage") @Expose
    public String mainImage;
    @SerializedName("nextScheme") @Expose
    public String nextScheme;

}
