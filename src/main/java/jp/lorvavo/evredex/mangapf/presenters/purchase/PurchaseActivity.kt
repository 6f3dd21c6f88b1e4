/*
 * Shows the coin store: it loads the sellable coin items from the server, binds the Play in-app
 * billing service, fills in store prices and lists only the items that got a price. When the
 * service connects, purchases still owned are sent for receipt verification. A finished purchase
 * flow comes back through onActivityResult and takes the same verifyReceipt path, which on success
 * consumes the purchase, drops one-time items, records analytics and polls the coin balance.
 * Balances travel as Auth.UserPointInfoEvent over EventBus and reach the label only between
 * onStart and onStop. onResume also connects Tapjoy and shows the offer-wall banner once content
 * is ready.
 */
package jp.lorvavo.evredex.mangapf.presenters.purchase

import android.app.Activity
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.ServiceConnection
import android.graphics.Rect
import android.os.Bundle
import android.os.IBinder
import android.os.RemoteException
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.vending.billing.IInAppBillingService
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.tapjoy.TJActionRequest
import com.tapjoy.TJConnectListener
import com.tapjoy.TJError
import com.tapjoy.TJPlacement
import com.tapjoy.TJPlacementListener
import com.tapjoy.Tapjoy

import io.fabric.sdk.android.services.network.HttpRequest

import java.util.Hashtable

import jp.lorvavo.evredex.mangapf.App
import jp.lorvavo.evredex.mangapf.Const
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.model.purchase.BuyableItem
import jp.lorvavo.evredex.mangapf.model.purchase.PurchaseVerifyingRequest
import jp.lorvavo.evredex.mangapf.presenters.ZeroConnectTutorialDialog
import jp.lorvavo.evredex.mangapf.presenters.ZeroConnectTutorialType
import jp.lorvavo.evredex.mangapf.presenters.coinhistory.CoinHistoryActivity
import jp.lorvavo.evredex.mangapf.presenters.top.WebViewActivity
import jp.lorvavo.evredex.mangapf.repository.UserApi
import jp.lorvavo.evredex.mangapf.repository.UserApiV3
import jp.lorvavo.evredex.mangapf.repository.UserScreenApi
import jp.lorvavo.evredex.mangapf.usecase.Auth
import jp.lorvavo.evredex.mangapf.util.AnalyticsUtil
import jp.lorvavo.evredex.mangapf.util.AppStatusUtil
import jp.lorvavo.evredex.mangapf.util.GaUtil
import jp.lorvavo.evredex.mangapf.util.PurchaseUtil
import jp.lorvavo.evredex.mangapf.view.DividerItemDecoration

import kotlinx.android.synthetic.main.activity_purchase.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException
import org.json.JSONObject

class PurchaseActivity : AppCompatActivity(), ZeroConnectTutorialDialog.OnFragmentInteractionListener {
    /**
     * Consumes every purchase the billing service reports as owned, without verifying receipts; it
     * is the fallback when verification fails. queryingPurchasedItems returns null on a failed
     * call or a nonzero response code, and the !! then throws, so this needs a bound mService.
     */
    fun consumeAllItems() {
        queryingPurchasedItems(this)!!.forEach {
            consumeItem(this, it.receipt)
            AnalyticsUtil.sendEvent("コイン取得", "コイン取得回数", it.sku!!)
        }
    }

    /**
     * One owned purchase as read from getPurchases: receipt holds the purchaseToken used to
     * consume it, raw the unparsed purchase JSON and signature its signature, both sent for
     * verification; queryingPurchasedItems sets price to "0".
     */
    inner class Item(var sku: String,
                     var price: String,
                     var payload: String,
                     var receipt: String,
                     var signature: String,
                     var raw: String)

    /**
     * Gives every cell the same offset on all four sides; the secondary constructor converts a
     * dimension resource to pixels, e.g. 4dp at density 2.0 gives 8 px per side.
     */
    class ItemOffsetDecoration(private var mItemOffset: Int) : RecyclerView.ItemDecoration() {

        constructor(context: Context, itemOffsetId: Int) : this(context.resources.getDimensionPixelSize(itemOffsetId))

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.set(mItemOffset, mItemOffset, mItemOffset, mItemOffset)
        }
    }

    /**
     * Created in onCreate and passed to bindService once the item list arrives; its callbacks set
     * and clear mService.
     */
    internal var mServiceConn: ServiceConnection? = null
    /**
     * Null until onServiceConnected and again after a disconnect; every billing call dereferences
     * it with !!, so those calls must run only while bound.
     */
    private var mService: IInAppBillingService? = null
    private var listView: RecyclerView? = null
    var adapter: PurchaseItemListAdapter? = null
    /**
     * Filled by the item request in onCreate; onServiceConnected sets prices and removes priceless
     * entries, and the same list object is handed to the adapter, so later removals change what is
     * shown after notifyDataSetChanged.
     */
    var items: MutableList<BuyableItem>? = null
    var tapJoyPlacement: TJPlacement? = null
    /**
     * Balance text from the first point request in onCreate; the polling thread in verifyReceipt
     * treats any different text as the purchase having been credited.
     */
    private var currentCoin = ""
    /**
     * Only request failure and content ready act, hiding or showing the offer-wall banner
     * ivPreroleAd; the other callbacks do nothing.
     */
    private val placementListener = object : TJPlacementListener {
        override fun onRequestFailure(placement: TJPlacement?, error: TJError?) {
            onTapjoyFailure()
        }

        override fun onContentReady(placement: TJPlacement?) {
            onTapjoySucceed()
        }

        override fun onClick(placement: TJPlacement?) {
        }

        override fun onContentDismiss(placement: TJPlacement?) {
        }

        override fun onContentShow(placement: TJPlacement?) {
        }

        override fun onPurchaseRequest(placement: TJPlacement?, request: TJActionRequest?, productId: String?) {
        }

        override fun onRequestSuccess(placement: TJPlacement?) {
        }

        override fun onRewardRequest(placement: TJPlacement?, request: TJActionRequest?, itemId: String?, quantity: Int) {
        }

    }

    companion object {
        /**
         * Request code for the terms-of-use screen; purchases use the literal 1001, and
         * onActivityResult tells the two apart by that value.
         */
        private var REQUEST_CONFIRMTOU = 1

        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity, PurchaseActivity::class.java))
        }
    }

    /**
     * Reads owned in-app purchases with billing API version 3 and pairs the three parallel lists
     * by index: entry i of the SKU, purchase-data and signature lists describe the same purchase,
     * with purchaseToken and developerPayload parsed from the data JSON. Returns null on a nonzero
     * response code, RemoteException or JSONException, and an empty list when nothing is owned.
     */
    private fun queryingPurchasedItems(context: Context): List<Item>? {
        try {
            val mService = mService!!
            val ownedItems = mService.getPurchases(3, context.packageName, "inapp", null)
            val response = ownedItems.getInt("RESPONSE_CODE")

            if (response == 0) {
                val ownedSkus = ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST")
                val purchaseDataList = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST")
                val signatureList = ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST")
                val continuationToken = ownedItems.getString("INAPP_CONTINUATION_TOKEN")

                val list = ArrayList<Item>()

                // A JSON error in any entry ends the loop and the method returns null instead of a
                // partial list.
                for (i in 0 until purchaseDataList!!.size) {
                    val jsonObject = JSONObject(purchaseDataList[i])
                    var purchaseData = purchaseDataList[i]
                    var receipt = jsonObject.getString("purchaseToken")
                    var devPayload = jsonObject.getString("developerPayload")
                    var signature = signatureList!![i]
                    var sku = ownedSkus!![i]

                    list.add(Item(sku, "0", devPayload, receipt, signature, purchaseData))
                }

                return list
            }
        } catch (e: android.os.RemoteException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * Consumes the purchase with this token so the item can be bought again, sets the Firebase
     * "purchased" property, refreshes the balance after reissuing the access token and may show
     * the zero-connect tutorial. A RemoteException skips all of these and is reported to GA
     * instead.
     */
    fun consumeItem(context: Context, token: String) {
        try {
            var mService = mService!!
            mService.consumePurchase(3, context.packageName, token)

            FirebaseAnalytics.getInstance(this).setUserProperty("purchased", "true")

            Auth.reissueAccessToken(context) {
                updateUserPoint()
            }

            logd("CONNECT ${App.connectInfo}")
            // The dialog appears only while the first-purchase tutorial flag is unset and
            // App.connectInfo is null.
            if (!AppStatusUtil.isShownZeroConnectTutorialDialogOnFirstPurchasing(this) && App.connectInfo == null) {
                ZeroConnectTutorialDialog.newInstance(ZeroConnectTutorialType.mypage).show(supportFragmentManager, "zero_connect_tutorial_dialog")
            }

            queryingPurchasedItems(context)
        } catch (e: RemoteException) {
            GaUtil.sendErrorEvent("購入", "アイテム消費", e.message.toString())
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_purchase)
        initView()

        // Created before the item request so the subscription below can pass it to bindService.
        mServiceConn = createServiceConn()

        // Before the first purchase the terms of use are shown; onActivityResult closes this
        // screen when they were left without consent.
        if (!getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).getBoolean(Const.PREF_KEY_CONFIRMED_TERM_OF_USE, false)) {
            startActivityForResult(Intent(this, TermOfUseActivity::class.java).putExtra(Const.URL, Const.URL_TERM_OF_USE), REQUEST_CONFIRMTOU)
        }

        // Binding waits for the item list because onServiceConnected builds its SKU query from
        // items. A failed request is ignored, leaving the service unbound and the list empty.
        UserScreenApi.getUserScreenService(this)
                .requestSaleCoinItemList()
                .bind()
                .subscribe({
                    items = it.data
                    // The explicit package targets the Play Store billing service; Android 5.0 and
                    // later reject implicit intents for bindService.
                    val serviceIntent = Intent("com.android.vending.billing.InAppBillingService.BIND")
                    serviceIntent.setPackage("com.android.vending")
                    bindService(serviceIntent, mServiceConn, Context.BIND_AUTO_CREATE)
                }, {

                })


        // Sets currentCoin as the baseline for post-purchase polling and posts the balance to the
        // label.
        UserApi.userService.requestUserPointInfo()
                .bind()
                .subscribe({
                    currentCoin = it.totalPointText
                    EventBus.getDefault().post(Auth.UserPointInfoEvent(it))
                }, {

                })

        // Content for this placement is requested in onResume once Tapjoy is connected.
        tapJoyPlacement = TJPlacement(this, "OfferWall", placementListener)
    }

    /**
     * Starts the Play purchase flow. The developer payload is the given payload followed directly
     * by the user's mid, e.g. "abc" and mid "42" give "abc42", which verifyReceipt strips off
     * again; with no token the text "null" is appended. The result arrives in onActivityResult
     * under request code 1001.
     */
    fun purchaseItem(item: BuyableItem, payload: String) {
        try {
            val buyIntentBundle = mService!!.getBuyIntent(3, packageName, item.productId, "inapp", payload + Auth.getPrefAccessToken(this@PurchaseActivity)?.mid)

            val pendingIntent = buyIntentBundle.getParcelable<PendingIntent>("BUY_INTENT")
            startIntentSenderForResult(pendingIntent!!.intentSender, 1001, Intent(), 0, 0, 0)

        } catch (e: android.os.RemoteException) {
            e.printStackTrace()
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
        }

    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_purchase, menu)
        return true
    }

    private fun initPurchaseItems() {
        // Runs after prices are filled in onServiceConnected and needs items to be non-null.
        listView = findViewById<RecyclerView>(R.id.lv_charging_items)
        adapter = PurchaseItemListAdapter(this, items!!)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        listView!!.layoutManager = layoutManager
        listView!!.adapter = adapter
        listView!!.addItemDecoration(DividerItemDecoration(this))
        adapter!!.notifyDataSetChanged()
    }

    private fun createServiceConn(): ServiceConnection {
        return object : ServiceConnection {
            override fun onServiceDisconnected(name: ComponentName) {
                mService = null
            }

            /**
             * Runs on each bind: owned purchases are verified first, then the store is asked for
             * prices of the server's SKUs and the list is built from the priced items.
             */
            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                mService = IInAppBillingService.Stub.asInterface(service)

                // 結果がまだだったら再度アクセスする
                val purchasedItems = queryingPurchasedItems(this@PurchaseActivity)
                purchasedItems?.forEach {
                    verifyReceipt(it)
                }

                // Add to Item List
                val skuList = ArrayList<String>()
                items?.forEach {
                    skuList.add(it.productId!!)
                }

                val querySkus = Bundle()
                querySkus.putStringArrayList("ITEM_ID_LIST", skuList)

                var skuDetails: Bundle? = null
                try {
                    skuDetails = mService!!.getSkuDetails(3, "jp.lorvavo.evredex.mangapf", "inapp", querySkus)
                } catch (e: android.os.RemoteException) {
                    e.printStackTrace()
                }

                // A response code of 0 means DETAILS_LIST holds one JSON object per known SKU,
                // each with productId and formatted price.
                val response = skuDetails!!.getInt("RESPONSE_CODE")
                if (response == 0) {
                    val responseList = skuDetails.getStringArrayList("DETAILS_LIST")

                    // A malformed entry is only logged and the loop goes on to the next one.
                    for (thisResponse in responseList!!) {
                        var `object`: JSONObject? = null
                        try {
                            `object` = JSONObject(thisResponse)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                        val sku: String
                        val price: String

                        try {
                            sku = `object`!!.getString("productId")
                            price = `object`.getString("price")
                            // Store SKUs with no match in items are skipped; the price is written
                            // into the shared BuyableItem.
                            items!!.firstOrNull { it.productId == sku }?.price = price
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }

                    //価格取得の結果が失敗のもの削除
                    for (i in items!!.size - 1 downTo 0) {
                        val price = items!![i].price
                        if (price.isNullOrEmpty()) {
                            items!!.removeAt(i)
                        }
                    }

                    initPurchaseItems()
                }

            }

        }
    }

    fun notifyPurchaseItem(purchasedItem: Item) {
        val params = HashMap<String, String>()
        params.put("type", "purchase")
        val postData = HashMap<String, String>()
        Auth.getPrefAccessToken(App.context)?.mid.let { param ->
            postData.put("m_id", param!!)
        }
    }

    private fun verifyReceipt(purchasedItem: Item) {
        // Strips the mid that purchaseItem appended: for payload "abc42" and mid "42" the index is
        // 3 and "abc" is sent. An index of 0 or -1 keeps the payload whole, so a payload lacking
        // the mid, or consisting of the mid alone, is sent unchanged.
        val payload = purchasedItem.payload.run {
            val index = indexOf(Auth.getPrefAccessToken(this@PurchaseActivity)?.mid.toString())
            if (index > 0) substring(0, index) else this
        }

        val planSpecial = PurchaseVerifyingRequest(payload, purchasedItem.raw, purchasedItem.signature)

        // On success the purchase is consumed, tracked and removed from the list if it was
        // one-time; on error every owned purchase is consumed instead.
        PurchaseUtil.verifyReceipt(this, planSpecial, object : PurchaseUtil.PurchaseCallback {
            override fun onReceived(json: String) {
                logd("CMP レシートの検証購入したアイテム ->　${purchasedItem.sku}")
                items?.forEach {
                    logd("CMP レシートの検証　productId:${it.productId}, once->${it.once}")
                }

                // once is dereferenced with !!, so each item compared here must carry it; a
                // one-time item leaves the list once bought.
                items?.firstOrNull {
                    it.productId == purchasedItem.sku && it.once!!
                }?.let {
                    logd("CMP 購入したものが一回限定購入の場合リストから消す ${it.productId}")
                    items?.remove(it as BuyableItem)
                    adapter?.notifyDataSetChanged()
                }

                consumeItem(this@PurchaseActivity, purchasedItem.receipt)
                GaUtil.sendEvent("コイン取得", "コイン購入回数", purchasedItem.sku)
                GaUtil.sendCustomDimensionIndex("コイン購入回数", AppStatusUtil.countUpPurchaseTimes(this@PurchaseActivity).toString())

                // ポイントが反映されるまで最大10回、1秒おきに再取得する
                val sequence = listOf(Runnable {
                    run {
                        // Runs on a plain background thread. Each pass subscribes again and then
                        // sleeps one second, so at most 10 requests over about 10 s; once a
                        // response's totalPointText differs from currentCoin it is posted and
                        // count is set to 0, which ends the loop at its next check.
                        var count = 10
                        while (count > 0) {
                            UserApiV3.userPointInfoObservable.subscribe({
                                if (it.totalPointText != currentCoin) {
                                    EventBus.getDefault().post(Auth.UserPointInfoEvent(it))
                                    count = 0
                                }
                            }, {})

                            Thread.sleep(1000)
                            count--
                        }
                    }
                })

                Thread(sequence[0]).start()

                //Appsflyer トラック
                try {
                    val eventValue = HashMap<String, Any>()
                    // price is the store's formatted price text, not a number; when the SKU is
                    // missing from items the revenue sent is the integer 0.
                    val price = items?.firstOrNull { it.productId == purchasedItem.sku }?.price ?: 0
                    eventValue["af_revenue"] = price
                    eventValue["af_content_type"] = "coin"
                    eventValue["af_content_id"] = purchasedItem.sku
                    eventValue["af_currency"] = "JPY"
                    eventValue["af_quantity"] = 1

                    AppsFlyerLib.getInstance().trackEvent(this@PurchaseActivity, "af_purchase", eventValue)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Called last, after consuming and tracking, with the verified purchase.
                notifyPurchaseItem(purchasedItem)
            }

            override fun onError(e: Throwable) {
                GaUtil.sendErrorEvent("購入", "レシート検証", e.message.toString())
                consumeAllItems()
            }
        })
    }

    private fun initView() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = "コイン購入"
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop limits balance events to while the screen
        // is visible; posts made at other times are not delivered to this screen.
        EventBus.getDefault().register(this)
    }


    override fun onResume() {
        super.onResume()
        // Refreshes the label on each return to the screen without touching currentCoin.
        updateUserPoint()

        App.jellyfish.show("Coin", this)
        // When already connected, content is requested at once; otherwise it is requested only
        // after a successful connect.
        if (Tapjoy.isConnected()) {
            tapJoyPlacement?.requestContent()
        } else {
            val connectFlags = Hashtable<String, Any>()
            Tapjoy.connect(applicationContext, "YOUR_TAPJOY_SDK_KEY", connectFlags, object : TJConnectListener {
                override fun onConnectSuccess() {
                    logd("TAPJOY MYPAGE CONNECTED")
                    // uid is ";" plus the connect account id, or empty when there is none; it is
                    // appended to the text that is Base64-encoded and set as the Tapjoy user ID.
                    val uid = App.connectInfo?.account?.id?.let {
                        ";$it"
                    }.orEmpty()
                    Tapjoy.setUserID(HttpRequest.Base64.encode("7597486452;3;${Auth.getPrefAccessToken(this@PurchaseActivity)?.mid}" + uid))
                    tapJoyPlacement?.requestContent()
                }

                override fun onConnectFailure() {
                    logd("TAPJOY CONNECTION FAILED")
                    onTapjoyFailure()
                }
            })
        }
    }

    private fun onTapjoyFailure() {
        ivPreroleAd.visibility = View.GONE
    }

    private fun onTapjoySucceed() {
        // Posted to the UI thread because placementListener calls this from Tapjoy's callback, not
        // from UI code.
        runOnUiThread {
            ivPreroleAd.visibility = View.VISIBLE
            ivPreroleAd.setOnClickListener {
                tapJoyPlacement?.showContent()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Receives balances from onCreate, updateUserPoint and the post-purchase poll while
     * registered.
     */
    @Subscribe
    fun onUserPointInfoEvent(e: Auth.UserPointInfoEvent) {
        tvCoinAmount?.let {
            it.text = e.userPointInfo.totalPointText
        }
    }

    /**
     * Home finishes with a custom exit animation and returns true; the other two items open their
     * screens and still return the superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate)
                return true
            }

            R.id.about_coin -> startActivity(Intent(this@PurchaseActivity, CoinHistoryActivity::class.java))

            R.id.about_sctl -> {
                startActivity(WebViewActivity.newInstance(applicationContext, getString(R.string.navigation_menu_item_sctl), Const.URL_E_BIZ_RULE))
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Request 1001 is the purchase flow: on RESULT_OK the returned payload is matched against
     * owned purchases and each match is verified, while other result codes do nothing. Any other
     * request code is checked against the terms-of-use request, and this screen closes when
     * consent was not saved.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1001) {
            val purchaseData = data?.getStringExtra("INAPP_PURCHASE_DATA")

            if (resultCode == RESULT_OK) {
                try {
                    val jo = JSONObject(purchaseData)
                    val token = jo.getString("purchaseToken")
                    var devPayload = jo.getString("developerPayload")

                    // Matching compares full developerPayload values, so it relies on both still
                    // carrying the mid suffix; a null list here throws.
                    val list = queryingPurchasedItems(this@PurchaseActivity)

                    list!!.forEach {
                        if (it.payload == devPayload) {
                            devPayload = devPayload.substring(0, devPayload.indexOf(Auth.getPrefAccessToken(this@PurchaseActivity)?.mid!!))
                            verifyReceipt(it)
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }
        } else {
            when (requestCode) {
                REQUEST_CONFIRMTOU -> {
                    if (!getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).getBoolean(Const.PREF_KEY_CONFIRMED_TERM_OF_USE, false)) {
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Same request as in onCreate, but currentCoin is left unchanged, so the post-purchase poll
     * still compares against the balance seen when the screen opened.
     */
    private fun updateUserPoint() {
        UserApi.userService.requestUserPointInfo()
                .bind()
                .subscribe({
                    EventBus.getDefault().post(Auth.UserPointInfoEvent(it))
                }, {

                })
    }
}
