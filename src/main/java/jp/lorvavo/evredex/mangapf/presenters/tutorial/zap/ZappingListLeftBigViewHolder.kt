/*
 * Binds a three-tile row and handles a tile tap by logging an analytics event and showing the read
 * confirmation dialog for that tile's attribute.
 */
package jp.lorvavo.evredex.mangapf.presenters.tutorial.zap

import androidx.appcompat.app.AppCompatActivity

import jp.lorvavo.evredex.mangapf.databinding.BlockTutorialTile1Binding
import jp.lorvavo.evredex.mangapf.model.screen.tutorial.ZappingTutorialAttribute
import jp.lorvavo.evredex.mangapf.util.GaUtil

class ZappingListLeftBigViewHolder(val binding: BlockTutorialTile1Binding,
                                   val activity: AppCompatActivity,
                                   val isTutorial: Boolean = false
) : ZappingBaseViewHolder(binding.root) {

    override fun onBind(attributeList: List<ZappingTutorialAttribute>) {
        // Needs three attributes; the adapter uses this holder at positions 0, 4, 8 and so on, and
        // the row builder fills those rows with three.
        binding.data1 = attributeList[0]
        binding.data2 = attributeList[1]
        binding.data3 = attributeList[2]
        binding.presenter = object : ZappingListSelectComicInteraction {
            override fun onSelectItem(attribute: ZappingTutorialAttribute) {
                // The category tells tutorial use from regular use, the label is the title with
                // the tour id in parentheses, and the dialog is shown under the tag
                // zapping_confirm.
                GaUtil.sendEvent(if(isTutorial) "まとめ読みチュートリアル" else "まとめ読み",
                        "まとめ読み選択",
                        attribute.mainTitle + "(" + attribute.tourId + ")")
                ZappingReadConfirmDialog.newInstance(attribute, isTutorial = isTutorial)
                        .show(activity.supportFragmentManager, "zapping_confirm")
            }
        }
    }
}
