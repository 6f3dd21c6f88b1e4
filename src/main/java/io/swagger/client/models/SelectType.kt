/*
 * How choices are shown; each value repeats its constant's name.
 */
package io.swagger.client.models

/**
 * 選択肢の表示方法
 */
enum class SelectType(val value: String) {
    none("none"),
    tab("tab")
}
