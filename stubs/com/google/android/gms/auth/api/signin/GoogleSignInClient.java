// Stand-in for Google Sign-In's client (com.google.android.gms.auth.api.signin.GoogleSignInClient):
// the sign-in stand-in caches no account, so signing out completes at once.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    GoogleSignInClient() {
    }

    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
