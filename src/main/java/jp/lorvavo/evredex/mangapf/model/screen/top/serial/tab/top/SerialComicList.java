/*
 * Moshi holder for a section's comic list, taken from the JSON "data" array; it stays null when
 * that key is missing.
 */
package jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.List;

public class SerialComicList implements Serializable {

    @Json(name = "data")
    public List<SerialComicAttribute> data = null;

}
