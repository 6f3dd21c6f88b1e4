/*
 * The kind of a section; each value repeats its constant's name.
 */
package io.swagger.client.models

/**
 * セクション種別
 */
enum class SectionType(val value: String) {
    item("item"),
    ranking("ranking")
}
