/*
 * Helpers for screen-density unit conversion, touch feedback, hex parsing, color darkness and
 * turning a JSON document into Modal objects; the functions share no state and can be called in
 * any order. The JSON path reads the "modal" array, then for each modal its trigger and its
 * events, building each event from its date, view, action and body, where the body holds optional
 * images and a list of buttons. A JSONException stops parsing at once and the modals finished so
 * far are returned.
 */
package jp.evredex.jellyfish.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.util.TypedValue
import android.view.View
import jp.evredex.jellyfish.model.Action
import jp.evredex.jellyfish.model.Body
import jp.evredex.jellyfish.model.Date
import jp.evredex.jellyfish.model.DialogButton
import jp.evredex.jellyfish.model.Event
import jp.evredex.jellyfish.model.Images
import jp.evredex.jellyfish.model.Modal
import org.json.JSONException
import org.json.JSONObject

/**
 *
 * dpをpxに変換してくれる
 *
 * @param dp dp(入力)
 * @return px(出力)
 */
fun convertDpToPixel( dp : Float  , context : Context): Float{
    val resources = context.resources
    val metrics = resources.displayMetrics
    // densityDpi / 160 is the scale factor, and 160f keeps the division in floats; at 480 dpi the
    // factor is 3, so 10 dp gives 30 px.
    return dp * (metrics.densityDpi / 160f)
}
/**
 *
 * pxをdpに変換してくれる
 *
 * @param px px(入力)
 * @return dp(出力)
 */
fun convertPixelsToDp(px : Float , context : Context) : Float{
    val resources = context.resources
    val metrics = resources.displayMetrics
    // Inverse of convertDpToPixel: at 480 dpi, 30 px gives 30 / 3 = 10 dp.
    val dp = px / (metrics.densityDpi / 160f)
    return dp
}

/**
 *
 * clickしたときにエフェクトを出してくれる
 *
 * @param context contextをxmlのidから呼び出してきて渡してください
 * @param view 背景を変えるviewを渡してください
 */
fun setRipple( context: Context , view: View){
    // The background is set only from API level 11 up; on older versions the view's background is
    // left as it is.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {

        // テーマのselectableItemBackgroundを背景に設定する
        val typedValue = TypedValue()
        // resolveRefs is true so typedValue.resourceId holds the drawable resource the theme
        // attribute points to, which setBackgroundResource needs.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground,
                typedValue, true)
        view.setBackgroundResource(typedValue.resourceId)
    }
}


/**
 * 大文字の16進数文字列を整数に変換する (末尾の1文字は含まない)
 * @param input 16進数の文字列
 * @return 変換した整数
 */
fun hexaStringToInteger(input : String) : Int {
    var color : Int = 0
    // The last character is skipped, and the weight length-2-i gives the second-to-last character
    // 16^0; "1A0" runs i = 0..1 and yields 1*16 + 10*1 = 26. An empty or one-character string
    // yields 0.
    for (i in 0..input.length-2){
        when(input[i]){
            'A' -> {
                color += (10 * Math.pow(16.0 , (input.length-2-i).toDouble() ) ).toInt()

            }
            'B' -> {
                color += (11 * Math.pow(16.0 , (input.length-2-i).toDouble() ) ).toInt()
            }

            'C' -> {
                color += (12 * Math.pow(16.0 , (input.length-2-i).toDouble() ) ).toInt()
            }
            'D' -> {
                color += (13 * Math.pow(16.0 , (input.length-2-i).toDouble() ) ).toInt()
            }
            'E' -> {
                color += (14 * Math.pow(16.0 , (input.length-2-i).toDouble() ) ).toInt()
            }
            'F' -> {
                color += (15 * Math.pow(16.0 , (input.length-2-i).toDouble() ) ).toInt()
            }
            else -> {

                // Digits are parsed one by one; any other character, lowercase hex letters
                // included, makes toInt throw NumberFormatException, which this function does not
                // catch.
                color += (input[i].toString().toInt() *
                        Math.pow(16.0 , (input.length-2-i).toDouble() ))
                        .toInt()

            }
        }
    }
    return color
}


/**
 * Returns an empty list when the text is not valid JSON or has no "modal" array, because both
 * cases raise JSONException and reach the catch below.
 */
fun convertModalListFromJson(jsonStr : String) : List<Modal> {
    val modalList = mutableListOf<Modal>()
    try {
        val jsonObj = JSONObject(jsonStr)

        // Getting JSON Array node
        val modalArray = jsonObj.getJSONArray("modal")

        if (modalArray == null) return modalList

        // looping through All Modals
        for (i in 0 until modalArray.length()) {

            val modalJson = modalArray.getJSONObject(i)

            // The trigger is required; a missing key throws JSONException and drops this modal and
            // every later one.
            val trigger = modalJson.getString("trigger")


            val array  = modalJson.getJSONArray("events")
            val eventList = mutableListOf<Event>()

            if (array != null) {
                // looping through All Events
                for (i in 0 until array.length()) {
                    // This loop's i shadows the outer modal index, so the outer i cannot be read
                    // inside it.
                    val c = array.getJSONObject(i)
                    "JSON -> $c".logd()
                    // id, date, view, action and body are all read with the throwing getters, so
                    // every event must carry each of these keys.
                    val id = c?.getInt("id")
                    val date = c?.getJSONObject("date")
                    val start = date?.getString("start")
                    val end = date?.getString("end")

                    val date1 = Date(
                            start ,
                            end
                    )

                    val view = c?.getInt("view")

                    val action = c?.getJSONObject("action")

                    val target = action?.getInt("target")
                    val behavior = action?.getInt("behavior")
                    val interval = action?.getInt("interval")
                    val firstSkip = action?.getInt("first_skip")

                    val action1 = Action(
                            target ,
                            behavior ,
                            interval ,
                            firstSkip
                    )
                    val body = c?.getJSONObject("body")
                    val title = body?.getString("title")
                    val message = body?.getString("message")

                    // Images are optional: any exception while reading them gives null and the
                    // event is still built.
                    val images : Images? = try {
                        val images = body?.getJSONObject("images")
                        val src = images?.getString("src")
                        val height = images?.getInt("height")
                        val width = images?.getInt("width")
                        val scale = images?.getInt("scale")
                        val bgc = images?.getString("bgc")

                        Images(
                                src ,
                                height ,
                                width ,
                                scale ,
                                bgc
                        )
                    } catch (e : Exception) {
                        null
                    }

                    // Unlike images, the button array is required; each button needs type, label,
                    // action and color, or the whole parse stops.
                    val buttonArr = body?.getJSONArray("button")
                    val button = mutableListOf<DialogButton>()

                    // looping through All Button
                    if(buttonArr != null) for (i in 0 until buttonArr.length()) {
                        // This c shadows the event object; the event's fields have already been
                        // read into locals above.
                        val c = buttonArr.getJSONObject(i)
                        val type = c.getInt("type")
                        val label = c.getString("label")
                        val action = c.getString("action")
                        val dg = c.getString("color")

                        val dialogButton = DialogButton(
                                type ,
                                label ,
                                action ,
                                dg
                        )
                        button.add(dialogButton)
                    }

                    val body1 = Body(
                            title ,
                            message ,
                            images ,
                            button
                    )

                    val event = Event(
                            id ,
                            date1 ,
                            view ,
                            action1 ,
                            body1
                    )

                    eventList += event
                }
            }

            // A modal is added only after all its events have parsed, so the list never holds a
            // half-built modal.
            val modal = Modal(trigger , eventList)

            modalList += modal
        }

    } catch (e: JSONException) {
        // The error is only logged; the caller receives the modals collected before the failure.
        Log.e(ContentValues.TAG, "Json parsing error: " + e.message)
    }

    return modalList
}


/**
 *
 * colorが超暗いかどうかの判定
 *
 * @param color ダークかどうかの判定を行う色
 */
fun isColorDark(color: Int): Boolean {
    // Luminance uses the 0.299/0.587/0.114 weights and ignores alpha; white gives darkness 0,
    // black gives 1.
    val darkness = 1.0 - (0.299 * Color.red(color) + 0.587 * Color.green(
            color
    ) + 0.114 * Color.blue(color)) / 255.0
    // Gray 128 gives darkness of about 0.498 and is not dark, while gray 127 gives about 0.502 and
    // is dark.
    return darkness >= 0.5
}
/**
 * デバッグ用のログ出力 (現在は何も出力しない)
 */
fun String.logd() { }
