/*
 * Settings for the video screen, mapped by Gson; the four fields other than closeButton are
 * strings taken as sent.
 */
package jp.lorvavo.evredex.mangapf.model.screen.videolist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoScreenResult {

    /**
     * This is a boxed Boolean, null when the key is absent, so it needs a null check before
     * unboxing.
     */
    @Expose
    @SerializedName("closeButton")
    public Boolean closeButton;
    @Expose
    @SerializedName("mainTitle")
    public String mainTitle;
    @Expose
    @SerializedName("apiLink")
    public String apiLink;
    @Expose
    @SerializedName("theme")
    public String theme;
    @Expose
    @SerializedName("screenName")
    public String screenName;
}
