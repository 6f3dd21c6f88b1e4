/*
 * Shows the given ad view in this row, first clearing the ad's current parent of all its children.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class HomeRectangleAdSectionViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    fun onBind(adg: View) {
        (view as ViewGroup).removeAllViews()
        (adg.parent as ViewGroup?)?.removeAllViews()
        (view as ViewGroup).addView(adg)
    }
}
