package jp.lorlevik.fluctsdk.core;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * What a native ad response says for the case that no ad is shown: the URLs to call then
 * ("nofill_impression_urls").
 */
public class NoFillResponse {
    private final List<String> impressionUrls = new ArrayList<>();

    public NoFillResponse(String body) throws JSONException {
        JSONArray urls = new JSONObject(body).optJSONArray("nofill_impression_urls");
        if (urls != null) {
            for (int i = 0; i < urls.length(); i++) {
                impressionUrls.add(urls.getString(i));
            }
        }
    }

    public List<String> getImpressionUrls() {
        return impressionUrls;
    }
}
