/*
 * Holds a target and behavior decoded from integer codes into enums, an interval and a first-skip
 * flag, plus a mutable map for extra keys.
 */
package jp.evredex.jellyfish.model

class Action {
    var target: Target? = null
    var behavior: Behavior? = null
    var interval: Int? = null
    var firstSkip: Boolean = false
    private val additionalProperties: MutableMap<String, Any> = HashMap()

    enum class Target {
        NONE,
        FIRST_BOOT,
        SECOND_OR_LATER_BOOT,
        NA
    }

    enum class Behavior {
        NA,
        ALWAYS,
        ONLY_ONCE,
        UNTIL_CHECKED
    }

    enum class FirstSkip {
    }

    constructor()
    /**
     * Null or unknown codes fall back to NA; for example target 2 gives SECOND_OR_LATER_BOOT and
     * target 5 gives NA. Behavior has no code 0, so behavior 0 also becomes NA.
     */
    constructor(target: Int?,
                behavior: Int?,
                interval: Int?,
                firstSkip: Int?) {
        this.target = when (target) {
            0 -> {
                Target.NONE
            }
            1 -> {
                Target.FIRST_BOOT
            }
            2 -> {
                Target.SECOND_OR_LATER_BOOT
            }
            else -> {
                Target.NA
            }
        }
        this.behavior = when (behavior) {
            1 -> {
                Behavior.ALWAYS
            }
            2 -> {
                Behavior.ONLY_ONCE
            }
            3 -> {
                Behavior.UNTIL_CHECKED
            }
            else -> {
                Behavior.NA
            }
        }
        this.interval = interval
        // Only exactly 1 sets the flag; null, 0 or 2 all leave it false.
        this.firstSkip = firstSkip != null && firstSkip == 1
    }

    fun getAdditionalProperties(): MutableMap<String, Any> {
        return additionalProperties
    }

    fun setAdditionalProperty(name: String, value: Any) {
        additionalProperties[name] = value
    }
}
