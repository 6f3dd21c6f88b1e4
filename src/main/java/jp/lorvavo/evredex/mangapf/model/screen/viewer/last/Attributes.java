/*
 * Moshi holder for the user comment list, read from the JSON "data" array.
 */
package jp.lorvavo.evredex.mangapf.model.screen.viewer.last;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.List;

public class Attributes implements Serializable {

    @Json(name = "data")
    public List<UserComment> data = null;

}
