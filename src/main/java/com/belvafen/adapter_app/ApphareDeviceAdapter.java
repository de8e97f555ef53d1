/*
 * Lists devices for sharing, showing each device's name and host address in a simple row. It
 * builds on the shared AppArrayListAdapter, which holds the items, and updateapp decides whether a
 * device is added or placed at a position it already holds.
 */
package com.belvafen.adapter_app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvafen.R;
import com.belvafen.common_app.AppArrayListAdapter;
import com.belvafen.transfer_app.model.Device;

public class ApphareDeviceAdapter extends AppArrayListAdapter<Device, AppArrayListAdapter.ViewHolderapp> {

    private static final String TAGapp = "ShareDeviceAdapter";

    public ApphareDeviceAdapter(Context context) {
        super(context, R.layout.item_share_device_app);
    }

    @Override
    public ViewHolderapp onCreateViewHolderapp(ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_device_app, parent, false);
        ViewHolderapp viewHolderapp = new ViewHolderapp(listItem);
        return viewHolderapp;
    }

    @Override
    public void onBindViewHolderapp(AppArrayListAdapter.ViewHolderapp holder, int position) {
        holder.setDataapp(position);
    }

    @Override
    public long getItemId(int position) {
        // The ID is the hash of the device name, so two devices with the same name get the same
        // ID.
        return getItem(position).getName().hashCode();
    }

    /**
     * getPosition returning a negative number means the device is not yet listed, so it is
     * appended with add; otherwise its found position is passed to addapp.
     */
    public void updateapp(Device device) {
        int position = getPosition(device);
        if (position < 0) {
            add(device);
        } else {
            addapp(position, device);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses one layout, so a single view type of 0 is enough.
        return 0;
    }

    public class ViewHolderapp extends AppArrayListAdapter.ViewHolderapp {
        private int mPositionapp;
        private final ImageView iconapp;
        private final TextView nameapp;
        private final TextView addressapp;

        public ViewHolderapp(View itemView) {
            super(itemView);

            // The row layout has to use these framework IDs (icon, title, summary), or the lookups
            // return null.
            iconapp = itemView.findViewById(android.R.id.icon);
            nameapp = itemView.findViewById(android.R.id.title);
            addressapp = itemView.findViewById(android.R.id.summary);
        }

        @Override
        public void setDataapp(int position) {
            mPositionapp = position;
            Device item = ApphareDeviceAdapter.this.getItem(position);
            nameapp.setText(item.getName());
            // Displays the host's address text, for example a dotted IPv4 string for an IPv4 host.
            addressapp.setText(item.getHost().getHostAddress());
        }
    }
}
