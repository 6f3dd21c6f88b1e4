// Stand-in for Google App Invites' lookup (com.google.android.gms.appinvite.AppInviteApi): the app was
// never opened from an invitation here, so every lookup answers with a canceled status.
package com.google.android.gms.appinvite;

import android.app.Activity;
import android.content.Intent;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public class AppInviteApi {
    AppInviteApi() {
    }

    public PendingResult<AppInviteInvitationResult> getInvitation(GoogleApiClient client, Activity activity, boolean launchDeepLink) {
        return new PendingResult<>(new AppInviteInvitationResult() {
            @Override
            public Status getStatus() {
                return Status.RESULT_CANCELED;
            }

            @Override
            public Intent getInvitationIntent() {
                return null;
            }
        });
    }
}
