/*
 * Shows a dialog with side-by-side year and month NumberPickers, built once in init and displayed
 * by show(). Both pickers start at the current year and month. OK passes the year and a zero-based
 * month to the listener, and cancel only closes the dialog.
 */
package jp.lorvavo.evredex.mangapf.util

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker

import androidx.appcompat.app.AlertDialog

import java.util.Calendar

/**
 * 年と月を選ぶダイアログ(生年月の入力用)。月は0始まり(1月が0)で返す
 */
class YearMonthPickerDialog(context: Context, private val listener: OnDateSetListener) {

    interface OnDateSetListener {
        fun onYearMonthSet(year: Int, month: Int)
    }

    private val dialog: AlertDialog

    init {
        val now = Calendar.getInstance()
        val yearPicker = NumberPicker(context).apply {
            minValue = MIN_YEAR
            // The maximum is the current year, so no later year can be picked.
            maxValue = now.get(Calendar.YEAR)
            value = now.get(Calendar.YEAR)
            // Stops the wheel at 1900 and at the current year instead of wrapping around.
            wrapSelectorWheel = false
        }
        val monthPicker = NumberPicker(context).apply {
            minValue = 1
            maxValue = 12
            // Calendar.MONTH is zero-based, so one is added to show months as 1 to 12.
            value = now.get(Calendar.MONTH) + 1
        }
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            addView(yearPicker)
            addView(monthPicker)
        }
        // The OK button converts the month back to zero-based. For example, picking 2000 and month
        // 3 calls onYearMonthSet(2000, 2).
        dialog = AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    listener.onYearMonthSet(yearPicker.value, monthPicker.value - 1)
                }
                .setNegativeButton(android.R.string.cancel, null)
                .create()
    }

    fun show() {
        dialog.show()
    }

    companion object {
        private const val MIN_YEAR = 1900
    }
}
