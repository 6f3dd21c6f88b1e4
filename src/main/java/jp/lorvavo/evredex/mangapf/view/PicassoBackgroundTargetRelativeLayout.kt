/*
 * Lets a Picasso request load into the layout's background. The bitmap, wrapped in a
 * BitmapDrawable with default gravity, fills the whole layout. The placeholder is shown while
 * loading and the error drawable on failure, each only if given.
 */
package jp.lorvavo.evredex.mangapf.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.RelativeLayout

import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

/**
 * Picassoで読み込んだ画像を背景にするRelativeLayout(Picasso.load(url).into(this))
 */
class PicassoBackgroundTargetRelativeLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), Target {

    override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
        background = BitmapDrawable(resources, bitmap)
    }

    override fun onBitmapFailed(errorDrawable: Drawable?) {
        errorDrawable?.let { background = it }
    }

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
        // Without a placeholder the existing background stays until the bitmap or error arrives.
        placeHolderDrawable?.let { background = it }
    }
}
