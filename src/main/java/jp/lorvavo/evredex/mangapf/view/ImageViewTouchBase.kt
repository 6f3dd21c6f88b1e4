/*
 * Shows a drawable through ImageView's MATRIX scale type as the product of two matrices.
 * updateBaseMatrix rebuilds baseMatrix from the view size, the image size and displayType, while
 * zoomTo, panBy and resetZoom change suppMatrix. Each of these ends in applyMatrix, which maps the
 * image bounds, shifts suppMatrix so the image is centred or leaves no gap, and hands the product
 * to the view. Because scale reads suppMatrix alone, the zoom limits are relative to the fitted
 * image.
 */
package jp.lorvavo.evredex.mangapf.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.widget.ImageView

/**
 * 拡大・移動できる画像表示の基底。
 * The shown matrix is the base matrix (how the image is fitted into the view, by displayType)
 * followed by the user's zoom and pan (suppMatrix). Scale 1 is the fitted image.
 */
open class ImageViewTouchBase @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    enum class DisplayType {
        /** 画像を元の大きさで表示する */
        NONE,
        /** 画像をビューに収まるよう拡大・縮小する */
        FIT_TO_SCREEN,
        /** ビューより大きい画像だけ縮小する */
        FIT_IF_BIGGER
    }

    protected val baseMatrix = Matrix()
    protected val suppMatrix = Matrix()
    /**
     * getImageViewMatrix returns this same object each time, so every call overwrites what the
     * previous caller received.
     */
    private val displayMatrix = Matrix()
    /**
     * A scratch buffer reused by every read of scale, so no array is allocated per call.
     */
    private val matrixValues = FloatArray(9)

    var minScale = 1f
        protected set
    var maxScale = 3f
        protected set

    var displayType = DisplayType.FIT_IF_BIGGER
        set(value) {
            if (field != value) {
                field = value
                // The user's zoom and pan were relative to the old fitting, so they are dropped
                // before the base is rebuilt.
                suppMatrix.reset()
                updateBaseMatrix()
            }
        }

    init {
        // ImageView applies imageMatrix only with the MATRIX scale type.
        scaleType = ScaleType.MATRIX
    }

    /**
     * 画像を設定する。matrixがあれば最初の拡大・移動として使い、拡大率はminZoom..maxZoomに収める
     */
    fun setImageBitmap(bitmap: Bitmap?, matrix: Matrix?, minZoom: Float, maxZoom: Float) {
        // The drawable is set first because updateBaseMatrix reads its intrinsic size. A null
        // bitmap clears the image.
        super.setImageDrawable(bitmap?.let { BitmapDrawable(resources, it) })
        minScale = minZoom
        maxScale = maxZoom
        suppMatrix.reset()
        // The given matrix is only a starting point: applyMatrix, reached through
        // updateBaseMatrix, may still shift it to close gaps.
        matrix?.let { suppMatrix.set(it) }
        updateBaseMatrix()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            // Only a change of size or position rebuilds the fitting, and the user's zoom and pan
            // are kept.
            updateBaseMatrix()
        }
    }

    /** 現在の拡大率(1がdisplayTypeに合わせた大きさ) */
    val scale: Float
        get() {
            suppMatrix.getValues(matrixValues)
            // The x scale stands for the zoom because zoomTo scales both axes by the same factor.
            return matrixValues[Matrix.MSCALE_X]
        }

    /** 表示中の画像の範囲(ビュー座標)。画像がなければnull */
    fun getBitmapRect(): RectF? {
        val drawable = drawable ?: return null
        val rect = RectF(0f, 0f, drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
        getImageViewMatrix().mapRect(rect)
        return rect
    }

    protected fun getImageViewMatrix(): Matrix {
        displayMatrix.set(baseMatrix)
        // postConcat applies suppMatrix after baseMatrix, so zoom and pan act in view pixels on
        // the already fitted image.
        displayMatrix.postConcat(suppMatrix)
        return displayMatrix
    }

    /**
     * (centerX, centerY)を中心にscaleへ拡大・縮小する。拡大率はminScale..maxScaleに収める
     */
    fun zoomTo(scale: Float, centerX: Float, centerY: Float) {
        val target = scale.coerceIn(minScale, maxScale)
        // The ratio turns an absolute target into a relative step. At scale 1.5 with a target of
        // 3, delta is 2, so postScale about the focus point doubles the current zoom. A target
        // already at its limit gives 1 and leaves the image unchanged.
        val delta = target / this.scale
        suppMatrix.postScale(delta, delta, centerX, centerY)
        applyMatrix()
    }

    /**
     * 画像を動かす。画像がビューからはみ出した分だけ動かせる
     */
    fun panBy(dx: Float, dy: Float) {
        suppMatrix.postTranslate(dx, dy)
        applyMatrix()
    }

    /** 拡大・移動を戻す */
    fun resetZoom() {
        suppMatrix.reset()
        applyMatrix()
    }

    private fun updateBaseMatrix() {
        val drawable = drawable
        baseMatrix.reset()
        // Without an image, or before the first layout, the base stays the identity, but
        // applyMatrix still runs so imageMatrix is refreshed.
        if (drawable != null && width > 0 && height > 0) {
            val viewWidth = width.toFloat()
            val viewHeight = height.toFloat()
            val imageWidth = drawable.intrinsicWidth.toFloat()
            val imageHeight = drawable.intrinsicHeight.toFloat()
            // For example, a 1000x2000 image in a 500x800 view gives ratios 0.5 and 0.4, so
            // fitScale is 0.4 and the image shows at 400x800. A 200x300 image gives 2.5, which
            // FIT_IF_BIGGER caps at 1.
            val fitScale = Math.min(viewWidth / imageWidth, viewHeight / imageHeight)
            val scale = when (displayType) {
                DisplayType.NONE -> 1f
                DisplayType.FIT_TO_SCREEN -> fitScale
                DisplayType.FIT_IF_BIGGER -> Math.min(1f, fitScale)
            }
            baseMatrix.postScale(scale, scale)
            // Centring in that example shifts the 400-wide image right by (500 - 400) / 2 = 50 and
            // leaves y at 0.
            baseMatrix.postTranslate((viewWidth - imageWidth * scale) / 2f, (viewHeight - imageHeight * scale) / 2f)
        }
        applyMatrix()
    }

    /**
     * Keeps the image where it covers the view: an image smaller than the view on one axis is
     * centred on it, a larger one may not leave a gap at either edge.
     */
    private fun applyMatrix() {
        val rect = getBitmapRect()
        if (rect != null && width > 0 && height > 0) {
            val dx = correction(rect.left, rect.right, width.toFloat())
            val dy = correction(rect.top, rect.bottom, height.toFloat())
            // The correction is posted after the user's change, so it is in view pixels. Being a
            // translation, it leaves MSCALE_X and therefore scale unchanged.
            suppMatrix.postTranslate(dx, dy)
        }
        imageMatrix = getImageViewMatrix()
        invalidate()
    }

    private fun correction(start: Float, end: Float, size: Float): Float {
        val length = end - start
        // One axis at a time. If the image is shorter than the view, the gaps are made equal:
        // start 30, length 400 and size 500 give 50 - 30 = 20. If it is longer, whichever edge
        // shows a gap is pulled back; both edges cannot show one at once.
        return when {
            length <= size -> (size - length) / 2f - start
            start > 0 -> -start
            end < size -> size - end
            else -> 0f
        }
    }
}
