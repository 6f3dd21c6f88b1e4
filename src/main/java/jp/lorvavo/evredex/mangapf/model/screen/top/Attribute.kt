/*
 * Holds one comic entry for the top screens and turns its raw fields into display text, ribbon
 * drawables, colours and rank-change marks for data binding. It extends BaseObservable, so the two
 * mutable bindable properties call notifyPropertyChanged whenever they are set, and it is
 * Serializable. rankChangeState compares rank with beforeRank, and the rank-change text, arrow
 * drawable and colour are all derived from that state. Setting progress recomputes the formatted
 * progress text and notifies it before notifying progress itself.
 */
package jp.lorvavo.evredex.mangapf.model.screen.top

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.io.Serializable
import java.text.NumberFormat
import jp.lorvavo.evredex.mangapf.BR
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.formatComma
import jp.lorvavo.evredex.mangapf.extention.toDate
import jp.lorvavo.evredex.mangapf.extention.toSimpleJapaneseDateFormat
import jp.lorvavo.evredex.mangapf.extention.toSimpleJpFormatText
import jp.lorvavo.evredex.mangapf.extention.toSimpleJpMdFormatText
import jp.lorvavo.evredex.mangapf.model.screen.detail.ImageSet
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.Badge
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta

/**
 * Lower-case enum entries such as stay and new would trigger the EnumEntryName inspection, so it
 * is suppressed here; the optional parameters below default to null, except pv.
 */
@Suppress("EnumEntryName")
open class Attribute(

    val comicId: String,
    val masterComicId: String,
    val mainImage: String,
    val title: String,
    val subTitle: String?,
    val readerCount: Long?,
    val shareCount: Long?,
    val nextScheme: String,
    val chargeStatus: String,
    val badgeImage: String,
    val password: String,
    val thumbType: String,
    val totalVolume: Int,
    val totalPublicVolume: Int,
    val startAt: String?,
    val trial: Boolean,
    val avgReview: Float?,
    val rank: Int?,
    // 以下は必須ではないパラメーター
    var beforeRank: Int? = null,
    val review: Float? = null,
    val authorId: String? = null,
    val author: String? = null,
    val authorInfo: String? = null,
    val body: String? = null,
    val tagId: Int? = null,
    val tagName: String? = null,
    val nativeAdId: String? = null,
    val videoId: String? = null,
    val video: String? = null,
    val videoThumb: String? = null,
    val mainTitle: String? = null,
    val pv: Long? = 100000,
    val retweetEventId: Long? = null,
    val tweetId: Long? = null,
    val goal: Int? = null,
    val progressPercent: String? = null,
    val present: Long? = null,
    val endAt: String? = null,
    val twitter: Tweet? = null,
    val summary: String? = null,
    val currentVolume: Int? = null,
    val userReadingCount: Int? = null,
    val oldBadge: DailyUpdateComicBadge? = null,
    val id: Int? = null,

    val name: String? = null,
    val imageSet: ImageSet? = null,
    var comicMeta: ComicMeta? = null,
    val badge: Badge? = null,
    val goodCount: Int? = null,
    val catchCopy: String? = null
) : BaseObservable(), Serializable {

    // na means rank is null; new means rank is present but beforeRank is null.
    enum class RankChangeState {
        stay, up, down, `new`, na
    }

    // Each assignment notifies BR.participateRetweetCampaign, even when the value is unchanged.
    @get:Bindable
    var isParticipateRetweetCampaign: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.participateRetweetCampaign)
        }

    @get:Bindable
    var progress: Int = 0
        set(value) {
            field = value
            // The argument is ignored; this call re-formats the new progress value and notifies
            // BR.formattedRetweetCampaignProgress before BR.progress.
            setFormattedRetweetCampaignProgress("")
            notifyPropertyChanged(BR.progress)
        }

    // A smaller rank number is better, so beforeRank 5 and rank 2 gives 5 - 2 = 3 > 0, which is
    // up; beforeRank 2 and rank 5 gives -3, which is down.
    fun rankChangeState(): RankChangeState {
        val state = rank?.let { rankUnwrap ->
            beforeRank?.let { beforeRankUnwrap ->
                if ((beforeRankUnwrap - rankUnwrap) > 0) {
                    RankChangeState.up
                } else if ((beforeRankUnwrap - rankUnwrap) < 0) {
                    RankChangeState.down
                } else {
                    RankChangeState.stay
                }
            } ?: run {
                RankChangeState.`new`
            }
        } ?: run {
            RankChangeState.na
        }

        return state
    }

    private var formattedRetweetCampaignProgress: String = ""

    // The passed value is ignored; the text is always derived from progress.
    fun setFormattedRetweetCampaignProgress(@Suppress("UNUSED_PARAMETER") value: String) {
        // NumberFormat.getInstance uses the default locale, so progress 12345 becomes "12,345"
        // where commas group digits.
        formattedRetweetCampaignProgress = NumberFormat.getInstance().format(progress) ?: ""
        notifyPropertyChanged(BR.formattedRetweetCampaignProgress)
    }

    @Bindable
    fun getFormattedRetweetCampaignProgress(): String {
        return NumberFormat.getInstance().format(progress) ?: ""
    }

    // Each of these helpers returns an empty string when its source value is null.
    fun commaedGoodCount() = goodCount?.let { NumberFormat.getInstance().format(it) } ?: ""
    fun commaedRetweetCampaignProgress() = NumberFormat.getInstance().format(progress) ?: ""
    fun commaedRetweetCampaignGoal() = goal?.let { NumberFormat.getInstance().format(it) } ?: ""
    fun commaedRetweetCampaignPresent() = present?.let { NumberFormat.getInstance().format(it) } ?: ""
    fun commaedReaderCount() = readerCount?.let { NumberFormat.getInstance().format(it) } ?: ""

    fun tutorialRankingReaderCount(): String = readerCount?.let {
        // For example, readerCount 1200 becomes "1,200人が読書".
        NumberFormat.getInstance().format(it) + "人が読書"
    } ?: ""

    val remainTime: String
        get() {
            // endAt must be present and parseable by toDate; otherwise the !! throws a
            // NullPointerException.
            val endTimeMs: Long = (endAt?.toDate()?.time)!!
            val currentTimeMs: Long = System.currentTimeMillis()
            val diff = endTimeMs - currentTimeMs
            val dayToMs: Long = 24 * 60 * 60 * 1000
            val hourToMs: Long = 60 * 60 * 1000
            val minuteToMs: Long = 60 * 1000
            val day = (diff / dayToMs)
            val hour = (diff % dayToMs) / hourToMs
            // A diff of 1 day, 2 hours and 30 minutes yields day 1, hour 2 and minute 30.
            val minute = (diff % hourToMs) / minuteToMs

            var remainTimeText: String = ""

            // Any past end time gives "終了". A diff under one minute but not negative leaves only
            // the prefix, and zero parts are left out, so 1 day and 5 minutes gives "終了まであと 1日 5分
            // ".
            if (diff < 0) {
                remainTimeText = "終了"
            } else {
                remainTimeText = "終了まであと "
                if (day > 0) {
                    remainTimeText = "終了まであと " + day + "日 "
                }
                if (hour > 0) {
                    remainTimeText += "" + hour + "時間 "
                }
                if (minute > 0) {
                    remainTimeText += "" + minute + "分 "
                }
            }

            return remainTimeText
        }

    // Fills the required fields with empty or zero values. rank = 0 makes isRanking false, and
    // because beforeRank stays null, rankChangeState returns new.
    constructor() :
            this(
                comicId = "",
                masterComicId = "",
                mainImage = "",
                title = "",
                subTitle = "",
                readerCount = 0,
                shareCount = 0,
                nextScheme = "",
                chargeStatus = "",
                badgeImage = "",
                password = "",
                thumbType = "",
                totalVolume = 0,
                totalPublicVolume = 0,
                startAt = "",
                trial = false,
                avgReview = (0F),
                rank = 0
            )

    // Returns "PR" for ads, otherwise the rank as text, or an empty string when rank is null.
    fun getRibbonText() = (if (nativeAdId != null) "PR" else rank?.toString()) ?: ""

    @get:DrawableRes
    val badgeResId: Int
        get() = when (rank) {
            1 -> R.drawable.ribbon_yellow
            2 -> R.drawable.ribbon_blue
            3 -> R.drawable.ribbon_orange
            else -> if (nativeAdId == null) R.drawable.ribbon_black else R.drawable.ribbon_green
        }

    @get:DrawableRes
    val miniBadgeResId: Int
        get() = when (rank) {
            1 -> R.drawable.ribbon_small_yellow
            2 -> R.drawable.ribbon_small_blue
            3 -> R.drawable.ribbon_small_orange
            else -> if (nativeAdId == null) R.drawable.ribbon_small_black else R.drawable.ribbon_small_green
        }

    fun getHashTag(): String {
        return "#" + tagName
    }

    fun getRankText(): String {
        // Returns "PR" for ads; otherwise it returns the rank as text.
        return if (nativeAdId != null) "PR" else rank.toString()
    }

    fun isAd(): Boolean {
        return nativeAdId != null
    }

    fun getRankChangeText(): String {
        // For example, beforeRank 5 and rank 2 gives "5→2"; up and down share the same
        // before→after format.
        return when (rankChangeState()) {
            RankChangeState.up -> "${beforeRank}→$rank"
            RankChangeState.stay -> "KEEP"
            RankChangeState.down -> "${beforeRank}→$rank"
            RankChangeState.`new` -> "NEW!"
            RankChangeState.na -> ""
        }
    }

    fun getCoverType(): Int {
        // getCoverType and getCoverImageType share this mapping: 0 for an ad and 1 otherwise.
        return when {
            isAd() -> 0
            else -> 1
        }
    }

    @get:DrawableRes
    val rankDrawable: Int?
        get() =
            when (rankChangeState()) {
                RankChangeState.up -> R.drawable.ic_ranking_up
                RankChangeState.down -> R.drawable.ic_ranking_down
                else -> R.drawable.empty
            }


    fun getCoverImageType(): Int {
        return when {
            isAd() -> 0
            else -> 1
        }
    }

    @ColorRes
    fun getRankTextColor(): Int {
        // stay and na share gray, so the colour alone cannot tell them apart.
        return when (rankChangeState()) {
            RankChangeState.up -> R.color.radical_red
            RankChangeState.stay -> R.color.gray
            RankChangeState.down -> R.color.blue_dark
            RankChangeState.`new` -> R.color.green
            RankChangeState.na -> R.color.gray
        }
    }


    val isRanking: Boolean
        get() {
            // This is false only when rank is exactly 0, as set by the no-argument constructor; a
            // null rank still counts as ranking.
            return rank == null || rank != 0
        }


    fun getShareCountText(): String {
        return "${shareCount?.formatComma()}人が"
    }

    val upcomingDateText: String
        get() {
            // startAt must be non-null here or the !! throws; an empty startAt gives an empty
            // string.
            return if (startAt!!.isNotEmpty()) "${startAt.toSimpleJapaneseDateFormat()}日公開" else ""
        }

    val currentVolumeText: String
        get() {
            return "${currentVolume}話 無料公開中"
        }


    fun getCurrentReadershipText(): String {
        return "${readerCount?.formatComma()}人が読んでいます!"
    }

    // Requires a non-null userReadingCount and a non-zero totalPublicVolume. Integer division
    // truncates, so 3 read out of 7 gives 300 / 7 = 42, which is "42% 読書".
    val readingProgress: String
        get() =
            "${(userReadingCount!! * 100).div(totalPublicVolume)}% 読書"


    fun getDeliveryPeriodText(): String {
        // A missing or unparseable date becomes an empty string, leaving only one side of the "〜"
        // filled.
        val start: String? = startAt?.toDate()?.toSimpleJpFormatText() ?: ""
        var end: String = ""
        endAt?.let { end = it.toDate()?.toSimpleJpFormatText() ?: "" }

        return "配信期間 " + start + "〜" + end
    }


    // isClosingSoon and isLimited both compare the badge type string and are false when oldBadge
    // is null.
    val isClosingSoon: Boolean
        get() = oldBadge?.type == "closingSoon"


    val isLimited: Boolean
        get() = oldBadge?.type == "limited"


    val dailyUpdateComicBadgeText: String?
        get() = oldBadge?.text


    fun getLimitDateText(): String {
        // This local variable shadows the property; when the date is missing or unparseable the
        // result is just "まで".
        val endAt: String? = endAt?.toDate()?.toSimpleJpMdFormatText() ?: ""
        return "$endAt" + "まで"
    }
}
