/*
 * A listener for dialog display and button clicks; onDataLoaded has an empty default, so
 * implementers may leave it out.
 */
package jp.evredex.jellyfish

import jp.evredex.jellyfish.model.Body
import jp.evredex.jellyfish.model.Modal

interface JellyfishCallback {
    fun onClickOk(action: String)
    fun onDataLoaded(modelList: List<Modal>){}
    fun onDialogDetached()
    fun onJellyfishIgnored()
    fun onClickDestructive()
    fun onClickCancel()
    fun onShowDialog(body: Body)
}
