/*
 * Records user analytics in Firebase Analytics. Screen views, ordinary events and error events are
 * all logged under one event name, "user_action", and only their category, action, label and
 * optional value strings tell them apart. Per-user attributes are stored through setUserProperty
 * instead. Each method looks up the FirebaseAnalytics instance from App.context when it is called
 * and caches nothing. The companion constants supply the strings that callers pass in, and the
 * nested interface holds the strings for video rewards.
 */
package jp.lorvavo.evredex.mangapf.util

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import jp.lorvavo.evredex.mangapf.App

/**
 * The class holds no state of its own, so callers reach every member through the companion or the
 * nested interface, for example GaUtil.sendEvent(...), without creating an instance.
 */
class GaUtil {
    companion object{
        /**
         * A screen view is logged as a "user_action" event with category "screen" and action
         * "view", not as a separate event type. For example, sendScreenView(SCREEN_VIEW_TOP) logs
         * category=screen, action=view and label=TOP.
         */
        fun sendScreenView(screenName:String){
            val firebaseAnalytics = FirebaseAnalytics.getInstance(App.context)
            val params = Bundle()
            params.putString("category","screen")
            params.putString("action", "view")
            params.putString("label",screenName)
            firebaseAnalytics.logEvent("user_action", params)
        }

        /**
         * The value is a String, so a caller with a count must turn it into text first. All four
         * strings go into the Bundle unchanged.
         */
        fun sendEvent(category: String, action:String, label:String, value:String? = null){
            val firebaseAnalytics = FirebaseAnalytics.getInstance(App.context)
            val params = Bundle()
            params.putString("category",category)
            params.putString("action",action)
            params.putString("label",label)
            // When value is null, the "value" key is left out of the Bundle entirely rather than
            // stored as null. Reports therefore see no value parameter for that event.
            if(null != value){
                params.putString("value",value)
            }
            firebaseAnalytics.logEvent("user_action", params)
        }

        /**
         * The parameters shift one slot. The category is always the fixed error string, the
         * caller's category becomes the action, and the caller's action and label are joined with
         * "_" to form the label. For example, sendErrorEvent(CATEGORY_AUTH, ACTION_AUTH_SIGNUP,
         * "x") logs action=認証 and label=登録_x.
         */
        fun sendErrorEvent(category: String, action: String, label: String) {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(App.context)
            val params = Bundle()
            params.putString("category","エラー")
            params.putString("action",category)
            params.putString("label","${action}_$label")
            firebaseAnalytics.logEvent("user_action", params)
        }

        /**
         * dimensionIndex is the user property name, normally one of the DIMENSION_ constants, and
         * level is its value. Setting the same name again replaces the earlier value for that user
         * rather than adding to it.
         */
        fun sendCustomDimensionIndex(dimensionIndex: String, level: String){
            val firebaseAnalytics = FirebaseAnalytics.getInstance(App.context)
            firebaseAnalytics.setUserProperty(dimensionIndex, level)
        }

        //ScreenView
        const val SCREEN_VIEW_TOP = "TOP"
        /**
         * The SCREEN_ constants are meant as the screenName argument of sendScreenView, so they
         * end up in the label parameter, not in the category.
         */
        const val SCREEN_VIEW_SEARCH = "検索"
        const val SCREEN_VIEW_DAILY_FREE = "連載"
        const val SCREEN_VIEW_POPULAR = "人気"
        const val SCREEN_VIEW_MY_PAGE = "マイページ"
        const val SCREEN_COMIC_DETAIL = "マンガ詳細"
        const val SCREEN_COMIC_VIEWER = "ビュワー"
        const val SCREEN_COMIC_VIEWER_LAST_PAGE = "ビュワー最終"

        //カテゴリ
        const val CATEGORY_TUTORIAL = "チュートリアル"
        const val CATEGORY_AD = "広告"
        const val CATEGORY_SHARE = "シェア"
        const val CATEGORY_PREMIUM_TICKET_VIDEO = "プレチケ取得動画広告"

        /**
         * The extra indent on the ACTION_ lines below only hints at which category they belong
         * with. They are plain companion constants, so nothing stops a caller from pairing an
         * action with any category.
         */
        const val CATEGORY_AUTH = "認証"
            const val ACTION_RECOMMEND_BANNER_WITHOUT_READING = "履歴なしの時のオススメ作品バナー"
            const val ACTION_RECOMMEND_COMIC_IN_DETAIL = "詳細画面オススメ作品"
            const val ACTION_COMING_SOON = "公開予定"
            const val ACTION_FAN_LETTER = "ファンレター"
            const val ACTION_CONFIGURATION = "設定"
            const val ACTION_OFFER_AD = "オファー広告"
            const val ACTION_COIN_CAMPAIGN_DIALOG = "ダイアログ表示"
            const val ACTION_COIN_CAMPAIGN_OK = "OK"
            const val ACTION_COIN_CAMPAIGN_CLOSE = "閉じる"
            const val ACTION_REFRESH_TAPJOY_ID = "TapjoyUserID更新"
            const val ACTION_AUTH_SIGNUP = "登録"
            const val ACTION_REISSUE_ACCESS_TOKEN = "アクセストークン再取得"
            const val ACTION_WHOLE_OF_APP = "全体"
            const val ACTION_RETURN = "復帰"
            const val ACTION_RETIRE = "離脱"

        const val CATEGORY_COIN_CAMPAIGN = "コインキャンペーン"

        const val CATEGORY_COIN_ACQUIRE = "コイン取得"
            const val ACTION_PURCHASE_COIN = "購入"
            const val ACTION_LIKE = "イイネ数"
            const val ACTION_COMMENT = "コメント投稿数"
            /**
             * This holds the same string as ACTION_POST_COMMENT_TO_VOLUME, so events sent with
             * either constant produce identical action values.
             */
            const val ACTION_POST_COMMENT = "コメント投稿"
            const val ACTION_WITHDRAW_FROM_SERIAL = "別スクリーン遷移"
            const val ACTION_SELECT_SERIAL_COMIC = "作品詳細遷移"
            const val ACTION_DISPLAY_SERIAL_TAB = "連載タブ遷移"
            const val ACTION_FOOTER_EACH_COMIC = "フッターバナー(作品毎)"
            const val ACTION_LIST_BOTTOM_EACH_COMIC = "画面最下部(作品毎)"
            const val ACTION_FOOTER_GENERAL = "フッターバナー"
            const val ACTION_LIST_BOTTOM_OTHERS = "画面最下部"

        /**
         * Although it is named ACTION_, this constant sits at category level and is followed by
         * its own indented action. It also holds the same string as
         * DIMENSION_NUMBERS_OF_COIN_PURCHASE.
         */
        const val ACTION_COIN_PURCHASE = "コイン購入回数"
            const val ACTION_PURCHASE_COIN_SCREEN = "起動"

        /**
         * This holds the same string as SCREEN_COMIC_DETAIL. Screen views still stay separate from
         * these events because the screen string goes into the label while this one goes into the
         * category.
         */
        const val CATEGORY_COMIC_DETAIL = "マンガ詳細"
            const val ACTION_GOOD_FOR_VOLUME = "いいねタップ"
            const val ACTION_POST_COMMENT_TO_VOLUME = "コメント投稿"
            const val ACTION_TRANSITION_TO_COMID_DETAIL = "詳細画面"
            const val ACTION_DISPLAY_LABEL = "レーベル遷移"

        const val CATEGORY_LAUNCH_VIEWER = "ビューワー起動"
            const val ACTION_READ_AHEAD = "先読み"
            const val ACTION_SEE = "視聴"
            const val ACTION_LEAD_TO_FREE = "FREE作品への動線"
            /**
             * This holds the same string as ACTION_GOOD_FOR_VOLUME.
             */
            const val ADCTION_TAP_GOOD_FOR_VOLUME = "いいねタップ"
            const val ACTION_VIEWER = "ビューワー"
            const val ACTION_VIEWER_OPEN_FILE = "ファイルオープン(ビューワー)"
            /**
             * These three labels report the outcome of a viewer action. The two failure labels
             * split errors by whether they came from the server or the client.
             */
            const val LABEL_SUCCESS = "成功"
            const val LABEL_FAILED_WITH_SERVER_ERROR = "失敗(サーバーエラー)"
            const val LABEL_FAILED_WITH_CLIENT_ERROR = "失敗(クライアントエラー)"

        const val CATEGORY_DAILY_UPDATE = "毎日無料"

        const val CATEGORY_LAUNCH_VIEWER_LAST = "ビューワー最終起動"
            const val ACTION_SELECT_SECTION = "遷移"
            /**
             * This action string equals the value of CATEGORY_LAUNCH_VIEWER, so filtering reports
             * on that text alone matches both the category and this action.
             */
            const val ACTION_ALL_TOGETHER_TITLE_VIEW = "ビューワー起動"
            const val ACTION_ALL_TOGETHER_PAGE_VIEW = "ビューワーPV"
            const val ACTION_ALL_TOGETHER_NEXT_TITLE = "次の作品タップ"
            const val ACTION_ALL_TOGETHER_PREF_TITLE = "前の作品タップ"
            const val ACTION_ALL_TOGETHER_GO_TO_DETAIL = "詳細遷移"
            const val ACTION_ALL_TOGETHER_ADD_TO_FAVORITE = "お気に入り登録"
            /**
             * This holds the same string as ACTION_VIEWER_INSTI, which is listed under
             * CATEGORY_NEW_SERIES.
             */
            const val ACTION_VIEWER_LAST_INTERSTITIAL = "ビュワー最終インスティ"
            const val ACTION_VIEWER_CLOSE_INSTI = "ビュワー中インスティ戻り"
            const val ACTION_VIEWER_RECTANGLE = "ビュワー最終レクタングル"

        const val CATEGORY_RETURN_AND_RETIRE = "復帰・離脱"
            const val ACTION_TOP_BANNER = "TOPバナー"

        /**
         * CATEGORY_RAT and CATEGORY_READ_ALL_TOGETHER hold equal strings, so events logged under
         * either category cannot be told apart in reports.
         */
        const val CATEGORY_RAT = "まとめ読み"
        const val CATEGORY_READ_ALL_TOGETHER = "まとめ読み"

        const val CATEGORY_PURCHASE = "課金画面"

        const val CATEGORY_NEW_SERIES = "新連載"
            const val ACTION_VIEWER_INSTI = "ビュワー最終インスティ"

        const val CATEGORY_FAIL_TO_DOWNLOAD = "ダウンロード失敗(URLがエラー)"        //URLがエラーな場合

        const val CATEGORY_STAMP_RALLY= "スタンプラリー"
            const val ACTION_STAMP_RALLY_PRESS= "スタンプ取得"
            const val LABEL_STAMP_RALLY_PRESSED= "押した"
            const val LABEL_STAMP_RALLY_DAILY_COMPLETE= "全押し"
            const val ACTION_STAMP_RALLY_USE_PREMIUM_TICKET= "チケット利用"
            const val ACTION_STAMP_RALLY_ENTRY= "参加"
            const val ACTION_STAMP_RALLY_VIEW_AD= "動画視聴"
            const val LABEL_STAMP_RALLY_TICKET_EXEEDED= "チケット枚数上限"

        const val CATEGORY_TAP_AND_TRANSITION = "タップ・遷移"

        const val CATEGORY_TUTORIAL_TOUR = "チュートリアルまとめ読み"
            const val ACTION_DOWNLOAD_DIALOG = "DL中"
            const val ACTION_DOWNLOAD_COMIC_DATA = "マンガデータDL回数"

        const val CATEGORY_RANKING_TUTORIAL = "ランキングチュートリアル"
            const val ACTION_SELECT_SNS_LINK = "リンクタップ"
            /**
             * The Fill and NotFill labels come in pairs, one for each named ad source, so each
             * request can be logged as filled or not filled for that source.
             */
            const val LABEL_FACEBOOK_FILL = "Facebook(Fill)"
            const val LABEL_LORLEVIK_FILL = "Lorlevik(Fill)"
            const val LABEL_ADGENERATION_FILL = "Adgeneration(Fill)"
            const val LABEL_FACEBOOK_NOT_FILL = "Facebook(NotFill)"
            const val LABEL_LORLEVIK_NOT_FILL = "Lorlevik(NotFill)"
            const val LABEL_ADGENERATION_NOT_FILL = "Adgeneration(NotFill)"

        const val CATEGORY_RAT_TUTORIAL_TITLE = "まとめ読みチュートリアル(作品)"
            const val ACTION_TOP_HOME_RANKING = "トップホームランキング"
            const val ACTION_VIEWER_PAGE = "ビューワー画面PV数"

        const val CATEGORY_RAT_TUTORIAL = "まとめ読みチュートリアル"

        const val ACTION_MOVIE_REWARD = "動画リワード視聴回数"


        const val CATEGORY_RAT_LIST_TITLE = "まとめ読み一覧(作品)"
            const val ACTION_VIEWER_INTERSTITIAL = "ビュワーインスティ"
            const val ACTION_ADD_TO_MYLIST = "マイリスト追加"

        /**
         * The DIMENSION_ constants are user property names for sendCustomDimensionIndex, not event
         * parameters.
         */
        const val DIMENSION_IS_READ_FREE_COMICS = "freeマンガ読書有無"
        const val DIMENSION_IS_READ_SPECIAL_COMICS = "specialマンガ読書有無"

        const val DIMENSION_NUMBERS_OF_FAVORITE = "お気に入り数"
        const val DIMENSION_NUMBERS_OF_READ_COMICS = "累計読書作品数"
        const val DIMENSION_NUMBERS_OF_COMMENT = "コメント投稿回数"

        const val DIMENSION_NUMBERS_OF_COIN_PURCHASE = "コイン購入回数"
        const val DIMENSION_NUMBERS_OF_READ_ALL_PAGE = "ビュワー最終ページ到達回数"
        const val DIMENSION_NUMBERS_OF_COIN_USE = "コイン使用回数"
        const val DIMENSION_GET_PREMIUM_TICKET = "プレミアムチケット取得"
        const val DIMENSION_NUMBERS_OF_TICKET_USE = "チケット使用数"
        const val DIMENSION_ALL_TOGETHER_READING = "一話まとめ読み利用有無"
        const val DIMENSION_NUMBERS_OF_DOWNLOAD_COMICS_IN_FIRST_BOOT = "初回起動後のマンガDL回数"
        const val DIMENSION_NUMBERS_OF_DOWNLOAD_COMICS = "マンガDL回数"
        const val DIMENSION_NUMBERS_OF_VIEW_COMICS_DETAILS_IN_FIRST_BOOT = "初回起動後のマンガ詳細閲覧数"
    }
    /**
     * The interface is used only as a namespace. Its constants are read as
     * GaUtil.VideoRewardEvent.CATEGORY and so on, and these actions trace a reward video from the
     * start of loading through viewing to completion or failure.
     */
    interface VideoRewardEvent{
            companion object{
            const val CATEGORY = "動画リワード"
            const val ACTION_VIDEO_REWARD_LOAD_COMPLETED = "ロード完了"
            const val ACTION_VIDEO_REWARD_LOAD_FAILED = "ロード失敗"
            const val ACTION_VIDEO_REWARD_VIEW_START = "視聴開始"
            const val ACTION_VIDEO_REWARD_VIEW_COMPLETED = "視聴完了"
            const val ACTION_VIDEO_REWARD_VIEW_ERROR = "視聴時エラー"
            const val ACTION_VIDEO_REWARD_IS_NOT_LOADED = "表示時未ロード"
            const val ACTION_VIDEO_REWARD_LOAD = "ロード開始"
            const val ACTION_VIDEO_REWARD_ALL_FAILED = "全て表示失敗"
        }
    }
}
