/*
 * Shows saved bookmarks as grid cells in a RecyclerView, one BookmarkTag per row, from a list the
 * caller owns. onBindViewHolder passes the row index to the holder. The holder reads the bookmark
 * and fills its title, date, long-press overlay and icons, then wires click, long-click and popup
 * listeners to the three callbacks given at construction. The callbacks get only a position, which
 * the caller maps back into the same list. getItemCount reads the list size on every call, so the
 * caller must notify the adapter after changing the list.
 */
package com.belvafen.adapter_app;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.logger.Logger;
import com.belvafen.R;
import com.belvafen.database.models.BookmarkTag;
import com.belvafen.interfaces_app.AppItemClickListener;
import com.belvafen.interfaces_app.AppItemLongClickListener;
import com.belvafen.interfaces_app.AppPopupItemClickListener;
import com.belvafen.misc_app.AppIconHelper;
import com.belvafen.misc_app.AppUtils;
import com.belvafen.ui_app.AppCircleImage;

import java.util.ArrayList;

public class AppBookmarksAdapter extends RecyclerView.Adapter<AppBookmarksAdapter.ViewHolderapp> {

    private static final String TAG = "CustomTagAdapter";
    Context context;
    protected AppIconHelper mIconHelper;
    /**
     * Backing list for the rows; the reference is stored, so the caller's later edits show on the
     * next count or bind.
     */
    ArrayList<BookmarkTag> mBookmarkList;
    AppItemClickListener mItemClickListener;
    AppItemLongClickListener onItemLongClicked;
    AppPopupItemClickListener mPopupItemClickListener;

    public AppBookmarksAdapter(Context context,
                               AppItemClickListener itemClickListener,
                               AppItemLongClickListener onBookmarkLongClicked,
                               AppPopupItemClickListener popupItemClickListener,
                               ArrayList<BookmarkTag> bookmarkList) {
        this.context = context;
        this.mItemClickListener = itemClickListener;
        this.onItemLongClicked = onBookmarkLongClicked;
        this.mBookmarkList = bookmarkList;
        this.mPopupItemClickListener = popupItemClickListener;
        // One icon helper is shared by every holder, so all image loading for the cells goes
        // through this instance.
        mIconHelper = new AppIconHelper(context, 2);
    }

    @Override
    public ViewHolderapp onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_doc_grid_new_app, parent, false);
        return new ViewHolderapp(view);
    }

    @Override
    public void onBindViewHolder(ViewHolderapp holder, int position) {
        Logger.e("tagBookmarks BookmarksAdapter onBindViewHolder position " + position);
        holder.setDataapp(position);
    }

    @Override
    public int getItemCount() {
        return mBookmarkList.size();
    }

    public class ViewHolderapp
            extends RecyclerView.ViewHolder {

        private final FrameLayout frmMain;
        private final LinearLayout llMain;
        private final AppCircleImage iconCircle;
        private final ImageView icon2;
        private final ImageView ivOverlay, ivOverlayIcon; // to show if item is long clicked or not
        private final ImageView iconMime;
        private final ImageView iconThumb;
        private final TextView title; // Name of file, folder
        private final TextView size;
        private final TextView date; // last modified of file, folder
        private final TextView popupButton;
        /**
         * Row index from the last bind; the listeners read it when tapped, so a recycled holder
         * reports the row it shows now.
         */
        private int mPosition;

        public ViewHolderapp(View itemView) {
            super(itemView);
            frmMain = itemView.findViewById(R.id.frmMainapp);
            llMain = itemView.findViewById(R.id.llMainapp);
            iconCircle = itemView.findViewById(R.id.icon_mime_backgroundapp);
            icon2 = itemView.findViewById(android.R.id.icon2);
            ivOverlay = itemView.findViewById(R.id.ivOverlayapp);
            ivOverlayIcon = itemView.findViewById(R.id.ivOverlayIconapp);
            iconMime = itemView.findViewById(R.id.icon_mimeapp);
            iconThumb = itemView.findViewById(R.id.icon_thumbapp);
            date = itemView.findViewById(R.id.dateapp);
            size = itemView.findViewById(R.id.sizeapp);
            title = itemView.findViewById(R.id.titleapp);
            popupButton = itemView.findViewById(R.id.button_popupapp);

        }

        public void setDataapp(int position) {
            // Set before the try block, so it is current even if filling the views fails below.
            mPosition = position;
            try {
                // An index outside the list throws here; the catch turns that into a log line and
                // leaves the cell as it was.
                BookmarkTag bookmarkTag = mBookmarkList.get(position);
                title.setText(bookmarkTag.getDisplayName());

                // Uri.parse throws on a null document URI, which ends the bind before the date,
                // overlay, icons and listeners are set.
                Uri uri = Uri.parse(bookmarkTag.getDocumentUri());

                // A last-modified value of -1 means no known date; clearing the text keeps a
                // recycled cell from showing the previous row's date.
                if (bookmarkTag.getLastModified() == -1L) {
                    date.setText(null);
                } else {
                    date.setText(AppUtils.formatTimeapp(context, bookmarkTag.getLastModified()));
                }

                // Both overlay views follow the bookmark's long-clicked flag, so a selected row
                // still shows as selected after it is rebound.
                if(bookmarkTag.getLongClickedapp()) {
                    ivOverlay.setVisibility(View.VISIBLE);
                    ivOverlayIcon.setVisibility(View.VISIBLE);
                } else {
                    ivOverlay.setVisibility(View.GONE);
                    ivOverlayIcon.setVisibility(View.GONE);
                }

                // Hands the parsed URI and mime type to the helper together with all three image
                // views, and the helper decides what each view shows.
                mIconHelper.loadapp(uri, bookmarkTag.getMimeType(), iconThumb, iconMime, iconCircle);

                // New listeners are created on every bind and replace the ones this holder had for
                // its previous row.
                llMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mItemClickListener.onItemClickedapp(mPosition);
                    }
                });
                llMain.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {

                        onItemLongClicked.onItemLongClickedapp(mPosition);

                        // Returning true consumes the long press, so no normal click follows
                        // when the touch is released.
                        return true;
                    }
                });

                popupButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tapped button is passed as the view, so the callback can anchor a
                        // popup to it.
                        mPopupItemClickListener.onPopupItemClickedapp(view, mPosition);
                    }
                });

            } catch (Exception e) {
                // Any failure is only logged; the row keeps whatever was filled before the
                // exception.
                Logger.e("tagBookmarks BookmarksAdapter onBindViewHolder error at " + position + " error " + e.getMessage());
            }
        }
    }
}
