/*
 * Wraps any given view as a RecyclerView holder that binds nothing.
 */
package jp.lorvavo.evredex.mangapf.presenters.search

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class BlankViewHolder(view: View) : RecyclerView.ViewHolder(view)
