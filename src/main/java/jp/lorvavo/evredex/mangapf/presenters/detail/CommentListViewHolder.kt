/*
 * Fills a comment-section row of a RecyclerView from a TopScreenSection. It shows or hides a
 * "more" link based on the total count, and it wires a write-review button to post a
 * WriteReviewEvent on the default EventBus. It then rebuilds the comment container with either one
 * inflated row per comment or a single empty-state view. Views are looked up again on every bind,
 * and the container is cleared before it is refilled, so a recycled holder never keeps old rows.
 */
package jp.lorvavo.evredex.mangapf.presenters.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.BlockComicCommentListBinding
import jp.lorvavo.evredex.mangapf.databinding.BlockComicCommentListEmptyBinding
import jp.lorvavo.evredex.mangapf.extention.bindView
import jp.lorvavo.evredex.mangapf.extention.handleZeroScheme
import jp.lorvavo.evredex.mangapf.model.screen.top.TopScreenSection
import org.greenrobot.eventbus.EventBus

class CommentListViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    fun onBind(component: TopScreenSection) {
        val inflater = LayoutInflater.from(view.context)
        val tvMoreText = view.bindView<TextView>(R.id.tvMoreText)
        val totalCount = component.totalCount
        totalCount?.let {
            // Four or more comments show the link. For example, totalCount 3 hides it, while 4
            // shows it as moreText followed by " > ".
            if (totalCount < 4) {
                tvMoreText.visibility = View.GONE
            } else {
                tvMoreText.visibility = View.VISIBLE
                tvMoreText.text = component.moreText + " > "
                tvMoreText.setOnClickListener {
                    // Tapping the link does nothing when nextScheme is null.
                    component.nextScheme?.let {
                        it.handleZeroScheme(view.context)
                    }
                }
            }
        } ?: {
            tvMoreText.visibility = View.GONE
        }()
        val tvWriteReview = view.bindView<TextView>(R.id.tvWriteReview)
        tvWriteReview.setOnClickListener {
            EventBus.getDefault().post(WriteReviewEvent())
        }
        val llCommentList = view.bindView<ViewGroup>(R.id.llComments)
        component.attributes?.let { attributes ->
            llCommentList.removeAllViews()
            for (attr in attributes.data) {
                // The holder's root is passed only so the row gets layout params; the row is not
                // attached to it and is added to llCommentList instead.
                val binding = DataBindingUtil.inflate<BlockComicCommentListBinding>(inflater, R.layout.block_comic_comment_list, view as ViewGroup, false)
                binding.data = attr
                llCommentList.addView(binding.root)
            }
        } ?: run {
            // The empty view appears only when attributes is null. A non-null attributes with an
            // empty data list leaves the container empty.
            indicateEmptyView(component, llCommentList, inflater)
        }
    }

    private fun indicateEmptyView(component: TopScreenSection, llCommentList: ViewGroup, inflater: LayoutInflater) {
        val binding = DataBindingUtil.inflate<BlockComicCommentListEmptyBinding>(inflater, R.layout.block_comic_comment_list_empty, llCommentList, false)
        binding.data = component.emptyMessage
        llCommentList.removeAllViews()
        llCommentList.addView(binding.root)
    }

}
