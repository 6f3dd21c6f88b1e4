/*
 * Volume comment block of the last page, with an icon image, main title and selectType, all kept
 * as strings.
 */
package jp.lorvavo.evredex.mangapf.model.screen.viewer.navi;

import com.squareup.moshi.Json;

import java.io.Serializable;

public class ViewerLastPageVolumeComment implements Serializable {

    @Json(name = "iconImage")
    public String iconImage;
    @Json(name = "mainTitle")
    public String mainTitle;
    @Json(name = "selectType")
    public String selectType;

}
