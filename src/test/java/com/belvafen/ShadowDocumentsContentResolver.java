/*
 * Replaces Robolectric's five-argument ContentResolver.query so that it forwards to the
 * Bundle-based query.
 */
package com.belvafen;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * Sends the five-argument query through the Bundle form, as the platform's resolver does. The
 * shadow it replaces calls the provider's five-argument query, which a DocumentsProvider does not
 * support (it throws), while on a device the resolver always reaches the provider's Bundle query.
 */
@Implements(ContentResolver.class)
public class ShadowDocumentsContentResolver extends ShadowContentResolver {
    /**
     * Robolectric injects the ContentResolver that this shadow belongs to.
     */
    @RealObject
    private ContentResolver realResolver;

    @Implementation
    @Override
    protected Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The selection, its arguments and the sort order are packed into a query Bundle and sent
        // to the Bundle overload with no cancellation signal.
        return realResolver.query(uri, projection,
                ContentResolver.createSqlQueryBundle(selection, selectionArgs, sortOrder), null);
    }
}
