/*
 * Gson holder for the video list's "data" array; data stays null when the key is absent.
 */
package jp.lorvavo.evredex.mangapf.model.screen.videolist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoAttributes {

    @Expose
    @SerializedName("data")
    public List<Video> data = null;
}
