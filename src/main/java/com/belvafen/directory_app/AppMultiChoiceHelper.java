/*
 * Keeps checked positions in a SparseBooleanArray alongside a running count. setItemCheckedapp and
 * clearChoicesapp keep the two in step and tell the adapter which rows to redraw. ViewHolderapp
 * routes each row's taps to the helper. A long press toggles the row; a short tap toggles it when
 * the holder reports that multiple choice is active, and otherwise goes to the helper's item click
 * listener. Checks are stored by adapter position, not by document, and are not shifted when rows
 * are inserted or removed.
 */
package com.belvafen.directory_app;

import android.util.SparseBooleanArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belvafen.common_app.AppRecyclerFragment;

/**
 * Keeps the checked state of the rows of a RecyclerView, in the way AbsListView's multiple choice
 * mode does for a ListView. A long press checks a row; while any row is checked a tap toggles the
 * row instead of opening it.
 */
public class AppMultiChoiceHelper {

    /**
     * Taps on whole rows, as opposed to views inside them.
     */
    public interface OnItemClickListenerapp {
        void onItemClickapp(View view, int position);
    }

    /**
     * Told which rows to redraw whenever their check state changes.
     */
    private final RecyclerView.Adapter mAdapterapp;
    /**
     * Only true entries are kept, because unchecking deletes the key.
     */
    private final SparseBooleanArray mCheckStatesapp = new SparseBooleanArray();
    /**
     * Kept beside the array and always equal to the number of checked positions.
     */
    private int mCheckedItemCountapp = 0;
    private OnItemClickListenerapp mItemClickListenerapp;

    public AppMultiChoiceHelper(RecyclerView.Adapter adapter) {
        mAdapterapp = adapter;
    }

    public void setOnItemClickListenerapp(OnItemClickListenerapp listener) {
        mItemClickListenerapp = listener;
    }

    public boolean isItemCheckedapp(int position) {
        return mCheckStatesapp.get(position);
    }

    public int getCheckedItemCountapp() {
        return mCheckedItemCountapp;
    }

    /**
     * Only the positions that are checked now have a true value.
     */
    public SparseBooleanArray getCheckedItemPositionsapp() {
        return mCheckStatesapp;
    }

    public void setItemCheckedapp(int position, boolean value) {
        // Setting the state a row already has does nothing, so a row is never counted twice. For
        // example, checking position 3 twice leaves the count at 1.
        if (mCheckStatesapp.get(position) == value) {
            return;
        }
        if (value) {
            mCheckStatesapp.put(position, true);
            mCheckedItemCountapp++;
        } else {
            mCheckStatesapp.delete(position);
            mCheckedItemCountapp--;
        }
        // Redraws only this row so it can show its new state.
        mAdapterapp.notifyItemChanged(position);
    }

    /**
     * Unchecks every row, as when the rows are replaced by another folder's.
     */
    public void clearChoicesapp() {
        // Skips the full redraw when nothing is checked.
        if (mCheckedItemCountapp == 0) {
            return;
        }
        mCheckStatesapp.clear();
        mCheckedItemCountapp = 0;
        // Any row may have been checked, so every row is redrawn.
        mAdapterapp.notifyDataSetChanged();
    }

    /**
     * A row of a list driven by the helper. The helper and the listener of the views inside the
     * row are set by the subclass once it has them; the row taps read them when they happen.
     */
    public static class ViewHolderapp extends RecyclerView.ViewHolder {
        /**
         * While this is null, taps do nothing and long presses are not consumed.
         */
        public AppMultiChoiceHelper multiChoiceHelperapp;
        public AppRecyclerFragment.RecyclerItemClickListenerapp.OnItemClickListener clickListenerapp;

        public ViewHolderapp(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // NO_POSITION is reported for a row that is being removed or is not yet laid
                    // out. Such taps are ignored.
                    final int position = getAdapterPosition();
                    if (multiChoiceHelperapp == null || position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (isMultiChoiceActiveapp()) {
                        multiChoiceHelperapp.setItemCheckedapp(position, !multiChoiceHelperapp.isItemCheckedapp(position));
                    } else if (multiChoiceHelperapp.mItemClickListenerapp != null) {
                        multiChoiceHelperapp.mItemClickListenerapp.onItemClickapp(view, position);
                    }
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    final int position = getAdapterPosition();
                    if (multiChoiceHelperapp == null || position == RecyclerView.NO_POSITION) {
                        return false;
                    }
                    // Returning true consumes the long press, so no tap follows it.
                    multiChoiceHelperapp.setItemCheckedapp(position, !multiChoiceHelperapp.isItemCheckedapp(position));
                    return true;
                }
            });
        }

        /**
         * Shows whether the row at position is checked; rows that show no check state keep this.
         */
        void updateCheckedStateapp(int position) {
        }

        /**
         * Rows that take part in the choice say so; with this default a tap always opens.
         */
        public boolean isMultiChoiceActiveapp() {
            return false;
        }
    }
}
