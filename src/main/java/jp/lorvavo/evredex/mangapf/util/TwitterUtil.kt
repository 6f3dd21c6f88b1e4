/*
 * Declares an empty class with no members, state or behaviour.
 */
package jp.lorvavo.evredex.mangapf.util

class TwitterUtil {

}
