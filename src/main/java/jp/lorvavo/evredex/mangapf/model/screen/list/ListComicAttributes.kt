/*
 * Serializable wrapper holding a list of Attribute values under data.
 */
package jp.lorvavo.evredex.mangapf.model.screen.list

import java.io.Serializable

import jp.lorvavo.evredex.mangapf.model.screen.top.Attribute

class ListComicAttributes(val data: List<Attribute>) : Serializable
