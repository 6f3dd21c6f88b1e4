/*
 * Pairs a nullable trigger string with a nullable list of events plus a mutable map of extra
 * properties; the constructor keeps the passed list reference.
 */
package jp.evredex.jellyfish.model

class Modal {
    var trigger: String? = null
    var events: List<Event>? = null
    private val additionalProperties: MutableMap<String, Any> = HashMap()

    constructor()
    constructor(trigger: String?, events: List<Event>?) {
        this.trigger = trigger
        this.events = events
    }

    fun getAdditionalProperties(): MutableMap<String, Any> {
        return additionalProperties
    }

    fun setAdditionalProperty(name: String, value: Any) {
        additionalProperties[name] = value
    }
}
