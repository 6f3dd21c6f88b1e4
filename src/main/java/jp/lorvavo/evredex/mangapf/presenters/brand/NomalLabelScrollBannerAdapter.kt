/*
 * Shows the entries of attributes.data as banner rows in a RecyclerView. Each row gets its own
 * inflated layout binding and a holder, and binding hands the holder the one Attribute at that
 * row's position.
 */
package jp.lorvavo.evredex.mangapf.presenters.brand

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.databinding.V5BlockNomalLabelScrollBannerBinding
import jp.lorvavo.evredex.mangapf.model.screen.top.Attributes

class NomalLabelScrollBannerAdapter(val attributes: Attributes) :
    RecyclerView.Adapter<NomalLabelScrollBannerViewHolder>() {


    override fun onBindViewHolder(holder: NomalLabelScrollBannerViewHolder, position: Int) {
        // Position indexes attributes.data directly, so the list must not change without notifying
        // the adapter.
        holder.onBind(attributes.data[position])
    }

    override fun getItemCount(): Int {
        return attributes.data.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NomalLabelScrollBannerViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        val binding = V5BlockNomalLabelScrollBannerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NomalLabelScrollBannerViewHolder(binding, parent.context!!)
    }
}
