/*
 * Builds a dialog's view tree from the event body: an optional image, then title, message and
 * buttons, or a full-screen variant with the image under a bottom button bar. Readiness is
 * reported through dialogDataFetchCallback.onReady, right away when there is no image or from the
 * image-load callback when there is one. Every button is wired by setButtonAction, which notifies
 * jellyfishCallback, tries to open the button's action as a URI and then dismisses the dialog; OK
 * clicks are also recorded in shared preferences under the event id. The event body and its button
 * list must be non-null, since the builders dereference them with !!.
 */
package jp.evredex.jellyfish.util

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import jp.evredex.jellyfish.DialogDataFetchCallback
import jp.evredex.jellyfish.JellyfishCallback
import jp.evredex.jellyfish.com.DIALOG_IS_OK_CLICKED
import jp.evredex.jellyfish.com.PREFERENCE_KEY
import jp.evredex.jellyfish.model.DialogButton
import jp.evredex.jellyfish.model.Event
import jp.evredex.jellyfish.network.ImageLoadCallback
import jp.evredex.jellyfish.network.ImageLoadTask

/**
 * Holds the dialog that button clicks dismiss, the event whose body supplies all content, and the
 * two callbacks that report clicks and readiness.
 */
class JFUI(val context: Context, val dialog: Dialog, val event: Event,
           private val jellyfishCallback: JellyfishCallback, val dialogDataFetchCallback: DialogDataFetchCallback) {

    fun createDialogView(): ScrollView {
        // Throws a NullPointerException if the event has no body; body.button is dereferenced the
        // same way further down.
        val body = event.body!!
        val container = ScrollView(context)
        val dialogView = LinearLayout(context)
        val viewParam = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)

        container.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT)
        dialogView.layoutParams = viewParam
        dialogView.orientation = LinearLayout.VERTICAL


        // With no image, onReady fires here during construction, before the title, message and
        // buttons are added and before the container is returned; with an image it waits for the
        // load callback.
        if (body.images != null) {
            // A non-null images object with a null src still throws here.
            val imageUrl = body.images!!.src!!
            dialogView.addView(createImageView(imageUrl))
        } else {
            // 画像はサーバから取得しないので、この時点でダイアログを表示
            dialogDataFetchCallback.onReady()
        }

        if (!body.title.isNullOrEmpty()) dialogView.addView(createTitleTextView(body.title!!))
        if (!body.message.isNullOrEmpty()) dialogView.addView(createMessageTextView(body.message!!))

        // Fewer than three buttons go in one right-aligned row and three or more are stacked; e.g.
        // 2 buttons gives the row and 3 gives the stack. The else-if condition is always true when
        // the first is false.
        if (body.button!!.size < 3) {
            logd("ASDF ボタンを追加")
            dialogView.addView(createHorizontalButtons())
        } else if (body.button!!.size >= 3) {
            dialogView.addView(createVerticalButtons())
        }

        container.addView(dialogView)
        return container
    }

    /**
     * Fills the parent; the image covers the whole area and the button bar is pinned to its bottom
     * edge.
     */
    fun createFullScreenDialogView():RelativeLayout {
        val container = RelativeLayout(context)
        container.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT)

        if (event.body!!.images != null) {
            val imageUrl = event.body!!.images!!.src!!
            container.addView(createFullScreenImageView(imageUrl))
        } else {
            dialogDataFetchCallback.onReady()
        }
        // Added after the image, so the RelativeLayout draws the bar on top of it.
        container.addView(createFullScreenButtons(event))

        return container
    }

    private fun createImageView(url: String): ImageView {
        val imageView = ImageView(context)

        logd("ASDF createImageView $url , $imageView")
        // The task is given the URL, the target view and a callback; readiness for the image case
        // is reported only from onImageLoaded.
        ImageLoadTask(url, imageView, object : ImageLoadCallback {
            override fun onImageLoaded() {
                dialogDataFetchCallback.onReady()
            }
        }).execute()


        imageView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT)
        // Lets the view resize its bounds to keep the drawable's aspect ratio at full width.
        imageView.adjustViewBounds = true

        return imageView
    }

    fun createFullScreenImageView(url: String): ImageView {
        logd("ASDF full screen image view $url")
        val imageView = ImageView(context)

        ImageLoadTask(url, imageView, object : ImageLoadCallback {
            override fun onImageLoaded() {
                dialogDataFetchCallback.onReady()
            }
        }).execute()

        val imageViewParam = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        imageViewParam.addRule(RelativeLayout.CENTER_IN_PARENT)
        imageView.layoutParams = imageViewParam
        // FIT_CENTER scales the whole image to fit inside the view, keeping its aspect ratio, and
        // centres it.
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER

        return imageView
    }

    fun createTitleTextView(title: String): TextView {
        val textView = TextView(context)
        // The text colour is set after the appearance so that the black overrides whatever colour
        // the style supplies.
        textView.setTextAppearance(context, android.R.style.TextAppearance_DeviceDefault_DialogWindowTitle)
        textView.setTextColor(0xFF000000.toInt())
        textView.maxLines = 1

        val param = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        // 24dp margins on the left, top and right, and 20dp below to separate the title from the
        // message.
        param.setMargins(
                convertDpToPixel(24.toFloat(), context).toInt(),
                convertDpToPixel(24.toFloat(), context).toInt(),
                convertDpToPixel(24.toFloat(), context).toInt(),
                convertDpToPixel(20.toFloat(), context).toInt())
        textView.layoutParams = param
        textView.text = title

        return textView
    }

    fun createMessageTextView(message: String): TextView {
        val textView = TextView(context)

        textView.setTextAppearance(context, android.R.style.TextAppearance_DeviceDefault_Widget_TextView)

        val param = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        // No top margin, because the title above already leaves 20dp below itself.
        param.setMargins(
                convertDpToPixel(24.toFloat(), context).toInt(),
                0,
                convertDpToPixel(24.toFloat(), context).toInt(),
                convertDpToPixel(24.toFloat(), context).toInt())
        textView.layoutParams = param
        textView.text = message

        return textView
    }

    fun createFullScreenButtons(event: Event):RelativeLayout {
        val relativeLayout = RelativeLayout(context)
        // ARGB colour with alpha 0x50 (80 of 255, about 31%), giving a translucent white bar over
        // the image.
        relativeLayout.background = ColorDrawable(0x50FFFFFF)
        // Full width and 72dp high; the bottom rule is added to this same params object below.
        val buttonRelativeLayoutParam =
                RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        convertDpToPixel(72.toFloat(), context).toInt())
        buttonRelativeLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        relativeLayout.layoutParams = buttonRelativeLayoutParam

        val buttonTableLayout = LinearLayout(context)
        buttonTableLayout.layoutParams =
                LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT)
        buttonTableLayout.orientation = LinearLayout.HORIZONTAL
        // Each full-screen button has weight 1, so two buttons split the width in half, and a
        // single button still takes only half.
        buttonTableLayout.weightSum = 2f


        // Two passes over the same list: CANCEL buttons first, so they sit on the left, then OK
        // buttons on the right. Buttons of any other type are not added here.
        for (btn in event.body!!.button!!) {
            when (btn.type!!) {
                DialogButton.Type.CANCEL -> buttonTableLayout.addView(createButtonFullScreen(btn, event.id!!))
                else -> {}
            }
        }

        for (btn in event.body!!.button!!) {
            when (btn.type!!) {
                DialogButton.Type.OK -> buttonTableLayout.addView(createButtonFullScreen(btn, event.id!!))
                else -> {}
            }
        }

        relativeLayout.addView(buttonTableLayout)

        // Reuses the params set above and adds ALIGN_PARENT_BOTTOM so the bar sits at the bottom
        // of the full-screen container.
        val param = relativeLayout.layoutParams as RelativeLayout.LayoutParams
        param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        relativeLayout.layoutParams = param

        return relativeLayout
    }

    fun createButtonFullScreen(button: DialogButton, id: Int): Button {
        val btn = Button(context)
        btn.maxLines = 1

        when (button.type) {
            DialogButton.Type.OK -> {
                // The colour string must be hex digits without the '#', e.g. "ff0000"; otherwise
                // Color.parseColor throws IllegalArgumentException. mutate() keeps the tint from
                // reaching other buttons that share the same background drawable state.
                btn.background.mutate().setColorFilter(Color.parseColor("#" + button.color),
                        PorterDuff.Mode.SRC_ATOP)
                btn.setTextColor(Color.parseColor("#ffffff"))
            }
            // CANCEL buttons get a white background with black text, whatever button.color holds.
            DialogButton.Type.CANCEL -> {
                btn.background.mutate().setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.SRC_ATOP)
                btn.setTextColor(Color.parseColor("#000000"))
            }
            else -> {}
        }


        // Weight 1 against the row's weightSum of 2 sets the width; the margins leave 8dp between
        // neighbours and 4dp above and below.
        val param = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT)
        param.weight = 1f
        param.setMargins(
                convertDpToPixel(8.toFloat(), context).toInt(),
                convertDpToPixel(4.toFloat(), context).toInt(),
                convertDpToPixel(8.toFloat(), context).toInt(),
                convertDpToPixel(4.toFloat(), context).toInt())

        btn.layoutParams = param
        btn.text = button.label

        setButtonAction(btn, button, id)

        return btn
    }

    /**
     * Builds a 52dp-high bar whose content-width button row is pushed to the right by the gravity
     * below.
     */
    fun createHorizontalButtons(): RelativeLayout {
        logd("ASDF 1")
        val relativeLayout = RelativeLayout(context)
        val buttonRelativeLayoutParam =
                RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        convertDpToPixel(52.toFloat(), context).toInt())
        buttonRelativeLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        relativeLayout.layoutParams = buttonRelativeLayoutParam
        relativeLayout.gravity = Gravity.RIGHT

        logd("ASDF 2")
        val buttonTableLayout = LinearLayout(context)
        buttonTableLayout.layoutParams =
                LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.MATCH_PARENT)
        buttonTableLayout.orientation = LinearLayout.HORIZONTAL

        logd("ASDF 3")
        // CANCEL buttons are added first and OK buttons second, so OK ends up rightmost. Buttons
        // of other types are not placed in this row.
        for (btn in event.body!!.button!!) {
            when (btn.type!!) {
                DialogButton.Type.CANCEL -> {
                    buttonTableLayout.addView(createButtonForHorizontal(btn, event.id!!))
                    logd("ASDF キャンセルボタンを追加しました")
                }
                else -> {}
            }
        }

        logd("ASDF 4 ${event.body}, ${event.body!!.button}")
        for (btn in event.body!!.button!!) {
            logd("ASDF 4-1")
            when (btn.type!!) {
                DialogButton.Type.OK -> {
                    logd("ASDF 4-2")
                    val button = createButtonForHorizontal(btn, event.id!!)
                    logd("ASDF OKボタンを追加しました")
                    buttonTableLayout.addView(button)
                }
                else -> {}
            }
        }

        relativeLayout.addView(buttonTableLayout)
        return relativeLayout
    }

    /**
     * Stacks OK buttons on top and CANCEL buttons below them, right-aligned. Other types are left
     * out.
     */
    fun createVerticalButtons(): LinearLayout {
        val linearLayout = LinearLayout(context)
        linearLayout.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        linearLayout.orientation = LinearLayout.VERTICAL
        linearLayout.gravity = Gravity.RIGHT

        for (btn in event.body!!.button!!) {
            when (btn.type!!) {
                DialogButton.Type.OK -> linearLayout.addView(createButtonForVertical(btn, event.id!!))
                else -> {}
            }
        }

        for (btn in event.body!!.button!!) {
            when (btn.type!!) {
                DialogButton.Type.CANCEL -> linearLayout.addView(createButtonForVertical(btn, event.id!!))
                else -> {}
            }
        }

        return linearLayout
    }

    fun createButtonForHorizontal(button: DialogButton, id: Int): Button {
        val btn = Button(this.context)
        btn.maxLines = 1
        // Transparent background, so only the text, coloured from button.color, marks the button.
        btn.background = ColorDrawable(0x00FFFFFF)
        btn.setTextColor(Color.parseColor("#" + button.color))

        // Shows a faint highlight (alpha 0x30) while the button is pressed and clears it on
        // release or cancel. Returning false leaves the event unconsumed, so the Button's own
        // handling still runs and onClick still fires.
        btn.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        btn.background = ColorDrawable(0x30FAFAFA)
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        btn.background = ColorDrawable(0x00FFFFFF)
                    }
                }

                return false
            }
        })

        val param = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        // Only a right margin of 8dp, which spaces the buttons in the row.
        param.setMargins(
                0,
                0,
                convertDpToPixel(8.toFloat(), context).toInt(),
                0)

        btn.layoutParams = param
        btn.text = button.label

        logd("ASDF ボタンのアクションを追加")

        setButtonAction(btn, button, id)

        logd("ASDF ボタンの生成が完了")

        return btn
    }

    fun createButtonForVertical(button: DialogButton, id: Int): Button {
        val btn = Button(context)
        btn.maxLines = 1
        btn.background = ColorDrawable(0x00FFFFFF)
        btn.setTextColor(Color.parseColor("#" + button.color))

        btn.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        btn.background = ColorDrawable(0x30FAFAFA)
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        btn.background = ColorDrawable(0x00FFFFFF)
                    }
                }

                return false
            }
        })

        val param = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        // 8dp on the left, right and bottom, so stacked buttons stay apart.
        param.setMargins(
                convertDpToPixel(8.toFloat(), context).toInt(),
                0,
                convertDpToPixel(8.toFloat(), context).toInt(),
                convertDpToPixel(8.toFloat(), context).toInt())

        btn.layoutParams = param
        btn.text = button.label

        setButtonAction(btn, button, id)

        return btn
    }

    /**
     * Chooses the click behaviour from button.type; a button of any other type gets no click
     * listener. The id is used only for the OK preference key.
     */
    private fun setButtonAction(btn: Button, button: DialogButton, id: Int) {
        val pref = context.getSharedPreferences(PREFERENCE_KEY, Context.MODE_PRIVATE)
        // The key is the constant followed by the event id, e.g. id 42 gives DIALOG_IS_OK_CLICKED
        // + "42", so each event keeps its own flag.
        val keyIsOkClicked = DIALOG_IS_OK_CLICKED + id

        when (button.type!!) {
            DialogButton.Type.OK -> {
                logd("ASDF ボタンの種別がOK")
                btn.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The flag is written before the callback runs; apply() commits it to
                        // memory at once and writes to disk in the background.
                        pref.edit().putBoolean(keyIsOkClicked, true).
                                apply()
                        logd("ASDF ボタンの種別がOK - クリックされた時の動作")
                        // A null action reaches the callback as an empty string.
                        jellyfishCallback.onClickOk(button.action.orEmpty())
                        // Any failure to parse or launch the action, such as a null action or no
                        // activity able to handle it, is swallowed, so the dialog is still
                        // dismissed.
                        try {
                            logd("ASDF ボタンの種別がOK - クリックされた時の動作 - 遷移")
                            context.startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(button.action)))
                        } catch(e: Exception) {
                        }
                        logd("ASDF ボタンの種別がOK - クリックされた時の動作 - ダイアログ消す")
                        dialog.dismiss()
                    }
                })
            }

            // Unlike OK, CANCEL records nothing in the preferences.
            DialogButton.Type.CANCEL -> btn.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    jellyfishCallback.onClickCancel()
                    try {
                        context.startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(button.action)))
                    } catch(e: Exception) {
                    }
                    dialog.dismiss()
                }
            })

            // Same sequence as CANCEL but reports through onClickDestructive.
            DialogButton.Type.DESTROY -> {
                btn.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        jellyfishCallback.onClickDestructive()
                        try {
                            context.startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(button.action)))
                        } catch(e: Exception) {
                        }
                        dialog.dismiss()
                    }
                })
            }
            else -> {}
        }
    }
}
