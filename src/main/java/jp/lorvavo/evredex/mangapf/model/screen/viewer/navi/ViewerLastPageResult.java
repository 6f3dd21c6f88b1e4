/*
 * Last-page result: attributes holds the page content, and theme is a plain string.
 */
package jp.lorvavo.evredex.mangapf.model.screen.viewer.navi;

import com.squareup.moshi.Json;

import java.io.Serializable;

public class ViewerLastPageResult implements Serializable {

    @Json(name = "attributes")
    public ViewerLastPageAttributes attributes;
    @Json(name = "theme")
    public String theme;

}
