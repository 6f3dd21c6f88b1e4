/*
 * One tab inside a top section: a title plus its own list of comic items, both filled by Moshi.
 */
package jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.List;

public class SerialTopTab implements Serializable {

    @Json(name = "data")
    public List<SerialComicAttribute> data = null;
    @Json(name = "title")
    public String title;

}
