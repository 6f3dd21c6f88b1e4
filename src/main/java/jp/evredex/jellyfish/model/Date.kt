/*
 * Holds nullable start and end strings, stored as given with no parsing or ordering check, plus a
 * mutable map for extra properties.
 */
package jp.evredex.jellyfish.model

class Date {
    var start: String? = null
    var end: String? = null
    private val additionalProperties: MutableMap<String, Any> = HashMap()

    constructor()
    constructor(start: String?, end: String?) {
        this.start = start
        this.end = end
    }

    fun getAdditionalProperties(): MutableMap<String, Any> {
        return additionalProperties
    }

    fun setAdditionalProperty(name: String, value: Any) {
        additionalProperties[name] = value
    }
}
