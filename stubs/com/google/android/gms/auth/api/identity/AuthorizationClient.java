// Stand-in for play-services-auth's AuthorizationClient: grants the requested scopes at once with an
// access token, never with a resolution (no consent screen).
package com.google.android.gms.auth.api.identity;

import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class AuthorizationClient {

    public Task<AuthorizationResult> authorize(AuthorizationRequest request) {
        return Tasks.forResult(new AuthorizationResult(UUID.randomUUID().toString()));
    }

    public AuthorizationResult getAuthorizationResultFromIntent(Intent intent) throws ApiException {
        return new AuthorizationResult(UUID.randomUUID().toString());
    }
}
