// Stand-in for Firebase Auth's ID token result (com.google.firebase.auth.GetTokenResult).
package com.google.firebase.auth;

public class GetTokenResult {
    private final String token;

    GetTokenResult(String token) {
        this.token = token;
    }
}
