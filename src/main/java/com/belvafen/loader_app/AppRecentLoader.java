/*
 * Builds the recents view from the image, video and audio roots. getRecentRootsapp keeps the roots
 * that support recents, and only local ones when the state asks for that. loadapp queries each
 * root's recent-documents URI through queryRootapp and caps each root at MAX_DOCS_FROM_ROOTapp
 * rows. It then merges the cursors and sorts the merge by last modified, taking the view mode from
 * the shared state's derivedModeapp.
 */
package com.belvafen.loader_app;

import android.app.Activity;
import android.database.Cursor;
import android.database.MergeCursor;
import android.os.CancellationSignal;
import android.util.Log;

import com.belvafen.AppBaseActivity;
import com.belvafen.cursor_app.AppLimitCursorWrapper;
import com.belvafen.cursor_app.AppSortingCursorWrapper;
import com.belvafen.misc_app.AppRootsCache;
import com.belvafen.model.DirectoryResult;
import com.belvafen.model.DocumentsContract;
import com.belvafen.model.DocumentsContract.Root;
import com.belvafen.model.RootInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the recent media: the recent documents of the image, video and audio roots, merged and
 * newest first. A root that fails is left out; the others still load.
 */
public class AppRecentLoader extends AppDirectoryResultLoader {
    /**
     * Providers return at most this many recent rows per root, newest first; more are cut.
     */
    private static final int MAX_DOCS_FROM_ROOTapp = 64;

    private final AppRootsCache mRootsapp;
    private final AppBaseActivity.Stateapp mStateapp;

    public AppRecentLoader(Activity activity, AppRootsCache roots, AppBaseActivity.Stateapp state) {
        super(activity);
        mRootsapp = roots;
        mStateapp = state;
    }

    @Override
    protected DirectoryResult loadapp(CancellationSignal signal) {
        final DirectoryResult result = new DirectoryResult();
        result.modeapp = mStateapp.derivedModeapp;

        final List<Cursor> cursors = new ArrayList<>();
        // Roots are queried one at a time, in the order image, video, audio.
        for (RootInfo root : getRecentRootsapp()) {
            try {
                final Cursor cursor = queryRootapp(
                        DocumentsContract.buildRecentDocumentsUri(root.authorityapp, root.rootIdapp),
                        root.rootIdapp, signal);
                // Each root contributes at most 64 rows, so three roots give at most 192.
                cursors.add(new AppLimitCursorWrapper(cursor, MAX_DOCS_FROM_ROOTapp));
            } catch (Exception e) {
                // After a cancel, the loop stops instead of querying the remaining roots. Any
                // other failure only drops this root.
                if (signal.isCanceled()) {
                    break;
                }
                Log.w("Documents", "Failed to load recents of " + root.authorityapp + ", " + root.rootIdapp, e);
            }
        }

        // When no root answered, no cursor is set and no exception is recorded, so empty recents
        // are not reported as a failure.
        if (!cursors.isEmpty()) {
            final Cursor merged = new MergeCursor(cursors.toArray(new Cursor[0]));
            // MergeCursor only appends one root's rows after another's. This sort interleaves them
            // so the newest rows from all roots come first.
            result.cursorapp = new AppSortingCursorWrapper(merged,
                    AppBaseActivity.Stateapp.SORT_ORDER_LAST_MODIFIEDapp);
        }
        return result;
    }

    /**
     * The media roots that answer recents queries; with localOnlyapp set, only local ones.
     */
    private List<RootInfo> getRecentRootsapp() {
        final List<RootInfo> roots = new ArrayList<>();
        for (RootInfo root : new RootInfo[]{
                mRootsapp.getImageRootapp(), mRootsapp.getVideosRootapp(), mRootsapp.getAudioRootapp()}) {
            // A root the cache does not have comes back null and is skipped.
            if (root == null || (root.flags & Root.FLAG_SUPPORTS_RECENTS) == 0) {
                continue;
            }
            if (mStateapp.localOnlyapp && (root.flags & Root.FLAG_LOCAL_ONLY) == 0) {
                continue;
            }
            roots.add(root);
        }
        return roots;
    }
}
