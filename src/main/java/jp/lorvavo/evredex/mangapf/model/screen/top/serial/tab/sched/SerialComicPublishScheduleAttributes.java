/*
 * Moshi holder for the publish schedule's list of serial comics, reusing the top tab's item type.
 */
package jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.sched;

import com.squareup.moshi.Json;

import java.util.List;

import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialComicAttribute;

public class SerialComicPublishScheduleAttributes {

    @Json(name = "data")
    public List<SerialComicAttribute> data = null;

}
