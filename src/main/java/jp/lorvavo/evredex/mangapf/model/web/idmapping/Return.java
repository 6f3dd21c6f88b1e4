/*
 * Moshi model holding the return block's message and code strings.
 */
package jp.lorvavo.evredex.mangapf.model.web.idmapping;

import com.squareup.moshi.Json;

public class Return {

    @Json(name = "message")
    public String message;
    @Json(name = "code")
    public String code;

}
