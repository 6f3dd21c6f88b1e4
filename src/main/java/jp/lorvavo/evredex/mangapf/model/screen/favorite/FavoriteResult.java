/*
 * Moshi result pairing a section string with the Attributes that carry the ComicMeta list.
 */
package jp.lorvavo.evredex.mangapf.model.screen.favorite;

import com.squareup.moshi.Json;

public class FavoriteResult {

    @Json(name = "section")
    public String section;

    @Json(name = "attributes")
    public Attributes attributes;

}
