/*
 * Serializable Moshi root object whose single result key nests a TopSerialLabelComicResult.
 */
package jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.label;

import com.squareup.moshi.Json;

import java.io.Serializable;

public class TopLabelSerialComicResponse implements Serializable {

    @Json(name = "result")
    public TopSerialLabelComicResult result;

}
