// Stand-in for Google Sign-In's client factory (com.google.android.gms.auth.api.signin.GoogleSignIn).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;

public final class GoogleSignIn {
    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }
}
