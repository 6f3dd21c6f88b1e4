/*
 * Holds one banner entry read from JSON by Gson, each field bound to its @SerializedName key.
 * featureId, id, position, window and detailId start at 0, so a key missing from the JSON leaves 0
 * rather than null, while order has no default and stays null; an explicit JSON null still
 * overwrites any default.
 */
package jp.lorvavo.evredex.mangapf.model.banner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Banner {
    /**
     * Fixed badge strings; this class never checks badgeType against them, so badgeType keeps
     * whatever string the JSON holds.
     */
    public static final String TOP_SPECIAL_BANNER_BADGE_LIMITED = "limited";
    public static final String TOP_SPECIAL_BANNER_BADGE_SERIAL = "serial";
    public static final String TOP_SPECIAL_BANNER_BADGE_STRAIGHT = "straight";
    @Expose
    @SerializedName("badgeType")
    public String badgeType;
    @Expose
    @SerializedName("bannerUrl")
    public String bannerUrl;
    @Expose
    @SerializedName("desc")
    public String desc;
    @Expose
    @SerializedName("featureId")
    public Integer featureId = Integer.valueOf(0);
    @Expose
    @SerializedName("id")
    public Integer id = Integer.valueOf(0);
    @Expose
    @SerializedName("linkUrl")
    public String linkUrl;
    @Expose
    @SerializedName("order")
    public Integer order;
    @Expose
    @SerializedName("position")
    public Integer position = Integer.valueOf(0);
    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("window")
    public Integer window = Integer.valueOf(0);
    @Expose
    @SerializedName("detailId")
    public Integer detailId = Integer.valueOf(0);
}
