/*
 * Video list result: attributes wraps the list of Video items, and section is a plain string.
 */
package jp.lorvavo.evredex.mangapf.model.screen.videolist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoListResult {

    @Expose
    @SerializedName("attributes")
    public VideoAttributes attributes;
    @Expose
    @SerializedName("section")
    public String section;
}
