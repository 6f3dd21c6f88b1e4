/*
 * Binds the comic information block of the detail screen. The attributes go to the data binding,
 * and each tag becomes an inflated chip in a flex box whose click opens the tag's next scheme
 * through handleZeroScheme.
 */
package jp.lorvavo.evredex.mangapf.presenters.detail

import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayout

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.V5BlockCategoryTagItemBinding
import jp.lorvavo.evredex.mangapf.databinding.V5BlockComicDetailComicInfoBinding
import jp.lorvavo.evredex.mangapf.extention.bindView
import jp.lorvavo.evredex.mangapf.extention.handleZeroScheme
import jp.lorvavo.evredex.mangapf.model.screen.top.Attribute
import jp.lorvavo.evredex.mangapf.model.screen.top.TopScreenSection
import jp.lorvavo.evredex.mangapf.presenters.top.home.ComicListInteraction

class ComicDetailWorksViewHolder (val binding: V5BlockComicDetailComicInfoBinding)
    : RecyclerView.ViewHolder(binding.root) {


    fun onBind(section: TopScreenSection)
    {
        this.binding.data = section.comicDetailAttributes

        val inflater = LayoutInflater.from(binding.root.context)

        // タグ一覧どんどん追加
        val flexBoxLayout = binding.root.bindView<FlexboxLayout>(R.id.fblTagList)
        // Tags are added only while the flex box is empty, so binding again does not append a
        // second copy of the chips.
        if (flexBoxLayout.childCount > 0)  { return }

        if (section.comicDetailAttributes != null) {
            if (section.comicDetailAttributes?.tags != null) {
                section.comicDetailAttributes?.tags!!.forEach {
                    // Inflated with attachToParent false so the addView below adds each chip
                    // exactly once, in tag order.
                    val tagBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.v5_block_category_tag_item, flexBoxLayout, false) as V5BlockCategoryTagItemBinding
                    tagBinding.data = it

                    // タグのスキームへ遷移する
                    tagBinding.presenter = object : ComicListInteraction {
                        override fun onSelectItem(attribute: Attribute) {
                            // Uses the attribute passed to the callback and the chip's own
                            // context, not the enclosing loop variable.
                            attribute.nextScheme.handleZeroScheme(tagBinding.root.context)
                        }
                    }

                    flexBoxLayout.addView(tagBinding.root)
                }
            }
        }
    }

}
