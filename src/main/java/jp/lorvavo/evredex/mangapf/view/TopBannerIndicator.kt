/*
 * Custom FrameLayout that inflates a one-image layout into itself and switches that image's
 * background between active and inactive drawables. Every constructor runs initializeViews, so the
 * image is bound before toggleIndicator can use it. toggleIndicator compares the request with the
 * stored isActive flag and changes the background only when they differ.
 */
package jp.lorvavo.evredex.mangapf.view

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.bindView
import kotlin.properties.Delegates

class TopBannerIndicator : FrameLayout {

    constructor(context: Context) : super(context) {
        initializeViews(context)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initializeViews(context)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        initializeViews(context)
    }

    /**
     * The four-argument FrameLayout constructor exists only from Lollipop on; the annotation stops
     * lint flagging this call.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attributeSet, defStyleAttr, defStyleRes) {
        initializeViews(context)
    }

    /**
     * Reading this before initializeViews assigns it throws IllegalStateException.
     */
    private var indicatorImageView: ImageView by Delegates.notNull()

    private fun initializeViews(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.v3_top_banner_indicator, this)
        indicatorImageView = bindView(R.id.indicator_image_view)
    }

    /**
     * Starts false, so toggleIndicator(false) before any true call returns early and keeps the
     * layout's own background.
     */
    private var isActive: Boolean = false

    fun toggleIndicator(isSelected: Boolean) {
        if (isActive == isSelected) {
            return
        }

        if (isSelected) {
            indicatorImageView.setBackgroundResource(R.drawable.v3_top_banner_indicator_active)
        } else {
            indicatorImageView.setBackgroundResource(R.drawable.v3_top_banner_indicator)
        }

        isActive = isSelected
    }
}
