/*
 * Serializable volume record. The annotated fields come from JSON, while the fields after
 * splitType carry no Gson annotations.
 */
package jp.lorvavo.evredex.mangapf.model.volume;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.lorvavo.evredex.mangapf.model.com.Image;

public class VolumeV3 implements Serializable {
    /**
     * id, volume and splitType default to 0. Gson keeps that value when the key is absent, but
     * replaces it with null when the JSON holds an explicit null.
     */
    @SerializedName("id")
    @Expose
    public Integer id = 0;
    @SerializedName("volume")
    @Expose
    public Integer volume = 0;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("image")
    @Expose
    public Image image;
    @SerializedName("startAt")
    @Expose
    public String startAt;
    @SerializedName("endAt")
    @Expose
    public String endAt;
    @SerializedName("isCharge")
    @Expose
    public Boolean isCharge;
    @SerializedName("isComing")
    @Expose
    public Boolean isComing;
    @SerializedName("sharable")
    @Expose
    public Boolean sharable;	// 試し読み可能フラグ
    @SerializedName("splitType")
    @Expose
    public Integer splitType = 0;  // 分割状態 0:なし, 1: 試し読み, 2: 前半, 3: 後半

    /**
     * These unannotated primitives default to false or 0 until set, and isShared is set to false
     * explicitly.
     */
    public boolean isDownloaded;
    public boolean isRented;
    public boolean isRead;
    public int currentPage;
    public long expiredRental;
    public long lastRead;
    public boolean isShared = false;
}
