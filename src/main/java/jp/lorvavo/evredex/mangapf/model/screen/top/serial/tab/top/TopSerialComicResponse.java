/*
 * Moshi root of the serial top response: "result" is a JSON array of sections, and the list keeps
 * its order.
 */
package jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.List;

public class TopSerialComicResponse implements Serializable {

    @Json(name = "result")
    public List<SerialTopSection> result = null;

}
