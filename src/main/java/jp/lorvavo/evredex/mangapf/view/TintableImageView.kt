/*
 * Recolours the image by drawable state. The stored ColorStateList is resolved on each state
 * change, falling back to its default colour. The result is applied as an SRC_IN filter, which
 * keeps the image's shape and alpha but replaces its colours.
 */
package jp.lorvavo.evredex.mangapf.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

/**
 * 状態(選択中など)に応じた色で画像を塗るImageView。setColorFilter(ColorStateList)で色を渡す
 */
class TintableImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var tint: ColorStateList? = null

    fun setColorFilter(tint: ColorStateList) {
        this.tint = tint
        updateTintColor()
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        updateTintColor()
    }

    private fun updateTintColor() {
        // Called from the super constructor too, before tint is set.
        val tint = tint ?: return
        // This two-argument call is ImageView's setColorFilter(int, Mode), not the ColorStateList
        // overload above, so it does not recurse.
        setColorFilter(tint.getColorForState(drawableState, tint.defaultColor), PorterDuff.Mode.SRC_IN)
    }
}
