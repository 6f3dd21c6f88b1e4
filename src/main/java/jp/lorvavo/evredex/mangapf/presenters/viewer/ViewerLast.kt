/*
 * Declares an empty interface that has no members.
 */
package jp.lorvavo.evredex.mangapf.presenters.viewer

interface ViewerLast {

}
