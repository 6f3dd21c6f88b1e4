/*
 * Carries out each choice offered by the read-confirmation dialog: renting the selected volume
 * with coins, tickets or a premium ticket, opening a free or already rented volume, and sending
 * the user to purchase, offer wall, share, video reward, favorite or publish-notification actions.
 * Every method reads the comic and volume from the dialog's selectComicEvent and dereferences the
 * dialog with !!, so none may run with a null dialog. The ticket and premium-ticket rentals mark
 * the volume rented, post UpdatedVolumeEvent, record the expiry locally, then fetch rental info
 * and pass a DownloadInfo to dialog.downloadCheck. Screen-changing actions dismiss the dialog
 * after starting their target.
 */
package jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread

import android.preference.PreferenceManager

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.Const
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.helper.ComicDatabaseOpenHelper
import jp.lorvavo.evredex.mangapf.model.download.DownloadInfo
import jp.lorvavo.evredex.mangapf.model.screen.com.SnackBarInfo
import jp.lorvavo.evredex.mangapf.presenters.dialog.share.ShareDialog
import jp.lorvavo.evredex.mangapf.presenters.offerwall.OfferWallTopActivity
import jp.lorvavo.evredex.mangapf.presenters.purchase.PurchaseActivity
import jp.lorvavo.evredex.mangapf.presenters.top.premiumticket.PremiumTicketRewardBaseDialog
import jp.lorvavo.evredex.mangapf.presenters.detail.UpdatedVolumeEvent
import jp.lorvavo.evredex.mangapf.presenters.viewer.RequestVideoRewardEvent
import jp.lorvavo.evredex.mangapf.repository.UserApi
import jp.lorvavo.evredex.mangapf.repository.UserApiV3
import jp.lorvavo.evredex.mangapf.util.AppStatusUtil
import jp.lorvavo.evredex.mangapf.util.CryptoUtil
import jp.lorvavo.evredex.mangapf.util.GaUtil
import jp.lorvavo.evredex.mangapf.util.LocalNotificationUtil
import jp.lorvavo.evredex.mangapf.util.SnsUtil

import org.greenrobot.eventbus.EventBus

internal class ReadConfirmationDialogInteractionImpl(
    private val dialog: ReadConfirmationDialog?
) : ReadConfirmationDialogInteraction {

    override fun readComicOnConsumeCoin() {
        // Sends the comic id and volume number with the "coin" type; success and failure are
        // handled by the two consumers, the success one receiving the dialog.
        UserApi.userService.rentalComic(
            dialog!!.selectComicEvent.attributes.comicId,
            dialog.selectComicEvent.volume.volume!!, "coin"
        )
            .bind()
            .subscribe(
                ReadComicOnConsumeCoinConsumer(dialog), ReadComicOnConsumeCoinErrorConsumer
            )
    }

    override fun getPremiumTicket() {
        super.getPremiumTicket()
        // Only opens the premium-ticket video reward; no rental happens here.
        dialog!!.showLoginBonusVideoReward(PremiumTicketRewardBaseDialog.VideoRewardType.PremiumTicket)
    }


    override fun readComicOnConsumePremiumTicket() {
        // Premium-ticket rental goes through UserApiV3 and identifies the volume by comicDataId
        // alone, unlike the coin and ticket rentals, which send the comic id and volume number.
        UserApiV3.userService.rentalComic(
            dialog!!.selectComicEvent.volume.comicDataId!!, "premium_ticket"
        )
            .bind()
            .subscribe({
                GaUtil.sendEvent(
                    "スタンプラリー", "チケット利用", dialog.dialogType!!.name
                )
                // apply sets isRental on the shared volume object before posting, so subscribers
                // and the dialog see the same updated instance.
                EventBus.getDefault().post(UpdatedVolumeEvent(dialog.selectComicEvent.volume.apply { isRental = true }))
                // Rental expiry is stored as epoch seconds
                ComicDatabaseOpenHelper.insertRentalComicInfo(
                    dialog.context!!,
                    dialog.selectComicEvent.attributes.comicId.toInt(),
                    dialog.selectComicEvent.volume.volume!!.toInt(),
                    (System.currentTimeMillis() + (dialog.selectComicEvent.attributes.expireInDays!!) * 24L * 60 * 60 * 1000) / 1000)
                // Rental info is requested only after the rental succeeds, because it supplies the
                // encrypted password and file URL of the newly rented volume.
                UserApi.userService.getRentalComicInfo(
                    dialog.selectComicEvent.attributes.comicId,
                    dialog.selectComicEvent.volume.volume!!,
                    dialog.selectComicEvent.volume.comicDataId!!
                )
                    .bind()
                    .subscribe({
                        val info = DownloadInfo()
                        info.pw = CryptoUtil.decrypt(it.pw)
                        info.fileUrl = it.url
                        dialog.downloadCheck(info)
                    }, ReadErrorConsumer)
            }, {
                // A failed premium rental is only recorded as an analytics event; no error
                // consumer runs.
                GaUtil.sendEvent(
                    "プレチケ取得動画広告", dialog.dialogType!!.name, "rentalError"
                )
            })
    }

    override fun readComicOnConsumeTicket() {
        UserApi.userService.rentalComic(
            dialog!!.selectComicEvent.attributes.comicId,
            dialog.selectComicEvent.volume.volume!!, "ticket"
        )
            .bind()
            .subscribe({
                // When the bound user is null the displayed count is left unchanged, but the zero
                // check below still runs on the response.
                val ticket = dialog.binding.user?.ticket
                if (ticket != null) {
                    ticket.count = it?.ticket!!
                }
                // A remaining count of zero flags the ticket shortage both for the general status
                // and for the campaign dialog.
                if (it!!.ticket == 0) {
                    AppStatusUtil.setTicketShort(dialog.attachedActivity)
                    AppStatusUtil.setTicketShortForCampaignDialog(dialog.attachedActivity)
                }
                EventBus.getDefault().post(UpdatedVolumeEvent(dialog.selectComicEvent.volume.apply {
                    isRental = true
                }))
                // Example: expireInDays 7 adds 7 × 86,400,000 = 604,800,000 ms to now, and
                // dividing by 1000 gives the expiry in seconds; the 24L keeps the product in Long
                // arithmetic.
                ComicDatabaseOpenHelper.insertRentalComicInfo(
                    dialog.context!!,
                    dialog.selectComicEvent.attributes.comicId.toInt(),
                    dialog.selectComicEvent.volume.volume!!.toInt(),
                    (System.currentTimeMillis() + (dialog.selectComicEvent.attributes.expireInDays!!) * 24L * 60 * 60 * 1000) / 1000)
                dialog.selectComicEvent.volume.isRental = true
                UserApi.userService.getRentalComicInfo(
                    dialog.selectComicEvent.attributes.comicId,
                    dialog.selectComicEvent.volume.volume!!,
                    dialog.selectComicEvent.volume.comicDataId!!
                )
                    .bind()
                    .subscribe({
                        val info = DownloadInfo()
                        info.pw = CryptoUtil.decrypt(it.pw)
                        info.fileUrl = it.url
                        // The stored count of ticket uses starts at 0 when absent and is
                        // incremented before sending, so the first use reports "1"; the new value
                        // is then saved back.
                        var index = PreferenceManager.getDefaultSharedPreferences(dialog.context)
                            .getInt(Const.DIMENSION_NUMBERS_OF_TICKET_USE, 0)
                        index++
                        GaUtil.sendCustomDimensionIndex("チケット使用数", index.toString())
                        PreferenceManager.getDefaultSharedPreferences(dialog.context)
                            .edit().putInt(Const.DIMENSION_NUMBERS_OF_TICKET_USE, index).apply()
                        dialog.downloadCheck(info)
                    }, ReadErrorConsumer)
            }, ReadErrorConsumer)

    }

    override fun read() {
        super.read()
        // Free volumes carry their password and URL on the volume itself, so no request is made;
        // any other charge status goes to the rental info request.
        if (dialog!!.selectComicEvent.volume.chargeStatus == "free") {
            val info = DownloadInfo()
            info.pw = CryptoUtil.decrypt(dialog.selectComicEvent.volume.password)
            info.fileUrl = dialog.selectComicEvent.volume.dataUrl
            dialog.downloadCheck(info)
        } else {
            // ReadDownloadInfoConsumer builds the download info from the response and hands it to
            // the dialog.
            UserApi.userService.getRentalComicInfo(
                dialog.selectComicEvent.attributes.comicId,
                dialog.selectComicEvent.volume.volume!!,
                dialog.selectComicEvent.volume.comicDataId!!
            )
                .bind()
                .subscribe(ReadDownloadInfoConsumer(dialog), ReadErrorConsumer)
        }
    }

    override fun buyCoin() {
        super.buyCoin()
        // The dialog closes right after the purchase screen is started.
        PurchaseActivity.startActivity(dialog!!.attachedActivity)
        dialog.dismiss()
    }

    override fun getBonusCoin() {
        super.getBonusCoin()
        // The dialog closes right after the offer wall screen is started.
        OfferWallTopActivity.startActivity(dialog!!.attachedActivity)
        dialog.dismiss()
    }

    override fun share() {
        super.share()
        // The share is tagged as coming from FlyingGet, whatever screen opened this dialog.
        SnsUtil.showShareDialog(
            dialog!!.attachedActivity, dialog.selectComicEvent.attributes,
            dialog.selectComicEvent.volume, ShareDialog.ShareFrom.FlyingGet
        )
        dialog.dismiss()
    }

    override fun readComicOnViewReward() {
        super.readComicOnViewReward()
        // Video playback is left to whichever subscriber handles RequestVideoRewardEvent; this
        // dialog closes at once.
        EventBus.getDefault().post(RequestVideoRewardEvent(dialog!!.selectComicEvent))
        dialog.dismiss()
    }

    override fun cancel() {
        super.cancel()
        dialog!!.dismiss()
    }

    override fun addFavorite() {
        super.addFavorite()
        // Stores the favorite locally and flags the attributes object, so views holding the same
        // instance show it as favorite.
        ComicDatabaseOpenHelper.insertFavoriteData(dialog!!.activity!!, dialog.selectComicEvent.attributes)
        dialog.selectComicEvent.attributes.isFavorite = true
        dialog.dismiss()
    }

    override fun reservePublishNotification() {
        super.reservePublishNotification()
        // Reserving a publish notification also adds the comic to favorites.
        ComicDatabaseOpenHelper.insertFavoriteData(dialog!!.activity!!, dialog.selectComicEvent.attributes)
        dialog.selectComicEvent.attributes.isFavorite = true
        // The returned flag chooses the message: true shows that the notification was set, false
        // that it was already set.
        if (LocalNotificationUtil.setNotificationOfPublish(
                dialog.context!!,
                dialog.selectComicEvent.attributes
            )
        ) {
            SnackBarInfo(
                "公開通知を設定しました", R.drawable.bell
            ).show(dialog.activity!!)
        } else {
            SnackBarInfo(
                "既に設定済みです。", R.drawable.bell
            ).show(dialog.activity!!)
        }
        dialog.dismiss()
    }

    override fun seeVideoAd() {
        super.seeVideoAd()
        // Same reward flow as getPremiumTicket but with the VideoTicket type.
        dialog!!.showLoginBonusVideoReward(PremiumTicketRewardBaseDialog.VideoRewardType.VideoTicket)
    }

    override fun readComicOnConsumeVideoTicket() {
        super.readComicOnConsumeVideoTicket()
        // The rental with a video ticket is handled wholly by the dialog.
        dialog!!.readWithUsingVideoTicket()
    }

}
