/*
 * Moshi root object whose single result key nests a LabelScreenSectionResult.
 */
package jp.lorvavo.evredex.mangapf.model.screen.label;

import com.squareup.moshi.Json;

public class LabelScreenSectionResponse {

    @Json(name = "result")
    public LabelScreenSectionResult result;

}
