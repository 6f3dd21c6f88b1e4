/*
 * Wraps a list of modals; the no-argument constructor leaves it null, while the other requires a
 * non-null list.
 */
package jp.evredex.jellyfish.model

class Response {
    var modal: List<Modal>? = null
    private val additionalProperties: MutableMap<String, Any> = HashMap()

    constructor()
    constructor(modal: List<Modal>) {
        this.modal = modal
    }

    fun getAdditionalProperties(): MutableMap<String, Any> {
        return additionalProperties
    }

    fun setAdditionalProperty(name: String, value: Any) {
        additionalProperties[name] = value
    }
}
