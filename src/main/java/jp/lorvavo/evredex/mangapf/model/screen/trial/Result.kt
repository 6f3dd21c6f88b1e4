/*
 * Wraps trial Attributes with section and item-type strings, all nullable.
 */
package jp.lorvavo.evredex.mangapf.model.screen.trial

class Result {

    var section: String? = null

    var itemType: String? = null

    var attributes: Attributes? = null
}
