/*
 * Moshi holder for a single image string stored under the normal key.
 */
package jp.lorvavo.evredex.mangapf.model.screen.guide;

import com.squareup.moshi.Json;

public class ImageSet {

    @Json(name = "normal")
    public String normal;

}
