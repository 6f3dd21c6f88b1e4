/*
 * Shows a list of ComicVolume entries as rows with comic title, volume label, last-read date and
 * thumbnail, and lets a MultiSelector mark rows through a checkbox. onCreateViewHolder inflates
 * one row layout per holder, and onBindViewHolder fills it from the data at that position. It also
 * sets a click handler on the row content that either toggles selection or passes the tap to the
 * VolumeListListener. The holder maps MultiSelector's activated and selectable states onto its
 * checkbox's checked flag and visibility.
 */
package jp.lorvavo.evredex.mangapf.component.mybook

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bignerdranch.android.multiselector.MultiSelector
import com.bignerdranch.android.multiselector.MultiSelectorBindingHolder
import com.squareup.picasso.Picasso

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.toFormatString
import jp.lorvavo.evredex.mangapf.model.com.ComicOutline
import jp.lorvavo.evredex.mangapf.model.com.ComicVolume

class DownloadHistoryListRecyclerAdapter(val context: Context,
                                         val data: List<ComicVolume>,
                                         val selector: MultiSelector,
                                         val listener: VolumeListListener)
    : RecyclerView.Adapter<DownloadHistoryListRecyclerAdapter.DownloadHistoryListViewHolder>() {
    /**
     * Receives taps that the selector does not take, with the clicked content view and the adapter
     * position.
     */
    interface VolumeListListener {
        fun onListClicked(v: View, position: Int)
    }

    val inflater: LayoutInflater = LayoutInflater.from(context)!!

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DownloadHistoryListViewHolder {
        val view = inflater.inflate(R.layout.row_mybook_read_history, parent, false)
        return DownloadHistoryListViewHolder(view, selector)
    }

    override fun onBindViewHolder(holder: DownloadHistoryListViewHolder, position: Int) {
        // A volume number of 0 hides the content with GONE. Any other value, including a null
        // volume, shows it.
        if(data[position].volume?.volume != 0) {
            holder.content?.visibility = View.VISIBLE
        } else {
            holder.content?.visibility = View.GONE
        }

        if (data.size > position && data[position] != null) {
            // Episode stories show the volume title when it is non-empty, else the number plus a
            // suffix. Other story types show the number plus a different suffix and a half label:
            // SPLIT_TYPE_PREQUEL gets one label, and every other splitType, including null, gets
            // the other.
            if (data[position].comicOutline?.storyType == ComicOutline.STORY_TYPE_EPISODE) {
                if (data[position].volume?.title != null && data[position].volume?.title!!.isNotEmpty()) {
                    holder.volumeTitle?.text = (data[position].volume?.title)
                } else {
                    holder.volumeTitle?.text = "${data[position].volume?.volume.toString()}話"
                }
            } else {
                val title = "${data[position].volume?.volume.toString()}巻"
                if (data[position].volume?.splitType == ComicOutline.SPLIT_TYPE_PREQUEL) {
                    holder.volumeTitle?.text = "$title - 前半"
                } else {
                    holder.volumeTitle?.text = "$title - 後半"
                }
            }

            holder.comicTitle?.text = data[position].comicOutline?.title
            // The date is formatted as year/month/day. A null lastReading sets the text to null,
            // clearing any date left from an earlier bind.
            holder.readDate?.text = if (data[position].comicOutline?.lastReading != null)
                data[position].comicOutline
                        ?.lastReading?.toFormatString("yyyy/MM/dd") else null

            // Picasso loads the trimmed thumbnail URL into the row's image view.
            Picasso.with(context)
                    .load(data[position].volume?.image?.thumbTrimUrl)
                    .into(holder.thumbnail)
        }

        // A new handler is set on every bind, replacing the one from the holder's earlier
        // position. When tapSelection accepts the tap, the holder is set to the state the selector
        // records for this position with item id 0L. Otherwise the tap goes to the listener.
        holder.itemView.findViewById<View>(R.id.llContent)?.setOnClickListener { v ->
            if (selector.tapSelection(holder)) {
                selector.setSelected(holder, selector.isSelected(position, 0L))
            } else {
                listener.onListClicked(v, position)
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class DownloadHistoryListViewHolder(itemView: View, multiSelector: MultiSelector)
        : MultiSelectorBindingHolder(itemView, multiSelector) {
        private var isActivated: Boolean? = null
        var content: View? = itemView.findViewById<View>(R.id.llContent) as View
        var thumbnail: ImageView? = itemView.findViewById<ImageView>(R.id.ivVolumeThumbnail) as ImageView
        var comicTitle: TextView? = itemView.findViewById<TextView>(R.id.tvComicTitle) as TextView
        var volumeTitle: TextView? = itemView.findViewById<TextView>(R.id.tvVolumeTitle) as TextView
        var remainPage: TextView? = itemView.findViewById<TextView>(R.id.tvRemainPage) as TextView
        var readDate: TextView? = itemView.findViewById<TextView>(R.id.tvReadDate) as TextView

        var checkBox: CheckBox? = itemView.findViewById<CheckBox>(R.id.cbFavoriteDelete) as CheckBox
        /**
         * Activated state is kept only in the checkbox's checked flag, so reading and writing it
         * always go through the checkbox.
         */
        override fun isActivated(): Boolean {
            return checkBox!!.isChecked
        }

        override fun setActivated(activated: Boolean) {
            if(checkBox != null) {
                checkBox!!.isChecked = activated
            }
        }

        /**
         * INVISIBLE rather than GONE keeps the checkbox's layout space, so the row keeps the same
         * layout when selection mode turns off.
         */
        override fun setSelectable(selectable: Boolean) {
            if (selectable) {
                checkBox?.visibility = View.VISIBLE
            } else {
                checkBox?.visibility = View.INVISIBLE
            }
        }

        override fun isSelectable(): Boolean {
            return isActivated!!
        }
    }
}
