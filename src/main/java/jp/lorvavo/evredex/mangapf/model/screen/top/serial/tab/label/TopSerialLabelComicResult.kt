/*
 * Moshi maps the label tab JSON into attributes, components and a theme string; Theme lists the
 * known theme names.
 */
package jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.label

import com.squareup.moshi.Json

import java.io.Serializable

class TopSerialLabelComicResult: Serializable {
    @Json(name = "attributes")
    var attributes: LabelTabAttributes? = null
    /**
     * Suppressing the wildcard makes the JVM type List<LabelComponent>.
     */
    @Json(name = "component")
    var component: List<@JvmSuppressWildcards LabelComponent>? = null
    @Json(name = "theme")
    var theme: String? = null

    enum class Theme {
        pickupLabel,
        label,
        labelSerialBrandTabComics,
        notDefined
    }
}
