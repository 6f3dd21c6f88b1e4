/*
 * Receives the parsed Modal list, or null, once a fetch completes.
 */
package jp.evredex.jellyfish.network

import jp.evredex.jellyfish.model.Modal

interface JellyfishResponseCallback {
    fun onReceiveResponse(output: List<Modal>?)
}
