/*
 * Binds a tile block from the first three attributes of a list. Its presenter callback logs the
 * chosen title and opens a confirmation dialog for it.
 */
package jp.lorvavo.evredex.mangapf.presenters.tutorial.zap

import androidx.appcompat.app.AppCompatActivity

import jp.lorvavo.evredex.mangapf.databinding.BlockTutorialTile2Binding
import jp.lorvavo.evredex.mangapf.model.screen.tutorial.ZappingTutorialAttribute
import jp.lorvavo.evredex.mangapf.util.GaUtil

class ZappingListRightBigViewHolder(val binding: BlockTutorialTile2Binding, val activity: AppCompatActivity, val isTutorial: Boolean = false) : ZappingBaseViewHolder(binding.root) {
    override fun onBind(attributeList: List<ZappingTutorialAttribute>) {
        // The list must hold at least three attributes; a shorter list throws
        // IndexOutOfBoundsException.
        binding.data1 = attributeList[0]
        binding.data2 = attributeList[1]
        binding.data3 = attributeList[2]
        binding.presenter = object : ZappingListSelectComicInteraction {
            override fun onSelectItem(attribute: ZappingTutorialAttribute) {


                // The category gains a suffix only in tutorial mode; the label is the main title
                // followed by the tour id in parentheses.
                GaUtil.sendEvent("まとめ読み" + if (isTutorial) "チュートリアル" else "", "まとめ読み選択", attribute.mainTitle.toString() + "(" + attribute.tourId + ")")
                // The dialog is shown on the activity's support fragment manager under a fixed
                // tag.
                ZappingReadConfirmDialog.newInstance(attribute, isTutorial).show(activity.supportFragmentManager, "zapping_confirm")
            }
        }

    }

}
