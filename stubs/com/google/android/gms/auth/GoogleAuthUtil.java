// Stand-in for Google's OAuth token helper (com.google.android.gms.auth.GoogleAuthUtil): issues a
// fresh token for the account, with no network.
package com.google.android.gms.auth;

import android.accounts.Account;
import android.content.Context;
import java.util.UUID;

public final class GoogleAuthUtil {
    public static String getToken(Context context, Account account, String scope) {
        if (account == null) throw new IllegalArgumentException("Account cannot be null");
        return UUID.randomUUID().toString();
    }
}
