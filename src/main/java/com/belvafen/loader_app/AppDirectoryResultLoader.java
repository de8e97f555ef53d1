/*
 * Base loader that keeps one DirectoryResult at a time. loadInBackground creates a
 * CancellationSignal for each run and passes it to the subclass's loadapp, and
 * cancelLoadInBackground trips that signal so a provider query can stop early. queryRootapp
 * registers the loader's observer on every cursor, so a provider's change notification triggers a
 * reload. deliverResult swaps in the new result and closes the old one. Results that arrive after
 * a reset or a cancel are closed at once.
 */
package com.belvafen.loader_app;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;

import androidx.core.os.OperationCanceledException;
import androidx.loader.content.AsyncTaskLoader;

import com.belvafen.cursor_app.AppRootCursorWrapper;
import com.belvafen.model.DirectoryResult;

import java.io.FileNotFoundException;

/**
 * The loader life cycle shared by the directory and recents loaders: one result kept and closed
 * when replaced, a running query cancelled through its CancellationSignal, and a reload whenever
 * a provider reports that rows it returned have changed.
 */
public abstract class AppDirectoryResultLoader extends AsyncTaskLoader<DirectoryResult> {
    /**
     * ForceLoadContentObserver calls onContentChanged. That reloads at once while started;
     * otherwise it marks a change, which onStartLoading picks up through takeContentChanged.
     */
    private final ForceLoadContentObserver mObserverapp = new ForceLoadContentObserver();
    /**
     * Guarded by this. It is non-null only while a background load is running.
     */
    private CancellationSignal mSignalapp;
    private DirectoryResult mResultapp;

    public AppDirectoryResultLoader(Context context) {
        super(context);
    }

    /**
     * Runs on the loader's thread. Query failures belong in the result's exception.
     */
    protected abstract DirectoryResult loadapp(CancellationSignal signal);

    /**
     * Queries uri and tags every row with the authority and rootId. The loader reloads when the
     * provider notifies a change of these rows.
     */
    protected Cursor queryRootapp(Uri uri, String rootId, CancellationSignal signal) throws FileNotFoundException {
        final Cursor cursor = getContext().getContentResolver().query(uri, null, null, null, null, signal);
        // A null cursor becomes an exception, so subclasses handle it like any other query
        // failure.
        if (cursor == null) {
            throw new FileNotFoundException("No rows for " + uri);
        }
        cursor.registerContentObserver(mObserverapp);
        return new AppRootCursorWrapper(uri.getAuthority(), rootId, cursor);
    }

    @Override
    public final DirectoryResult loadInBackground() {
        final CancellationSignal signal;
        // Shares this lock with cancelLoadInBackground. Either the cancel sees the new signal, or
        // this check sees the cancel and throws OperationCanceledException, which AsyncTaskLoader
        // treats as a cancelled load.
        synchronized (this) {
            if (isLoadInBackgroundCanceled()) {
                throw new OperationCanceledException();
            }
            signal = mSignalapp = new CancellationSignal();
        }
        try {
            return loadapp(signal);
        } finally {
            synchronized (this) {
                // Cleared so a later cancel does not trip a signal whose load has already
                // finished.
                mSignalapp = null;
            }
        }
    }

    @Override
    public void cancelLoadInBackground() {
        super.cancelLoadInBackground();
        synchronized (this) {
            if (mSignalapp != null) {
                mSignalapp.cancel();
            }
        }
    }

    @Override
    public void deliverResult(DirectoryResult result) {
        // A reset loader keeps nothing, so a late result is closed instead of stored.
        if (isReset()) {
            closeQuietlyapp(result);
            return;
        }
        final DirectoryResult oldResult = mResultapp;
        mResultapp = result;

        if (isStarted()) {
            super.deliverResult(result);
        }
        // The identity check matters because onStartLoading redelivers the same kept result.
        // Closing it there would close the cursor the screen is showing.
        if (oldResult != null && oldResult != result) {
            closeQuietlyapp(oldResult);
        }
    }

    @Override
    protected void onStartLoading() {
        // Shows the kept result at once, then reloads if rows changed while stopped or nothing has
        // loaded yet.
        if (mResultapp != null) {
            deliverResult(mResultapp);
        }
        if (takeContentChanged() || mResultapp == null) {
            forceLoad();
        }
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    @Override
    public void onCanceled(DirectoryResult result) {
        // A result that finishes after its load was cancelled is never delivered, so it is closed
        // here.
        closeQuietlyapp(result);
    }

    @Override
    protected void onReset() {
        super.onReset();
        onStopLoading();
        // Closed after the running load is cancelled, so the screen is left with no open cursor.
        closeQuietlyapp(mResultapp);
        mResultapp = null;
    }

    private static void closeQuietlyapp(DirectoryResult result) {
        if (result != null) {
            // Close failures are swallowed so that replacing or resetting a result never throws.
            try {
                result.close();
            } catch (RuntimeException ignored) {
            }
        }
    }
}
