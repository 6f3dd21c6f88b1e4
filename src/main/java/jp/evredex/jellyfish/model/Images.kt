/*
 * Holds an image source, height, width, an integer scale and a bgc string, all nullable, plus a
 * mutable map for extra properties.
 */
package jp.evredex.jellyfish.model

class Images {
    var src: String? = null
    var height: Int? = null
    var width: Int? = null
    var scale: Int? = null
    var bgc: String? = null
    private val additionalProperties: MutableMap<String, Any> = HashMap()

    enum class Scale {
        MATCH_PARENT,
        ORIGINAL_SIZE
    }

    constructor()
    constructor(src: String?,
                height: Int?,
                width: Int?,
                scale: Int?,
                bgc: String?) {
        // Values are stored exactly as passed, with no range or format check, so null or negative
        // sizes pass through.
        this.src = src
        this.height = height
        this.width = width
        this.scale = scale
        this.bgc = bgc
    }

    fun getAdditionalProperties(): MutableMap<String, Any> {
        return additionalProperties
    }

    fun setAdditionalProperty(name: String, value: Any) {
        additionalProperties[name] = value
    }
}
