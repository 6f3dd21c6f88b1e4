/*
 * Holds a reservation's product id and price, and maps them to request parameters.
 */
package jp.lorvavo.evredex.mangapf.model.purchase

/**
 * コイン購入の予約リクエスト。レスポンスのpayloadを購入時に渡す
 */
class ResevationRequest {
    var productId: String? = null
    var price: String? = null

    val param: HashMap<String, String>
        get() = paramsOf("productId" to productId, "price" to price)
}
