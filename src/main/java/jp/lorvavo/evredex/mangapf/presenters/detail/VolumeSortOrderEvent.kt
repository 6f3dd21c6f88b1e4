/*
 * Event type whose id constructor argument is not kept as a property.
 */
package jp.lorvavo.evredex.mangapf.presenters.detail

class VolumeSortOrderEvent(id: Int)
