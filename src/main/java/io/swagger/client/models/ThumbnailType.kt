/*
 * Which ImageSet image a thumbnail uses; each value repeats its constant's name.
 */
package io.swagger.client.models

/**
 * サムネイルの種類。ImageSetのどの画像を使うかを表す
 */
enum class ThumbnailType(val value: String) {
    normal("normal"),
    square("square"),
    rectangle("rectangle")
}
