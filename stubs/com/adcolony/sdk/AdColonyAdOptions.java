// Stand-in for AdColony's per-request options (com.adcolony.sdk.AdColonyAdOptions).
package com.adcolony.sdk;

public class AdColonyAdOptions {
    boolean confirmationDialog;
    boolean resultsDialog;
    AdColonyUserMetadata userMetadata;

    public AdColonyAdOptions enableConfirmationDialog(boolean enable) {
        confirmationDialog = enable;
        return this;
    }

    public AdColonyAdOptions enableResultsDialog(boolean enable) {
        resultsDialog = enable;
        return this;
    }

    public AdColonyAdOptions setUserMetadata(AdColonyUserMetadata metadata) {
        userMetadata = metadata;
        return this;
    }
}
