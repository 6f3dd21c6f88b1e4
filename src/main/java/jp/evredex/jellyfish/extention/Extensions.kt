/*
 * Runs a block only on a non-null, non-empty collection; the infix and plain forms behave
 * identically.
 */
package jp.evredex.jellyfish.extention

internal infix fun <E, T : Collection<E?>> T?.withNotNullNorEmpty(func: (T) -> Unit) {
    if (this != null && !this.isEmpty()) {
        func(this)
    }
}

internal fun <E, T : Collection<E?>> T?.whenNotNullNorEmpty(func: (T) -> Unit) {
    if (this != null && !this.isEmpty()) {
        func(this)
    }
}
internal fun <E, T : Comparable<E>> sort(list: List<E>) {
}
