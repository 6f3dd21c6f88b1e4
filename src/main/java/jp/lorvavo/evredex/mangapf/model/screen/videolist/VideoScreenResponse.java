/*
 * Gson root of the video screen response, holding its "result" settings.
 */
package jp.lorvavo.evredex.mangapf.model.screen.videolist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoScreenResponse {

    @Expose
    @SerializedName("result")
    public VideoScreenResult result;
}
