/*
 * Event object wrapping the Throwable behind a server error, which may be null.
 */
package jp.lorvavo.evredex.mangapf.model.screen.com

class ServerErrorEvent (
    val t: Throwable?
)
