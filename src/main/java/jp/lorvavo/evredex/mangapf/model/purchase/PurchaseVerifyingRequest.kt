package jp.lorvavo.evredex.mangapf.model.purchase

/**
 * 購入レシートの検証リクエスト
 * @property payload 予約時に受け取ったpayload
 * @property receipt 購入データ(JSON)
 * @property signature 購入データの署名
 */
class PurchaseVerifyingRequest(
        var payload: String?,
        var receipt: String?,
        var signature: String?
) {
    val param: HashMap<String, String>
        get() = paramsOf("payload" to payload, "receipt" to receipt, "signature" to signature)
}
