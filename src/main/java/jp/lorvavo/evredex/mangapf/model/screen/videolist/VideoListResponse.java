/*
 * Gson root of the video list response, holding the "result" object.
 */
package jp.lorvavo.evredex.mangapf.model.screen.videolist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoListResponse {

    @Expose
    @SerializedName("result")
    public VideoListResult result;
}
