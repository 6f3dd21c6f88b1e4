/*
 * A nullable image string paired with its ImageInfo, mapped from the keys mainImage and imageInfo;
 * used for the good and comment images.
 */
package jp.lorvavo.evredex.mangapf.model.screen.viewer.navi

import com.squareup.moshi.Json
import java.io.Serializable
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.label.ImageInfo

data class ViwerLastPageDialogImage(@Json(name = "mainImage")
                                    var mainImage: String? = null,

                                    @Json(name = "imageInfo")
                                    var imageInfo: ImageInfo? = null): Serializable
