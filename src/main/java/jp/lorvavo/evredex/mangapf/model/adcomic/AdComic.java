/*
 * Gson model of one ad comic entry, each field mapped to the JSON key named in its annotation and
 * marked @Expose. The point and id fields are boxed Integers, so a missing key stays null instead
 * of becoming 0.
 */
package jp.lorvavo.evredex.mangapf.model.adcomic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdComic implements Serializable {

    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("desc")
    @Expose
    public String desc;
    @SerializedName("squareBanner")
    @Expose
    public String squareBanner;
    @SerializedName("btnTxt")
    @Expose
    public String btnTxt;
    @SerializedName("btnColor")
    @Expose
    public String btnColor;
    @SerializedName("point")
    @Expose
    public Integer point;
    @SerializedName("data")
    @Expose
    public String data;
    @SerializedName("shareUrl")
    @Expose
    public String shareUrl;
    @SerializedName("url")
    @Expose
    public String url;
}
