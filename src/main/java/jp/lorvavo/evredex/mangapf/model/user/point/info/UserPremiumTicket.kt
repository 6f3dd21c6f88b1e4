/*
 * Observable premium ticket counts, where current and max notify bound views when set.
 */
package jp.lorvavo.evredex.mangapf.model.user.point.info

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.io.Serializable
import jp.lorvavo.evredex.mangapf.BR

class UserPremiumTicket: BaseObservable(), Serializable {
    @get:Bindable
    var current: Int? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.current)
        }
    @get:Bindable
    var max: Int? = null
    set(value) {
        field = value
        notifyPropertyChanged(BR.max)
    }


    /**
     * The value is always derived from current and falls back to "-" when current is null, so the
     * setter's stored value is never read.
     */
    @get:Bindable
    var currentText: String = "-"
        get() = current?.toString() ?: "-"
        set(value) {
            field = value
        }
}
