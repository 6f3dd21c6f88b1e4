/*
 * Moshi result pairing a section string with ComicGuideAttributes; either is null when its key is
 * missing.
 */
package jp.lorvavo.evredex.mangapf.model.screen.guide;

import com.squareup.moshi.Json;

public class ComicGuideResult {

    @Json(name = "section")
    public String section;

    @Json(name = "attributes")
    public ComicGuideAttributes attributes;

}
