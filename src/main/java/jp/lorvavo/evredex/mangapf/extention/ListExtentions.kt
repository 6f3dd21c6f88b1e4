/*
 * Splits a list into consecutive subList chunks of the given size, with only the last chunk
 * possibly shorter.
 */
package jp.lorvavo.evredex.mangapf.extention

fun <T> List<T>.collate(size: Int): List<List<T>>{
    // A size of zero or less throws IllegalArgumentException.
    require(size > 0)

    return if (this.isEmpty()){
        listOf()
    }else {
        (0..this.lastIndex / size).map {
            val from = it*size
            val to = minOf(from + size, this.size)
            this.subList(from, to)
        }
    }

}

// collate(list, size)の形で呼ぶためのもの
@JvmName("collateList")
fun <T> collate(list: List<T>, size: Int): List<List<T>> = list.collate(size)
