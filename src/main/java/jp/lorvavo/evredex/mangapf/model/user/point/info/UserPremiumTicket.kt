package jp.lorvavo.evredex.mangapf.model.user.point.info

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.io.Serializable

class UserPremiumTicket: BaseObservable(), Serializable {
    @get:Bindable
    var current: Int? = null
        set(value) {
            field = value
            notifyPropertyChanged(13)
        }
    @get:Bindable
    var max: Int? = null
    set(value) {
        field = value
        notifyPropertyChanged(37)
    }


    @get:Bindable
    var currentText: String = "-"
        get() = current?.toString() ?: "-"
        set(value) {
            field = value
        }
}
