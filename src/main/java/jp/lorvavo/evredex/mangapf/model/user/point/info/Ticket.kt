/*
 * Observable ticket state; only count and max notify bound views when set.
 */
package jp.lorvavo.evredex.mangapf.model.user.point.info

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.io.Serializable
import jp.lorvavo.evredex.mangapf.BR

class Ticket: BaseObservable(), Serializable {
    @get:Bindable
    var count: Int? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.count)
        }
    @get:Bindable
    var max: Int? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.max)
        }
    /**
     * This field and the two below send no change notice, so views bound to them do not refresh on
     * assignment.
     */
    var nextDistribution: NextDistribution? = null
    var distribution: Distribution? = null
    var canRestore: Boolean? = null //復活可能か否か
}
