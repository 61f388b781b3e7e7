// Stand-in for play-services-auth's AuthorizationResult: a granted access token, with no resolution.
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;

public class AuthorizationResult {
    private final String accessToken;

    AuthorizationResult(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public PendingIntent getPendingIntent() {
        return null;
    }

    public boolean hasResolution() {
        return getPendingIntent() != null;
    }
}
