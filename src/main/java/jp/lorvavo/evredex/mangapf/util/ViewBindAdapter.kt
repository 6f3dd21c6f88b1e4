package jp.lorvavo.evredex.mangapf.util

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

/**
 * Binding adapters called by the generated binding classes. Colours from the API come as hex
 * strings with or without "#"; a null or unreadable colour leaves the view as it is.
 */
object ViewBindAdapter {

    /**
     * Loads the image at url with Picasso. Views that are Picasso targets (the cover view, which
     * blurs on request, and the layouts that take the image as background) receive the bitmap
     * themselves; other image views get it as their drawable. A null or blank url cancels the
     * previous load and clears an image view.
     */
    @JvmStatic
    fun loadImage(view: View, url: String?) {
        load(view, url, false)
    }

    /**
     * Like loadImage, but skips Picasso's memory and HTTP caches, so an image replaced on the
     * server under the same url is shown anew.
     */
    @JvmStatic
    fun reLoadImage(view: ImageView, url: String?) {
        load(view, url, true)
    }

    private fun load(view: View, url: String?, fresh: Boolean) {
        val picasso = Picasso.with(view.context)
        if (url.isNullOrBlank()) {
            when (view) {
                is Target -> picasso.cancelRequest(view)
                is ImageView -> {
                    picasso.cancelRequest(view)
                    view.setImageDrawable(null)
                }
            }
            return
        }
        val request = picasso.load(url)
        if (fresh) {
            request.memoryPolicy(MemoryPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_CACHE)
        }
        when (view) {
            is Target -> request.into(view)
            is ImageView -> request.into(view)
        }
    }

    @JvmStatic
    fun bindTextColor(view: TextView, color: String?) {
        parseColor(color)?.let { view.setTextColor(it) }
    }

    @JvmStatic
    fun bindTintColor(view: ImageView, color: String?) {
        parseColor(color)?.let { view.imageTintList = ColorStateList.valueOf(it) }
    }

    /** A badge: the text on a rounded background filled with the colour. */
    @JvmStatic
    fun bindColoredBadge(view: TextView, color: String?) {
        val c = parseColor(color) ?: return
        view.background = rounded(view).apply { setColor(c) }
    }

    /** A tag: the text and a rounded outline in the colour. */
    @JvmStatic
    fun bindColoredTag(view: TextView, color: String?) {
        val c = parseColor(color) ?: return
        view.setTextColor(c)
        view.background = rounded(view).apply {
            setColor(Color.TRANSPARENT)
            setStroke(dp(view, 1f).toInt(), c)
        }
    }

    @JvmStatic
    fun setBackgroundDrawable(view: TextView, drawableRes: Int) {
        view.setBackgroundResource(drawableRes)
    }

    @JvmStatic
    fun setImageResource(view: ImageView, drawableRes: Int) {
        view.setImageResource(drawableRes)
    }

    /**
     * Shows the theme's touch ripple over the view, or none when reserved is true (the reserve
     * button of the read dialog is not clickable once reserved).
     */
    @JvmStatic
    fun setRippleEffect(view: View, reserved: Boolean) {
        if (reserved) {
            view.foreground = null
            return
        }
        val value = TypedValue()
        if (view.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)) {
            view.foreground = ContextCompat.getDrawable(view.context, value.resourceId)
        }
    }

    /** Colour value; 0 (a colour variable not set yet) leaves the text colour as it is. */
    @JvmStatic
    fun setTextColor(view: TextView, color: Int) {
        if (color != 0) {
            view.setTextColor(color)
        }
    }

    /** Colour resource id; 0 leaves the text colour as it is. */
    @JvmStatic
    fun setTextResColor(view: TextView, colorRes: Int) {
        if (colorRes != 0) {
            view.setTextColor(ContextCompat.getColor(view.context, colorRes))
        }
    }

    /**
     * Colour value: tints an image view's image, or another view's background (filled with the
     * colour when it has none). 0 leaves the view as it is.
     */
    @JvmStatic
    fun setTintColor(view: View, color: Int) {
        if (color == 0) {
            return
        }
        when {
            view is ImageView -> view.imageTintList = ColorStateList.valueOf(color)
            view.background != null -> view.backgroundTintList = ColorStateList.valueOf(color)
            else -> view.setBackgroundColor(color)
        }
    }

    private fun parseColor(color: String?): Int? {
        if (color.isNullOrBlank()) {
            return null
        }
        val hex = color.trim()
        return try {
            Color.parseColor(if (hex.startsWith("#")) hex else "#$hex")
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    private fun rounded(view: View) = GradientDrawable().apply { cornerRadius = dp(view, 4f) }

    private fun dp(view: View, value: Float) =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, view.resources.displayMetrics)
}
