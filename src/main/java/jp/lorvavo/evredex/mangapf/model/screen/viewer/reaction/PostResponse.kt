/*
 * Reply to a post. Result is required, while code and message default to null when absent.
 */
package jp.lorvavo.evredex.mangapf.model.screen.viewer.reaction

import com.squareup.moshi.Json

data class PostResponse(@Json(name = "result") val result: Boolean,
                        @Json(name = "code") val code: String? = null,
                        @Json(name = "message") val message: String? = null
) {}
