/*
 * Declares an empty class that holds no state of its own.
 */
package jp.lorvavo.evredex.mangapf.model.screen.viewer.reaction

class UserReactionResult
