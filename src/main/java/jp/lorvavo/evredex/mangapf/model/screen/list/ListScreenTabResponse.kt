/*
 * Top-level response wrapper holding one ListScreenTabResult under result.
 */
package jp.lorvavo.evredex.mangapf.model.screen.list

import java.io.Serializable

class ListScreenTabResponse(val result: ListScreenTabResult) : Serializable {
}
