/*
 * One Moshi sale entry: a productId, a once flag, point and bonusPoint counts, an itemType string
 * and a labelTitle. The boxed fields stay null when their keys are missing.
 */
package jp.lorvavo.evredex.mangapf.model.screen.sale;

import com.squareup.moshi.Json;

public class SaleItem {

    @Json(name = "productId")
    public String productId;

    @Json(name = "once")
    public Boolean once;

    @Json(name = "point")
    public Integer point;

    @Json(name = "bonusPoint")
    public Integer bonusPoint;

    @Json(name = "itemType")
    public String itemType;

    @Json(name = "labelTitle")
    public String labelTitle;

}
