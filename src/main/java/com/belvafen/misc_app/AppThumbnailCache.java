/*
 * Keeps recent thumbnails in memory, keyed by document uri. Each bitmap's byte size counts against
 * a fixed budget, so the least recently used ones drop out first. A memory-trim callback passes
 * its level to onTrimMemoryapp to shrink or clear the cache.
 */
package com.belvafen.misc_app;

import android.content.ComponentCallbacks2;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.collection.LruCache;

/**
 * In-memory cache of document thumbnails, bounded by the bytes the bitmaps hold.
 */
public class AppThumbnailCache {

    private final LruCache<Uri, Bitmap> mCacheapp;

    public AppThumbnailCache(int maxBytes) {
        // The budget is at least 1, because LruCache rejects a maximum size of zero or less.
        mCacheapp = new LruCache<Uri, Bitmap>(Math.max(1, maxBytes)) {
            @Override
            protected int sizeOf(Uri key, Bitmap value) {
                // Sizes are in bytes, so maxBytes and getByteCount share a unit; for example, a
                // 100×100 ARGB_8888 bitmap counts 40,000.
                return value.getByteCount();
            }
        };
    }

    public Bitmap getapp(Uri uri) {
        return uri == null ? null : mCacheapp.get(uri);
    }

    public void putapp(Uri uri, Bitmap bitmap) {
        if (uri != null && bitmap != null) {
            mCacheapp.put(uri, bitmap);
        }
    }

    /**
     * Empties the cache when the app is in the background or memory is running low, and halves it
     * when the visible app is asked to trim.
     */
    public void onTrimMemoryapp(int level) {
        if (level >= ComponentCallbacks2.TRIM_MEMORY_MODERATE
                || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            mCacheapp.evictAll();
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND
                || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW) {
            // Only the current contents are trimmed: with an 8 MB budget this drops to 4 MB, but
            // maxSize stays 8 MB, so the cache can grow again.
            mCacheapp.trimToSize(mCacheapp.maxSize() / 2);
        }
    }
}
