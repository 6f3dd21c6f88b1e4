/*
 * Feeds a RecyclerView with one banner row per entry in the given SerialComicList's data. Each row
 * is inflated from the scroll-banner binding, and its entry is handed to
 * TopSerialScrollBannerViewHolder.onBind.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label.pickup

import android.view.LayoutInflater
import android.view.ViewGroup

import jp.lorvavo.evredex.mangapf.databinding.V5BlockTopSerialScrollBannerBinding
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialComicList

class TopSerialScrollBannerAdapter(
        val attributes: SerialComicList) :
    androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    /**
     * The cast holds because onCreateViewHolder builds a TopSerialScrollBannerViewHolder for every
     * view type.
     */
    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) =
        (holder as TopSerialScrollBannerViewHolder).onBind(attributes.data[position])

    /**
     * attachToRoot is false because RecyclerView attaches the row itself; the parent's context is
     * also passed to the holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder =
        TopSerialScrollBannerViewHolder(
            V5BlockTopSerialScrollBannerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            parent.context
        )

    override fun getItemCount() = attributes.data.size

}
