/*
 * Binds the rows of a cursor to RecyclerView holders, choosing a list or a grid row layout from
 * the mode that arrives with the cursor. swapCursorapp sets the cursor and mode together and
 * redraws everything. getItemapp positions the shared cursor on a row, and onBindViewHolder passes
 * that positioned cursor to the holder. DocumentHolderapp reads the row into its DocumentInfo,
 * fills the title, icon, summary, date and size, then asks the Environment whether the row is
 * enabled. Context, display state, icon loading and selection all come from the Environment.
 */
package com.belvafen.directory_app;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belvafen.AppBaseActivity;
import com.belvafen.R;
import com.belvafen.common_app.AppRecyclerFragment;
import com.belvafen.cursor_app.AppRootCursorWrapper;
import com.belvafen.misc_app.AppIconHelper;
import com.belvafen.misc_app.AppIconUtils;
import com.belvafen.misc_app.AppUtils;
import com.belvafen.model.DocumentInfo;

/**
 * The rows of one folder, as a list or as a grid. The cursor is the loader's; the adapter does not
 * close it.
 */
public class AppDocumentsAdapter extends RecyclerView.Adapter<AppDocumentHolder> {

    /**
     * What the rows need from the screen that shows them.
     */
    public interface Environment {
        Context getContextapp();

        AppBaseActivity.Stateapp getDisplayStateapp();

        /**
         * False greys the row out, as for a file the caller of a pick cannot take.
         */
        boolean isDocumentEnabledapp(String mimeType, int flags);

        AppIconHelper getIconHelperapp();

        AppMultiChoiceHelper getMultiChoiceHelperapp();
    }

    /**
     * The screen that supplies context, display state, icon loading and selection to every holder.
     */
    private final Environment mEnvapp;
    private final AppRecyclerFragment.RecyclerItemClickListenerapp.OnItemClickListener mClickListenerapp;
    /**
     * Shared by every row. getItemapp moves it, so its position holds only until the next such
     * call.
     */
    private Cursor mCursorapp;
    /**
     * Defaults to the list mode until the first swap. It is also the view type of every row.
     */
    private int mModeapp = AppBaseActivity.Stateapp.MODE_LISTapp;

    public AppDocumentsAdapter(AppRecyclerFragment.RecyclerItemClickListenerapp.OnItemClickListener listener,
                               Environment environment) {
        mClickListenerapp = listener;
        mEnvapp = environment;
    }

    /**
     * A null cursor empties the list. mode is one of the Stateapp MODE_* values.
     */
    public void swapCursorapp(Cursor cursor, int mode) {
        mCursorapp = cursor;
        mModeapp = mode;
        // A full redraw, since both the row count and the row layout may have changed.
        notifyDataSetChanged();
    }

    /**
     * The cursor moved to the row at position, or null past its end.
     */
    public Cursor getItemapp(int position) {
        // moveToPosition returns false out of range. For example, position 5 on a 5-row cursor
        // gives null.
        if (mCursorapp == null || !mCursorapp.moveToPosition(position)) {
            return null;
        }
        return mCursorapp;
    }

    @Override
    public int getItemCount() {
        return mCursorapp != null ? mCursorapp.getCount() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one view type. After a mode change, RecyclerView cannot reuse holders
        // made with the other layout.
        return mModeapp;
    }

    @Override
    public AppDocumentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any mode other than grid, including an unknown one, takes the list layout.
        final int layout = viewType == AppBaseActivity.Stateapp.MODE_GRIDapp
                ? R.layout.item_doc_grid_app : R.layout.item_doc_list_app;
        return new DocumentHolderapp(mEnvapp.getContextapp(), parent, layout, mClickListenerapp, mEnvapp);
    }

    @Override
    public void onBindViewHolder(AppDocumentHolder holder, int position) {
        // The holder must read the cursor inside this call, before another position moves it.
        final Cursor cursor = getItemapp(position);
        if (cursor != null) {
            holder.setDataapp(cursor, position);
        }
    }

    /**
     * One document: its icon or thumbnail, name, date, size and a line on what it is.
     */
    public static class DocumentHolderapp extends AppDocumentHolder {

        public DocumentHolderapp(Context context, ViewGroup parent, int layoutId,
                                 AppRecyclerFragment.RecyclerItemClickListenerapp.OnItemClickListener clickListener,
                                 Environment environment) {
            super(context, parent, layoutId, clickListener, environment);
        }

        @Override
        public void setDataapp(Cursor cursor, int position) {
            super.setDataapp(cursor, position);
            // Fills the holder's DocumentInfo from this row, together with the authority read from
            // the COLUMN_AUTHORITYapp column of the same row.
            mDocapp.updateFromCursor(cursor,
                    DocumentInfo.getCursorString(cursor, AppRootCursorWrapper.COLUMN_AUTHORITYapp));
            final AppBaseActivity.Stateapp state = mEnvapp.getDisplayStateapp();
            final boolean isDirectory = mDocapp.isDirectory();

            titleapp.setText(mDocapp.displayNameapp);
            mIconHelperapp.loadapp(mDocapp.derivedUriapp, mDocapp.mimeTypeapp, iconThumbapp, iconMimeapp,
                    iconMimeBackgroundapp);

            // A row layout need not have every view, so each optional view is checked for null.
            if (summaryapp != null) {
                // An empty summary falls back to a type name derived from the mime type.
                summaryapp.setText(!TextUtils.isEmpty(mDocapp.summary) ? mDocapp.summary
                        : AppIconUtils.getTypeNameFromMimeTypeapp(mDocapp.mimeTypeapp));
            }
            if (dateapp != null) {
                // A lastModified of 0 or less is shown as an empty date.
                dateapp.setText(mDocapp.lastModified > 0 ? AppUtils.formatTimeapp(mContextapp, mDocapp.lastModified) : "");
            }
            if (sizeapp != null) {
                // Folders show no size: the provider leaves it out, and summing a tree per row is
                // too slow for a list.
                if (state.showSizeapp && !isDirectory && mDocapp.size >= 0) {
                    sizeapp.setVisibility(View.VISIBLE);
                    sizeapp.setText(Formatter.formatFileSize(mContextapp, mDocapp.size));
                } else {
                    sizeapp.setVisibility(View.GONE);
                }
            }
            // Runs last, so the enabled state follows the mime type and flags just read from this
            // row.
            setEnabledapp(mEnvapp.isDocumentEnabledapp(mDocapp.mimeTypeapp, mDocapp.flags));
        }
    }
}
