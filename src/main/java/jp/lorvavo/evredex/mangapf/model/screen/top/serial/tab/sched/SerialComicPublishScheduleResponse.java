/*
 * Moshi root of the publish schedule response; the JSON "result" object fills result.
 */
package jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.sched;

import com.squareup.moshi.Json;

public class SerialComicPublishScheduleResponse {

    @Json(name = "result")
    public SerialComicPublishScheduleResult result;

}
