/*
 * An image view that also acts as a Picasso Target and keeps its height tied to its width. XML
 * attributes give the cover type and a blur flag. onBitmapLoaded shows the bitmap either blurred
 * or as is. onMeasure then picks a height-to-width ratio from coverType and sets the height to the
 * measured width times that ratio.
 */
package jp.lorvavo.evredex.mangapf.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import com.joooonho.SelectableRoundedImageView
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import jp.lorvavo.evredex.mangapf.R
import jp.wasabeef.blurry.Blurry

/**
 * アスペクト比を保ったImageView
 */
class ComicCoverImageView : SelectableRoundedImageView, Target {


    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?){
        // Blurring uses radius 12 with sampling 2 and draws the result into this view instead of
        // calling setImageBitmap.
        if(blur){
            Blurry.with(context)
                    .radius(12)
                    .sampling(2)
                    .from(bitmap)
                    .into(this)
        }else{
            setImageBitmap(bitmap)
        }
    }

    /**
     * Failure and the start of a load leave whatever image is already set.
     */
    override fun onBitmapFailed(errorDrawable: Drawable?) {
    }

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
    }

    /**
     * Chooses the ratio in onMeasure. It is 0, which means square, when built with the
     * context-only constructor, which skips initView.
     */
    var coverType: Int = 0

    var blur : Boolean = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context,attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        initView(context, attrs, defStyleAttr)
    }

    /**
     * layout属性からサイズタイプとぼかしの有無を読み取る
     */
    fun initView(context: Context, attrs: AttributeSet,  defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.ComicCoverImageView, defStyleAttr, 0)

        // The styleable's index 1 gives the cover type and index 0 the blur flag, so these indices
        // must follow the styleable's declared order.
        coverType = typedArray.getInt(1, 0)
        blur = typedArray.getBoolean(0, false)

        typedArray.recycle()
    }



    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int){
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        //AspectRatios
        val height : Int
        // The ratio is height over width. Codes 13 and 3 share 0.3125, and any unlisted code falls
        // back to square.
        val emphasisRatio = when(coverType){
            GRID_TYPE_VERTICAL              -> {1.4f}
            GRID_TYPE_BANNER                -> {0.625f}
            GRID_TYPE_MINI_BANNER, 13       -> {0.3125f}
            GRID_TYPE_THIN_BANNER           -> {0.16f}
            GRID_TYPE_SPLASH                -> {1.2f}
            GRID_TYPE_SQUARE                -> {1f}
            GRID_TYPE_TOUR_BANNER           -> {0.625f}
            GRID_TYPE_NOTIFICATION_BANNER   -> {1.1733333f}
            8                               -> {0.5f}
            9                               -> {0.3128655f}
            10                              -> {1.3333334f}
            11                              -> {0.5625f}
            12                              -> {0.75f}
            14                              -> {0.15625f}
            15                              -> {0.59555554f}
            16                              -> {0.50333333f}
            else                            -> {1f}
        }

        // The width is kept from super's measure. For example, 400 wide with VERTICAL gives 560,
        // and 333 wide with BANNER gives 208.125, which truncates to 208.
        height = (measuredWidth * emphasisRatio).toInt()
        setMeasuredDimension(measuredWidth, height)
    }


    companion object {
        const val GRID_TYPE_SQUARE = 0
        const val GRID_TYPE_VERTICAL = 1
        const val GRID_TYPE_BANNER = 2
        const val GRID_TYPE_MINI_BANNER = 3
        const val GRID_TYPE_THIN_BANNER = 4
        const val GRID_TYPE_SPLASH = 5
        const val GRID_TYPE_TOUR_BANNER = 6
        const val GRID_TYPE_NOTIFICATION_BANNER = 7
    }
}
