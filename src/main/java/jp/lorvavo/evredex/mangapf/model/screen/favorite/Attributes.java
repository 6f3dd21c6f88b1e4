/*
 * Moshi model holding the data array of ComicMeta items, which stays null rather than empty when
 * the key is absent.
 */
package jp.lorvavo.evredex.mangapf.model.screen.favorite;

import com.squareup.moshi.Json;

import java.util.List;

import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta;

public class Attributes {

    @Json(name = "data")
    public List<ComicMeta> data = null;

}
