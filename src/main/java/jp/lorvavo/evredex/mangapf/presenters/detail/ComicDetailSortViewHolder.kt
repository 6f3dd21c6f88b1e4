/*
 * Reverses the run of volume rows in a comic detail list when the user flips the sort radio
 * buttons. onBind shows the section title and installs a listener. The listener reads the wanted
 * order, infers the current order from the first and last volume numbers, and swaps entries of the
 * shared mutable list in place before telling the adapter to redraw.
 */
package jp.lorvavo.evredex.mangapf.presenters.detail

import android.view.View
import android.widget.RadioGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.model.screen.top.TopScreenSection

class ComicDetailSortViewHolder(val view: View)
    : RecyclerView.ViewHolder(view)
{

    /**
     * コミックの巻ソートスキン.
     */
    fun onBind(section: TopScreenSection,
               fixedComponent: MutableList<TopScreenSection>,
               comicInfoAdapter: ComicInfoAdapter
    )
    {
        view.findViewById<TextView>(R.id.tvPublishedVolumeNum).text = section.mainTitle
        // Setting the listener on each bind replaces the previous one, so it works on the list and
        // adapter from the latest bind.
        view.findViewById<RadioGroup>(R.id.rgVolumrSortOrder).
                setOnCheckedChangeListener { radioGroup, i ->
                    // 数値が大きい方よりも小さい方が先にくる。
                    val order = when (i) {
                        R.id.rbSortByAsc -> {
                            Order.asc
                        }
                        else -> {
                            Order.desc
                        }
                    }

                    // 先頭の一巻の位置を抜き出す。
                    var firstVolumeIndex : Int = 0
                    var volumeFirst : Int = -1
                    for (it in fixedComponent) {
                        if ( it.theme == "volume")
                        {
                            volumeFirst = firstVolumeIndex
                            break
                        }
                        firstVolumeIndex++
                    }

                    // Volume rows are taken to run from the first "volume" theme to the end of the
                    // list; when none is found the listener does nothing.
                    if (volumeFirst < 0) {
                        return@setOnCheckedChangeListener
                    }

                    // 最後の一巻の位置を抜き出す。
                    val volumeLast = fixedComponent.size - 1
                    val v1 = fixedComponent[volumeFirst].volume?.volume?.toInt()
                    val v2 = fixedComponent[volumeLast].volume?.volume?.toInt()
                    // The current order comes from the two end values: first 1 and last 10 gives 1
                    // - 10 < 0, so asc. Equal values count as desc.
                    val tempOrder = when {
                        v1!! - v2!! < 0 -> {
                            Order.asc
                        }
                        else -> {
                            Order.desc
                        }
                    }

                    // ソート順が反対ならソートする。
                    val diff = volumeLast- volumeFirst
                    if (order != tempOrder)
                    {
                        if (diff >= 0) {
                            // Swaps mirrored pairs until they meet: with volumeFirst 2 and
                            // volumeLast 5, diff is 3, so indices 2↔5 and 3↔4 swap, and it = 2
                            // stops because 3 <= 4.
                            for (it in 0..diff)
                            {
                                if (diff <= it * 2)
                                {
                                    break
                                }
                                val tmp = fixedComponent[volumeFirst + it]
                                fixedComponent[volumeFirst + it]= fixedComponent[volumeLast -it]
                                fixedComponent[volumeLast - it] = tmp
                            }
                        }

                        var tmp = ""
                        for (it in fixedComponent)
                        {
                           tmp += "${it.volume?.volume},"
                        }
                        logd("SORT ソートしました。 $tmp")

                        comicInfoAdapter.notifyDataSetChanged()
                    }
                }
    }

    enum class Order
    {
        asc,
        desc,
    }

}
