/*
 * Fetches modal definitions from a server, picks at most one event for a trigger using launch
 * counters and flags kept in SharedPreferences, and shows it as a full-screen or normal dialog.
 * init must run first: it stores the context and preferences, raises the app launch counter and
 * sets inited, and without it show only logs an error. show decides from the cached modal list
 * once loaded, reports the call as ignored while a fetch is running, or else starts loadJellyfish.
 * The fetch's response handler stores the list, sets loaded and then calls showDialog. showDialog
 * asks getEventToShow for an event and passes it to showJellyDialog, which marks the event as
 * shown once the dialog appears.
 */
package jp.evredex.jellyfish

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.AsyncTask
import android.util.Log
import android.view.ViewGroup

import jp.evredex.jellyfish.com.APP_LAUNCH_TIMES
import jp.evredex.jellyfish.com.DIALOG_IS_OK_CLICKED
import jp.evredex.jellyfish.com.DIALOG_IS_SHOWED
import jp.evredex.jellyfish.com.DIALOG_LAUNCH_TIMES
import jp.evredex.jellyfish.com.PREFERENCE_KEY
import jp.evredex.jellyfish.custom_view_parent.FullScreenDialog
import jp.evredex.jellyfish.custom_view_parent.NormalScreenDialog
import jp.evredex.jellyfish.model.Action.Behavior
import jp.evredex.jellyfish.model.Action.Target
import jp.evredex.jellyfish.model.Body
import jp.evredex.jellyfish.model.Event
import jp.evredex.jellyfish.model.Modal
import jp.evredex.jellyfish.network.JellyFetcher
import jp.evredex.jellyfish.network.JellyfishResponseCallback
import jp.evredex.jellyfish.util.JFUI
import jp.evredex.jellyfish.util.logd

class Jellyfish {

    private val TAG = Jellyfish::class.java.name
    private val resource = "modal"
    private var jellyfishId: String? = null
    private var versionCode: String? = null
    private var appLaunchTimes: Int = 0
    private var inited: Boolean = false
    /**
     * Holds the last started fetch; show checks its status so a second show during a RUNNING fetch
     * does not start another request.
     */
    private var jellyFetcher: AsyncTask<Void, Void, List<Modal>?>? = null
    private var context: Context? = null
    /**
     * Set to true only by the fetch response handler; init resets it to false, so the next show
     * after a re-init fetches again.
     */
    private var loaded: Boolean = false
    private var pref: SharedPreferences? = null

    /**
     * Null until a response arrives, and stays null if the response itself was null, although
     * loaded still becomes true.
     */
    var modalList: List<Modal>? = null

    /**
     * Jellyfishを使う準備をする
     */
    fun init(context: Context, jellyfishId: String) {
        // Any exception, such as getPackageInfo failing, is swallowed before inited is set, so
        // inited keeps its previous value.
        try {
            this.context = context
            this.pref = context.getSharedPreferences(PREFERENCE_KEY, Context.MODE_PRIVATE)
            this.jellyfishId = jellyfishId
            this.loaded = false
            // The versionName string, not the numeric version code, is what gets passed to the
            // fetcher.
            this.versionCode = context.packageManager.getPackageInfo(context.packageName, 0).versionName
            // The counter persists across process starts and each init call counts as one launch,
            // so the very first init yields 1, the value FIRST_BOOT events test for; calling init
            // twice in one session counts twice.
            this.appLaunchTimes = pref!!.getInt(APP_LAUNCH_TIMES, 0) + 1
            pref!!.edit().putInt(APP_LAUNCH_TIMES, appLaunchTimes).apply()
            this.inited = true
            Log.d(TAG, "inited!!")
        } catch (e: Exception) {
        }
    }

    /**
     * dialogを表示する処理
     *
     * @param trigger 表示するイベントを選ぶトリガー
     */
    fun show(trigger: String, context: Activity,
             jellyfishCallback: JellyfishCallback? = null) {
        // ここで切り替え
        logd("ASDF jelly fish show inited? -> $inited")
        if (inited) {
            try {
                logd("ASDF jelly fish show loaded? -> $loaded")
                // やることは二つある。modalを表示する、または必要であればmodalをsetする
                // modalがセットされたローディング状態かモーダルが表示された状態かの判別
                if (loaded) {
                    // modalが表示されたときないときもある
                    logd("ASDF jelly fish show loaded? -> $loaded")
                    // Once loaded, every later show uses the cached list, and no new fetch happens
                    // until init resets loaded.
                    showDialog(trigger, jellyfishCallback, context)
                } else if (jellyFetcher?.status == AsyncTask.Status.RUNNING) {
                    // A fetch is already in progress; its result handler decides the dialog.
                    jellyfishCallback?.onJellyfishIgnored()
                } else {
                    // jellyfishCallbackがここで必要になってくる
                    loadJellyfish(trigger, context, jellyfishCallback, true)
                }
            } catch (e: Exception) {
                // The exception is only printed; the caller's callback is not notified.
                e.printStackTrace()
            }
        } else {
            Log.e(TAG, "Plaese initialize Jellyfish first before you execute show().")
        }
    }

    /**
     * JellyFetcherでサーバーからモーダルを取得し、受信後にonReceiveResponseでdialogの表示を判定する。
     */
    private fun loadJellyfish(trigger: String,
                              context: Activity,
                              jellyfishCallback: JellyfishCallback?,
                              showAfterLoaded: Boolean = false) {
        logd("TKC loadJellyfish jellyfish callback -> $jellyfishCallback")
        if (!inited) {
            Log.w(TAG, "loadJellyfish : jellyfish is not inited.")
            return
        }
        logd("TKC before fetch callback-> $jellyfishCallback")
        // The anonymous response callback captures this call's trigger, Activity and
        // jellyfishCallback, so the dialog appears on the Activity that asked, even if the
        // response comes later.
        jellyFetcher = JellyFetcher(versionCode, jellyfishId, resource,
                object : JellyfishResponseCallback {
                    override fun onReceiveResponse(output: List<Modal>?) {
                        // 受信したモーダルを保存してloadedをtrueにする。
                        modalList = output
                        // loaded becomes true even for a null response; later shows then go
                        // straight to showDialog, where getEventToShow returns null and the caller
                        // receives onJellyfishIgnored.
                        loaded = true
                        output?.forEach {
                            it.events?.forEach {
                                Log.d("TKC", "EVENT ${it.id}->${it.body.title}")
                            }
                        }
                        // callbackがあるときはmodeleListを渡す
                        // userがこの画面の表示に用いたmodelをわかるため
                        logd("TKC onReceiveResponse jellyfish callback $jellyfishCallback")
                        // onDataLoaded fires only when both a callback and a non-null list exist.
                        jellyfishCallback?.let { callback ->
                            output?.let { callback.onDataLoaded(it) }
                        }
                        // Only show passes true here; with the default false the list is cached
                        // without showing anything.
                        if (showAfterLoaded) {
                            showDialog(trigger, jellyfishCallback, context)
                        }
                    }
                }).execute()
    }

    private fun showDialog(trigger: String, callback: JellyfishCallback?, context: Activity) {
        logd("ASDF showdialog")
        if (!loaded) {
            // ロードされていない場合は何もしない
            logd("ASDF showdialog loaded? -> $loaded")
            return
        }
        // If getEventToShow returns null, the let yields null and the elvis calls
        // onJellyfishIgnored; otherwise showJellyDialog returns Unit, so nothing is reported as
        // ignored. A no-op callback is supplied when the caller gave none, because the dialog
        // needs a non-null listener.
        getEventToShow(modalList, trigger, callback)?.let { event ->
            showJellyDialog(event, context, callback ?: object : JellyfishCallback {
                override fun onClickOk(action: String) {}
                override fun onDialogDetached() {}
                override fun onJellyfishIgnored() {}
                override fun onClickDestructive() {}
                override fun onClickCancel() {}
                override fun onShowDialog(body: Body) {}
            })
        }.also { logd("ASDF TKC 表示するイベントは $it") } ?: callback?.onJellyfishIgnored()
        logd("ASDF 17. 表示すべきイベントが無い。")
    }

    /**
     * Looks at modals whose trigger matches, in list order, filters each modal's events, and
     * returns the first remaining event of the first modal that keeps one, or null.
     */
    private fun getEventToShow(modalList: List<Modal>?,
                               trigger: String,
                               jellyfishCallback: JellyfishCallback?): Event? {
        logd("ASDF 1.ダイアログ表示すべきイベントが存在するか調べます")
        logd("ASDF 2.SDKが初期化されてる？-> $inited modalList->$modalList")
        // jellyfishが初期化されてるか？からはじまってイベントを一つずつ見てます
        if (inited && modalList != null) {
            // One entry per matching modal; a modal whose events list is null contributes a null
            // entry that the loop below skips.
            val actualEvents = mutableListOf<List<Event>?>()
            modalList.let { list ->
                val filteredList = list.filter {
                    logd("ASDF 3.トリガーが一致するmodalを抽出 trigger ->$trigger")
                    it.trigger == trigger
                }
                filteredList.mapTo(actualEvents) { modal ->
                    logd("ASDF 4. 一致するトリガーがあった $trigger")
                    modal.events
                }
                for (events in actualEvents) {
                    logd("ASDF 5.イベントを一つずつみていく")
                    // Removals go to this copy so that the forEach over the original list is not
                    // disturbed; only the copy is checked after the loop.
                    var mutableEvents = events?.toMutableList()
                    events?.forEach { event ->
                        logd("ASDF 6. 表示可否チェック対象イベント ${event.body.title}")
                        val isShowedKey = DIALOG_IS_SHOWED + event.id
                        val isOkClickedKey = DIALOG_IS_OK_CLICKED + event.id
                        val isShowed = pref!!.getBoolean(isShowedKey, false)
                        val isOkClicked = pref!!.getBoolean(isOkClickedKey, false)
                        // イベントIDに紐づく表示施行回数をインクリメントする。
                        val eventLaunchTimesKey = DIALOG_LAUNCH_TIMES + event.id
                        // Every event examined gets its attempt counter raised and saved, even if
                        // a filter below then drops it; events after an early return are not
                        // counted.
                        val eventLaunchTimes = pref!!.getInt(eventLaunchTimesKey, 0) + 1
                        pref!!.edit().putInt(eventLaunchTimesKey, eventLaunchTimes).apply()
                        logd("ASDF 7. アプリ起動回数 $appLaunchTimes")
                        logd("ASDF 8. 表示されたことが有る？ $isShowed")
                        logd("ASDF 9. クリックされたことが有る？ $isOkClicked")
                        // 初回起動イベントの場合
                        if (event.action.target == Target.FIRST_BOOT && (appLaunchTimes == 1) && (!isShowed) && (!isOkClicked)) {
                            logd("ASDF 10. 初回起動で初回起動イベントの場合それを返す")
                            return event
                        } else if (event.action.target == Target.FIRST_BOOT && appLaunchTimes > 1) {
                            logd("ASDF 10. 初回起動ではないので初回起動イベントを消す")
                            mutableEvents?.remove(event)
                        }
                        // 2回目以降イベントかつ、初回起動の場合
                        if (event.action.target == Target.SECOND_OR_LATER_BOOT && appLaunchTimes == 1) {
                            logd("ASDF 11. 初回起動なので2回目以降イベントを消す")
                            mutableEvents?.remove(event)
                        }
                        // 1度だけの場合かつ、1度だけ表示が過去あるとき(isShowedがtrueで)→消す。
                        logd("ASDF 12. 一度だけ表示で表示されたことが有るチェック behavior-> " + event.action?.behavior + " isShowed?->" + isShowed)
                        // ONLY_ONCE events drop out after any earlier display, whether or not OK
                        // was clicked.
                        if (event.action?.behavior == Behavior.ONLY_ONCE && isShowed) {
                            logd("ASDF 12-1.一度だけ表示で表示されたことが有るので消す")
                            mutableEvents?.remove(event)
                        }
                        logd("ASDF 13.飛んだら表示しないで飛んだことが有るチェック behavior->" + event.action?.behavior + " isOkClicked?->" + isOkClicked)
                        // behaviorが飛んだら無視の場合かつ一度でもオーケーが押されたら消す。
                        if (event.action?.behavior == Behavior.UNTIL_CHECKED && isOkClicked) {
                            logd("ASDF 13-1 飛んだら表示しないで飛んだことが有るので消す")
                            mutableEvents?.remove(event)
                        }
                        // 表示間隔をチェックする
                        // 表示間隔が0の場合は表示間隔チェックしないで、1の場合表示施行回数1で表示する
                        logd("ASDF 14.表示間隔 " + event.action?.interval + ", 表示施行回数 " + eventLaunchTimes + ", 表示する？ " + (eventLaunchTimes % (event.action?.interval!! + 1)))
                        // The modulus is interval + 1: with interval 2, attempts 1, 4 and 7 pass,
                        // while attempts 2, 3, 5 and 6 are dropped.
                        if ((event.action?.interval == 0) || (eventLaunchTimes % (event.action?.interval!! + 1) == 1)) {
                            // 表示する
                        } else {
                            logd("ASDF 14-1.今回は表示しない")
                            mutableEvents?.remove(event)
                        }
                        // 初回スキップの場合は施行回数が1のときだけ表示しない
                        logd("15. 初回スキップ？ " + event.action?.firstSkip + ", 表示施行回数 " + eventLaunchTimes)
                        // This can combine with the interval: with interval 2 and firstSkip,
                        // attempt 1 is dropped here, so the first display comes at attempt 4.
                        if (event.action?.firstSkip!! && eventLaunchTimes == 1) {
                            logd("ASDF 15-1.初回スキップで表示施行回数が1回目なので消す")
                            mutableEvents?.remove(event)
                        } else {
                            logd("ASDF 15-2.スキップ済みか2回目以降")
                        }
                    }
                    // ここで表示すべきイベントがあったら返す
                    if (mutableEvents != null && mutableEvents.isNotEmpty()) {
                        logd("ASDF 16. 表示すべきイベントがある。")
                        // The returned event's counter was raised once in the loop above.
                        return mutableEvents[0]
                    }
                }
            }
        }
        // The result is null when not inited, when the list is null, when no trigger matches, or
        // when every event was filtered out.
        return null
    }

    /**
     * Builds the dialog and its view; the dialog appears only when JFUI calls the readiness
     * callback's onReady.
     */
    private fun showJellyDialog(targetEvent: Event, context: Activity, callback: JellyfishCallback) {
        val isShowedKey = DIALOG_IS_SHOWED + targetEvent.id
        val body = targetEvent.body!!
        // NormalScreenDialogとfull screen dialogをhardcodeでnewしますから
        val dialog = when (body.images?.scale) {
            0 -> FullScreenDialog(context, body.images?.bgc!!, callback)
            else -> NormalScreenDialog(context, callback)
        }
        /*** <Callback セット> ***/
        logd("ASDF jellyfishCallback $callback")
        dialog.setCanceledOnTouchOutside(false)
        val callbackDataFetch = object : DialogDataFetchCallback {
            override fun onReady() {
                try {
                    // A finishing Activity gets no dialog and the shown flag is not saved, so
                    // ONLY_ONCE events stay eligible, although their attempt counter has already
                    // been raised.
                    if (!context.isFinishing) {
                        dialog.show()
                        callback?.onShowDialog(targetEvent.body!!)
                        // 表示されたことが有るtrueを保存しておく
                        pref!!.edit().putBoolean(isShowedKey, true).apply()
                    }
                } catch (e: Exception) {
                }
            }
        }
        // The readiness callback has to exist before this point because JFUI receives it when it
        // is constructed.
        val ui = JFUI(context, dialog, targetEvent, callback, callbackDataFetch)
        // 選択されたdialogのタイプにmatchしたjellyfishui
        val contentView = when (dialog) {
            is FullScreenDialog -> ui.createFullScreenDialogView() as? ViewGroup
            is NormalScreenDialog -> ui.createDialogView() as? ViewGroup
            else -> null
        }
        // If the builder's result is not a ViewGroup, the safe cast gives null and this line
        // throws.
        dialog.setContentView(contentView ?: throw TypeCastException("null cannot be cast to non-null type android.view.View"))
        /*** </Callback セット> ***/
    }
}
