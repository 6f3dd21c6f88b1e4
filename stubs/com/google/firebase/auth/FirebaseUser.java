// Stand-in for a Firebase Auth user (com.google.firebase.auth.FirebaseUser): an ID token request
// issues a fresh token at once, with no network.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public class FirebaseUser {
    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return Tasks.forResult(new GetTokenResult(UUID.randomUUID().toString()));
    }
}
