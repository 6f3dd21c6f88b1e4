/*
 * Binds one horizontally scrolling row of user-comment comics. It finds rvFeaturedSerialComics in
 * the bound layout and gives it a fresh UserCheerCommentComicAdapter built from the section header
 * and its comic list. It then sets the header as the binding's data.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label.overall

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.V5ListSerialSectionFeaturedBinding
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialComicList
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialTopSection
import jp.lorvavo.evredex.mangapf.view.DividerItemDecoration

class UserCheerCommentComicListViewHolder(val binding: V5ListSerialSectionFeaturedBinding): RecyclerView.ViewHolder(binding.root) {

    fun onBind(header: SerialTopSection, attributes: SerialComicList) {
        logd("VL gridtype: ${header.grid}")
        var recyclerView =
                binding.root.findViewById<RecyclerView>(R.id.rvFeaturedSerialComics)

        // A new adapter is created on each bind, so a recycled holder shows the newly given
        // section rather than the previous one.
        var adapter = UserCheerCommentComicAdapter(header, attributes)
        recyclerView.let {
            // The count check keeps a recycled holder from stacking another divider on every
            // rebind, while the layout manager and adapter are simply replaced.
            if (it.itemDecorationCount == 0) it.addItemDecoration(DividerItemDecoration(binding.root.context))
            it.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            it.adapter = adapter
        }

        binding.data = header
    }
}
