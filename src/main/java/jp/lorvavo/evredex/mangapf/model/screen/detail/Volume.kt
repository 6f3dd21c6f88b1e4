/*
 * Models one volume or episode row of a comic detail list as a Serializable object that views bind
 * to. Raw state flags such as reward, isComing, sharable, isRental and isShared have setters that
 * store the value and then assign to derived display flags. Each derived setter recomputes its
 * value from the raw flags and calls notifyPropertyChanged, so bound views refresh. The derived
 * getters compute from the current flags on every read instead of returning the stored field.
 * Helper methods turn volume, counts, startAt and userStartAt into display strings and date
 * checks.
 */
package jp.lorvavo.evredex.mangapf.model.screen.detail

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import jp.lorvavo.evredex.mangapf.BR
import jp.lorvavo.evredex.mangapf.extention.formatComma
import jp.lorvavo.evredex.mangapf.extention.toDate
import jp.lorvavo.evredex.mangapf.extention.toFormatString

class Volume(
    var comicDataId: String? = null,
    var chargeStatus: String? = null,
    var mainImage: String? = null,
    var startAt: String? = null,
    var volume: String? = null,
    var splitType: String? = null,
    var splitIndex: Int? = null,
    var dataUrl: String? = null,
    var password: String? = null,
    var commentCount: Int? = null,
    var expireRental: Long? = null,
    var currentPage: Int? = null,
    var totalPage: Int? = null,
    var splitTitle: String? = null,
    var userStartAt: String? = null,
    var title: String? = null,
    var goodCount: Int? = null,
    var point: String? = null,
    var comicType: String? = null
) : BaseObservable(), Serializable, ComicDetailListItem {


    /**
     * Assigning false to the derived flags here only triggers them: their setters ignore the
     * incoming value, recompute from the raw flags and notify. A derived flag's binding refreshes
     * only when some raw setter that assigns it runs, so each raw setter must assign every derived
     * flag that reads it.
     */
    @Bindable
    var reward: Boolean = false
        set(value) {
            field = value
            isShareToRead = false
            isComingSoon = false
            isReadConditionVisible = false
            isVisibleUsingTicket = false
            needRewardToRead = false
            isPublishDateVisible = false
            notifyPropertyChanged(BR.reward)
        }

    @Bindable
    var isComing: Boolean = false
        set(value) {
            field = value
            isShareToRead = false
            isComingSoon = false
            isReadConditionVisible = false
            // BR.coming is the binding id for isComing, because data binding drops the "is" prefix
            // of a Boolean property; the other BR ids here follow the same rule.
            notifyPropertyChanged(BR.coming)
        }

    @Bindable
    var sharable: Boolean = false
        set(value) {
            field = value
            isShareToRead = false
            isComingSoon = false
            isReadConditionVisible = false
            isVisibleUsingTicket = false
            isPublishDateVisible = false
            notifyPropertyChanged(BR.sharable)
        }

    /**
     * Assigns the most derived flags of any raw setter, because a rental hides share-to-read,
     * ticket, coin and reward-gated states.
     */
    @Bindable
    var isRental: Boolean = false
        set(value) {
            field = value
            isShareToRead = false
            isComingSoon = false
            isReadConditionVisible = false
            isVisibleUsingTicket = false
            isPublishDateVisible = false
            isVisibleCoin = false
            needRewardToRead = false
            notifyPropertyChanged(BR.rental)
        }

    @Bindable
    var isDownloaded: Boolean = false
        set(value) {
            field = value
            isShareToRead = false
            isComingSoon = false
            isReadConditionVisible = false
            notifyPropertyChanged(BR.downloaded)
        }

    @Bindable
    var lastRead: Boolean = false
        set(value) {
            field = value
            isShareToRead = false
            isComingSoon = false
            isReadConditionVisible = false
            notifyPropertyChanged(BR.lastRead)
        }

    @Bindable
    var isRead: Boolean = false
        set(value) {
            field = value
            isShareToRead = false
            isComingSoon = false
            isReadConditionVisible = false
            notifyPropertyChanged(BR.read)
        }

    @Bindable
    var isShared: Boolean = false
        set(value) {
            field = value
            isShareToRead = false
            isComingSoon = false
            isReadConditionVisible = false
            isVisibleUsingTicket = false
            isPublishDateVisible = false
            notifyPropertyChanged(BR.shared)
        }

    @Bindable
    var isReadCompleted: Boolean = false
        set(value) {
            field = value
            isShareToRead = false
            isComingSoon = false
            isReadConditionVisible = false
            notifyPropertyChanged(BR.readCompleted)
        }

    /**
     * True only when sharable is set and neither isRental nor isShared is. For example,
     * sharable=true, isRental=false and isShared=false gives true, and then setting isShared to
     * true turns it false.
     */
    @Bindable
    var isShareToRead: Boolean = false
        get() = (this.sharable && !isRental && !isShared) || (this.sharable && this.userStartAt != null && !isShared && !isRental)
        set(value) {
        field = ((this.sharable && !isRental && !isShared) || (this.sharable && this.userStartAt != null && !isShared)) && !isRental
        // Re-deriving share-to-read also refreshes the read-condition binding.
        isReadConditionVisible = false
        notifyPropertyChanged(BR.shareToRead)
    }

    /**
     * True only when isComing is set and sharable is not.
     */
    @Bindable
    var isComingSoon: Boolean = this.isComing && !sharable
        get() {
            return this.isComing && !sharable
        }
        set(value) {
            field = this.isComing && !sharable
            notifyPropertyChanged(BR.comingSoon)
        }

    @Bindable
    var isRowMasked: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.rowMasked)
        }

    /**
     * True when reward is set and the volume is not rented, so a rental lifts the reward
     * requirement.
     */
    @Bindable
    var needRewardToRead: Boolean = false
        get() {
            return this.reward && !isRental
        }
        set(value) {
            field = this.reward && !isRental
            notifyPropertyChanged(BR.needRewardToRead)
        }

    /**
     * A volume without reward is always visible through read4. A rewarded volume is visible only
     * when read1 or read2 holds together with read3, or when it has userStartAt and is sharable.
     */
    @Bindable
    var isReadConditionVisible: Boolean =
        (!isComing && !sharable && !isRental) || (isComing && sharable && isShared && !isRental) || !isComing || sharable
        get() {
            val read1 = (!isRental && !isComing && !sharable)
            val read2 = (isComing && sharable && isShared && !isRental)
            val read3 = !isComing || sharable
            val read4 = !reward || (this.userStartAt != null && sharable)

            // This is evaluated as ((read1 || read2) && read3) || read4, because && binds tighter
            // than ||. Example: reward=true, rented, not coming and not sharable makes read1,
            // read2 and read4 false, so the result is hidden.
            return (read1 || read2) && read3 || read4
        }
        set(value) {
            field = (!isRental && !isComing && !sharable) || (isComing && sharable && isShared && !isRental) || (!isComing || sharable) || !reward || (this.userStartAt != null && sharable)
            notifyPropertyChanged(BR.readConditionVisible)
        }

    @Bindable
    var completedDate: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.completedDate)
        }

    /**
     * Requires chargeStatus "charge", no rental and no reward, and the volume must be either not
     * sharable or already shared. For example, a charge volume that is sharable but not yet shared
     * gives false.
     */
    @Bindable
    var isVisibleUsingTicket: Boolean = false
        get() = (chargeStatus == "charge" &&
                (!this.sharable || isShared) &&
                !isRental && !reward)
        set(value) {
            field = (chargeStatus == "charge" &&
                    (!this.sharable || isShared) &&
                    !isRental && !reward)
            notifyPropertyChanged(BR.visibleUsingTicket)
        }

    /**
     * Coins show only for "coinOnly" volumes that are not rented.
     */
    @Bindable
    var isVisibleCoin: Boolean = false
        get() = (chargeStatus == "coinOnly" && !isRental)
        set(value) {
            field = (chargeStatus == "coinOnly" && !isRental)
            notifyPropertyChanged(BR.visibleCoin)
        }

    /**
     * Requires userStartAt to fall on tomorrow, plus either an unshared sharable volume or a
     * reward requirement. The null check comes first, so isPublishTomorrow runs only when
     * userStartAt is non-null.
     */
    @Bindable
    var isPublishDateVisible: Boolean =
        this.userStartAt != null && isPublishTomorrow() && ((isShareToRead && !isShared) || needRewardToRead)
        get() = (this.userStartAt != null && isPublishTomorrow()) && ((this.sharable && !isShared) || needRewardToRead)
        set(value) {
            field = (this.userStartAt != null && isPublishTomorrow()) && (
                    (this.sharable && !isShared) || needRewardToRead
                    )
            notifyPropertyChanged(BR.publishDateVisible)
        }

    val isVisibleFree: Boolean
        get() {
            return (chargeStatus == "free")
        }

    /**
     * A null chargeStatus is not "free", so this returns true for it while isVisibleFree is false.
     */
    fun canUseCoin(): Boolean {
        return (chargeStatus != "free")
    }

    /**
     * The constant names spell the chargeStatus strings that this class compares as literals.
     */
    enum class ChargeStatus {
        free,

        charge,

        coinOnly
    }

    /**
     * A splitType of "story" gives, for example, volume 12 as "12話". Any other splitType,
     * including null, gives "3巻" or "3巻 - " followed by splitTitle. A null volume renders as the
     * text null.
     */
    fun getVolumeTitle(): String {
        return when (splitType) {
            "story" -> {
                "$volume" + "話"
            }
            else -> {
                volume.toString() + "巻" + (if (splitTitle == null) "" else " - $splitTitle")
            }
        }
    }

    val commaedCommentCount: String
        get() {
            // Falls back to " - " both when commentCount is null and when formatComma yields null;
            // commaedGoodCount follows the same rule.
            return if (commentCount != null) {
                commentCount!!.formatComma() ?: " - "
            } else {
                " - "
            }
        }

    val commaedGoodCount: String
        get() {
            return if (goodCount != null) {
                goodCount!!.formatComma() ?: " - "
            } else {
                " - "
            }
        }

    /**
     * Returns an empty string when startAt is null or toDate cannot parse it. Otherwise it returns
     * the parsed date formatted as month and day inside the read-ahead notice.
     */
    fun getShareToReadText(): String {
        return startAt?.let {
            val date = it.toDate()
            date?.let {
                it.toFormatString("M月d日公開予定を先読み!")
            }
        } ?: ""
    }

    /**
     * Builds the yyyy.M.d date, then the Japanese weekday in parentheses, then the "公開予定" suffix
     * when isComing is set. When startAt is null or unparseable, a coming volume yields only
     * "公開予定" and any other volume yields an empty string.
     */
    fun getPublishDate(): String {
        // Locale.JAPANESE makes EEE produce the short Japanese weekday name.
        val simpleFormat = SimpleDateFormat("EEE", Locale.JAPANESE)
        var date: String = ""
        date += startAt?.toDate()?.toFormatString("yyyy.M.d") ?: ""
        // The weekday is added only when startAt parses.
        startAt?.toDate()?.let { date += "(${simpleFormat.format(it)})" }

        date += if (isComing) {
            "公開予定"
        } else {
            ""
        }

        return date
    }

    /**
     * Compares calendar days, not instants. Both now-plus-one-day and userStartAt are reduced to
     * yyyyMMdd in the default time zone, so any time on tomorrow's date matches. Calendar.add
     * rolls the date over month and year ends.
     */
    fun isPublishTomorrow(): Boolean {
        val format = SimpleDateFormat("yyyyMMdd", Locale.JAPAN)

        val currentMillis = System.currentTimeMillis()
        val currentDate = Date(currentMillis)

        val calendar = Calendar.getInstance()
        calendar.time = currentDate
        calendar.add(Calendar.DATE, 1)
        val tomorrow = Date(calendar.timeInMillis)
        val tomorrowString = format.format(tomorrow)

        // Relies on the caller having checked userStartAt for null, as isPublishDateVisible does
        // before calling.
        return tomorrowString == format.format(userStartAt?.toDate())
    }
}
