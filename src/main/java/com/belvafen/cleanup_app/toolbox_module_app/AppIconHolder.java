/*
 * Owns a bitmap cache for one file list, sized in kilobytes, whose limit is an eighth of the heap
 * limit. Example: a 256 MB heap gives 262144 KB / 8 = 32768 KB.
 */
package com.belvafen.cleanup_app.toolbox_module_app;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.collection.LruCache;

/**
 * Holds the thumbnails and icons of one file list in a memory cache, limited to an eighth of the
 * heap. The two flags say whether images and videos get thumbnails.
 */
public class AppIconHolder {

    private final Context contextapp;
    private final boolean showImageThumbsapp;
    private final boolean showVideoThumbsapp;
    private final LruCache<String, Bitmap> iconCacheapp;

    public AppIconHolder(Context context, boolean showImageThumbs, boolean showVideoThumbs) {
        contextapp = context.getApplicationContext();
        showImageThumbsapp = showImageThumbs;
        showVideoThumbsapp = showVideoThumbs;
        int cacheSizeapp = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
        iconCacheapp = new LruCache<String, Bitmap>(cacheSizeapp) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                return bitmap.getByteCount() / 1024;
            }
        };
    }

    // Drops every cached icon, so a new list starts from an empty cache.
    public void cleanupapp() {
        iconCacheapp.evictAll();
    }
}
