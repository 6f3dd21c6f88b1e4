/*
 * Nullable title, message, images and buttons; equals and hashCode ignore the extra-property map
 * because it is declared in the body.
 */
package jp.evredex.jellyfish.model

data class Body(val title: String?, val message: String?, val images: Images?, val button: List<DialogButton>?) {

    private val additionalProperties: MutableMap<String, Any> = HashMap()

    fun getAdditionalProperties(): MutableMap<String, Any> {
        return additionalProperties
    }

    fun setAdditionalProperty(name: String, value: Any) {
        additionalProperties[name] = value
    }
}
