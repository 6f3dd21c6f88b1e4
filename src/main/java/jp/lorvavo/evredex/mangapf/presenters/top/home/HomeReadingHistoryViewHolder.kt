/*
 * Shows the home screen's reading-history section as a horizontal list read from the comic
 * database, collapsing the row when the history is empty. onBind registers the holder on the event
 * bus, binds the header data and click handling, finds the list view and loads the history. Each
 * posted ReadingHistoryEvent reloads the list through updateReadingHistory. Registration also
 * follows the row view's window attachment: it is renewed on attach and dropped on detach.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.ListHomeReadingHistoryBinding
import jp.lorvavo.evredex.mangapf.extention.handleZeroScheme
import jp.lorvavo.evredex.mangapf.helper.ComicDatabaseOpenHelper
import jp.lorvavo.evredex.mangapf.model.screen.com.SectionHeader
import jp.lorvavo.evredex.mangapf.model.screen.top.TopScreenSection
import kotlin.properties.Delegates
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class HomeReadingHistoryViewHolder(val binding: ListHomeReadingHistoryBinding, val context: Context) : RecyclerView.ViewHolder(binding.root), HomeSectionViewHolder {
    /**
     * Assigned in onBind; reading it earlier, for example through an event before the first bind,
     * throws from the notNull delegate.
     */
    var list: RecyclerView by Delegates.notNull()

    var adapter: ReadingHistoryAdapter by Delegates.notNull()

    class ReadingHistoryEvent

    init {
        // A list that goes with its screen leaves its rows unrecycled, so the row also leaves the
        // event bus when its view leaves the window, and comes back when the view does.
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The check is needed because onBind may have registered already, and EventBus
                // rejects registering the same subscriber twice.
                if (!EventBus.getDefault().isRegistered(this@HomeReadingHistoryViewHolder)) EventBus.getDefault().register(this@HomeReadingHistoryViewHolder)
            }

            override fun onViewDetachedFromWindow(v: View) = onDetachFromRecyclerView()
        })
    }

    /**
     * Receives events only between registering in onBind or on attaching to the window and
     * unregistering on detaching from it or in onDetachFromRecyclerView.
     */
    @Subscribe
    fun onReadingHistoryChanged(e: ReadingHistoryEvent) {
        updateReadingHistory()
    }

    fun updateReadingHistory() {
        // Each refresh re-reads the database and replaces both layout manager and adapter instead
        // of updating the existing adapter.
        val historyList = ComicDatabaseOpenHelper.getReadHistory(context)
        list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = ReadingHistoryAdapter(historyList)
        list.adapter = adapter
        // An empty history, size 0, hides and collapses the whole section.
        setVisibility(historyList.size > 0)
    }

    fun onDetachFromRecyclerView() {
        EventBus.getDefault().unregister(this)
    }

    fun setVisibility(isVisible: Boolean) {
        // The cast requires this row to be laid out by a RecyclerView.
        val params = itemView.layoutParams as RecyclerView.LayoutParams
        if (isVisible) {
            params.height = RecyclerView.LayoutParams.WRAP_CONTENT
            params.width = RecyclerView.LayoutParams.MATCH_PARENT
            itemView.visibility = View.VISIBLE
        } else {
            itemView.visibility = View.GONE
            // GONE alone leaves the assigned size in the params, so it is zeroed to keep the row
            // from taking space.
            params.height = 0
            params.width = 0
        }

        // Assigning the params back makes the view lay out again with the new size.
        itemView.layoutParams = params
    }

    override fun onBind(data: TopScreenSection) {
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // Sets visibility before the list is found; updateReadingHistory below reads the history
        // again and sets it once more.
        setVisibility(ComicDatabaseOpenHelper.getReadHistory(context).size > 0)
        with(binding) {
            this.data = data
            this.presenter = object : HomeItemSectionHeaderInteraction {
                override fun removeItem(sectionHeader: SectionHeader) {
                }
                override fun onSelectItem(sectionHeader: SectionHeader) {
                    sectionHeader.nextScheme?.handleZeroScheme(this@HomeReadingHistoryViewHolder.context)
                }
            }
            list = root.findViewById(R.id.rvReadingHistory)
        }
        updateReadingHistory()
    }
}
