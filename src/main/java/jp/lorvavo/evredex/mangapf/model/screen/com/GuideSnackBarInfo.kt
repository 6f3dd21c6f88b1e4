/*
 * Shows a snackbar that stays until dismissed, with a transparent background, whose default
 * content is replaced by the comic_guide_snackbar data-binding layout bound to this object. show
 * attaches the snackbar to the given view, or to the activity's content view when layoutId is
 * null, then removes the default children and inflates the custom layout. It then binds a
 * presenter that passes action and cancel on to the optional interaction before dismissing.
 */
package jp.lorvavo.evredex.mangapf.model.screen.com

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.google.android.material.snackbar.Snackbar

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.ComicGuideSnackbarBinding
import jp.lorvavo.evredex.mangapf.presenters.top.home.SnackBarInteraction

class GuideSnackBarInfo (
    val title: String,
    val iconUrl: String,
    val interaction: SnackBarInteraction? = null
) {
    fun show(activity: Activity, layoutId: Int? = null) {
        val objLayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // LENGTH_INDEFINITE keeps the snackbar visible until onAction or onCancel dismisses it;
        // the empty text never shows because the default views are removed.
        val snackBar = Snackbar.make(
            activity.findViewById(layoutId ?: android.R.id.content),
            "",
            Snackbar.LENGTH_INDEFINITE
        )
        val layout = snackBar.view as Snackbar.SnackbarLayout
        // Removes the built-in message and action views, so only the inflated layout appears.
        layout.removeAllViews()

        layout.setPadding(0, 0, 0, 0)
        // Fully transparent, so only what the custom layout draws is visible.
        layout.setBackgroundColor(0x00000000)

        val inflater = LayoutInflater.from(activity)
        // Inflated with attachToRoot false so that addView can apply the MATCH_PARENT width params
        // below.
        val binding = DataBindingUtil.inflate<ComicGuideSnackbarBinding>(
            inflater,
            R.layout.comic_guide_snackbar,
            layout,
            false
        )

        layout.addView(binding.root, objLayoutParams)
        binding.data = this
        // Dismisses the snackbar after either callback, even when interaction is null.
        binding.presenter = object : SnackBarInteraction {
            override fun onAction() {
                interaction?.onAction()
                snackBar.dismiss()
            }

            override fun onCancel() {
                interaction?.onCancel()
                snackBar.dismiss()
            }
        }
        snackBar.show()
    }
}
