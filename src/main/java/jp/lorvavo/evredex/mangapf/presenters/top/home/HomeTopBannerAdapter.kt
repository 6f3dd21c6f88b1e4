/*
 * Supplies the top-banner carousel with one HomeTopBannerViewHolder per Attribute, inflated from
 * BlockTopBannerBinding and bound by list position.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.lorvavo.evredex.mangapf.databinding.BlockTopBannerBinding
import jp.lorvavo.evredex.mangapf.model.screen.top.Attribute

class HomeTopBannerAdapter(val attributes: List<Attribute>, val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every holder comes from onCreateViewHolder, so the cast holds; position indexes attributes
     * directly.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HomeTopBannerViewHolder).onBind(attributes[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing false leaves attaching the view to the RecyclerView.
        val holder = BlockTopBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeTopBannerViewHolder(holder, parent.context!!)
    }

    override fun getItemCount(): Int {
        // An empty list shows no banners.
        return attributes.size
    }
}
