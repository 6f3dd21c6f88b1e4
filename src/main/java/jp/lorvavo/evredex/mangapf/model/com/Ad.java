/*
 * Holds one ad entry read from JSON; it is Serializable, so it can be passed on as a serialized
 * object. id and sequence default to 0 when their keys are absent, while the string fields stay
 * null.
 */
package jp.lorvavo.evredex.mangapf.model.com;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Ad implements Serializable {
    @Expose
    @SerializedName("id")
    public Integer id = 0;
    @Expose
    @SerializedName("imageUrl")
    public String imageUrl;
    @Expose
    @SerializedName("linkUrl")
    public String linkUrl;
    @Expose
    @SerializedName("sequence")
    public Integer sequence = 0;
    @Expose
    @SerializedName("title")
    public String title;
}
