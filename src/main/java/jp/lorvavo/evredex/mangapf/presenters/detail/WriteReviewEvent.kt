/*
 * Event class with no fields; only its type carries meaning.
 */
package jp.lorvavo.evredex.mangapf.presenters.detail

class WriteReviewEvent {

}
