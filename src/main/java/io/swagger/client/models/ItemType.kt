/*
 * How a section lays out its items; each value repeats its constant's name.
 */
package io.swagger.client.models

/**
 * セクション内のアイテムの並べ方
 */
enum class ItemType(val value: String) {
    normal("normal"),
    square("square"),
    rectangle("rectangle"),
    ranking("ranking"),
    thin("thin"),
    tags("tags")
}
