/*
 * Holds an update timestamp together with a list of per-comic triples carrying an optional string.
 */
package jp.lorvavo.evredex.mangapf.helper

class PublisSchedule(val updateDate: Long, val comicInfo: List<Triple<Int, Int, String?>>)
