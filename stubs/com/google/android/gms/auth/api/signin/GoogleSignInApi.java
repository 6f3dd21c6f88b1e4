// Stand-in for Google Sign-In's client API (com.google.android.gms.auth.api.signin.GoogleSignInApi).
// The sign-in intent names Google's sign-in action; whatever activity answers it, a result that
// comes back with data counts as a signed-in account with fresh tokens (no network), a result
// without data as canceled.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.content.Intent;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import java.util.UUID;

public final class GoogleSignInApi {
    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    public Intent getSignInIntent(GoogleApiClient client) {
        return new Intent(ACTION_SIGN_IN);
    }

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        if (data == null) {
            return new GoogleSignInResult(null, Status.RESULT_CANCELED);
        }
        String id = UUID.randomUUID().toString();
        GoogleSignInAccount account = new GoogleSignInAccount(id, UUID.randomUUID().toString(), new Account(id, "com.google"));
        return new GoogleSignInResult(account, Status.RESULT_SUCCESS);
    }
}
