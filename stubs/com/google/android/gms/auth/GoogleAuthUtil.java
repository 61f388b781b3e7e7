// Stand-in for play-services-auth's GoogleAuthUtil, as google-api-client-android's
// GoogleAccountCredential calls it: grants an access token for the account and scope at once.
package com.google.android.gms.auth;

import android.content.Context;

import java.io.IOException;
import java.util.UUID;

public final class GoogleAuthUtil {

    public static String getToken(Context context, String accountName, String scope) throws IOException, UserRecoverableAuthException, GoogleAuthException {
        return UUID.randomUUID().toString();
    }
}
