/*
 * Describes a button with a type decoded from an integer code, a label, an action string and a
 * color string, plus extra properties.
 */
package jp.evredex.jellyfish.model

class DialogButton {
    var type: Type? = null
    var label: String? = null
    var action: String? = null
    var color: String? = null
    private val additionalProperties: MutableMap<String, Any> = HashMap()

    enum class Type {
        OK,
        CANCEL,
        DESTROY,
        NA
    }

    constructor()
    /**
     * Codes 1 to 3 map to OK, CANCEL and DESTROY; null or any other value, such as 0, becomes NA.
     */
    constructor(type: Int?, label: String?, action: String?, color: String?) {
        this.type = when (type) {
            1 -> {
                Type.OK
            }
            2 -> {
                Type.CANCEL
            }
            3 -> {
                Type.DESTROY
            }
            else -> {
                Type.NA
            }
        }
        this.label = label
        this.action = action
        this.color = color
    }

    fun getAdditionalProperties(): MutableMap<String, Any> {
        return additionalProperties
    }

    fun setAdditionalProperty(name: String, value: Any) {
        additionalProperties[name] = value
    }
}
