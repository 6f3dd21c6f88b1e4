/*
 * Full detail of one product as read from JSON, nesting a ChargeInfo and an Image. id,
 * readingCount, reviewCount, storyType and totalVolume default to 0 when their keys are missing.
 * The Boolean flags isComing, isSerial and isStraightReading have no default, so they can be null
 * and need a null check before unboxing.
 */
package jp.lorvavo.evredex.mangapf.model.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import jp.lorvavo.evredex.mangapf.model.com.ChargeInfo;
import jp.lorvavo.evredex.mangapf.model.com.Image;

public class ProductDetail {
    @Expose
    @SerializedName("author")
    public String author;
    /**
     * Kept as a String rather than a number, so any arithmetic needs parsing first.
     */
    @Expose
    @SerializedName("avgReview")
    public String avgReview;
    @Expose
    @SerializedName("chargeInfo")
    public ChargeInfo chargeInfo;
    @Expose
    @SerializedName("colophon")
    public String colophon;
    @Expose
    @SerializedName("id")
    public Integer id = 0;
    @Expose
    @SerializedName("image")
    public Image image;
    @Expose
    @SerializedName("isComing")
    public Boolean isComing;
    @Expose
    @SerializedName("isSerial")
    public Boolean isSerial;
    @Expose
    @SerializedName("isStraightReading")
    public Boolean isStraightReading;
    @Expose
    @SerializedName("publisher")
    public String publisher;
    @Expose
    @SerializedName("readingCount")
    public Integer readingCount = 0;
    @Expose
    @SerializedName("reviewCount")
    public Integer reviewCount = 0;
    /**
     * Raw String; no date parsing happens here.
     */
    @Expose
    @SerializedName("startAt")
    public String startAt;
    @Expose
    @SerializedName("storyType")
    public Integer storyType = 0;
    @Expose
    @SerializedName("summary")
    public String summary;
    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("totalVolume")
    public Integer totalVolume = 0;
}
