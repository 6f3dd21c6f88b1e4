// Stand-in for a signed-in Google account (com.google.android.gms.auth.api.signin.GoogleSignInAccount):
// only what the sign-in stand-in issued; no profile data.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.net.Uri;

public class GoogleSignInAccount {
    private final String id;
    private final String idToken;
    private final Account account;

    GoogleSignInAccount(String id, String idToken, Account account) {
        this.id = id;
        this.idToken = idToken;
        this.account = account;
    }

    public String getId() {
        return id;
    }

    public String getIdToken() {
        return idToken;
    }

    public Account getAccount() {
        return account;
    }

    /**
     * All three always give null here, even when requested, unlike Google Sign-In.
     */
    public String getDisplayName() {
        return null;
    }

    public String getEmail() {
        return null;
    }

    public Uri getPhotoUrl() {
        return null;
    }
}
