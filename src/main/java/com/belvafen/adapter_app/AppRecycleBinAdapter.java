/*
 * Binds recycle bin entries to grid tiles. Each position shows the entry's name in the bin, its
 * size, a selection overlay while the entry is long-clicked, and either its thumbnail or its type
 * icon. The three listeners passed in receive the row position for a tap, a long press and a
 * popup-button tap. None of them is null-checked, so all three must be supplied. Each holder keeps
 * its last bound position for those callbacks.
 */
package com.belvafen.adapter_app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.logger.Logger;
import com.belvafen.R;
import com.belvafen.database.models.RecycleBinModel;
import com.belvafen.interfaces_app.AppItemClickListener;
import com.belvafen.interfaces_app.AppItemLongClickListener;
import com.belvafen.interfaces_app.AppPopupItemClickListener;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid adapter for the recycle bin. The list is kept by reference, not copied, so the caller must
 * notify the adapter after changing it.
 */
public class AppRecycleBinAdapter extends RecyclerView.Adapter<AppRecycleBinAdapter.ViewHolderapp> {

    Context context;
    /**
     * The caller's list, read directly by getItemCount and setDataapp. It is never reassigned
     * here.
     */
    ArrayList<RecycleBinModel> mRecycleBinList;
    AppItemClickListener mItemClickListener;
    AppItemLongClickListener onItemLongClicked;
    AppPopupItemClickListener mPopupItemClickListener;

    public AppRecycleBinAdapter(Context context,
                                AppItemClickListener itemClickListener,
                                AppItemLongClickListener onRecycleBinLongClicked,
                                AppPopupItemClickListener popupItemClickListener,
                                ArrayList<RecycleBinModel> recycleBinList) {
        this.context = context;
        this.mItemClickListener = itemClickListener;
        this.onItemLongClicked = onRecycleBinLongClicked;
        this.mRecycleBinList = recycleBinList;
        this.mPopupItemClickListener = popupItemClickListener;
    }

    @Override
    public ViewHolderapp onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_doc_grid_new_app, parent, false);
        return new ViewHolderapp(view);
    }

    @Override
    public void onBindViewHolder(ViewHolderapp holder, int position) {
        // Binding is handed to the holder so that its stored position and its listeners are set
        // together.
        holder.setDataapp(position);
    }

    @Override
    public int getItemCount() {
        // Size of the shared list. If an entry is removed without a notify, bound positions can
        // point at the wrong entry or past the end; the holder's catch only logs the latter.
        return mRecycleBinList.size();
    }

    public class ViewHolderapp
            extends RecyclerView.ViewHolder {

        private final LinearLayout llMain;
        private final ImageView ivOverlay, ivOverlayIcon; // to show if item is long clicked or not
        private final ImageView iconMime;
        private final ImageView iconThumb;
        private final TextView title; // Name of the file in the recycle bin
        private final TextView size;
        private final TextView date; // last modified of the file
        private final TextView popupButton;
        /**
         * Rewritten on each bind. The click listeners read it when clicked, so they report the
         * row's latest bound position.
         */
        private int mPosition;

        public ViewHolderapp(View itemView) {
            super(itemView);
            llMain = itemView.findViewById(R.id.llMainapp);
            ivOverlay = itemView.findViewById(R.id.ivOverlayapp);
            ivOverlayIcon = itemView.findViewById(R.id.ivOverlayIconapp);
            iconMime = itemView.findViewById(R.id.icon_mimeapp);
            iconThumb = itemView.findViewById(R.id.icon_thumbapp);
            date = itemView.findViewById(R.id.dateapp);
            size = itemView.findViewById(R.id.sizeapp);
            title = itemView.findViewById(R.id.titleapp);
            popupButton = itemView.findViewById(R.id.button_popupapp);
        }

        /**
         * Fills one recycled row. Any exception is logged and swallowed, so fields set before the
         * failure keep the new values and the rest keep the previous row's values.
         */
        public void setDataapp(int position) {
            // Set before the try, so even a failed bind updates the position that the click
            // listeners report.
            mPosition = position;
            try {
                // An out-of-range position throws here, and the catch leaves the whole row showing
                // its previous contents.
                RecycleBinModel recycleBinModel = mRecycleBinList.get(position);
                // The name is the one the file has inside the bin, which is also the name it is
                // restored under.
                title.setText(new File(recycleBinModel.getNewPath()).getName());
                size.setText(recycleBinModel.getSize());

                // Grid items carry no modification time, so the date is cleared rather than left
                // showing the previous row's date.
                date.setText(null);

                // The overlay and its icon are shown or hidden together, in both directions, so
                // recycled tiles don't keep another entry's selection.
                if (recycleBinModel.getLongClickedapp()) {
                    ivOverlay.setVisibility(View.VISIBLE);
                    ivOverlayIcon.setVisibility(View.VISIBLE);
                } else {
                    ivOverlay.setVisibility(View.GONE);
                    ivOverlayIcon.setVisibility(View.GONE);
                }

                // A thumbnail, once Glide has delivered one, replaces the mime-type icon.
                if (recycleBinModel.getThumbNail() != null) {
                    iconThumb.setImageBitmap(recycleBinModel.getThumbNail());
                    iconThumb.setVisibility(View.VISIBLE);
                    iconMime.setVisibility(View.GONE);
                } else {
                    iconThumb.setImageDrawable(null);
                    iconThumb.setVisibility(View.GONE);
                    iconMime.setVisibility(View.VISIBLE);
                    // A zero resource id means no icon. The drawable is then cleared so a recycled
                    // tile doesn't keep another entry's icon.
                    if (recycleBinModel.getIcon() != 0) {
                        iconMime.setImageResource(recycleBinModel.getIcon());
                    } else {
                        iconMime.setImageDrawable(null);
                    }
                }

                // New listener objects are set on every bind. If an exception stops the bind
                // earlier, the previous listeners stay, but they still read mPosition, which was
                // already updated.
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
                        // Returning true consumes the long press, so no click follows it.
                        return true;
                    }
                });

                popupButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPopupItemClickListener.onPopupItemClickedapp(view, mPosition);
                    }
                });

            } catch (Exception e) {
                // Only the position and the exception message are logged; the stack trace is not
                // recorded.
                Logger.e("tagRecycleBin RecycleBinAdapter onBindViewHolder error at " + position + " error " + e.getMessage());
            }
        }
    }
}
