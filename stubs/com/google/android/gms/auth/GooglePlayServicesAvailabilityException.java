// Stand-in for play-services-auth's GooglePlayServicesAvailabilityException: GoogleAccountCredential
// catches it, so the class must exist for that code to load; nothing here throws it.
package com.google.android.gms.auth;

import android.content.Intent;

public class GooglePlayServicesAvailabilityException extends UserRecoverableAuthException {

    public GooglePlayServicesAvailabilityException(String message, Intent intent) {
        super(message, intent);
    }
}
