/*
 * Binds one featured section: the section header goes to the binding, and the section's comics go
 * to a horizontal RecyclerView. Each bind creates a new FeaturedSerialComicListAdapter from header
 * and attributes and installs it, which replaces any adapter set by an earlier bind.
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

class FeaturedSerialComicListViewHolder(val binding: V5ListSerialSectionFeaturedBinding) : RecyclerView.ViewHolder(binding.root) {
  fun onBind(header: SerialTopSection, attributes: SerialComicList) {
    logd("VL gridtype: ${header.grid}")
    val rv = binding.root.findViewById<RecyclerView>(R.id.rvFeaturedSerialComics)
    val adapter = FeaturedSerialComicListAdapter(header, attributes)
    // The holder can be rebound when it is recycled. Checking the count keeps a second divider
    // from being stacked onto the same RecyclerView.
    if (rv.itemDecorationCount == 0) rv.addItemDecoration(DividerItemDecoration(binding.root.context))
    // The layout manager is not reversed and scrolls horizontally, so the comics run left to right
    // in list order.
    rv.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
    rv.adapter = adapter
    binding.data = header
  }
}
