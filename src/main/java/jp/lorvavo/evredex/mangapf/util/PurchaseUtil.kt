/*
 * Sends charge-related HTTP calls through one lazily created Volley queue that every method of the
 * object shares. Each public method builds a UserUtil.RequestWithAccessToken against a path under
 * Const.CHARGE_API_PATH. It routes the outcome to a PurchaseCallback: the response string goes to
 * onReceived and the Volley error goes to onError. All methods except requestPurchaseHistory add
 * their request to the queue themselves. requestPurchaseHistory only returns the built request, so
 * the caller must add it to a queue before anything is sent.
 */
package jp.lorvavo.evredex.mangapf.util

import android.content.Context
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.Volley
import jp.lorvavo.evredex.mangapf.Const
import jp.lorvavo.evredex.mangapf.model.purchase.PurchaseRequest
import jp.lorvavo.evredex.mangapf.model.purchase.PurchaseVerifyingRequest
import jp.lorvavo.evredex.mangapf.model.purchase.ResevationRequest

object PurchaseUtil {

    /**
     * Null until the first getQueue call; after that the same queue serves every request, whatever
     * context later calls pass.
     */
    private var queue: RequestQueue? = null

    fun getBuyableItems(context: Context, callback: PurchaseCallback){
        // Left empty, so the items listing sends no parameters.
        val param = HashMap<String, String>()

        val request = UserUtil.RequestWithAccessToken(
                context,
                Request.Method.GET,
                Const.CHARGE_API_PATH + "/charge/items",
                param,
                Response.Listener { response -> callback.onReceived(response) },
                Response.ErrorListener { error -> callback.onError(error); });

        getQueue(context).add(request)
    }

    /**
     * Uses the same "/charge" path as verifyReceipt; the two differ only in that this one uses GET
     * with request.purchaseParam instead of POST with request.param.
     */
    fun purchaseItem(context: Context, request: PurchaseRequest, callback: PurchaseCallback){
        getQueue(context).add(UserUtil.RequestWithAccessToken(
                context,
                Request.Method.GET,
                Const.CHARGE_API_PATH + "/charge",
                request.purchaseParam,
                Response.Listener {
                    response ->
                    callback.onReceived(response)
                },
                Response.ErrorListener { error -> callback.onError(error); }
        ))
    }

    fun reserveItem(context: Context, request: ResevationRequest, callback: PurchaseCallback){
        val reserve = UserUtil.RequestWithAccessToken(
                context,
                Request.Method.POST,
                Const.CHARGE_API_PATH + "/charge/reservation",
                request.param,
                Response.Listener {
                    response ->
                    callback.onReceived(response)
                },
                Response.ErrorListener { error -> callback.onError(error); }
        )

        getQueue(context).add(reserve)
    }

    fun verifyReceipt(context: Context, request: PurchaseVerifyingRequest, callback: PurchaseCallback){
        val stringRequest = UserUtil.RequestWithAccessToken(
                context,
                Request.Method.POST,
                Const.CHARGE_API_PATH + "/charge",
                request.param,
                Response.Listener {
                    response ->
                    callback.onReceived(response)
                },
                Response.ErrorListener { error -> callback.onError(error); }
        )

        getQueue(context).add(stringRequest)
    }

    /**
     * The page number is appended to the path, so page 2 gives ".../charge/history/2"; no
     * parameter map is passed.
     */
    fun requestPurchaseHistory(context: Context, page: Int, callback: PurchaseCallback): UserUtil.RequestWithAccessToken
    {
        val request = UserUtil.RequestWithAccessToken(
                context,
                Request.Method.GET,
                Const.CHARGE_API_PATH + "/charge/history/"+ page,
                null,
                Response.Listener { response -> callback.onReceived(response) },
                Response.ErrorListener { error -> callback.onError(error!!) });
        return request
    }

    /**
     * The queue is created with the context from the first call; contexts passed later are not
     * used for it.
     */
    private fun getQueue(context: Context): RequestQueue {
        if (queue == null) {
            queue = Volley.newRequestQueue(context)
        }
        return queue!!
    }

    /**
     * Receives either the raw response body as a string or the error that Volley reported for the
     * request.
     */
    interface PurchaseCallback{
        fun onReceived(response: String)
        fun onError(e: Throwable)
    }
}
