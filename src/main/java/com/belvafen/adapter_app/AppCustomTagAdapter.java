/*
 * Shows custom tags in a RecyclerView, one CustomTagModel per row, from a list the caller owns.
 * Each bind sets the tag name, tints the circle icon with the tag's stored colour string, shows a
 * tick on selected tags and sends taps to the item click listener with the row position. When
 * isActivity is true, each row also shows how many files carry the tag.
 */
package com.belvafen.adapter_app;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvafen.R;
import com.belvafen.database.models.CustomTagModel;
import com.belvafen.interfaces_app.AppItemClickListener;

import java.util.List;

public class AppCustomTagAdapter extends RecyclerView.Adapter<AppCustomTagAdapter.ViewHolderapp> {

    private static final String TAG = "CustomTagAdapter";
    Context context;
    List<CustomTagModel> mCustomTagModelList;
    AppItemClickListener mItemClickListener;
    /**
     * Set at construction: true shows the file count on every row, false hides it.
     */
    Boolean isFromActivity;

    public AppCustomTagAdapter(Context context, AppItemClickListener itemClickListener, List<CustomTagModel> customTagModelList, Boolean isActivity) {
        this.context = context;
        this.mItemClickListener = itemClickListener;
        this.mCustomTagModelList = customTagModelList;
        this.isFromActivity = isActivity;

    }

    @Override
    public ViewHolderapp onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bookmark_app, parent, false);
        return new ViewHolderapp(view);
    }

    @Override
    public void onBindViewHolder(ViewHolderapp holder, int position) {
        holder.setDataapp(position);
    }

    @Override
    public int getItemCount() {
        return mCustomTagModelList.size();
    }

    public class ViewHolderapp
            extends RecyclerView.ViewHolder {

        private final RelativeLayout rlMain;
        private final ImageView iconCircle;
        private final ImageView iconTick; // indicates selection
        private final TextView tvItemName; // Custom Tag name
        private final LinearLayout llCounts; // Parent layout for count format
        private final TextView tvFileCounts; // Number of files in the tag
        /**
         * Row index from the last bind; the click listener reads it when tapped.
         */
        private int mPosition;

        public ViewHolderapp(View itemView) {
            super(itemView);
            rlMain = itemView.findViewById(R.id.rlMainapp);
            iconCircle = itemView.findViewById(R.id.iconCircleapp);
            iconTick = itemView.findViewById(R.id.icon_mimeapp);
            tvItemName = itemView.findViewById(R.id.tvItemNameapp);
            llCounts = itemView.findViewById(R.id.llCountsapp);
            tvFileCounts = itemView.findViewById(R.id.tvFileCountsapp);
        }

        public void setDataapp(int position) {
            mPosition = position;
            CustomTagModel model = mCustomTagModelList.get(position);
            if (isFromActivity) {
                llCounts.setVisibility(View.VISIBLE);
                // The strItems string is used as a format pattern, with the tag's file count as
                // its one argument.
                tvFileCounts.setText(String.format(context.getString(R.string.strItems), model.getFileCountsapp()));
            } else {
                llCounts.setVisibility(View.GONE);
            }
            tvItemName.setText(model.getCustomTagName());
            try {
                // Colour strings come in two forms: "#RRGGBB" or "#AARRGGBB" for Color.parseColor,
                // or a decimal ARGB int such as "-65536", which is opaque red.
                if (model.getCustomTagColor().startsWith("#")) {
                    // MULTIPLY blends the colour into the icon's pixels, so a white circle takes
                    // the tag's colour.
                    iconCircle.setColorFilter(Color.parseColor(model.getCustomTagColor()), PorterDuff.Mode.MULTIPLY);
                } else {
                    iconCircle.setColorFilter(Integer.parseInt(model.getCustomTagColor()), PorterDuff.Mode.MULTIPLY);
                }
            } catch (Exception e) {
                // an unparsable colour leaves the icon untinted
            }

            // Both states are set on every bind, so a recycled row does not keep the tick of an
            // earlier tag.
            if (model.isSelected()) {
                iconTick.setVisibility(View.VISIBLE);
            } else {
                iconTick.setVisibility(View.GONE);
            }

            // Replaced on every bind, and mPosition is read at tap time, so the callback gets the
            // row this holder shows now.
            rlMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mItemClickListener.onItemClickedapp(mPosition);
                }
            });


        }
    }
}
