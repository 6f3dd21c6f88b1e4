/*
 * Groups an id, date range, action and body, and derives viewType from the integer view code when
 * constructed.
 */
package jp.evredex.jellyfish.model

data class Event(val id: Int?,
                         val date: Date,
                         val view: Int?,
                         val action: Action,
                         val body: Body) {
    var viewType: Type
    private val additionalProperties: MutableMap<String, Any> = HashMap()

    enum class Type {
        NA,
        DEFAULT,
        CUSTOM
    }

    init {
        // View 1 gives DEFAULT, 2 gives CUSTOM, null or anything else NA; viewType is outside the
        // constructor, so equals ignores it.
        viewType = when (view) {
            1 -> {
                Type.DEFAULT
            }
            2 -> {
                Type.CUSTOM
            }
            else -> {
                Type.NA
            }
        }
    }

    fun getAdditionalProperties(): MutableMap<String, Any> {
        return additionalProperties
    }

    fun setAdditionalProperty(name: String, value: Any) {
        additionalProperties[name] = value
    }
}
