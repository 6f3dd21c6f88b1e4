/*
 * Binds one ranking section by rebuilding a radio group with one sort button per entry in
 * section.selects, separated by dividers. The chosen entry's comics are shown in a horizontal list
 * below. Buttons get ids 1 to n, so a checked id minus one indexes back into selects, and the
 * listener swaps in a new adapter for that entry. The first entry is checked and loaded directly,
 * because the listener is attached only after that first button is added.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label.overall

import android.view.LayoutInflater
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.V5ListSerialSectionRankingBinding
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialTopSection
import jp.lorvavo.evredex.mangapf.view.DividerItemDecoration

class SerialComicRankingViewHolder(val binding: V5ListSerialSectionRankingBinding) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(section: SerialTopSection) {
        binding.setData(section)

        val rv = binding.root.findViewById<RecyclerView>(R.id.rvRankingSerialComics)

        val rg = binding.root.findViewById<RadioGroup>(R.id.rgSerialRankingSort)

        var buttonN = 0
        // Cleared first so that removing and re-adding buttons for a recycled holder does not call
        // the listener left by the previous bind.
        rg.setOnCheckedChangeListener(null)
        rg.removeAllViews()
        section.selects.forEach { tabN ->

            // タブごとにソート用ラジオボタンを追加し、選択時にそのタブのランキングを表示する

            val inflater = LayoutInflater.from(binding.root.context)
            val buttonView = inflater.inflate(R.layout.v5_block_serial_ranking_sort_button
                    , rg, false)
            with(buttonView.findViewById<RadioButton>(R.id.rbSort)) {
                text = tabN.title
                logd("SRL " + "変更前 " + id)
                // Ids run from 1 to n in selects order. For example, the second tab gets id 2 and
                // maps back to selects[1] in the listener.
                id = buttonN+1
				logd("SRL " + "チェック変わりました " + id)
                if (buttonN == 0) {
                    isChecked = true
                }
            }
            rg.addView(buttonView)

            // Dividers go only between buttons, so three tabs give two dividers.
            if (buttonN < section.selects.size - 1) {
                rg.addView(inflater.inflate(R.layout.v5_block_serial_ranking_sort_button_divider,
                        rg, false))
            }
            // Set again on each pass of the loop; the last one set stays in place, and every one
            // reads from the same section.
            rg.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                override fun onCheckedChanged(p0: RadioGroup?, p1: Int) {
                    logd("SRL " + "チェック変わりました " + p1)
                    val adapter = RankingSerialComicListAdapter(section.selects[p1 - 1])
                    // The decoration is added only when none exists, so rebinding a recycled
                    // holder does not stack dividers.
                    if (rv.itemDecorationCount == 0) rv.addItemDecoration(DividerItemDecoration(binding.root.context))
                    rv.layoutManager = LinearLayoutManager(binding.root.context,
                            LinearLayoutManager.HORIZONTAL, false)
                    rv.adapter = adapter
                }
            })
            buttonN += 1
        }

        // Loads the first tab's ranking to match the button checked above; an empty selects list
        // throws here.
        val adapter = RankingSerialComicListAdapter(section.selects[0])

        if (rv.itemDecorationCount == 0) rv.addItemDecoration(DividerItemDecoration(binding.root.context))
        rv.layoutManager = LinearLayoutManager(binding.root.context,
                LinearLayoutManager.HORIZONTAL, false)
        rv.adapter = adapter
    }
}
