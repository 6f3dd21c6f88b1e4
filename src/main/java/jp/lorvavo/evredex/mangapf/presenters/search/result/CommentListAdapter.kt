/*
 * Shows comments in a RecyclerView and fetches more pages as binding nears the end of the list.
 * The adapter starts from the first page's attribute data. Each bind near the tail requests the
 * page named by the current result's next link, appends that page's data and replaces the current
 * result, so the next request follows the newer link. The isLoading flag blocks further requests
 * until the pending one succeeds or fails.
 */
package jp.lorvavo.evredex.mangapf.presenters.search.result

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.BlockComicCommentListBinding
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.model.screen.list.ListComicResult
import jp.lorvavo.evredex.mangapf.model.screen.top.Attribute
import jp.lorvavo.evredex.mangapf.repository.ScreenApi

class CommentListAdapter(
        currentResult: ListComicResult
) : RecyclerView.Adapter<CommentListItemViewHolder>() {

    /**
     * Throws when the first page has no attributes or no data, because the assertion covers the
     * whole safe-call chain.
     */
    val comments: MutableList<Attribute> = currentResult.attributes?.data!!.toMutableList()

    var currentResult = currentResult

    var isLoading: Boolean = false

    override fun onBindViewHolder(holder: CommentListItemViewHolder, position: Int) {
        // Load the next page when the list is within four items of its end
        if (position >= itemCount - 4 && currentResult.meta != null && !isLoading) {
            // Set before the request so that binds arriving while it is pending start no second
            // request.
            isLoading = true
            // With 20 comments, binding positions 16 through 19 qualify. A null meta means no
            // further page is requested.
            ScreenApi.displayService.getCommentList(ScreenApi.getApiPath(currentResult.meta!!.nextApiLink!!))
                    .bind()
                    .subscribe({
                        // Replacing the result makes the next trigger use this page's meta and
                        // link.
                        currentResult = it.result
                        comments += it.result.attributes?.data!!
                        // Redraws every row, not just the appended range.
                        notifyDataSetChanged()
                        isLoading = false
                    }, {
                        Log.w("CommentListAdapter", "Failed to load next comment page", it)
                        // Clearing the flag lets a later bind near the end retry the same link.
                        isLoading = false
                    })
        }
        holder.onBind(comments[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentListItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<BlockComicCommentListBinding>(
                inflater,
                R.layout.block_comic_comment_list, parent, false
        )
        return CommentListItemViewHolder(binding)
    }

    override fun getItemCount(): Int = comments.size


}
