// Stand-in for Firebase Auth's Google provider (com.google.firebase.auth.GoogleAuthProvider).
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential("google.com");
    }
}
