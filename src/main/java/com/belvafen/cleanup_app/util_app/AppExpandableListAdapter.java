/*
 * RecyclerView adapter over a flat list of header and child items. Tapping a header's toggle
 * collapses or expands the child rows that directly follow it. Collapsing moves those children out
 * of the shared list into the header's invisibleChildrenapp and reports the removed range.
 * Expanding puts them back after the header and nulls that field, so null means expanded. Headers
 * use an inflated layout with a holder that remembers its item, while children are plain TextViews
 * built in code.
 */
package com.belvafen.cleanup_app.util_app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvafen.R;

import java.util.ArrayList;
import java.util.List;

public class AppExpandableListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is stored as is, so collapsing and expanding change it in place.
     */
    private List<Itemapp> dataapp;

    public static final int HEADERapp = 0;
    /**
     * Items carry one of these values in typeapp, which getItemViewType returns directly as the
     * view type.
     */
    public static final int CHILDapp = 1;

    // list entry: a header or a child row
    public static class Itemapp {
        public int typeapp;
        public String textapp;
        /**
         * Null while the header is expanded; while it is collapsed, holds the removed children in
         * their original order.
         */
        public List<Itemapp> invisibleChildrenapp;

        public Itemapp() {
        }

        public Itemapp(int typeapp, String textapp) {
            this.typeapp = typeapp;
            this.textapp = textapp;
        }
    }

    public AppExpandableListAdapter(List<Itemapp> data) {
        this.dataapp = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType ) {
        RecyclerView.ViewHolder holder = null;
        final Context context = parent.getContext();
        float dp = context.getResources().getDisplayMetrics().density;
        // Converts dp to pixels: at density 2.0, 18dp becomes 36px of left padding and 5dp becomes
        // 10px top and bottom.
        int subItemPaddingLeft = (int) (18 * dp);
        int subItemPaddingTopBottom = (int) (5 * dp);

        switch (viewType) {
            case HEADERapp:
                LayoutInflater layoutInflater = (LayoutInflater) parent.getContext().getSystemService( Context.LAYOUT_INFLATER_SERVICE );
                View view = layoutInflater.inflate(R.layout.list_header2_app, parent, false);
                holder = new ListHeaderViewHolderapp(view);
                break;

            case CHILDapp:
                TextView itemTextView = new TextView(context);
                itemTextView.setPadding(subItemPaddingLeft, subItemPaddingTopBottom, 0, subItemPaddingTopBottom);
                // ARGB value: black with alpha 0x88, so child text is drawn semi-transparent.
                itemTextView.setTextColor(0x88000000);
                itemTextView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                holder = new RecyclerView.ViewHolder(itemTextView) {
                };
                break;

        }
        return holder;
    }

    private static class ListHeaderViewHolderapp extends RecyclerView.ViewHolder {

        public TextView header_titleapp;

        /**
         * Reset on every bind, so the toggle listener finds the item this holder currently shows.
         */
        public Itemapp refferalItemapp;
        public ImageView btn_expand_toggleapp;

        public ListHeaderViewHolderapp(View view) {
            super(view);
            header_titleapp = (TextView) view.findViewById(R.id.header_titleapp);
            btn_expand_toggleapp = (ImageView) view.findViewById(R.id.btn_expand_toggleapp);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final Itemapp item = dataapp.get(position);

        switch (item.typeapp) {
            case HEADERapp:
                final ListHeaderViewHolderapp itemControllerapp = (ListHeaderViewHolderapp) holder;
                itemControllerapp.refferalItemapp = item;
                itemControllerapp.header_titleapp.setText(item.textapp);
                if (item.invisibleChildrenapp == null) {
                    itemControllerapp.btn_expand_toggleapp.setImageResource(R.drawable.ic_anim_junk_app);
                } else {
                    itemControllerapp.btn_expand_toggleapp.setImageResource(R.drawable.ic_anim_junk_app);
                }
                itemControllerapp.btn_expand_toggleapp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.invisibleChildrenapp == null) {
                            item.invisibleChildrenapp = new ArrayList<Itemapp>();
                            int countapp = 0;
                            // The position is looked up again at click time because earlier
                            // collapses and expands shift rows. Itemapp does not override equals,
                            // so indexOf matches this exact object.
                            int posapp = dataapp.indexOf(itemControllerapp.refferalItemapp);
                            // Removes rows until the next header or the end of the list:
                            // [H1,c,c,H2] with H1 at 0 removes index 1 twice, reports range (1,2),
                            // and leaves [H1,H2].
                            while (dataapp.size() > posapp + 1 && dataapp.get(posapp + 1).typeapp == CHILDapp) {
                                item.invisibleChildrenapp.add(dataapp.remove(posapp + 1));
                                countapp++;
                            }
                            notifyItemRangeRemoved(posapp + 1, countapp);
                            itemControllerapp.btn_expand_toggleapp.setImageResource(R.drawable.ic_anim_junk_app);
                        } else {
                            int posapp = dataapp.indexOf(itemControllerapp.refferalItemapp);
                            int indexapp = posapp + 1;
                            for (Itemapp iapp : item.invisibleChildrenapp) {
                                dataapp.add(indexapp, iapp);
                                indexapp++;
                            }
                            // The count is recovered from the insert cursor: two children inserted
                            // at positions 1 and 2 leave indexapp at 3, so 3-0-1 gives 2.
                            notifyItemRangeInserted(posapp + 1, indexapp - posapp - 1);
                            itemControllerapp.btn_expand_toggleapp.setImageResource(R.drawable.ic_anim_junk_app);
                            // Cleared only after the children are reinserted, so the next tap
                            // collapses the header again.
                            item.invisibleChildrenapp = null;
                        }
                    }
                });
                break;
            case CHILDapp:
                TextView itemTextViewapp = (TextView) holder.itemView;
                // Child rows show only the text; the holder is the TextView created in
                // onCreateViewHolder.
                itemTextViewapp.setText(dataapp.get(position).textapp);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return dataapp.get(position).typeapp;
    }

    @Override
    public int getItemCount() {
        return dataapp.size();
    }
}
