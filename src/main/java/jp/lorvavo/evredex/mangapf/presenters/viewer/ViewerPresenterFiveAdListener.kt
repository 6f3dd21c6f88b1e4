/*
 * Relays ad lifecycle callbacks from the ad SDK to the viewer presenter, but only two of them act.
 * Each of those posts presenter.refreshFiveAd to the presenter's runOnUiThreadHandler after a
 * fixed delay. An image creative schedules the refresh when it starts, and any creative schedules
 * it on view-through. Every other callback is ignored, including error, close and load.
 */
package jp.lorvavo.evredex.mangapf.presenters.viewer

import com.five_corp.ad.CreativeType
import com.five_corp.ad.FiveAdInterface
import com.five_corp.ad.FiveAdListener

class ViewerPresenterFiveAdListener(val presenter: ViewerPresenter): FiveAdListener {
    override fun onFiveAdClick(p0: FiveAdInterface) {
    }

    override fun onFiveAdClose(p0: FiveAdInterface) {
    }

    override fun onFiveAdError(p0: FiveAdInterface, p1: FiveAdListener.ErrorCode) {
    }

    override fun onFiveAdImpressionImage(p0: FiveAdInterface) {
    }

    override fun onFiveAdLoad(p0: FiveAdInterface) {
    }

    override fun onFiveAdPause(p0: FiveAdInterface) {
    }

    override fun onFiveAdRecover(p0: FiveAdInterface) {
    }

    override fun onFiveAdReplay(p0: FiveAdInterface) {
    }

    override fun onFiveAdResume(p0: FiveAdInterface) {
    }

    override fun onFiveAdStall(p0: FiveAdInterface) {
    }

    override fun onFiveAdStart(p0: FiveAdInterface) {
        // Only image creatives schedule the refresh at start; other creative types wait for
        // view-through.
        if (p0.creativeType == CreativeType.IMAGE) {
            presenter.runOnUiThreadHandler.postDelayed(
                {
                    presenter.refreshFiveAd.invoke()
                },
                FIVE_AD_IMAGE_PAGE_STAY_INTERVAL
            )
        }
    }

    override fun onFiveAdViewThrough(p0: FiveAdInterface) {
        // This runs for every creative type, so an image creative that also reports view-through
        // gets a second delayed refresh.
        presenter.runOnUiThreadHandler.postDelayed(
            {
                presenter.refreshFiveAd.invoke()
            },
            FIVE_AD_IMAGE_PAGE_STAY_INTERVAL
        )
    }

    companion object {
        /**
         * 15 * 1000 = 15000 ms, the delay given to postDelayed before refreshFiveAd runs.
         */
        const val FIVE_AD_IMAGE_PAGE_STAY_INTERVAL = 15 * 1000L
    }
}
