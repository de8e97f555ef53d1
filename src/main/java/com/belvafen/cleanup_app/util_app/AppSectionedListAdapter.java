/*
 * Wraps another list adapter and inserts header rows at the positions described by Sectionapp
 * objects. Every position in the combined list is translated back to the wrapped adapter's
 * position. setSectionsapp sorts the sections, computes where each header lands and stores them in
 * mSections under that position. Each adapter override first checks whether a position is a
 * header, then delegates with the translated index. Headers use one extra view type, the last one,
 * which isItemViewTypePinnedapp reports as pinned to AppPinnedSectionListView.
 */
package com.belvafen.cleanup_app.util_app;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Comparator;

public class AppSectionedListAdapter extends BaseAdapter implements AppPinnedSectionListView.PinnedSectionListAdapter {

    private final int mSectionResourceId;

    private final LayoutInflater mLayoutInflater;

    private final ListAdapter mBaseAdapter;

    /**
     * The key is the header's position in the combined list. SparseArray keeps its keys sorted, so
     * valueAt walks headers in list order, which both translation loops rely on.
     */
    private final SparseArray<Sectionapp> mSections = new SparseArray<Sectionapp>();

    private final int mHeaderTextViewResId;

    /**
     * Adds one for each header whose first item is at or before the position. For example, with
     * sections starting at items 0 and 3, item 3 gets offset 2 and sits at row 5 (H, 0, 1, 2, H,
     * 3).
     */
    public int positionToSectionedPosition(int position) {
        int offset = 0;
        for (int i = 0; i < mSections.size(); i++) {
            if (mSections.valueAt(i).firstPositionapp > position) {
                break;
            }
            ++offset;
        }
        return position + offset;
    }

    /**
     * Header rows give INVALID_POSITION. For other rows, one is subtracted for each header at or
     * before the row; for example, row 5 with headers at rows 0 and 4 gives item 3.
     */
    public int sectionedPositionToPositionapp(int sectionedPosition) {
        if (isSectionHeaderPositionapp(sectionedPosition)) {
            return ListView.INVALID_POSITION;
        }

        int offset = 0;
        for (int i = 0; i < mSections.size(); i++) {
            if (mSections.valueAt(i).sectionedPositionapp > sectionedPosition) {
                break;
            }
            --offset;
        }
        return sectionedPosition + offset;
    }

    public boolean isSectionHeaderPositionapp(int position) {
        return mSections.get(position) != null;
    }

    /**
     * When this is false, getCount returns 0, hiding headers as well as items.
     */
    private boolean mValid = true;

    public AppSectionedListAdapter(final Context context, final int sectionResourceId,
                                   final int textResourceId, final BaseAdapter baseAdapter) {
        mHeaderTextViewResId = textResourceId;
        mLayoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mSectionResourceId = sectionResourceId;
        mBaseAdapter = baseAdapter;
        // The observer forwards base changes so the list refreshes without separate calls.
        mBaseAdapter.registerDataSetObserver(new DataSetObserver() {

            @Override
            public void onChanged() {
                // An empty base adapter makes the whole list empty, including headers.
                mValid = !mBaseAdapter.isEmpty();
                notifyDataSetChanged();
            }


            @Override
            public void onInvalidated() {
                mValid = false;
                notifyDataSetInvalidated();
            }

        });
    }

    /**
     * The caller's array is sorted in place, and each element's sectionedPositionapp is
     * overwritten. For example, first positions {3, 0} sort to 0 and 3 and land at rows 0 and 4.
     * Two sections with the same first position produce two adjacent headers.
     */
    public void setSectionsapp(final Sectionapp[] sections) {
        mSections.clear();

        notifyDataSetChanged();

        Arrays.sort(sections, new Comparator<Sectionapp>() {

            @Override
            public int compare(final Sectionapp section, final Sectionapp section1) {
                if (section.firstPositionapp == section1.firstPositionapp) {
                    return 0;
                }
                return (section.firstPositionapp < section1.firstPositionapp) ? -1 : 1;
            }

        });

        int offset = 0; // offset positions for the headers we're adding
        for (final Sectionapp section : sections) {
            section.sectionedPositionapp = section.firstPositionapp + offset;
            mSections.append(section.sectionedPositionapp, section);
            ++offset;
        }

        notifyDataSetChanged();
    }

    public static class Sectionapp {

        /**
         * An index into the wrapped adapter. sectionedPositionapp is derived from it by
         * setSectionsapp.
         */
        int firstPositionapp;

        int sectionedPositionapp;

        CharSequence titleapp;

        public Sectionapp(final int firstPosition, final CharSequence title) {
            this.firstPositionapp = firstPosition;
            this.titleapp = title;
        }

        public CharSequence getTitleapp() {
            return titleapp;
        }

    }

    @Override
    public int getCount() {
        // Headers are counted on top of the base items.
        return (mValid ? mBaseAdapter.getCount() + mSections.size() : 0);
    }

    @Override
    public Object getItem(final int position) {
        return isSectionHeaderPositionapp(position)
                ? mSections.get(position) : mBaseAdapter.getItem(sectionedPositionToPositionapp(position));
    }

    @Override
    public long getItemId(final int position) {
        // Header ids count down from Integer.MAX_VALUE by header index, so the first header is
        // MAX_VALUE and the second MAX_VALUE - 1.
        return isSectionHeaderPositionapp(position)
                ? Integer.MAX_VALUE - mSections.indexOfKey(position)
                : mBaseAdapter.getItemId(sectionedPositionToPositionapp(position));
    }

    @Override
    public int getItemViewType(final int position) {
        // Base types keep their indices 0 to n-1, and the header takes index n, matching
        // getViewTypeCount.
        return (isSectionHeaderPositionapp(position))
                ? getViewTypeCount() - 1 : mBaseAdapter.getItemViewType(sectionedPositionToPositionapp(position));
    }

    @Override
    public boolean isEnabled(final int position) {
        return (isSectionHeaderPositionapp(position))
                ? false : mBaseAdapter.isEnabled(sectionedPositionToPositionapp(position));
    }

    @Override
    public int getViewTypeCount() {
        return mBaseAdapter.getViewTypeCount() + 1; // Count the section header
        // view type
    }

    @Override
    public boolean hasStableIds() {
        return mBaseAdapter.hasStableIds();
    }

    @Override
    public boolean isEmpty() {
        return mBaseAdapter.isEmpty();
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        if (isSectionHeaderPositionapp(position)) {
            if ((convertView == null)) {
                convertView = mLayoutInflater.inflate(mSectionResourceId, parent, false);
            } else {
                // A recycled view without the header text view is replaced by a freshly inflated
                // header.
                if ((convertView.findViewById(mHeaderTextViewResId) == null)) {
                    convertView = mLayoutInflater.inflate(mSectionResourceId, parent, false);
                }
            }

            ((TextView)convertView.findViewById(mHeaderTextViewResId))
                    .setText(mSections.get(position).titleapp);
        } else {
            // The base adapter gets the translated position along with the same convertView.
            convertView = mBaseAdapter.getView(sectionedPositionToPositionapp(position),
                    convertView, parent);
        }
        return convertView;
    }


    @Override
    public boolean isItemViewTypePinnedapp(int viewType) {

        // Only the header type, the last index, is pinned.
        return viewType == getViewTypeCount() - 1;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Returns false because header rows are disabled, as isEnabled shows.
        return false;
    }
}
