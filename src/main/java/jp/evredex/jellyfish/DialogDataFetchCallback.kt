/*
 * Callback with one argument-free method, onReady, for implementers to react to.
 */
package jp.evredex.jellyfish

interface DialogDataFetchCallback {

    fun onReady()
}
