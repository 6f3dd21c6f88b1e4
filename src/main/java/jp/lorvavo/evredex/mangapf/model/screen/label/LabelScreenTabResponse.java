/*
 * Moshi root object whose single result key nests a LabelScreenTabResult.
 */
package jp.lorvavo.evredex.mangapf.model.screen.label;

import com.squareup.moshi.Json;

public class LabelScreenTabResponse {

    @Json(name = "result")
    public LabelScreenTabResult result;

}
