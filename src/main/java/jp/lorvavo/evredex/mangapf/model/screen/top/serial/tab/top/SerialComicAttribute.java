/*
 * One serial comic item read by Moshi, shared by the top tabs, section lists and publish schedule.
 * Two getters turn its Integer counts into display strings. Every nested type it holds is
 * Serializable too, so the whole item can be serialized.
 */
package jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.text.NumberFormat;

public class SerialComicAttribute implements Serializable {

    @Json(name = "author")
    public Author author;
    @Json(name = "badge")
    public Badge badge;
    @Json(name = "catchCopy")
    public String catchCopy;
    @Json(name = "comicMeta")
    public ComicMeta comicMeta;
    @Json(name = "comment")
    public SerialComicComment comment;
    @Json(name = "commentCount")
    public Integer commentCount;
    @Json(name = "goodCount")
    public Integer goodCount;
    @Json(name = "mainImage")
    public String mainImage;
    @Json(name = "message")
    public Message message;
    @Json(name = "nextScheme")
    public String nextScheme;
    @Json(name = "nextUpdateInfo")
    public String nextUpdateInfo;
    @Json(name = "subTitle")
    public String subTitle;
    @Json(name = "title")
    public String title;
    @Json(name = "updateInfo")
    public String updateInfo;

    /**
     * Formats goodCount with the default locale's NumberFormat, so 1234567 becomes "1,234,567"
     * under an English locale, and a null count gives "0". If format throws
     * IllegalArgumentException, the empty initial string is returned.
     */
    public String getCommaedGoodCount() {
        String result = "";
        try {
            result = (null != goodCount) ? NumberFormat.getInstance().format(goodCount) : "0";
        } catch (IllegalArgumentException e) {
            return result;
        }
        return result;
    }

    /**
     * Follows the same rules as getCommaedGoodCount, applied to commentCount.
     */
    public String getCommaedCommentCount() {
        String result = "";
        try {
            result = (null != commentCount) ? NumberFormat.getInstance().format(commentCount) : "0";
        } catch (IllegalArgumentException e) {
            return result;
        }
        return result;
    }

}
