/*
 * Holds the image, text and URL strings of a share payload, mapped by Moshi.
 */
package jp.lorvavo.evredex.mangapf.model.sns.share;

import com.squareup.moshi.Json;

public class Attributes {

    @Json(name = "shareImage")
    public String shareImage;
    @Json(name = "shareText")
    public String shareText;
    @Json(name = "shareUrl")
    public String shareUrl;

}
