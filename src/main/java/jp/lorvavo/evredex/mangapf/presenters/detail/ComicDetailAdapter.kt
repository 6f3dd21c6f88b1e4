/*
 * Creates the detail screen adapter as a ComicInfoAdapter built from sections, context and the
 * optional adg and videoAd, adding no members of its own.
 */
package jp.lorvavo.evredex.mangapf.presenters.detail

import android.content.Context
import android.view.View

import com.five_corp.ad.FiveAdW320H180

import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes
import jp.lorvavo.evredex.mangapf.model.screen.top.TopScreenSection

class ComicDetailAdapter(detailAttr:  ComicDetailAttributes, sections: MutableList<TopScreenSection>, context: Context, adg: View? = null, videoAd: FiveAdW320H180? = null) : ComicInfoAdapter(sections, context, adg, videoAd)
