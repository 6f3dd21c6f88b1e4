/*
 * Fills the viewer's last page. Positions 0 to 2 always hold the author comment, the good-button
 * section and the comment header. Every later position holds a user comment, or a single empty
 * placeholder when there are no comments. getItemViewType maps each position to an enum ordinal,
 * onCreateViewHolder inflates the matching data-binding layout, and onBindViewHolder fills each
 * holder from viewerLastPage or commentList. getItemCount reserves those three fixed rows. Only
 * UserNiceViewHolder is told when it is attached to or detached from the window.
 */
package jp.lorvavo.evredex.mangapf.presenters.viewer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.five_corp.ad.FiveAdW320H180

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.V5BlockViewerLastAuthorCommentBinding
import jp.lorvavo.evredex.mangapf.databinding.V5BlockViewerLastPageGoodButtonBinding
import jp.lorvavo.evredex.mangapf.databinding.V5BlockViewerLastUserCommentBinding
import jp.lorvavo.evredex.mangapf.databinding.V5BlockViewerLastUserCommentHeaderBinding
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes
import jp.lorvavo.evredex.mangapf.model.screen.detail.Volume
import jp.lorvavo.evredex.mangapf.model.screen.viewer.last.UserCommentResult
import jp.lorvavo.evredex.mangapf.model.screen.viewer.navi.ViewerLastPageResult

class ViewerLastPageAdapter(
    val viewerLastPage : ViewerLastPageResult?,
    val commentList : UserCommentResult?,
    val volume: Volume,
    val activity: FragmentActivity,
    val listRectAdg: View?,
    val fiveAd: FiveAdW320H180?,
    val comicDetailAttributes: ComicDetailAttributes
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The ordinals serve as view-type ints, so reordering these entries changes the mapping
     * between positions and layouts.
     */
    enum class ViewerLastPageType {
        authorComment, userNice, userCommentHeader, userComment
    }

    /**
     * Anything from position 3 upward is a user comment row; for example, position 5 gives the
     * userComment ordinal.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            ViewerLastPageType.authorComment.ordinal
        } else if (position == 1) {
            ViewerLastPageType.userNice.ordinal
        } else if (position == 2) {
            ViewerLastPageType.userCommentHeader.ordinal
        } else {
            ViewerLastPageType.userComment.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == ViewerLastPageType.authorComment.ordinal) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.v5_block_viewer_last_author_comment, parent, false)
            return AuthorCommentViewHolder(binding as V5BlockViewerLastAuthorCommentBinding)
        } else if (viewType == ViewerLastPageType.userNice.ordinal) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.v5_block_viewer_last_page_good_button, parent, false)
            return UserNiceViewHolder(binding as V5BlockViewerLastPageGoodButtonBinding, activity)
        } else if (viewType == ViewerLastPageType.userCommentHeader.ordinal) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.v5_block_viewer_last_user_comment_header, parent, false)
            return UserCommentHeaderViewHolder(binding as V5BlockViewerLastUserCommentHeaderBinding)
        } else {
            // For comment rows, a non-empty list gets the real comment layout and an empty list
            // gets the placeholder.
            commentList?.attributes?.data?.let {
                if (it.isNotEmpty()) {
                    val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.v5_block_viewer_last_user_comment, parent, false)
                    return UserCommentViewHolder(binding as V5BlockViewerLastUserCommentBinding)
                } else {
                    val view = inflater.inflate(R.layout.v5_block_viewer_last_user_comment_empty, parent, false)
                    return UserCommentEmptyViewHolder(view)
                }
            }
            // Reached when commentList, its attributes or its data is null, which also gives the
            // placeholder.
            val view = inflater.inflate(R.layout.v5_block_viewer_last_user_comment_empty, parent, false)
            return UserCommentEmptyViewHolder(view)
        }
    }

    /**
     * For example, 4 comments give 4 + 3 = 7 rows, while an empty or null list counts as one
     * placeholder row, giving 1 + 3 = 4.
     */
    override fun getItemCount(): Int = (commentList?.attributes?.data?.let {
        if (it.size == 0) 1 else it.size
    } ?: 1 ) + 3

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // Other holder types get no attach notification.
        if (holder is UserNiceViewHolder) {
            holder.onAttachedToWindow()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is UserNiceViewHolder) {
            holder.onDetachedFromWindow()
        }
    }

    /**
     * The placeholder holder matches no branch, so it is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is AuthorCommentViewHolder -> {
                // The !! throws if viewerLastPage, its attributes or authorComment is null.
                holder.onBind(viewerLastPage?.attributes?.authorComment!!)
                logd("VL "+viewerLastPage?.attributes?.authorComment?.author)
                logd("VL "+viewerLastPage?.attributes?.authorComment?.authorImage)
                logd("VL "+viewerLastPage?.attributes?.authorComment?.comment)
                logd("VL "+viewerLastPage?.attributes?.authorComment?.mainImage)
            }
            is UserNiceViewHolder -> {
                // The !! throws when goodSection is missing; the holder also receives the page
                // attributes, the comic details and the volume.
                holder.onBind(viewerLastPage?.attributes?.goodSection!!, viewerLastPage.attributes, comicDetailAttributes, volume)
            }
            is UserCommentHeaderViewHolder -> {
                holder.onBind(viewerLastPage?.attributes?.volumeComment!!)
            }
            is UserCommentViewHolder -> {
                // Subtracts the three fixed rows, so position 3 reads data[0]; this holder only
                // exists when data is non-empty.
                holder.onBind(commentList?.attributes?.data!![position - 3])
            }
        }
    }
}
