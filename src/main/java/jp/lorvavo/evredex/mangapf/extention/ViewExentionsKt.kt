/*
 * Inline generic helpers look up child views by id, with the view type inferred from the caller.
 */
package jp.lorvavo.evredex.mangapf.extention

import android.app.Activity
import android.view.View

inline fun <T : View> Activity.bindView(id: Int) : T = findViewById<T>(id)

inline fun <T : View> View.bindView(id: Int): T = findViewById<T>(id)

/**
 * bindView(view, id)の形で呼ぶためのもの
 */
@JvmName("bindViewOf")
inline fun <T : View> bindView(view: View, id: Int): T = view.findViewById<T>(id)

/**
 * The lookup runs once on first read and is cached, so the view must be inflated by then.
 */
inline fun <T : View> View.lazyBindView(id: Int) = lazy { findViewById<T>(id) }
