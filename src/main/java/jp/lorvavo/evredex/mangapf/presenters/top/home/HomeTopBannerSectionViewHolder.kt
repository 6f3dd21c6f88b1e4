/*
 * Shows the home top-banner row as a looping horizontal pager and turns it one page forward when
 * told to over the greenrobot EventBus. The holder is itself the subscriber: onAttached registers
 * it, and either onDetached or the window-detach listener unregisters it. Page turns stay off
 * until a TopVideoAdFinishedEvent allows them, and a PageIncrementEvent acts only when its tab
 * type equals this holder's.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lsjwzh.widget.recyclerviewpager.LoopRecyclerViewPager
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.ListHomeSectionTopBannerBinding
import jp.lorvavo.evredex.mangapf.extention.bindView
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.model.screen.top.TopScreenSection
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class HomeTopBannerSectionViewHolder(val binding: ListHomeSectionTopBannerBinding, val context: Context, val topPageTabType : HomePagerPresenter.TopPageTabType? = null): RecyclerView.ViewHolder(binding.root), HomeSectionViewHolder {

    val view = binding.root.bindView<LoopRecyclerViewPager>(R.id.rvHeadline)
    var autoScrollPosition: Int = 0

    //自動ページ追加を許可するか
    private var isAllowedPageIncrement: Boolean = false;

    init {
        // A list that goes with its screen does not tell the adapter that its rows leave the
        // window, so the row leaves the event bus itself then.
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
            }

            override fun onViewDetachedFromWindow(v: View) {
                // The check keeps a holder that was never registered, or has already left, from
                // being unregistered again.
                if (EventBus.getDefault().isRegistered(this@HomeTopBannerSectionViewHolder)) onDetached()
            }
        })
    }

    fun onAttached(){
        // EventBus rejects registering the same subscriber twice, so this must not run again
        // before onDetached.
        EventBus.getDefault().register(this)
    }

    fun onDetached() {
        EventBus.getDefault().unregister(this)
    }

    override fun onBind(data: TopScreenSection) {
        binding.data = data
        view.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Throws if the section has no attributes; each bind builds a new layout manager and
        // adapter.
        val adapter = HomeTopBannerAdapter(data.attributes!!.data, context)
        view.adapter = adapter
    }

    @Subscribe
    fun onPageIncrement(e : PageIncrementEvent) {
        // Both tab types default to null, so a holder made without one answers events posted
        // without one; the allow flag starts false, so nothing scrolls until the ad event sets it.
        if(e.topPageTabType == topPageTabType && isAllowedPageIncrement) {
            logd("ADFURI トップバナーをめくります")
            view.smoothScrollToPosition(view.currentPosition + 1)
        }
    }

    /**
     * トップ動画広告の再生終了を検知するリスナー
     * @param e : トップ動画広告再生完了の状態を保持するイベント
     */
    @Subscribe
    fun onTopMovieAdFinishedEvent(e : TopVideoAdFinishedEvent){
        logd("ADFURI トップバナーをめくってもいいですよ")
        // An event carrying false turns page turns off again.
        isAllowedPageIncrement = e.isAllowedPageIncrement
    }

    /**
     * Leaving the tab type out gives null, which matches only holders built without a tab type.
     */
    class PageIncrementEvent(val topPageTabType : HomePagerPresenter.TopPageTabType? = null){}
}
