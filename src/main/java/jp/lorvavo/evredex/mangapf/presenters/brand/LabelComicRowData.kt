/*
 * Holds one list row: either a banner component, or the indices of up to two comics in the
 * flattened comic list, with na as the default type.
 */
package jp.lorvavo.evredex.mangapf.presenters.brand

import jp.lorvavo.evredex.mangapf.model.screen.label.LabelScreenSectionComponent

class LabelComicRowData {
    var type: Type = Type.na
    var leftIdx: Int? = null // 左
    var rightIdx: Int? = null // 右
    var banner: LabelScreenSectionComponent? = null

    enum class Type {
        banner,
        comics,
        na
    }
}
