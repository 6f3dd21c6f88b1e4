/*
 * Moshi model, not Gson. The return key maps to _return because return is a Java keyword.
 */
package jp.lorvavo.evredex.mangapf.model.web.idmapping;

import com.squareup.moshi.Json;

public class ConvertedComicIdResponse {

    @Json(name = "result")
    public ConvertedComicIdResult result;
    @Json(name = "additional_info")
    public Integer additionalInfo;
    @Json(name = "return")
    public Return _return;


}
