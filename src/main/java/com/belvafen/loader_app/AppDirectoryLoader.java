/*
 * Loads one folder's children for the file list. The constructor settles the sort order and view
 * mode once: a caller's or user's explicit choice wins over the folder's own flags. loadapp
 * queries through the base class's queryRootapp and sorts the cursor for normal listings. It packs
 * the cursor, or the failure, together with the mode into a DirectoryResult, which the base loader
 * delivers and later closes.
 */
package com.belvafen.loader_app;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;
import android.util.Log;

import com.belvafen.AppBaseActivity;
import com.belvafen.cursor_app.AppSortingCursorWrapper;
import com.belvafen.model.DirectoryResult;
import com.belvafen.model.DocumentInfo;
import com.belvafen.model.DocumentsContract.Document;
import com.belvafen.model.RootInfo;

/**
 * Loads the children of one folder (childrenUri) from its provider, sorted.
 */
public class AppDirectoryLoader extends AppDirectoryResultLoader {
    /**
     * Lists a folder. Any other type (such as search results) keeps the provider's own order.
     */
    public static final int TYPE_NORMALapp = 1;

    private final int mTypeapp;
    private final String mRootIdapp;
    private final Uri mUriapp;
    private final int mSortOrderapp;
    private final int mModeapp;

    /**
     * doc is the folder itself and may be null. With an unknown sortOrder or view mode, the
     * folder's own preference decides (last modified first, grid), else name order and list.
     */
    public AppDirectoryLoader(Activity activity, int type, RootInfo root, DocumentInfo doc, Uri childrenUri,
                              int sortOrder) {
        super(activity);
        mTypeapp = type;
        // A null root passes a null rootId to the wrapper that tags each row.
        mRootIdapp = root != null ? root.rootIdapp : null;
        mUriapp = childrenUri;

        // A null doc counts as having no flags, so unknown choices fall back to name order and
        // list mode.
        final int folderFlags = doc != null ? doc.flags : 0;
        // For example, if sortOrder is unknown and the folder's flags include
        // FLAG_DIR_PREFERS_LAST_MODIFIED, the listing is sorted by last modified.
        if (sortOrder != AppBaseActivity.Stateapp.SORT_ORDER_UNKNOWNapp) {
            mSortOrderapp = sortOrder;
        } else if ((folderFlags & Document.FLAG_DIR_PREFERS_LAST_MODIFIED) != 0) {
            mSortOrderapp = AppBaseActivity.Stateapp.SORT_ORDER_LAST_MODIFIEDapp;
        } else {
            mSortOrderapp = AppBaseActivity.Stateapp.SORT_ORDER_DISPLAY_NAMEapp;
        }

        // A host that is not an AppBaseActivity has no display state, so its mode counts as
        // unknown.
        final int userMode = activity instanceof AppBaseActivity
                ? ((AppBaseActivity) activity).getDisplayStateapp().userModeapp
                : AppBaseActivity.Stateapp.MODE_UNKNOWNapp;
        if (userMode != AppBaseActivity.Stateapp.MODE_UNKNOWNapp) {
            mModeapp = userMode;
        } else if ((folderFlags & Document.FLAG_DIR_PREFERS_GRID) != 0) {
            mModeapp = AppBaseActivity.Stateapp.MODE_GRIDapp;
        } else {
            mModeapp = AppBaseActivity.Stateapp.MODE_LISTapp;
        }
    }

    @Override
    protected DirectoryResult loadapp(CancellationSignal signal) {
        final DirectoryResult result = new DirectoryResult();
        // The mode is set before the query, so a failed result still tells the screen how to lay
        // itself out.
        result.modeapp = mModeapp;
        try {
            Cursor cursor = queryRootapp(mUriapp, mRootIdapp, signal);
            // Other types, such as search results, skip sorting and keep the provider's row order.
            if (mTypeapp == TYPE_NORMALapp) {
                cursor = new AppSortingCursorWrapper(cursor, mSortOrderapp);
            }
            result.cursorapp = cursor;
        } catch (Exception e) {
            Log.w("Documents", "Failed to query " + mUriapp, e);
            result.exception = e;
        }
        return result;
    }
}
