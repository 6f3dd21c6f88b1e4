/*
 * Carries a coin purchase's payload, receipt and signature, and builds request parameters from
 * them through paramsOf, which the other request classes here also call.
 */
package jp.lorvavo.evredex.mangapf.model.purchase

/**
 * コイン購入のリクエスト
 */
class PurchaseRequest(
        var payload: String? = null,
        var receipt: String? = null,
        var signature: String? = null
) {
    /**
     * Request parameters; fields that are null are left out.
     */
    val purchaseParam: HashMap<String, String>
        get() = paramsOf("payload" to payload, "receipt" to receipt, "signature" to signature)
}

internal fun paramsOf(vararg pairs: Pair<String, String?>): HashMap<String, String> {
    val params = HashMap<String, String>()
    // A null value drops its key, so the map is empty when every value is null.
    pairs.forEach { (key, value) -> if (value != null) params[key] = value }
    return params
}
