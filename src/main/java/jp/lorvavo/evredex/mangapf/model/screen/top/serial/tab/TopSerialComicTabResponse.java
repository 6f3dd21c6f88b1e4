/*
 * Moshi root object whose single result key nests a TopSerialComicTabResult.
 */
package jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab;

import com.squareup.moshi.Json;

public class TopSerialComicTabResponse {

    @Json(name = "result")
    public TopSerialComicTabResult result;

}
