/*
 * Builds the rows of a side drawer menu from a list of DrawerMenuModel entries. Each row shows an
 * optional title, a subtitle and a blue-tinted icon. A tap on a row's subtitle area sends that
 * row's position to a listener registered through setOnItemClickListenerapp.
 */
package com.belvafen.adapter_app;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belvafen.R;
import com.belvafen.interfaces_app.AppItemClickListener;
import com.belvafen.misc_app.AppConstants;
import com.belvafen.model.DrawerMenuModel;

import java.util.ArrayList;

public class AppSlideMenuAdapter extends RecyclerView.Adapter<AppSlideMenuAdapter.ViewHolderapp> {

    private Activity contextapp;
    /**
     * Holds the caller's list itself, not a copy, so changes to it need a notify call on this
     * adapter before rows redraw.
     */
    private ArrayList<DrawerMenuModel> listdataapp;
    /**
     * Stays null until setOnItemClickListenerapp is called, and taps made before then are ignored.
     */
    private AppItemClickListener itemClickListenerapp;


    public AppSlideMenuAdapter(Activity context, ArrayList<DrawerMenuModel> listdata) {
        this.contextapp = context;
        this.listdataapp = listdata;
    }


    /**
     * Can be called after binding, because each row's click handler reads this field when it is
     * tapped rather than when it is bound.
     */
    public void setOnItemClickListenerapp(AppItemClickListener itemClickListener) {
        this.itemClickListenerapp = itemClickListener;
    }


    @Override
    public ViewHolderapp onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.side_menu_item_app, parent, false);
        ViewHolderapp viewHolderapp = new ViewHolderapp(listItem);
        return viewHolderapp;
    }

    @Override
    public void onBindViewHolder(ViewHolderapp holder, int position) {
        DrawerMenuModel MyListData = listdataapp.get(position);
        holder.txttitleapp.setText(MyListData.title);
        holder.txtsubtitleapp.setText(MyListData.subtitle);
        holder.imgsubtitleapp.setImageResource(MyListData.imageurl);
        // An empty or null title hides the title view with GONE, so the row collapses to the
        // subtitle line; a non-empty title also gets top padding.
        if (MyListData.title != null && MyListData.title.length() > 0) {
            holder.txttitleapp.setPadding(0, (int) contextapp.getResources().getDimension(R.dimen._8sdp), 0, 0);
            holder.txttitleapp.setVisibility(View.VISIBLE);


        } else {
            holder.txttitleapp.setVisibility(View.GONE);


        }
        // The handler is placed on the subtitle layout only, and it captures the position this row
        // had when it was bound.
        holder.laysubtitleapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListenerapp != null) {
                    itemClickListenerapp.onItemClickedapp(position);
                }


            }


        });


        // Icon padding is 1sdp for the RECYCLEBINapp entry and 3sdp for every other entry, so that
        // icon draws larger inside the same view.
        int padd = MyListData.getHomeClicks() == AppConstants.HomeClicks.RECYCLEBINapp ? (int) contextapp.getResources().getDimension(R.dimen._1sdp) : (int) contextapp.getResources().getDimension(R.dimen._3sdp);
        holder.imgsubtitleapp.setColorFilter(ContextCompat.getColor(contextapp, R.color.colorBlue), android.graphics.PorterDuff.Mode.MULTIPLY);
        // setColorFilter keeps only the latest filter, so the icon ends up with the SRC_IN blue
        // tint, which paints its opaque pixels solid blue.
        holder.imgsubtitleapp.setColorFilter(ContextCompat.getColor(contextapp, R.color.colorBlue), android.graphics.PorterDuff.Mode.SRC_IN);
        holder.imgsubtitleapp.setPadding(padd, padd, padd, padd);
        // Leaves the title with no click handler; clicks reach the listener only through the
        // subtitle layout.
        holder.txttitleapp.setOnClickListener(null);


    }

    @Override
    public int getItemCount() {
        return listdataapp.size();
    }

    public static class ViewHolderapp extends RecyclerView.ViewHolder {
        public TextView txttitleapp, txtsubtitleapp;
        public ImageView imgsubtitleapp;

        private RelativeLayout laymainapp;
        private LinearLayout laysubtitleapp;


        /**
         * Looks up the row views once here, so binding does not have to search the layout again.
         */
        public ViewHolderapp(View itemView) {
            super(itemView);
            this.imgsubtitleapp = (ImageView) itemView.findViewById(R.id.imgsubtitleapp);
            this.txttitleapp = (TextView) itemView.findViewById(R.id.txttitleapp);
            this.txtsubtitleapp = (TextView) itemView.findViewById(R.id.txtsubtitleapp);
            this.laysubtitleapp = (LinearLayout) itemView.findViewById(R.id.laysubtitleapp);
            this.laymainapp = (RelativeLayout) itemView.findViewById(R.id.laymainapp);
        }
    }


}
