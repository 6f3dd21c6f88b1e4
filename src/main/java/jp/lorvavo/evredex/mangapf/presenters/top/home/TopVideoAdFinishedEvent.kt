/*
 * Event carrying one flag that says whether page increment is allowed.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home

class TopVideoAdFinishedEvent(
    val isAllowedPageIncrement: Boolean
)
