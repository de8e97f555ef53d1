/*
 * Helpers for provider clients. acquireUnstableContentProviderClientapp hands back an unstable
 * client. setDetectNotResponding applies a hang timeout by reflection. releaseQuietlyapp closes
 * the client with close or release, depending on the API level.
 */
package com.belvafen.misc_app;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.os.Build;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * Helpers for unstable content provider clients that work on every supported API level.
 */
public class AppContentProviderClientCompat {

    private static final String TAGapp = "ProviderClientCompat";

    /**
     * Returns null when no provider is registered for the authority.
     */
    public static ContentProviderClient acquireUnstableContentProviderClientapp(ContentResolver resolver, String authority) {
        // An unstable client does not tie this process's life to the provider's, so a provider
        // crash surfaces as an error on the call instead.
        return resolver.acquireUnstableContentProviderClient(authority);
    }

    /**
     * Asks the framework to treat the provider as not responding after timeoutMillis. The method is
     * not part of the public SDK, so it is reached by reflection, and where it is missing or
     * refused the client simply keeps the default behaviour.
     */
    public static void setDetectNotResponding(ContentProviderClient client, long timeoutMillis) {
        if (client == null) {
            return;
        }
        try {
            // getMethod finds public methods only. A missing method, refused access or a failure
            // inside the call all land in the catch below.
            Method method = ContentProviderClient.class.getMethod("setDetectNotResponding", long.class);
            method.invoke(client, timeoutMillis);
        } catch (Exception e) {
            Log.w(TAGapp, "setDetectNotResponding is not available: " + e);
        }
    }

    /**
     * Closes the client, ignoring null and any failure while closing.
     */
    public static void releaseQuietlyapp(ContentProviderClient client) {
        if (client == null) {
            return;
        }
        try {
            // Below API 24, which lacks close, release is used instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                client.close();
            } else {
                client.release();
            }
        } catch (Exception ignored) {
        }
    }
}
