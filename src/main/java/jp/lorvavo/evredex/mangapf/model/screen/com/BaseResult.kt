/*
 * Open base class that lets a screen result carry an optional ErrorInfo, which is null by default.
 */
package jp.lorvavo.evredex.mangapf.model.screen.com

open class BaseResult (
    val error: ErrorInfo? = null
)
