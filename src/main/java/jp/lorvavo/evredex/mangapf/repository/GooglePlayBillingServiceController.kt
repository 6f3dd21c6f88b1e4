/*
 * Connects the app to the in-app billing service. The ServiceConnection from createServiceConn
 * stores the bound IInAppBillingService in mService, sends every owned purchase to the server for
 * verification, and then fills in store prices for the entries in items, dropping any entry left
 * without a price. A verified purchase is consumed by its token; a failed verification consumes
 * every owned purchase instead. onActivityResult matches the purchase screen's result to an owned
 * purchase by developer payload and verifies it. Every billing call dereferences mService, so the
 * connection must already be made.
 */
package jp.lorvavo.evredex.mangapf.repository

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.os.RemoteException

import com.android.vending.billing.IInAppBillingService
import com.google.firebase.analytics.FirebaseAnalytics

import io.reactivex.functions.Consumer

import jp.lorvavo.evredex.mangapf.App
import jp.lorvavo.evredex.mangapf.Const
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.model.purchase.BuyableItem
import jp.lorvavo.evredex.mangapf.model.purchase.PurchaseVerifyingRequest
import jp.lorvavo.evredex.mangapf.usecase.Auth
import jp.lorvavo.evredex.mangapf.util.AnalyticsUtil

import org.json.JSONException
import org.json.JSONObject

class GooglePlayBillingServiceController {

    /**
     * Catalog of buyable items; onServiceConnected sets each item's price from the store and
     * removes every item still without one.
     */
    private var items: MutableList<BuyableItem>? = null
    /**
     * Bound billing service: set on connection, cleared on disconnection, and dereferenced with !!
     * by every billing method here.
     */
    private var mService: IInAppBillingService? = null

    /**
     * ServiceConnectionを生成する
     */
    fun createServiceConn(context: Context): ServiceConnection {
        return object : ServiceConnection {
            override fun onServiceDisconnected(name: ComponentName) {
                mService = null
            }

            /**
             * Owned purchases are verified before the price lookup, so any purchase still
             * unconsumed is processed again each time the service connects.
             */
            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                mService = IInAppBillingService.Stub.asInterface(service)

                // queryingPurchasedItems returns null when the query fails or the response code is
                // not 0, and !! then throws here.
                queryingPurchasedItems(context)!!.forEach {
                    verifyReceipt(context, it)
                }

                // Builds the SKU request from every item's productId under the key the billing
                // service reads the ID list from.
                val skuList = ArrayList<String>()
                items!!.forEach {
                    skuList.add(it.productId!!)
                }
                val querySkus = Bundle()
                querySkus.putStringArrayList("ITEM_ID_LIST", skuList)


                var skuDetails: Bundle? = null
                try {
                    // The first argument, 3, is the billing API version; the package name is a
                    // literal here rather than taken from context.
                    skuDetails = mService!!.getSkuDetails(3, "jp.lorvavo.evredex.mangapf",
                            "inapp", querySkus)
                } catch (e: RemoteException) {
                    e.printStackTrace()
                }


                // A RemoteException above leaves skuDetails null, which ends the callback with an
                // exception.
                if (skuDetails == null) throw NullPointerException()
                if (skuDetails.getInt("RESPONSE_CODE") == 0) {
                    val responseList = skuDetails.getStringArrayList("DETAILS_LIST")
                    // Each entry is one SKU's details as a JSON string.
                    for (thisResponse in responseList!!) {
                        var `object`: JSONObject? = null
                        try {
                            `object` = JSONObject(thisResponse)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                        try {
                            val sku = `object`!!.getString("productId")
                            val price = `object`.getString("price")
                            // Matching is by productId. The first matching item takes the store's
                            // formatted price string, and SKUs with no match are ignored.
                            for (buyableItem in items!!) {
                                if (buyableItem.productId == sku) {
                                    buyableItem.price = price
                                    break
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }
                    // Walks backward so removeAt does not shift indices not yet visited; with
                    // three items where item 1 has no price, i goes 2, 1 (removed), 0.
                    var i = items!!.size
                    while (--i >= 0) {
                        if (items!![i].price == null || items!![i].price!!.isEmpty()) {
                            items!!.removeAt(i)
                        }
                    }
                }
            }
        }
    }


    /**
     * アイテムを消費する。（同じアイテムを再度購入できるようにする）
     */
    private fun consumeItem(context: Context, token: String) {
        try {
            // The purchased user property is set only when the consume call does not throw.
            mService!!.consumePurchase(3, context.packageName, token)
            FirebaseAnalytics.getInstance(context).setUserProperty("purchased", "true")
            queryingPurchasedItems(context)
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }

    /**
     * レシートをサーバーに送信して検証する
     */
    private fun verifyReceipt(context: Context, item: Item) {
        // The developer payload can carry the user's mid; everything from its position on is cut,
        // but only when mid is found after the first character (index > 0).
        var receipt = item.payload
        val index = receipt.indexOf(Auth.getPrefAccessToken(context)!!.mid!!)
        if (index > 0) {
            receipt = receipt.substring(0, index)
        }
        PurchaseVerifyingRequest(receipt, item.raw, item.signature)

        // The server receives the untrimmed payload, the purchase token and the signature, and the
        // call is resubscribed up to three more times on error before the fallback runs.
        bind(ChargeApi.getChargeService(context)
                .verifyReceipt(item.payload, item.receipt, item.signature))
                .retry(3)
                .subscribe(Consumer<Any> {
                    // On success the purchase is consumed by its token, a coin event is logged
                    // with its SKU, and then notifyPurchaseItem runs.
                    consumeItem(context, item.receipt)
                    AnalyticsUtil.sendEvent("コイン取得", "コイン取得回数", item.sku)
                    notifyPurchaseItem(item)
                }, Consumer<Throwable> {
                    // After the final failure, every owned purchase is consumed, not only this
                    // one.
                    consumeAllItems(context)
                })
    }

    /**
     * Needs a stored access token with a mid, or !! throws.
     */
    private fun notifyPurchaseItem(item: Item) {
        val data = HashMap<String, String>()
        data.put("type", "purchase")
        data.put("m_id", Auth.getPrefAccessToken(App.context)!!.mid!!)
    }

    /**
     * 課金済みのアイテム全てを現段階で消費する。（購入反映処理に失敗したときのリトライ）
     */
    fun consumeAllItems(context: Context) {
        // Consumes each owned purchase without server verification and logs the same coin event
        // per SKU as a verified purchase.
        queryingPurchasedItems(context)!!.forEach {
            consumeItem(context, it.receipt)
            AnalyticsUtil.sendEvent("コイン取得", "コイン取得回数", it.sku)
        }
    }

    /**
     * 購入済みアイテム一覧を取得する
     */
    private fun queryingPurchasedItems(context: Context): List<Item>? {
        try {
            // A null continuation token requests the first page of owned in-app purchases.
            val ownedItems = mService!!.getPurchases(3, context.packageName, "inapp", null)
            val response = ownedItems.getInt("RESPONSE_CODE")
            if (response == 0) {
                val ownedSkus = ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST")
                val purchaseDataList = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST")
                val signatureList = ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST")
                val continuationToken = ownedItems.getString("INAPP_CONTINUATION_TOKEN")

                // The data, signature and SKU lists are parallel: index i of each describes the
                // same purchase, so the loop walks them together.
                val result = ArrayList<Item>()
                val purchaseDataListSize = purchaseDataList!!.size
                for (i in 0..purchaseDataListSize - 1) {
                    val purchaseData = JSONObject(purchaseDataList[i])

                    val token = purchaseData.getString("purchaseToken")
                    val payload = purchaseData.getString("developerPayload")
                    val signature = signatureList!![i]
                    val sku = ownedSkus!![i]
                    // Price is fixed to "0". receipt holds the purchase token, and raw keeps the
                    // unparsed purchase JSON.
                    result.add(Item(sku, "0", payload, token, signature, purchaseDataList[i]))
                }
                return result
            }
        } catch (e: RemoteException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Null covers a non-zero response code, a remote failure and a parse error in any single
        // purchase entry.
        return null
    }


    /**
     * アプリ内課金画面からの戻り受け取り
     */
    fun onActivityResult(context: Context, requestCode: Int, resultCode: Int, data: Intent) {
        // Only request code 1001 is handled as a purchase result, and only when resultCode is
        // RESULT_OK.
        if (requestCode == 1001) {
            val responseCode = resultCode
            val purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA")
            if (responseCode == Activity.RESULT_OK) {
                try {
                    val jo = JSONObject(purchaseData)
                    val token = jo.getString("purchaseToken")
                    var payload = jo.getString("developerPayload")
                    // The owned entry with exactly the same developer payload is verified, not the
                    // returned JSON itself.
                    queryingPurchasedItems(context)!!.forEach {
                        if (it.payload == payload) {
                            //トークンの中にいらないユーザーID的なものが含まれているため、不要文字を削除。
                            val index = payload.indexOf(Auth.getPrefAccessToken(context)!!.mid!!)
                            payload = payload.substring(0, index)
                            verifyReceipt(context, it)
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }
        } else if (requestCode == REQUEST_CONFIRMTOU) {
            val prefs = context.getSharedPreferences(Const.PREF_KEY, 0)
            val confirmedTermOfUse = prefs.getBoolean(Const.PREF_KEY_CONFIRMED_TERM_OF_USE, false)

        }
    }

    /**
     * 購入アイテムの情報を保持する
     */
    inner class Item(var sku: String, var price: String, var payload: String, var receipt: String, var signature: String, var raw: String)

    companion object {

        /**
         * Results with request code 1 go to the terms-of-use branch.
         */
        private val REQUEST_CONFIRMTOU = 1
    }

}
