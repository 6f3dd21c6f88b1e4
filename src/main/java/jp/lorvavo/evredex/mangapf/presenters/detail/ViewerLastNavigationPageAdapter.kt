/*
 * Extends the comic info list for the viewer's last page by putting a header row in front of the
 * detail sections. The detail components become a mutable list, or an empty list when detail or
 * component is null. An empty placeholder is then inserted at index 0, and the overrides send
 * position 0 to the last-page header; every other position is handled by ComicInfoAdapter.
 */
package jp.lorvavo.evredex.mangapf.presenters.detail

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.five_corp.ad.FiveAdW320H180

import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes
import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailResponse
import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailResult
import jp.lorvavo.evredex.mangapf.model.screen.detail.Volume
import jp.lorvavo.evredex.mangapf.model.screen.top.TopScreenSection

class ViewerLastNavigationPageAdapter constructor(
    val detail: ComicDetailResult?,
    private val comicDetailAttributes: ComicDetailAttributes,
    val volume: Volume,
    context: Context,
    ad: View? = null,
    videoAd: FiveAdW320H180? = null,
    rectAd: View? = null
) : ComicInfoAdapter(
    detail?.component?.toMutableList() ?: ArrayList<TopScreenSection>(),
    context,
    ad,
    videoAd,
    rectAd
) {

    /**
     * The placeholder section only reserves index 0 and shifts the detail sections down by one.
     * Its contents are not read here, because the header is bound from comicDetailAttributes and
     * volume.
     */
    init {
        "V5 追加するよ追加するよ".logd()

        // 先頭にビューア最終ページのヘッダー用の枠を入れる
        fixedComponent.add(0, TopScreenSection())
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> ComicDetailResponse.SectionType.viewerLastPageHeader.ordinal
            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding is chosen by holder class rather than by position.
        if (holder is ViewerLastPageViewHolder) {
            holder.onBind(comicDetailAttributes, volume)
        } else {
            super.onBindViewHolder(holder, position)
        }
    }
}
