// Stand-in for the Facebook SDK's activity-result router (com.facebook.CallbackManager). The
// LoginButton stand-in answers without an activity, so no result ever needs routing.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
