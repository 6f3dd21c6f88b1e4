/*
 * Binds a two-tile row and handles a tile tap by logging an analytics event and showing the read
 * confirmation dialog for that tile's attribute.
 */
package jp.lorvavo.evredex.mangapf.presenters.tutorial.zap

import androidx.appcompat.app.AppCompatActivity

import jp.lorvavo.evredex.mangapf.databinding.BlockTutorialTile3Binding
import jp.lorvavo.evredex.mangapf.model.screen.tutorial.ZappingTutorialAttribute
import jp.lorvavo.evredex.mangapf.util.GaUtil

class ZappingListEqualViewHolder(val binding: BlockTutorialTile3Binding,
                                 val activity: AppCompatActivity, val isTutorial: Boolean = false) : ZappingBaseViewHolder(binding.root) {

    override fun onBind(attributeList: List<ZappingTutorialAttribute>) {
        // Needs at least two attributes; the adapter gives this holder the two-tile rows at odd
        // positions.
        binding.data1 = attributeList[0]
        binding.data2 = attributeList[1]
        binding.presenter = object : ZappingListSelectComicInteraction {
            override fun onSelectItem(attribute: ZappingTutorialAttribute) {
                // The category depends on isTutorial, and the label is the title followed by the
                // tour id in parentheses.
                GaUtil.sendEvent(if(isTutorial) "まとめ読みチュートリアル" else "まとめ読み",
                        "まとめ読み選択",
                        attribute.mainTitle + "(" + attribute.tourId + ")")
                ZappingReadConfirmDialog.newInstance(attribute, isTutorial = isTutorial)
                        .show(activity.supportFragmentManager, "zapping_confirm")
            }
        }
    }
}
