/*
 * Feeds a RecyclerView with the home screen. Positions below the size of the data list map to its
 * entries, and each entry's own type picks a storage card or a shortcut. One extra position after
 * them stands for the recents row, and it is counted only while the recent cursor has rows. Root
 * entries bind through RootViewHolderapp. The recents row binds through GalleryViewHolder, which
 * nests a horizontal RecyclerView that reads the same cursor. Taps from every holder go to the
 * single OnItemClickListener, and taps made while none is set are dropped. Both setters redraw the
 * whole list with notifyDataSetChanged.
 */
package com.belvafen.adapter_app;

import android.app.Activity;
import android.database.Cursor;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvafen.R;
import com.belvafen.databinding.ItemDocGridAppBinding;
import com.belvafen.databinding.ItemGalleryAppBinding;
import com.belvafen.databinding.ItemHomeAppBinding;
import com.belvafen.misc_app.AppIconHelper;
import com.belvafen.misc_app.AppIconUtils;
import com.belvafen.model.DocumentInfo;
import com.belvafen.model.DocumentsContract;
import com.belvafen.model.RootInfo;

import java.util.ArrayList;

/**
 * The home grid: the storage cards (type 1), the folder shortcuts (type 2) and, last, one row with
 * the recent media (type 3) while there are any.
 */
public class AppHomeAdapter extends RecyclerView.Adapter<AppHomeAdapter.ViewHolderapp> {

    /**
     * These values double as the view types returned by getItemViewType. Only TYPE_RECENTapp picks
     * a different layout; types 1 and 2 share the root card layout.
     */
    public static final int TYPE_STORAGEapp = 1;
    public static final int TYPE_SHORTCUTapp = 2;
    public static final int TYPE_RECENTapp = 3;

    /**
     * Row taps. For the recents row the position is the one of the tapped document within the
     * recents.
     */
    public interface OnItemClickListener {
        /**
         * The position comes from getAdapterPosition(), so it can be RecyclerView.NO_POSITION (-1)
         * if the row left the adapter before the tap was handled.
         */
        void onItemClickapp(ViewHolderapp item, View view, int position);

        void onItemLongClickapp(ViewHolderapp item, View view, int position);

        /**
         * Sent by the storage card's action button, and by the recentsapp view of the recents row
         * with that row's own adapter position.
         */
        void onItemViewClickapp(ViewHolderapp item, View view, int position);
    }

    private final Activity mContextapp;
    private final AppIconHelper mIconHelperapp;
    private ArrayList<AppCommonInfo> mDataapp;
    /**
     * Read both by this adapter's count and by the nested recents adapter. It is never closed
     * here.
     */
    private Cursor mRecentCursorapp;
    private OnItemClickListener mListenerapp;

    public AppHomeAdapter(Activity context, ArrayList<AppCommonInfo> data, AppIconHelper iconHelper) {
        mContextapp = context;
        mDataapp = data;
        mIconHelperapp = iconHelper;
    }

    public void setOnItemClickListenerapp(OnItemClickListener listener) {
        mListenerapp = listener;
    }

    public void setDataapp(ArrayList<AppCommonInfo> data) {
        mDataapp = data;
        notifyDataSetChanged();
    }

    /**
     * A null or empty cursor drops the recents row. The cursor stays the caller's to close.
     */
    public void setRecentDataapp(Cursor cursor) {
        mRecentCursorapp = cursor;
        notifyDataSetChanged();
    }

    private boolean hasRecentsapp() {
        // A cursor with 0 rows counts as no recents, so getItemCount equals the data size and no
        // position maps to the recents row.
        return mRecentCursorapp != null && mRecentCursorapp.getCount() > 0;
    }

    /**
     * The recents row has an item of type 3 carrying no root or document.
     */
    public AppCommonInfo getItemapp(int position) {
        // Any position at or past the data size is the recents row. With 4 entries and recents
        // present, position 4 returns a fresh type-3 item on each call.
        if (position < mDataapp.size()) {
            return mDataapp.get(position);
        }
        // The null is typed as DocumentInfo so that the call resolves to the fromapp that takes
        // one.
        return AppCommonInfo.fromapp((DocumentInfo) null, TYPE_RECENTapp);
    }

    @Override
    public int getItemCount() {
        return mDataapp.size() + (hasRecentsapp() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Any type other than TYPE_RECENTapp gets the root layout, so an entry in the data list
        // typed 3 would be bound as a gallery row.
        return getItemapp(position).typeapp;
    }

    @Override
    public ViewHolderapp onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_RECENTapp) {
            return new GalleryViewHolder(ItemGalleryAppBinding.inflate(inflater, parent, false));
        }
        return new RootViewHolderapp(ItemHomeAppBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolderapp holder, int position) {
        // The item is stored on the holder first because bindapp reads it from there rather than
        // taking a position.
        holder.commonInfoapp = getItemapp(position);
        holder.bindapp();
    }

    public abstract class ViewHolderapp extends RecyclerView.ViewHolder {
        public AppCommonInfo commonInfoapp;

        public ViewHolderapp(View itemView) {
            super(itemView);
        }

        abstract void bindapp();
    }

    /**
     * A storage card, with its used space as a bar and its action button, or a shortcut.
     */
    public class RootViewHolderapp extends ViewHolderapp {
        private final ItemHomeAppBinding bindingapp;

        RootViewHolderapp(ItemHomeAppBinding binding) {
            super(binding.getRoot());
            bindingapp = binding;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListenerapp != null) {
                        mListenerapp.onItemClickapp(RootViewHolderapp.this, v, getAdapterPosition());
                    }
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mListenerapp != null) {
                        mListenerapp.onItemLongClickapp(RootViewHolderapp.this, v, getAdapterPosition());
                    }
                    // Returning true consumes the long press, so no click follows it.
                    return true;
                }
            });
            bindingapp.actionapp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListenerapp != null) {
                        mListenerapp.onItemViewClickapp(RootViewHolderapp.this, v, getAdapterPosition());
                    }
                }
            });
        }

        @Override
        void bindapp() {
            // Assumes the item carries a root. The recents item has none, but it always gets the
            // gallery holder and never reaches this one.
            final RootInfo root = commonInfoapp.rootInfoapp;
            bindingapp.title.setText(root.titleapp);
            bindingapp.icon.setImageDrawable(AppIconUtils.loadMimeIconapp(mContextapp,
                    DocumentsContract.Document.MIME_TYPE_DIR, root.authorityapp, root.documentId, 2));

            final boolean storage = commonInfoapp.typeapp == TYPE_STORAGEapp;
            // Size is shown only with a known free count (not negative) and a positive total. The
            // total check also keeps the percentage below from dividing by zero.
            final boolean sized = root.availableBytesapp >= 0 && root.totalBytes > 0;
            // Visibility is set in both directions because recycled rows may have shown the other
            // state before.
            bindingapp.actionLayoutapp.setVisibility(storage ? View.VISIBLE : View.GONE);
            bindingapp.actionapp.setVisibility(storage ? View.VISIBLE : View.GONE);
            // The process root cleans the memory; the others open the system storage settings.
            bindingapp.actionapp.setImageResource(root.isAppProcess()
                    ? android.R.drawable.ic_menu_delete : android.R.drawable.ic_menu_manage);
            if (storage && sized) {
                // Example: a total of 64 GB with 16 GB available gives 48 GB used and progress
                // 48*100/64 = 75. Multiplying before dividing keeps the percentage from truncating
                // to 0, and long arithmetic holds byte counts times 100.
                final long used = root.totalBytes - root.availableBytesapp;
                bindingapp.summary.setVisibility(View.VISIBLE);
                bindingapp.summary.setText(mContextapp.getString(R.string.root_available_bytes,
                        Formatter.formatFileSize(mContextapp, root.availableBytesapp)) + " / "
                        + Formatter.formatFileSize(mContextapp, root.totalBytes));
                bindingapp.progress.setVisibility(View.VISIBLE);
                bindingapp.progress.setMax(100);
                bindingapp.progress.setProgress((int) (used * 100 / root.totalBytes));
            } else {
                bindingapp.summary.setVisibility(View.GONE);
                bindingapp.progress.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The recent media, in a row that scrolls sideways.
     */
    public class GalleryViewHolder extends ViewHolderapp {
        private final ItemGalleryAppBinding bindingapp;
        /**
         * One nested adapter per gallery holder. It reads the outer adapter's current cursor on
         * every call, so bindapp only has to refresh it.
         */
        private final RecentsAdapterapp mRecentsAdapterapp = new RecentsAdapterapp();

        GalleryViewHolder(ItemGalleryAppBinding binding) {
            super(binding.getRoot());
            bindingapp = binding;
            bindingapp.recyclerviewapp.setLayoutManager(
                    new LinearLayoutManager(mContextapp, LinearLayoutManager.HORIZONTAL, false));
            bindingapp.recyclerviewapp.setAdapter(mRecentsAdapterapp);
            bindingapp.recentsapp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListenerapp != null) {
                        mListenerapp.onItemViewClickapp(GalleryViewHolder.this, v, getAdapterPosition());
                    }
                }
            });
        }

        @Override
        void bindapp() {
            mRecentsAdapterapp.notifyDataSetChanged();
        }

        /**
         * The recent document at position within the recents.
         */
        public DocumentInfo getItemapp(int position) {
            // moveToPosition returns false outside the cursor's rows, so an out-of-range position
            // or a missing cursor gives null instead of an exception. A successful read leaves the
            // shared cursor at that row.
            if (mRecentCursorapp == null || !mRecentCursorapp.moveToPosition(position)) {
                return null;
            }
            return DocumentInfo.fromDirectoryCursor(mRecentCursorapp);
        }

        private class RecentsAdapterapp extends RecyclerView.Adapter<RecentHolderapp> {
            @Override
            public RecentHolderapp onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecentHolderapp(ItemDocGridAppBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(RecentHolderapp holder, int position) {
                // A null document leaves the recycled tile showing whatever it was last bound to.
                final DocumentInfo doc = getItemapp(position);
                if (doc == null) {
                    return;
                }
                holder.bindingapp.title.setText(doc.displayNameapp);
                mIconHelperapp.loadapp(doc.derivedUriapp, doc.mimeTypeapp, holder.bindingapp.iconThumbapp,
                        holder.bindingapp.iconMimeapp, holder.bindingapp.iconMimeBackgroundapp);
            }

            @Override
            public int getItemCount() {
                // Reads the count on each call, so a cursor passed to setRecentDataapp shows once
                // bindapp notifies this adapter.
                return mRecentCursorapp != null ? mRecentCursorapp.getCount() : 0;
            }
        }

        private class RecentHolderapp extends RecyclerView.ViewHolder {
            final ItemDocGridAppBinding bindingapp;

            RecentHolderapp(ItemDocGridAppBinding binding) {
                super(binding.getRoot());
                bindingapp = binding;
                // The grid tile's popup button is hidden; recent tiles offer only a tap.
                bindingapp.buttonPopupapp.setVisibility(View.GONE);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListenerapp != null) {
                            // Reports the gallery holder together with this tile's position inside
                            // the recents, not the outer row's position.
                            mListenerapp.onItemClickapp(GalleryViewHolder.this, v, getAdapterPosition());
                        }
                    }
                });
            }
        }
    }
}
