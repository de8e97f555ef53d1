/*
 * One static helper that measures rows straight from the adapter rather than from the list's
 * visible children, so rows never laid out on screen are counted too.
 */
package com.belvafen.cleanup_app.util_app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Helpers for lists placed inside a scroll view.
 */
public class AppUtilityList {

    /**
     * Makes the ListView as tall as all its rows and dividers, so a surrounding ScrollView scrolls
     * the whole list. Each row is measured at the list's width; without an adapter nothing
     * changes.
     */
    public static void setListViewHeightBasedOnChildrenapp(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        // AT_MOST the list's current width; before the list has been laid out that width is 0, and
        // rows are measured against it.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST);
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // A null convertView makes the adapter build a fresh row for every position, one row
            // view per item.
            View view = listAdapter.getView(i, null, listView);
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            view.measure(widthSpec, View.MeasureSpec.UNSPECIFIED);
            totalHeight += view.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows: 4 rows of 50 pixels with a 2-pixel divider give 200 +
        // 3·2 = 206, and an empty adapter gives 0.
        params.height = totalHeight + listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1);
        listView.setLayoutParams(params);
        listView.requestLayout();
    }
}
