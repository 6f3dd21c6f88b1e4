/*
 * Declares a single notification that an image load has finished.
 */
package jp.evredex.jellyfish.network

internal interface ImageLoadCallback {
    fun onImageLoaded()
}
