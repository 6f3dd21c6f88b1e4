/*
 * A Picasso Target that loads straight into the layout's background. A loaded bitmap is wrapped in
 * a BitmapDrawable, which with its default gravity is stretched over the whole layout. The
 * placeholder and error drawables replace the background only when they are supplied.
 */
package jp.lorvavo.evredex.mangapf.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.LinearLayout

import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

/**
 * Picassoで読み込んだ画像を背景にするLinearLayout(Picasso.load(url).into(this))
 */
class PicassoBackgroundTargetLinearLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Target {

    override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
        background = BitmapDrawable(resources, bitmap)
    }

    override fun onBitmapFailed(errorDrawable: Drawable?) {
        // A null error drawable leaves whatever background was shown before.
        errorDrawable?.let { background = it }
    }

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
        placeHolderDrawable?.let { background = it }
    }
}
