/*
 * A comment shown with a serial comic, read by Moshi; it is Serializable because
 * SerialComicAttribute holds it.
 */
package jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.text.NumberFormat;

public class SerialComicComment implements Serializable {

    @Json(name = "comment")
    public String comment;
    @Json(name = "goodCount")
    public Integer goodCount;
    @Json(name = "mainImage")
    public String mainImage;

    /**
     * A null goodCount yields "0"; otherwise the default locale's NumberFormat groups the digits,
     * so 2500 becomes "2,500" under English locales, and an IllegalArgumentException returns "".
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
}
