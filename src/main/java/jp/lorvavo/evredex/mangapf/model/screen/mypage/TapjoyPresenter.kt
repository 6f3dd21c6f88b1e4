/*
 * Base presenter that loads a Tapjoy offer-wall placement for the my page screen. onCreateView
 * creates the placement with the shared listener. Each onResume either requests content at once
 * or, if the SDK is not connected, connects first, sets an encoded user id and then requests.
 * Subclasses learn the outcome through onTapjoySucceed when content is ready and through
 * onTapjoyFailure when the connection or the request fails.
 */
package jp.lorvavo.evredex.mangapf.model.screen.mypage

import android.content.Context

import com.tapjoy.TJActionRequest
import com.tapjoy.TJConnectListener
import com.tapjoy.TJError
import com.tapjoy.TJPlacement
import com.tapjoy.TJPlacementListener
import com.tapjoy.Tapjoy

import io.fabric.sdk.android.services.network.HttpRequest

import java.util.Hashtable

import jp.lorvavo.evredex.mangapf.App
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.presenters.FragmentPresenter
import jp.lorvavo.evredex.mangapf.presenters.top.home.FragmentPresenterInteraction
import jp.lorvavo.evredex.mangapf.usecase.Auth

abstract class TapjoyPresenter(interaction: FragmentPresenterInteraction): FragmentPresenter(interaction){

    /**
     * Null until onCreateView runs, so an onResume before that point skips the content request
     * through the safe call.
     */
    var tapJoyPlacement: TJPlacement? = null


    override fun onCreateView() {
        super.onCreateView()
        tapJoyPlacement = TJPlacement(attachedActivity as Context, "OfferWall", placementListener)
    }


    abstract fun onTapjoySucceed()

    abstract fun onTapjoyFailure()

    /**
     * onStart, onResume and onStop are overridden without calling super, so the parent's versions
     * of these do not run.
     */
    override fun onStart() {

    }

    override fun onResume() {
        if(Tapjoy.isConnected()){
            tapJoyPlacement?.requestContent()
        }else{
            val connectFlags = Hashtable<String, Any>()
            Tapjoy.connect(attachedActivity.applicationContext, "YOUR_TAPJOY_SDK_KEY", connectFlags, object: TJConnectListener{
                override fun onConnectSuccess() {
                    logd("TAPJOY MYPAGE CONNECTED")
                    val accountInfo = App.connectInfo
                    val id = accountInfo?.account?.id
                    // "7597486452;3;<mid>" plus ";<account id>" when an account is known
                    val combinedId = "7597486452;3;"+Auth.getPrefAccessToken(attachedActivity as Context )?.mid +if(accountInfo == null || accountInfo.account == null || id == null){""}else{";"+id}
                    // The combined id is Base64-encoded before it is set as the Tapjoy user id,
                    // and content is requested only once the connection and the user id are in
                    // place.
                    Tapjoy.setUserID(HttpRequest.Base64.encode(combinedId))
                    tapJoyPlacement?.requestContent()
                }

                override fun onConnectFailure() {
                    logd("TAPJOY CONNECTION FAILED")
                    onTapjoyFailure()
                }
            })
        }
    }

    override fun onStop() {

    }

    private val placementListener: TJPlacementListener = object : TJPlacementListener {
        // Only ready content and request failure are acted on; every other placement event is
        // ignored.
        override fun onRequestSuccess(tjPlacement: TJPlacement) {

        }

        override fun onRequestFailure(tjPlacement: TJPlacement, tjError: TJError) {
            onTapjoyFailure()
        }

        override fun onContentReady(tjPlacement: TJPlacement) {
            onTapjoySucceed()
        }

        override fun onContentShow(tjPlacement: TJPlacement) {

        }

        override fun onContentDismiss(tjPlacement: TJPlacement) {

        }

        override fun onPurchaseRequest(tjPlacement: TJPlacement, tjActionRequest: TJActionRequest, productId: String) {

        }

        override fun onRewardRequest(tjPlacement: TJPlacement, tjActionRequest: TJActionRequest, itemId: String, quantity: Int) {

        }

        override fun onClick(tjPlacement: TJPlacement) {

        }
    }
}
