/*
 * Builds the AdLoader for one ad request. createAdLoader copies the given HttpRequest2 into a
 * builder and adds query parameters: the unit and spot ids from the listener, SDK_VERSION and the
 * app's package name, then any targeting values that are set. It passes the built request to a new
 * AdLoader.
 */
package jp.lorlevik.fluctsdk.loader;

import android.content.Context;

import jp.lorlevik.fluctsdk.LorlevikAdRequestTargeting;
import jp.lorlevik.fluctsdk.core.AdRequestListener;

/**
 * Adds what every ad request carries (ids, app, targeting) to a request and makes its loader.
 */
class BaseAdRequest {
    static final String SDK_VERSION = "1.0.0";

    AdLoader createAdLoader(Context context, HttpRequest2 httpRequest, AdRequestListener ids,
                            LorlevikAdRequestTargeting targeting) {
        HttpRequest2.HttpRequestBuilder builder = new HttpRequest2.HttpRequestBuilder(httpRequest)
                .addQueryParam("G", ids.getUnitId())
                .addQueryParam("U", ids.getSpotId())
                .addQueryParam("sdkv", SDK_VERSION)
                .addQueryParam("bundle", context.getPackageName());
        // A null targeting, or a null field inside it, adds no parameter, so the request then
        // gains only G, U, sdkv and bundle here.
        if (targeting != null) {
            if (targeting.getAge() != null) {
                builder.addQueryParam("age", String.valueOf(targeting.getAge()));
            }
            if (targeting.getGender() != null) {
                // Gender is sent as the enum constant's name.
                builder.addQueryParam("gender", targeting.getGender().name());
            }
            if (targeting.getHashedUserId() != null) {
                builder.addQueryParam("uid", targeting.getHashedUserId());
            }
        }
        return new AdLoader(builder.build());
    }
}
