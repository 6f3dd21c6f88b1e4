/*
 * Used as a Picasso Target for the layout's background. A loaded bitmap becomes a BitmapDrawable
 * pinned to the top centre, so it keeps its own size instead of stretching with the layout. The
 * placeholder and error drawables, when given, replace the background as they are.
 */
package jp.lorvavo.evredex.mangapf.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity

import com.google.android.flexbox.FlexboxLayout
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

/**
 * Picassoで読み込んだ画像を背景にするFlexboxLayout。
 * The image is drawn once, centred at the top and not stretched or tiled.
 */
class PicassoNonRepeatBackgroundTargetFlexBoxLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr), Target {

    override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
        background = BitmapDrawable(resources, bitmap).apply {
            // Any gravity other than the default FILL makes BitmapDrawable draw the bitmap at its
            // intrinsic size within the view's bounds.
            gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        }
    }

    /**
     * A null error drawable leaves the previous background in place.
     */
    override fun onBitmapFailed(errorDrawable: Drawable?) {
        errorDrawable?.let { background = it }
    }

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
        placeHolderDrawable?.let { background = it }
    }
}
