/*
 * Puts a shared ad view into this row, first detaching it from any earlier parent, since a view
 * can have only one parent.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.five_corp.ad.FiveAdW320H180

class HomeMovieAdSectionViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    fun onBind(five: FiveAdW320H180) {
        (five.parent as ViewGroup?)?.removeView(five)
        (view as ViewGroup).addView(five)
    }
}
