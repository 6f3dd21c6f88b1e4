/*
 * Moshi root of the viewer last-page response, holding its "result" object.
 */
package jp.lorvavo.evredex.mangapf.model.screen.viewer.navi;

import com.squareup.moshi.Json;

import java.io.Serializable;

public class ViewerLastPageResponse implements Serializable {

    @Json(name = "result")
    public ViewerLastPageResult result;
}
