/*
 * Builds a plain GET request to the fixed reward-video endpoint, with no query parameters, headers
 * or payload, and passes it with the context, listener and targeting to the inherited
 * createAdLoader. The AdLoader that call creates is returned.
 */
package jp.lorlevik.fluctsdk.loader;

import android.content.Context;

import jp.lorlevik.fluctsdk.LorlevikAdRequestTargeting;
import jp.lorlevik.fluctsdk.core.AdRequestListener;

/**
 * リワードビデオ広告をリクエストする
 */

public class RewardVideoRequest extends BaseAdRequest{
    public AdLoader createRequest(Context context,
                                  AdRequestListener callback,
                                  LorlevikAdRequestTargeting adRequestTargeting) {
        HttpRequest2 httpRequest = new HttpRequest2.HttpRequestBuilder("https://sh.adingo.jp/sdk/a/rv/").build();
        return createAdLoader(context, httpRequest, callback, adRequestTargeting);
    }
}
