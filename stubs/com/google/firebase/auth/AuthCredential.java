// Stand-in for a Firebase Auth credential (com.google.firebase.auth.AuthCredential).
package com.google.firebase.auth;

public class AuthCredential {
    private final String provider;

    AuthCredential(String provider) {
        this.provider = provider;
    }
}
