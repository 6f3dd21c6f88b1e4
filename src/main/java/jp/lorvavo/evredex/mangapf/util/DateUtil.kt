/*
 * Counts whole elapsed days between two dates, truncating partial days toward zero.
 */
package jp.lorvavo.evredex.mangapf.util

import java.util.Date

object DateUtil {
    fun countDays(dateFrom: Date, dateTo: Date): Int {
        return ((dateTo.time - dateFrom.time) / (1000 * 60 * 60 * 24)).toInt()
    }
}
