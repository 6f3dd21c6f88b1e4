// Stand-in for Yahoo! JAPAN's YConnect hybrid flow (jp.co.yahoo.yconnect.YConnectHybrid). No browser
// and no network: requestAuthorization answers as the authorization server would, by sending the
// redirect as the browser does (ACTION_VIEW on the redirect URI, with code, fresh tokens and the state
// in the fragment), which the app's manifest gives to its activity; parseAuthorizationResponse reads
// that redirect and checks the state.
package jp.co.yahoo.yconnect;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import java.util.UUID;

public class YConnectHybrid {
    private static final YConnectHybrid INSTANCE = new YConnectHybrid();

    private String redirectUri;
    private String state;
    private String authorizationCode;
    private String accessToken;
    private String idToken;

    public static YConnectHybrid getInstance() {
        return INSTANCE;
    }

    public void init(String clientId, String redirectUri, String state, String display, String[] prompt,
                     String[] scope, String nonce, String bail, String maxAge) {
        this.redirectUri = redirectUri;
        this.state = state;
    }

    public void requestAuthorization(Activity activity) {
        Uri redirect = Uri.parse(redirectUri + "#code=" + UUID.randomUUID() + "&access_token=" + UUID.randomUUID()
                + "&token_type=Bearer&id_token=" + UUID.randomUUID() + "&state=" + state);
        activity.startActivity(new Intent(Intent.ACTION_VIEW, redirect).addCategory(Intent.CATEGORY_BROWSABLE));
    }

    public void parseAuthorizationResponse(Uri uri, String redirectUri, String state) throws Exception {
        if (uri == null || !uri.toString().startsWith(redirectUri)) {
            throw new Exception("Invalid redirect uri: " + uri);
        }
        Uri params = Uri.parse("?" + uri.getEncodedFragment());
        if (state == null || !state.equals(params.getQueryParameter("state"))) {
            throw new Exception("State does not match");
        }
        authorizationCode = params.getQueryParameter("code");
        accessToken = params.getQueryParameter("access_token");
        idToken = params.getQueryParameter("id_token");
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getIdToken() {
        return idToken;
    }
}
