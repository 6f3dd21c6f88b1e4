/*
 * Extension functions that route in-app link URIs to screens, map names sent as strings onto enum
 * constants, and format numbers for display. handleZeroScheme parses the string once and sends an
 * analytics event when a category query is present. It then branches on the URI host, and the
 * runtime type of the passed context decides whether a branch acts at all. The name-mapping
 * helpers match enum names exactly and fall back to a fixed constant or null. toEmNumber builds
 * its rounded text with format before converting digits to full-width.
 */
package jp.lorvavo.evredex.mangapf.extention

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import androidx.appcompat.app.AppCompatActivity

import com.crashlytics.android.Crashlytics

import java.text.NumberFormat

import jp.lorvavo.evredex.mangapf.App
import jp.lorvavo.evredex.mangapf.Const
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.model.ad.SspType
import jp.lorvavo.evredex.mangapf.model.ad.StampRallyAdType
import jp.lorvavo.evredex.mangapf.model.screen.detail.AuthorInfoLink
import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailResponse
import jp.lorvavo.evredex.mangapf.model.screen.recommend.RecommendList
import jp.lorvavo.evredex.mangapf.model.screen.top.Attribute
import jp.lorvavo.evredex.mangapf.model.screen.top.TopScreenSection
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.label.TopSerialLabelComicResult
import jp.lorvavo.evredex.mangapf.presenters.brand.ComicBrandActivity
import jp.lorvavo.evredex.mangapf.presenters.detail.ComicDetailActivity
import jp.lorvavo.evredex.mangapf.presenters.detail.SelectComicEvent
import jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread.ReadConfirmationDialog
import jp.lorvavo.evredex.mangapf.presenters.label.LabelActivity
import jp.lorvavo.evredex.mangapf.presenters.purchase.PurchaseActivity
import jp.lorvavo.evredex.mangapf.presenters.purchase.PurchaseItemListAdapter
import jp.lorvavo.evredex.mangapf.presenters.search.SearchScreenSectionAdapter
import jp.lorvavo.evredex.mangapf.presenters.search.result.TabbedSearchResultActivity
import jp.lorvavo.evredex.mangapf.presenters.top.TopActivity
import jp.lorvavo.evredex.mangapf.presenters.tourlist.TourListActivity
import jp.lorvavo.evredex.mangapf.presenters.tutorial.viewer.TutorialViewerActivity
import jp.lorvavo.evredex.mangapf.presenters.viewer.TourViewerActivity
import jp.lorvavo.evredex.mangapf.repository.ScreenApi
import jp.lorvavo.evredex.mangapf.util.GaUtil

/** ゼロURIスキームの遷移先処理 */
fun String.handleZeroScheme(context: Context, extra:Any? = null) {
    // The link's parts come from the host, path and query. For a link with host "comics" and path
    // "/auto_release/123", id is "123" and segments is ["auto_release", "123"]. A null host
    // matches no named branch and falls to the generic view intent.
    val uri = Uri.parse(this)
    val host = uri.host
    val id = uri.lastPathSegment
    val segments = uri.pathSegments
    val path = uri.getQueryParameter("path")
    val category = uri.getQueryParameter("category")
    val action = uri.getQueryParameter("action")
    val label = uri.getQueryParameter("label")

    // GA トラッキング
    if (category != null) {
        // The event is sent only when category is present; a missing action or label is sent as
        // "-", and id may be null.
        GaUtil.sendEvent(category, action ?: "-", label ?: "-", id)
    }

    when (host) {
        "appctrl" -> // アプリ自体の操作
            when (segments[0]) {
                "close" -> {
                    // Only the "close" segment is handled. The finish flag is set even when the
                    // context is not an AppCompatActivity and nothing is finished.
                    logd("アプリ終了")
                    App.appFinishFlg = true
                    if (context is AppCompatActivity) {
                        context.finish()
                    }
                }
            }

        "contact" -> { // お問い合わせ処理
            // ACTION_SENDTO with a bare mailto: data URI limits the chooser to mail apps. The
            // support text is filled with app version, OS version, platform, the stored user ID
            // (null if never saved) and board/brand, in that order.
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            emailIntent.data = Uri.parse("mailto:")
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@app.example"))
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "マンガZEROに関する問い合わせ")

            // お問い合わせ・メール文面
            emailIntent.putExtra(Intent.EXTRA_TEXT, context.resources.getString(
                    R.string.support_mail_text
                    , context.packageManager.getPackageInfo(context.packageName, 0).versionName // アプリバージョン
                    , Build.VERSION.RELEASE // OSバージョン
                    , "Android"
                    , App.context.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).getString(Const.PREF_KEY_MID, null) // ユーザーID
                    , "${Build.BOARD}(${Build.BRAND})"
            ))

            // Without this check, startActivity would throw ActivityNotFoundException on a device
            // with no mail app; here the tap does nothing instead.
            if (emailIntent.resolveActivity(context.packageManager) != null) {
                context.startActivity(emailIntent)
            }
        }

        "mypage" -> {
            // The link acts only when the context is a TopActivity; any other context ignores it.
            val activity = context as? TopActivity
            activity?.selectMyPage()
        }

        "comics" -> { // 詳細画面
            // Elvis binds tighter than ==, so this compares the first segment (or "" when segments
            // is null) with "auto_release".
            val isDaily = segments?.get(0) ?: ""== "auto_release"

            logd("DAILY 毎日連載？: $isDaily")

            GaUtil.sendEvent("タップ・遷移","詳細画面", id)

            val intent = Intent(context, ComicDetailActivity::class.java)
            intent.putExtra("comicId", id)
            intent.putExtra("isDailyUpdate", isDaily)
            val isActivity = context is Activity
            if (isActivity) {
                // The caller's class name is passed so the detail screen knows its parent.
                intent.putExtra("parent", context.javaClass.name)
            }
            if (!isActivity) {
                // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }

        "list" -> { //　リスト画面へ遷移
            logd("SEARCH リスト $path")
            TabbedSearchResultActivity.startActivity(context, path)
        }

        "tour" -> { //　ツアーへ遷移
            // Both tour targets need an Activity; from any other context the link is ignored. A
            // non-empty id opens that tour for a result, while a null or empty id opens the list.
            if(context is Activity) {
                if (id != null && !id.isEmpty()) {
                    TourViewerActivity.startActivityForResult(context, id)
                } else { // ツアー一覧へ遷移
                    TourListActivity.startActivity(context)
                }
            }
        }
        "charge" -> { // チャージ画面へ
            if (context is AppCompatActivity)
                PurchaseActivity.startActivity(context)
        }

        // まとめ読みへ
        "comics_viewer" -> {
            logd("まとめ読み起動 $id, extra-> $extra")
            // extra must be an Attribute here; the unchecked cast fails otherwise.
            TutorialViewerActivity.startActivity(context, id, extra as Attribute)
        }

        "label", "channel" -> {
            // Both hosts share this branch: a first segment of "rich" opens the label screen, and
            // every other value opens the brand screen with the same id.
            when(segments[0]) {
                "rich" -> {
                    logd("リッチだよ")
                    LabelActivity.startActivity(context, id)
                }
                else -> {
                    ComicBrandActivity.startActivity(context, id)
                }
            }
        }

        // 直前公開
        "upcoming" -> {
            if (context is AppCompatActivity) {
                val comicId = id
                // A failed request shows nothing to the user; the error is logged to Crashlytics.
                ScreenApi.displayService
                        .getTrialReadingComic(comicId)
                        .bind()
                        .subscribe({ response ->
                            val nowOnThisWeek = response.result?.attributes?.convertToComicDetailAttributes()
                            // The fetched comic is flagged as upcoming before it reaches the
                            // dialog, and its first volume becomes the selected volume.
                            nowOnThisWeek?.upcoming = true

                            val volume = nowOnThisWeek?.volumes!![0]

                            val event = SelectComicEvent(nowOnThisWeek, volume)

                            val fragmentManager = context.supportFragmentManager

                            // The tag lookup keeps repeated taps from stacking a second
                            // confirmation dialog while one is shown.
                            if (fragmentManager.findFragmentByTag("confirm_dialog") == null) {
                                ReadConfirmationDialog.newInstance(
                                        ReadConfirmationDialog.DialogType.ReadNow.ordinal,
                                        event)
                                        .show(fragmentManager,"confirm_dialog")
                            }

                        }, { Crashlytics.logException(it) })
            }

        }

        else -> {
            // Any other host is handed to the system as a view intent. The exception from a URI no
            // app can handle is logged rather than thrown.
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(this)))
            } catch (e: Exception) {
                Crashlytics.logException(e)
            }
        }
    }
}

/** URL文字列をUriのオブジェクトにする */
fun String.parseUrl(): Uri {
    // Parsing is delegated to Uri.parse; the scheme, host, path and last segment are only logged
    // for debugging.
    val uri = Uri.parse(this)

    logd("sheme: ${uri.scheme}, host:${uri.host}, path:${uri.path}, lastPathSegment:${uri.lastPathSegment}")

    return uri
}

/**
 * Localeのformatを用いて3桁カンマ区切りを行う
 * 11,398
 * 60,000.0 → 60,000
 * */
fun Number.formatComma(): String {
    // Grouping and decimals follow the default locale's NumberFormat, which keeps at most three
    // fraction digits, so 1.23456 becomes "1.235".
    return NumberFormat.getInstance().format(this)
}

/**
 * SectionType を Json なstringから作成する
 */
fun String.createTopSectionTypeByName() = TopScreenSection.SectionType.values().firstOrNull { this == it.name }
        ?: TopScreenSection.SectionType.notDefined

/**
 * Matching is case-sensitive on the enum constant name; any unknown name, including an empty
 * string, yields notDefined.
 */
fun String.createComicDetailSectionTypeByName() = ComicDetailResponse.SectionType.values().firstOrNull { this == it.name }
        ?: ComicDetailResponse.SectionType.notDefined

/**
 * Unknown names fall back to normal rather than to a not-defined constant.
 */
fun String.createRecommendItemTypeByName()= RecommendList.RecommendType.values().firstOrNull { this == it.name }
        ?: RecommendList.RecommendType.normal

fun String.createSerialLabelSectionThmeByName() = TopSerialLabelComicResult.Theme.values().firstOrNull { this == it.name }
        ?: TopSerialLabelComicResult.Theme.notDefined

/**
 * There is no fallback here, so callers get null for an unmatched name.
 */
fun String.createSspTypeByName() = SspType.values().firstOrNull { this == it.name }

/**
 * Like createSspTypeByName, this returns null when no constant matches.
 */
fun String.createStampRallyVideoReward() = StampRallyAdType.values().firstOrNull { this == it.name }

/**
 * Unknown names yield normal.
 */
fun String.createPurchaseUserType() = PurchaseItemListAdapter.PurchaseUserType.values().firstOrNull { this == it.name }
        ?: PurchaseItemListAdapter.PurchaseUserType.normal

/**
 * Unknown names default to ascend order.
 */
fun String.createPurchaseItemOrder() = PurchaseItemListAdapter.PurchaseItemOrder.values().firstOrNull { this == it.name }
        ?: PurchaseItemListAdapter.PurchaseItemOrder.ascend

/**
 * Unknown link types become other.
 */
fun String.createAuthorInfoLinkType() = AuthorInfoLink.AuthorInfoLinkType.values().firstOrNull { this == it.name }
        ?: AuthorInfoLink.AuthorInfoLinkType.other

/**
 * Unknown themes become other.
 */
fun String.createSearchScreenSectionTheme() = SearchScreenSectionAdapter.Theme.values().firstOrNull { this == it.name }
        ?: SearchScreenSectionAdapter.Theme.other

/**
 * Unknown item types become other.
 */
fun String.createSearchScreenSectionItemType() = SearchScreenSectionAdapter.ItemType.values().firstOrNull { this == it.name }
        ?: SearchScreenSectionAdapter.ItemType.other

/**
 * 数字を丸めた全角で返す
 * */
fun Int.toEmNumber(): String {
    // Integer division picks the largest unit with a non-zero quotient, and the value is then
    // shown to one decimal. For example, 123456 gives 12 at the 10000 step and becomes "12.3万",
    // while 999 stays "999". Negative values fail every > 0 test and keep their plain digits.
    val emNum =
            when {
                (this / 100000000) > 0 -> "${(this.toFloat() / 100000000).format(1)}億"
                (this / 10000) > 0 -> "${(this.toFloat() / 10000).format(1)}万"
                (this / 1000) > 0 -> "${(this.toFloat() / 1000).format(1)}千"
                else -> this.toString()
            }

    var convertString = ""

    emNum.forEach {
        // Only ASCII digits are widened; the decimal point, sign and unit character pass through
        // unchanged, so "12.3万" becomes "１２.３万".
        convertString += when (it) {
            '0' -> '０'
            '1' -> '１'
            '2' -> '２'
            '3' -> '３'
            '4' -> '４'
            '5' -> '５'
            '6' -> '６'
            '7' -> '７'
            '8' -> '８'
            '9' -> '９'
            else -> it
        }
    }

    // Logs the original number, the rounded text and the full-width result.
    logd("V6 数値を全角に $this -> $emNum -> $convertString")

    return convertString
}

/**
 * 桁指定浮動数点数文字列を作成する
 */
fun Number.format(digits: Int): String = "%.${digits}f".format(this)
