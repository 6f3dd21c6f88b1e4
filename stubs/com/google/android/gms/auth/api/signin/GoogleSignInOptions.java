// Stand-in for Google Sign-In's options (com.google.android.gms.auth.api.signin.GoogleSignInOptions):
// keeps what was requested.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoogleSignInOptions {
    /**
     * Holds only the id request; Google's default also asks for the basic profile.
     */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new Builder().requestId().build();

    private final List<Scope> scopes;
    private final String idTokenClientId;
    private final String serverAuthCodeClientId;
    private final boolean email;
    private final boolean id;

    private GoogleSignInOptions(Builder b) {
        scopes = Collections.unmodifiableList(new ArrayList<>(b.scopes));
        idTokenClientId = b.idTokenClientId;
        serverAuthCodeClientId = b.serverAuthCodeClientId;
        email = b.email;
        id = b.id;
    }

    public static final class Builder {
        private final List<Scope> scopes = new ArrayList<>();
        private String idTokenClientId;
        private String serverAuthCodeClientId;
        private boolean email;
        private boolean id;

        /**
         * Package-private here, while Google's no-argument Builder is public.
         */
        Builder() {
        }

        public Builder(GoogleSignInOptions options) {
            scopes.addAll(options.scopes);
            idTokenClientId = options.idTokenClientId;
            serverAuthCodeClientId = options.serverAuthCodeClientId;
            email = options.email;
            id = options.id;
        }

        /**
         * A list keeps duplicate scopes; Google's builder collapses them.
         */
        public Builder requestScopes(Scope scope, Scope... more) {
            scopes.add(scope);
            Collections.addAll(scopes, more);
            return this;
        }

        public Builder requestIdToken(String serverClientId) {
            idTokenClientId = serverClientId;
            return this;
        }

        public Builder requestServerAuthCode(String serverClientId) {
            serverAuthCodeClientId = serverClientId;
            return this;
        }

        public Builder requestEmail() {
            email = true;
            return this;
        }

        Builder requestId() {
            id = true;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(this);
        }
    }
}
