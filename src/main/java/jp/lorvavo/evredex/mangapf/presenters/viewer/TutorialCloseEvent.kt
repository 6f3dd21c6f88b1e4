/*
 * Empty class with no members, so only its type carries meaning.
 */
package jp.lorvavo.evredex.mangapf.presenters.viewer

class TutorialCloseEvent
