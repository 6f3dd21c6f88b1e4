/*
 * Computes pixel sizes for grid items and ad slots from the default display's width minus layout
 * margins read from dimension resources. Each function reads the screen width again on every call,
 * so the results follow the current display. computeDividedWidth splits the width into equal
 * columns and supplies the banner and square thumbnail sizes; the small and large thumbnail
 * functions compute their own three-column width.
 */
package jp.lorvavo.evredex.mangapf.util

import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import jp.lorvavo.evredex.mangapf.R

class UiUtil {

    companion object {
        /**
         * Width is the screen width minus the grid margin on both sides, and height keeps a 16:9
         * ratio. For example, 1080 px with a 24 px margin gives width 1032 and height 9 * 1032 /
         * 16 = 580 after integer division.
         */
        fun computeFiveAdSize(context: Context): Point {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

            val topGridMargin = context.resources.getDimension(R.dimen.margin_top_grid_layout)

            val point = Point()
            val display = windowManager.defaultDisplay
            display.getSize(point)
            val width = (point.x - topGridMargin * 2).toInt()
            val height = 9 * width / 16
            return Point(width, height)
        }

        /**
         * Height is five eighths of the single-column width, using integer arithmetic.
         */
        fun computeBannerSize(context: Context): Point {
            val width = computeDividedWidth(1, context)
            val height = 5 * width / 8
            return Point(width, height)
        }

        fun computeHalfSizeThumbnail(context: Context): Point {
            val width = computeDividedWidth(2, context)
            return Point(width, width)
        }

        fun computeOneThirdThumbnail(context: Context): Point {
            val width = computeDividedWidth(3, context)
            return Point(width, width)
        }

        /**
         * Subtracts the grid margin twice and a small margin on each side of every column, then
         * divides by the column count. For example, width 1080, grid margin 24, small margin 8 and
         * 3 columns give (1080 - 48 - 48) / 3 = 328.
         */
        fun computeDividedWidth(dividisionNum: Int, context: Context): Int {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

            val topGridMargin = context.resources.getDimension(R.dimen.margin_top_grid_layout)
            val smallMargin = context.resources.getDimension(R.dimen.margin_small)

            val point = Point()
            val display = windowManager.defaultDisplay
            display.getSize(point)

            return ((point.x.toFloat() - topGridMargin * 2f - 2f * smallMargin * dividisionNum.toFloat()) / dividisionNum.toFloat()).toInt()
        }

        /**
         * Spans two small thumbnails plus their gaps as (small + smallMargin) * 2; a small size of
         * 328 with margin 8 gives 672.
         */
        fun computeLargeSizeThumbnail(context: Context): Int {
            val smallMargin = context.resources.getDimension(R.dimen.margin_small)
            return ((Companion.computeSmallSizeThumbnail(context) + smallMargin) * 2).toInt()
        }

        /**
         * smallMargin * 6 is two margins for each of three columns, so this matches
         * computeDividedWidth(3, context). For width 1080, grid margin 24 and small margin 8, it
         * gives (1080 - 48 - 48) / 3 = 328.
         */
        fun computeSmallSizeThumbnail(context: Context): Int {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

            val topGridMargin = context.resources.getDimension(R.dimen.margin_top_grid_layout)
            val point = Point()
            val display = windowManager.defaultDisplay
            display.getSize(point)
            val smallMargin = context.resources.getDimension(R.dimen.margin_small)

            return ((point.x.toFloat() - topGridMargin * 2 - smallMargin * 6) / 3).toInt()
        }
    }
}
