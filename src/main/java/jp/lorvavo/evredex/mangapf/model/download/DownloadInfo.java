/*
 * Serializable download metadata for one book, read from JSON: the file URL, file size, page count
 * and several flags. id and pageCount default to 0 when their keys are absent; every other field,
 * including the Boolean flags and the Integer fields fileSize, interstitial and nextDl, may be
 * null.
 */
package jp.lorvavo.evredex.mangapf.model.download;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DownloadInfo implements Serializable {
    @Expose
    @SerializedName("fileSize")
    public Integer fileSize;
    @Expose
    @SerializedName("fileUrl")
    public String fileUrl;
    @Expose
    @SerializedName("id")
    public Integer id = 0;
    @Expose
    @SerializedName("interstitial")
    public Integer interstitial;
    @Expose
    @SerializedName("isCharge")
    public Boolean isCharge;
    @Expose
    @SerializedName("isComing")
    public Boolean isComing;
    @Expose
    @SerializedName("isSerial")
    public Boolean isSerial;
    @Expose
    @SerializedName("nextDl")
    public Integer nextDl;
    @Expose
    @SerializedName("pageCount")
    public Integer pageCount = 0;
    @Expose
    @SerializedName("pw")
    public String pw;
    @Expose
    @SerializedName("sharable")
    public Boolean sharable;
}
