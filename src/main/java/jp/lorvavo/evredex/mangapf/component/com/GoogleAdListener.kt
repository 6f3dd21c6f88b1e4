/*
 * Adapts the Google Mobile Ads listener to optional lambdas and logs fill or not-fill analytics
 * events under the supplied action.
 */
package jp.lorvavo.evredex.mangapf.component.com

import com.google.android.gms.ads.AdListener

import jp.lorvavo.evredex.mangapf.util.GaUtil

open class GoogleAdListener(private val gaAction: String,
                            private val close : () -> Unit = {},
                            private val error : (Int) -> Unit = {} ,
                             private val leftApp : () -> Unit = {},
                             private val opened : () -> Unit = {},
                             private val loaded : () -> Unit = {}) : AdListener() {

    // Becomes true on the first successful load and is never reset here.
    var isLoaded: Boolean = false

    init {
        for (element in Throwable().stackTrace) {
        }
    }

    override fun onAdClosed() {
        close()
    }
    override fun onAdFailedToLoad(errorCode: Int) {
        GaUtil.sendEvent("広告", gaAction, "Lorlevik(NotFill)")
        error(errorCode)
    }

    override fun onAdLeftApplication() {
        leftApp()
    }

    override fun onAdOpened() {
        opened()
    }

    override fun onAdLoaded() {
        loaded()
        // This is set after loaded(), so the loaded lambda still sees false on the first load.
        isLoaded = true
        GaUtil.sendEvent("広告", gaAction, "Lorlevik(Fill)")
    }
}
