/*
 * Adapts the Facebook Audience Network listener to optional lambdas, each defaulting to a no-op,
 * and logs fill results to analytics under the given action name.
 */
package jp.lorvavo.evredex.mangapf.component.com

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener

import jp.lorvavo.evredex.mangapf.util.GaUtil

class FacebookAdListener (private val gaAction: String,
                          private val click : (Ad?) -> Unit = {},
                          val error : (Ad?, AdError?) -> Unit = { _, _ -> } ,
                          private val loaded : (Ad?) -> Unit = {},
                          private val imp: (Ad?) -> Unit = {}) : AdListener {
    override fun onAdClicked(ad: Ad?) {
        click(ad)
    }
    override fun onLoggingImpression(ad: Ad?) {
        imp(ad)
    }
    override fun onError(ad: Ad?, adError: AdError?) {
        // The not-fill event is logged before the error callback runs.
        GaUtil.sendEvent("広告", gaAction, "Facebook(NotFill)")
        error(ad, adError)
    }
    override fun onAdLoaded(ad: Ad?) {
        // Here the callback runs first, then the fill event is logged.
        loaded(ad)
        GaUtil.sendEvent("広告", gaAction, "Facebook(Fill)")
    }
}
