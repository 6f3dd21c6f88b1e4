/*
 * Fills one user-comment card. It binds the comic attribute and shows its 1-based rank. It turns a
 * color resource chosen by position into a CSS-style hex string for the layout's tintColorTxt. It
 * also installs handlers that toggle the comic in My List and open the comic through its next
 * scheme.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label.overall

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import jp.lorvavo.evredex.mangapf.databinding.V5BlockSerialSectionUserCommentBinding
import jp.lorvavo.evredex.mangapf.extention.handleZeroScheme
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialComicAttribute
import jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label.SerialComicGridInteraction
import jp.lorvavo.evredex.mangapf.repository.MyListRepo

/**
 * ユーザーレビューでつかわれるRecyclerView.ViewHolder
 */
class UserCheerCommentComicSectionListItemViewHolder(
        val binding: V5BlockSerialSectionUserCommentBinding): RecyclerView.ViewHolder(binding.root) {

    fun onBind(select: SerialComicAttribute, position: Int) {
        logd("UCC バインドだれた")
        binding.data = select

        // Rank is the position plus one, so the first card shows 1.
        val rankText = binding.tvRankingNumber
        (position + 1).toString().let { rankText.text = it }

        // タグの色を使ってCSSにする
        binding.root.context.let {
            // 単純にリソースから色とってくればいい
            var tagBarDrawableId = it.resources.getIdentifier(
                    "serial_cheers_comment_badge_tint_$position",
                    "color",
                    it.packageName
            )

            // getIdentifier returns 0 when no resource matches; for example, a position with no
            // serial_cheers_comment_badge_tint_N color falls back to radical_red.
            if (tagBarDrawableId == 0) {
                // マッチするやつがなかったときは, これでいい
                tagBarDrawableId =
                        it.resources.getIdentifier("radical_red", "color", it.packageName)
            }

            // Masking with 0xFFFFFF drops the alpha byte so %06X always yields six hex digits; an
            // opaque 0xFFFF0000 becomes #FF0000.
            var cssHexColor =
                    String.format("#%06X", 0xFFFFFF and it.resources.getColor(tagBarDrawableId))
            binding.tintColorTxt = cssHexColor
        }


        // A new interaction object is built per bind and captures this holder's binding, whose
        // context is used when a comic is selected.
        binding.interaction = object: SerialComicGridInteraction {
            override fun onAddToMyList(checkBox: View, serialComic: SerialComicAttribute) {
                // マイリストへの追加・削除
                var viewChecked = checkBox as CheckBox
                if (viewChecked.isChecked) {
                    MyListRepo.addToMyList(serialComic.comicMeta)
                } else{
                    MyListRepo.removeFromMyList(serialComic.comicMeta)
                }
            }

            override fun onComicSelected(serialComic: SerialComicAttribute) {
                binding.root.context.let {
                    // Opening the comic is delegated to its nextScheme, handled with the card's
                    // context.
                    serialComic.nextScheme.handleZeroScheme(it)
                }
            }
        }
    }
}
