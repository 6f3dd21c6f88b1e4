/*
 * Middle layer of the schedule response: attributes carries the comic list, while section and
 * itemType stay plain strings.
 */
package jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.sched;

import com.squareup.moshi.Json;

public class SerialComicPublishScheduleResult {

    @Json(name = "attributes")
    public SerialComicPublishScheduleAttributes attributes;
    @Json(name = "itemType")
    public String itemType;
    @Json(name = "section")
    public String section;

}
