/*
 * Lists saved network and cloud connections from a database cursor in a RecyclerView. Rows arrive
 * through onBindViewHolderapp, which receives the cursor, and the holder turns the current row
 * into an AppNetworkConnection to fill the title, summary and a coloured icon. Taps, long presses
 * and popup-button taps go to one optional OnItemClickListener set after construction. Each
 * callback gets the holder, a view and the holder's layout position.
 */
package com.belvafen.adapter_app;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvafen.R;
import com.belvafen.cloud_app.AppCloudConnection;
import com.belvafen.common_app.AppCursorRecyclerViewAdapter;
import com.belvafen.misc_app.AppIconColorUtils;
import com.belvafen.misc_app.AppIconUtils;
import com.belvafen.network_app.AppNetworkConnection;

public class AppConnectionsAdapter extends AppCursorRecyclerViewAdapter<AppConnectionsAdapter.ViewHolderapp> {

    private Context mContext;
    /**
     * Null until setOnItemClickListenerapp is called; every handler checks it, so earlier taps do
     * nothing.
     */
    private OnItemClickListener onItemClickListener;

    public AppConnectionsAdapter(Context context, Cursor cursor) {
        super(context, cursor);
        this.mContext = context;
    }

    @Override
    public void onBindViewHolderapp(ViewHolderapp holder, Cursor cursor) {
        holder.setDataapp(cursor);
    }

    @Override
    public ViewHolderapp onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_connection_list_app, parent, false);
        return new ViewHolderapp(v);
    }

    public void setOnItemClickListenerapp(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public OnItemClickListener getOnItemClickListenerapp() {
        return this.onItemClickListener;
    }

    /**
     * onItemViewClickapp receives the popup button as its view, and the other two callbacks
     * receive the whole row view.
     */
    public interface OnItemClickListener {

        void onItemClickapp(ViewHolderapp holder, View view, int pos);

        void onItemViewClickapp(ViewHolderapp holder, View view, int pos);

        void onItemLongClickapp(ViewHolderapp holder, View view, int pos);

    }

    public class ViewHolderapp extends RecyclerView.ViewHolder {


        private final ImageView iconMime;
        private final TextView title;
        private final TextView summary;
        private final View iconMimeBackground;
        private final View popupButton;

        public ViewHolderapp(View v) {
            super(v);
            // Listeners are set once per holder; getLayoutPosition is read at tap time, so the
            // reported position follows recycling and moved rows.
            v.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClickapp(ViewHolderapp.this, v, getLayoutPosition());
                    }
                }
            });

            v.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemLongClickapp(ViewHolderapp.this, v, getLayoutPosition());
                    }
                    // Returning true consumes the long press, so no normal click follows
                    // when the touch is released.
                    return true;
                }
            });
            iconMime = (ImageView) v.findViewById(R.id.icon_mimeapp);
            iconMimeBackground = v.findViewById(R.id.icon_mime_backgroundapp);

            title = (TextView) v.findViewById(android.R.id.title);
            summary = (TextView) v.findViewById(android.R.id.summary);
            popupButton = v.findViewById(R.id.button_popupapp);
            // The popup button is made visible here, whatever visibility the layout gives it.
            popupButton.setVisibility(View.VISIBLE);
            popupButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // The popup button is passed as the view, so the callback can anchor a
                        // menu to it.
                        onItemClickListener.onItemViewClickapp(ViewHolderapp.this, popupButton, getLayoutPosition());
                    }
                }
            });
        }

        public void setDataapp(Cursor cursor) {
            // Reads whichever row the cursor is on when it is handed in; positioning it is up to
            // the caller of onBindViewHolderapp.
            AppNetworkConnection networkConnection = AppNetworkConnection.fromConnectionsCursorapp(cursor);
            // Types starting with "cloud" show the provider's type name and the account username;
            // all other types show the connection's own name and summary.
            if (networkConnection.typeapp.startsWith("cloud")) {
                title.setText(AppCloudConnection.getTypeNameapp(networkConnection.typeapp));
                summary.setText(networkConnection.usernameapp);
                iconMimeBackground.setVisibility(View.VISIBLE);
                // Cloud and scheme types use separate colour and icon lookups, each chosen from
                // the connection type.
                iconMimeBackground.setBackgroundColor(AppIconColorUtils.loadCloudColorapp(mContext, networkConnection.getTypeapp()));
                iconMime.setImageDrawable(AppIconUtils.loadCloudIconapp(mContext, networkConnection.typeapp));
            } else {
                title.setText(networkConnection.getNameapp());
                summary.setText(networkConnection.getSummaryapp());
                iconMimeBackground.setVisibility(View.VISIBLE);
                iconMimeBackground.setBackgroundColor(AppIconColorUtils.loadSchmeColorapp(mContext, networkConnection.getTypeapp()));
                iconMime.setImageDrawable(AppIconUtils.loadSchemeIconapp(mContext, networkConnection.typeapp));
            }
        }
    }
}
