/*
 * Binds a document row's three icon views. loadapp resets them to the mime icon and its coloured
 * background. Then, for visual mime types with thumbnails on, it either shows a cached bitmap at
 * once or starts a ThumbnailTaskapp. The task is stored as the thumbnail view's tag: the next bind
 * of a recycled row uses it to stop the task, and onPostExecuteapp uses it to tell whether the
 * view still belongs to the task. A loaded bitmap goes into the app's thumbnail cache and fades in
 * while the icon and background fade out.
 */
package com.belvafen.misc_app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.CancellationSignal;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import com.belvafen.AppDocumentsApplication;
import com.belvafen.R;
import com.belvafen.model.DocumentsContract;

/**
 * Fills the icon views of a document row: the mime icon on its coloured circle at once, then the
 * document's own thumbnail, loaded in the background, over them when there is one.
 */
public class AppIconHelper {

    private final Context mContextapp;
    private final int mModeapp;
    private final Point mThumbSizeapp;
    private final int mFolderColorapp;
    /**
     * On by default, so every visual document tries for a thumbnail until switched off.
     */
    private boolean mThumbnailsEnabledapp = true;

    /**
     * The mode is the list style of the screen and is handed on to the mime icon lookup.
     */
    public AppIconHelper(Context context, int mode) {
        mContextapp = context;
        mModeapp = mode;
        // Thumbnails are requested as a grid_width square. The same size is handed to the cache
        // lookup.
        final int size = context.getResources().getDimensionPixelSize(R.dimen.grid_width);
        mThumbSizeapp = new Point(size, size);
        // Folders sit on the theme's primary colour.
        final TypedValue value = new TypedValue();
        // If the theme does not resolve colorPrimary, folders fall back to gray.
        mFolderColorapp = context.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true)
                ? value.data : Color.GRAY;
    }

    /**
     * With thumbnails off, rows bound afterwards show the mime icon only.
     */
    public void setThumbnailsEnabledapp(boolean enabled) {
        mThumbnailsEnabledapp = enabled;
    }

    /**
     * Rows are recycled, so every call first cancels the load still running for the same
     * thumbnail view and puts the views back to their icon state.
     */
    public void loadapp(Uri uri, String mimeType, ImageView iconThumb, ImageView iconMime, View iconMimeBackground) {
        // The tag holds the load started by this view's previous bind, if that load has not yet
        // finished.
        final Object previous = iconThumb.getTag();
        if (previous instanceof ThumbnailTaskapp) {
            ((ThumbnailTaskapp) previous).stopapp();
        }
        iconThumb.setTag(null);
        iconThumb.setImageDrawable(null);
        // The thumbnail stays invisible until a bitmap arrives, so the previous row's picture
        // never shows on this one.
        iconThumb.setAlpha(0f);

        final String authority = uri != null ? uri.getAuthority() : null;
        iconMime.setImageDrawable(AppIconUtils.loadMimeIconapp(mContextapp, mimeType, authority, null, mModeapp));
        // Restored to full opacity, because a thumbnail shown on a previous bind left the icon and
        // background faded to 0.
        iconMime.setAlpha(1f);
        if (iconMimeBackground != null) {
            iconMimeBackground.setVisibility(View.VISIBLE);
            iconMimeBackground.setAlpha(1f);
            iconMimeBackground.setBackgroundColor(AppIconColorUtils.loadMimeColorapp(mContextapp, mimeType, authority,
                    null, mFolderColorapp));
        }

        // A null uri or a non-visual mime type keeps the icon only.
        if (!mThumbnailsEnabledapp || uri == null
                || !AppMimePredicate.mimeMatchesapp(AppMimePredicate.VISUAL_MIMESapp, mimeType)) {
            return;
        }
        // The cache is null when the application is not AppDocumentsApplication. Thumbnails then
        // still load, but are not kept.
        final AppThumbnailCache cache = getCacheapp();
        final Bitmap cached = cache != null ? cache.getapp(uri) : null;
        if (cached != null) {
            // Cache hits appear at once without a fade, so scrolling back shows them immediately.
            showThumbnailapp(cached, iconThumb, iconMime, iconMimeBackground, false);
            return;
        }
        final ThumbnailTaskapp task = new ThumbnailTaskapp(uri, iconThumb, iconMime, iconMimeBackground, cache);
        // The tag is set before the task starts, so a rebind that follows at once can find and
        // stop it.
        iconThumb.setTag(task);
        task.executeapp();
    }

    private AppThumbnailCache getCacheapp() {
        if (mContextapp.getApplicationContext() instanceof AppDocumentsApplication) {
            return AppDocumentsApplication.getThumbnailsCacheapp(mContextapp, mThumbSizeapp);
        }
        return null;
    }

    private static void showThumbnailapp(Bitmap bitmap, ImageView iconThumb, ImageView iconMime,
                                         View iconMimeBackground, boolean animate) {
        iconThumb.setImageBitmap(bitmap);
        if (animate) {
            iconThumb.animate().alpha(1f).start();
            iconMime.animate().alpha(0f).start();
            if (iconMimeBackground != null) {
                iconMimeBackground.animate().alpha(0f).start();
            }
        } else {
            iconThumb.setAlpha(1f);
            iconMime.setAlpha(0f);
            if (iconMimeBackground != null) {
                iconMimeBackground.setAlpha(0f);
            }
        }
    }

    /**
     * Asks the document's provider for a thumbnail. A document without one keeps its icon.
     */
    private class ThumbnailTaskapp extends AppAsyncTask<Void, Void, Bitmap> {
        private final Uri mUriapp;
        private final ImageView mIconThumbapp;
        private final ImageView mIconMimeapp;
        private final View mIconMimeBackgroundapp;
        private final AppThumbnailCache mCacheapp;
        private final CancellationSignal mSignalapp = new CancellationSignal();

        ThumbnailTaskapp(Uri uri, ImageView iconThumb, ImageView iconMime, View iconMimeBackground, AppThumbnailCache cache) {
            mUriapp = uri;
            mIconThumbapp = iconThumb;
            mIconMimeapp = iconMime;
            mIconMimeBackgroundapp = iconMimeBackground;
            mCacheapp = cache;
        }

        void stopapp() {
            // The signal aborts the provider request. cancelapp(false) keeps onPostExecuteapp from
            // running without interrupting the worker.
            mSignalapp.cancel();
            cancelapp(false);
        }

        @Override
        protected Bitmap doInBackgroundapp(Void... params) {
            try {
                return DocumentsContract.getDocumentThumbnail(mContextapp.getContentResolver(), mUriapp,
                        mThumbSizeapp, mSignalapp);
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecuteapp(Bitmap result) {
            // A different tag means the view was rebound meanwhile, so this bitmap must not cover
            // the newer row.
            if (mIconThumbapp.getTag() != this) {
                return;
            }
            // Cleared so a later bind does not try to stop a task that has already finished.
            mIconThumbapp.setTag(null);
            if (result == null) {
                return;
            }
            if (mCacheapp != null) {
                // Cached before it is shown, so the next bind of the same uri hits the cache and
                // skips the fade.
                mCacheapp.putapp(mUriapp, result);
            }
            showThumbnailapp(result, mIconThumbapp, mIconMimeapp, mIconMimeBackgroundapp, true);
        }
    }
}
