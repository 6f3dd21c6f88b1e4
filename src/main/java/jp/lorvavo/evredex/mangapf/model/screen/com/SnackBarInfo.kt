/*
 * Displays a colored snackbar whose default content is replaced by the my_snackbar data-binding
 * layout bound to this object. level chooses the background color, and for Twitter also the
 * message text color, while actionMessage sets the duration. show attaches to the given view or to
 * the activity content view, and it swallows all touches on the snackbar. Both callbacks pass
 * through a presenter that calls the optional interaction and then dismisses the snackbar.
 */
package jp.lorvavo.evredex.mangapf.model.screen.com

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.google.android.material.snackbar.Snackbar

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.MySnackbarBinding
import jp.lorvavo.evredex.mangapf.presenters.top.home.SnackBarInteraction

class SnackBarInfo (
    val message: String,
    val iconId: Int = R.drawable.empty,
    val level: Level = Level.Info,
    val actionMessage: String? = null,
    val interaction: SnackBarInteraction? = null
) {
    enum class Level {
        Info, Warn, Error, Fatal, Twitter
    }

    /**
     * Without actionMessage the snackbar is timed with LENGTH_LONG; with one, it stays until a
     * presenter callback dismisses it.
     */
    val length: Int
        get() = if (actionMessage == null) Snackbar.LENGTH_LONG else Snackbar.LENGTH_INDEFINITE

    fun show(activity: Activity, layoutId: Int? = null) {
        val objLayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val snackBar = Snackbar.make(
            activity.findViewById(layoutId ?: android.R.id.content),
            "",
            length
        )
        val layout = snackBar.view as Snackbar.SnackbarLayout
        // Clears the built-in message and action views, so only the inflated layout shows.
        layout.removeAllViews()

        layout.setPadding(0, 0, 0, 0)
        // Info and Warn share the same light gray, while Error, Fatal and Twitter each get a
        // distinct color.
        val color =
            when (level) {
                Level.Info -> {
                    layout.resources.getColor(R.color.gray_ex_ex_light)
                }
                Level.Warn -> {
                    layout.resources.getColor(R.color.gray_ex_ex_light)
                }
                Level.Error -> {
                    layout.resources.getColor(R.color.yellow_light)
                }
                Level.Fatal -> {
                    layout.resources.getColor(R.color.radical_red)
                }
                Level.Twitter -> {
                    layout.resources.getColor(R.color.blue_dark)
                }
            }
        layout.setBackgroundColor(color)

        val inflater = LayoutInflater.from(activity)
        // Not attached on inflation, so that addView can apply the MATCH_PARENT width params.
        val binding = DataBindingUtil.inflate<MySnackbarBinding>(
            inflater,
            R.layout.my_snackbar,
            layout,
            false
        )

        // Consume all touches on the snackbar
        layout.setOnTouchListener { _, _ ->
            return@setOnTouchListener true
        }
        // Only Twitter recolors the message text, setting it to off_white over the dark blue
        // background.
        if (level == Level.Twitter) {
            binding.root.findViewById<TextView>(R.id.tvSnackBarMessage)
                .setTextColor(layout.resources.getColor(R.color.off_white))
        }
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
