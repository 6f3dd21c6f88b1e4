package jp.lorlevik.fluctsdk.core;

import android.content.Context;

import jp.lorlevik.fluctsdk.core.event.Environment2;
import jp.lorlevik.fluctsdk.core.event.LogEventSender;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Makes the AdView of the first ad of a native ad response:
 * {"ads": [{"id", "creative_id", "title", "description", "cta", "product_name",
 * "advertiser_name", "icon", "adchoice", "main_image" or "vast", "link", "impression_urls",
 * "click_urls"}], "nofill_impression_urls": [..]}.
 */
class AdViewFactory {
    private final Context context;

    AdViewFactory(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Null when the response has no ad.
     *
     * @throws JSONException when the body or its first ad cannot be read
     */
    AdView create(String body, LogEventSender sender, Environment2 environment) throws JSONException {
        JSONArray ads = new JSONObject(body).optJSONArray("ads");
        if (ads == null || ads.length() == 0) {
            return null;
        }
        return new AdView(context, ads.getJSONObject(0), sender, environment);
    }
}
