// Stand-in for play-services-auth's Identity (Google Play services is not on these machines):
// hands out the authorization client that grants at once.
package com.google.android.gms.auth.api.identity;

import android.content.Context;

public final class Identity {

    public static AuthorizationClient getAuthorizationClient(Context context) {
        return new AuthorizationClient();
    }
}
