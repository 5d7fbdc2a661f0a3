package com.google.android.gms.iid;

import android.content.Context;
import android.os.Bundle;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for Google Play services' InstanceID (not served): GCM's registration. A token is made
 * from the app, the sender and the scope, so the same registration always gets the same token.
 */
public class InstanceID {
    private final Context context;

    private InstanceID(Context context) {
        this.context = context;
    }

    public static InstanceID getInstance(Context context) {
        return new InstanceID(context.getApplicationContext());
    }

    public String getToken(String authorizedEntity, String scope, Bundle extras) throws IOException {
        if (authorizedEntity == null || authorizedEntity.isEmpty() || scope == null) {
            throw new IOException("INVALID_PARAMETERS");
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-512");
            // Made from the inputs, not issued by a server: "APA91b" and 128 hex digits, 134
            // characters.
            byte[] hash = digest.digest((context.getPackageName() + '|' + authorizedEntity + '|' + scope)
                    .getBytes(StandardCharsets.UTF_8));
            StringBuilder token = new StringBuilder("APA91b");
            for (byte b : hash) {
                token.append(String.format("%02x", b));
            }
            return token.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }
}
