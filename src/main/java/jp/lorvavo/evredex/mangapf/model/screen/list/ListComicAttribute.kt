/*
 * Empty Attribute subclass for list screens; it adds no members.
 */
package jp.lorvavo.evredex.mangapf.model.screen.list

import jp.lorvavo.evredex.mangapf.model.screen.top.Attribute

class ListComicAttribute :
    Attribute() {

}
