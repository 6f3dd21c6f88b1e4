/*
 * Shows user reviews as a header row followed by one row per review, or as a header and an
 * empty-state row when there are none. The item count, view type and binding methods share one
 * layout: position 0 is always the header, and review i sits at position i + 1.
 */
package jp.lorvavo.evredex.mangapf.presenters.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.five_corp.ad.FiveAdW320H180

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.V5BlockComicUserReviewBinding
import jp.lorvavo.evredex.mangapf.model.screen.detail.comment.ReviewCommentComponent

class ReviewCommentListAdapter constructor(
    val comment: ReviewCommentComponent?,
    val context: Context,
    val listRect: View,
    val five: FiveAdW320H180?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class ViewType {
        Header,       // ヘッダー用
        Review,
        Empty         // 登録したデータがない
    }

    /**
     * The type depends on both position and data. With 3 reviews, positions 1 to 3 are Review.
     * With null or empty data, position 1 is Empty.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            ViewType.Header.ordinal
        } else if (comment?.attributes?.data?.isNotEmpty() == true) {
            ViewType.Review.ordinal
        } else {
            ViewType.Empty.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context);

        // Review has no branch of its own, so it and any other type fall through to the review
        // holder.
        return when (viewType) {
            ViewType.Header.ordinal -> {
                val view = inflater.inflate(R.layout.v5_block_comic_user_review_header, parent, false)
                ComicDetailCommentListHeaderViewHolder(view)
            }
            ViewType.Empty.ordinal -> {
                val view = inflater.inflate(R.layout.v5_block_comic_user_review_empty, parent, false)
                ComicDetailCommentListEmptyViewHolder(view)
            }
            else -> {
                val view = V5BlockComicUserReviewBinding.inflate(inflater, parent, false)
                ComicDetailCommentListViewHolder(view)
            }
        }
    }

    /**
     * With 3 reviews the count is 4. With null or empty data it is 2: the header plus the empty
     * row.
     */
    override fun getItemCount(): Int {
        return if (comment?.attributes?.data?.isNotEmpty() == true) {
            1 + comment?.attributes?.data?.size!!
        } else 1 + 1 // ヘッダー + 要素(0) + empty
    }



    /**
     * Empty rows need no binding. A review holder is only created when the data is non-empty, so
     * the lookup at position - 1 skips the header and stays in range.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ComicDetailCommentListHeaderViewHolder) {
            holder.onBind()
        } else if (holder is ComicDetailCommentListViewHolder) {
            val data = comment?.attributes?.data!![position - 1]
            holder.onBind(data)
        }
    }



}
