package jp.lorlevik.fluctsdk.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import jp.lorlevik.fluctsdk.LorlevikRewardedVideoSettings;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the ad server's configuration:
 * {"production": bool, "adapters": [{"class": name, "priority": int, "impression_url": url,
 * "server_extra": {..}, "adnetwork_extra": {..}}]}. An adapter entry that cannot be read goes to
 * the error listener and is left out.
 */
class AdConfigParser {
    interface ErrorListener {
        void onError(JSONObject json, Exception exc);
    }

    private final LorlevikRewardedVideoSettings settings;
    private ErrorListener errorListener;

    AdConfigParser(LorlevikRewardedVideoSettings settings) {
        this.settings = settings;
    }

    void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    /**
     * @throws JSONException when the body is not a JSON object with an "adapters" array
     */
    AdConfig parse(String body) throws JSONException {
        JSONObject root = new JSONObject(body);
        JSONArray adapters = root.getJSONArray("adapters");
        List<AdapterConfig> configs = new ArrayList<>();
        for (int i = 0; i < adapters.length(); i++) {
            JSONObject json = adapters.optJSONObject(i);
            try {
                if (json == null) {
                    throw new JSONException("adapter " + i + " is not an object");
                }
                configs.add(new AdapterConfig(json.getString("class"), json.getInt("priority"),
                        json.optString("impression_url", null), strings(json.optJSONObject("server_extra")),
                        strings(json.optJSONObject("adnetwork_extra"))));
            } catch (JSONException e) {
                if (errorListener != null) {
                    errorListener.onError(json, e);
                }
            }
        }
        return new AdConfig(root.optBoolean("production", true), configs);
    }

    private static Map<String, String> strings(JSONObject json) throws JSONException {
        Map<String, String> map = new HashMap<>();
        if (json != null) {
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, json.getString(key));
            }
        }
        return map;
    }
}
