package jp.lorvavo.evredex.mangapf.presenters.detail

import android.content.Context
import android.view.View

import com.five_corp.ad.FiveAdW320H180

import jp.lorvavo.evredex.mangapf.model.screen.top.TopScreenSection

/**
 * コミック詳細用のRecyclerViewAdapter
 */
class ComicDetailBodyAdapter(components: MutableList<TopScreenSection>, context: Context,
                             adg: View? = null, videoAd: FiveAdW320H180? =null)
    : ComicInfoAdapter(components, context, adg, videoAd)
