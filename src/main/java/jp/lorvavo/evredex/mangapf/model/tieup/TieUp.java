/*
 * Describes one tie-up item read by Gson: app and web URLs, a frame id, its images, a button title
 * and colour, and a pages string. The class is Serializable, so every Image placed in images must
 * be serializable too for Java serialization to succeed.
 */
package jp.lorvavo.evredex.mangapf.model.tieup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import jp.lorvavo.evredex.mangapf.model.com.Image;

public class TieUp implements Serializable {


    @SerializedName("appUrl")
    @Expose
    public String appUrl;
    @SerializedName("webUrl")
    @Expose
    public String webUrl;
    /**
     * Defaults to 0 when the key is absent, because Gson builds the object through the no-argument
     * constructor. The same holds for id, and for images, which stays an empty list.
     */
    @SerializedName("frameId")
    @Expose
    public Integer frameId = 0;
    @SerializedName("images")
    @Expose
    public List<Image> images = new ArrayList<Image>();
    @SerializedName("id")
    @Expose
    public Integer id = 0;
    @SerializedName("btnTitle")
    @Expose
    public String btnTitle;
    @SerializedName("btnColor")
    @Expose
    public String btnColor;
    @SerializedName("pages")
    @Expose
    public String pages;

}
