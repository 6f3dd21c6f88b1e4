// Stand-in for the Facebook login button (com.facebook.login.widget.LoginButton): a plain Button. A
// click signs in at once, with no network and no Facebook activity: it issues a fresh token for
// this app's Facebook app id (string resource facebook_app_id, when the app has one) and hands it
// to the registered callback on the main thread.
package com.facebook.login.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;
import java.util.Collections;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class LoginButton extends Button {
    private FacebookCallback<LoginResult> callback;

    public LoginButton(Context context) {
        super(context);
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        Context context = getContext();
        int appIdRes = context.getResources().getIdentifier("facebook_app_id", "string", context.getPackageName());
        String appId = appIdRes != 0 ? context.getString(appIdRes) : context.getPackageName();
        Date now = new Date();
        AccessToken token = new AccessToken(UUID.randomUUID().toString(), appId, UUID.randomUUID().toString(),
                Collections.singleton("public_profile"), new Date(now.getTime() + TimeUnit.DAYS.toMillis(60)), now);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) callback.onSuccess(new LoginResult(token));
        });
        return handled;
    }
}
