/*
 * Shows one row of coin history by inflating the same row layout in every constructor and binding
 * its four child views lazily. Callers pick one of three setInformation overloads by record type.
 * Each overload fills the action text, a formatted date and a coin count. The acquisition and
 * charge overloads also set the icon.
 */
package jp.lorvavo.evredex.mangapf.presenters.coinhistory

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.lazyBindView
import jp.lorvavo.evredex.mangapf.extention.toFormatDate
import jp.lorvavo.evredex.mangapf.model.history.ChargeHistory
import jp.lorvavo.evredex.mangapf.model.user.point.history.AcquisitionHistory
import jp.lorvavo.evredex.mangapf.model.user.point.history.ConsumeHistory

class CoinHistoryRowItemView: FrameLayout {

    val action: TextView by lazyBindView(R.id.tv_coin_history_action)
    val date: TextView by lazyBindView(R.id.tv_coin_history_date)
    val coinNum: TextView by lazyBindView(R.id.tv_coin_history_coin_num)
    val icon: ImageView by lazyBindView(R.id.iv_coin_history_ic)

    /**
     * Every constructor inflates the same layout into this view, so the bound ids exist no matter
     * how the view is created.
     */
    constructor(context: Context): super(context) {
        LayoutInflater.from(context).inflate(R.layout.item_row_coin_history, this)
    }

    constructor(context: Context, attributeSet: AttributeSet): super(context, attributeSet) {
        LayoutInflater.from(context).inflate(R.layout.item_row_coin_history, this)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int): super(context, attributeSet, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.item_row_coin_history, this)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int, defStyleRes: Int): super(context, attributeSet, defStyleAttr, defStyleRes) {
        LayoutInflater.from(context).inflate(R.layout.item_row_coin_history, this)
    }

    fun setInformation(history: AcquisitionHistory) {
        action.text = history.actionName
        // The timestamp is converted to Int and then to Long before it is handed to toFormatDate.
        date.text = history.created.toInt().toLong().toFormatDate()
        // An acquisition shows base and bonus points added together, so 100 points plus 20 bonus
        // is shown as "120".
        coinNum.text = (history.point + history.bonusPoint).toString()
        icon.setImageDrawable(context.resources.getDrawable(R.drawable.bonus_coin))
    }

    /**
     * This overload never sets the icon, so the row keeps whichever icon it already had.
     */
    fun setInformation(history: ConsumeHistory) {
        action.text = history.actionName
        date.text = history.consumed.toInt().toLong().toFormatDate()
        coinNum.text = history.point.toString()
    }

    fun setInformation(history: ChargeHistory) {
        action.text = history.name
        date.text = history.created.toInt().toLong().toFormatDate()
        // A charge row shows its price instead of a point field.
        coinNum.text = history.price.toString()
        icon.setImageDrawable(context.resources.getDrawable(R.drawable.purchase_coin))
    }

}
