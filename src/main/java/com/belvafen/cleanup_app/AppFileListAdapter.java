/*
 * Adapter that shows a list of AppListItem entries, each row giving the item's name and path in
 * the file_list_item_app layout. The list is kept by reference, not copied, so changes the owner
 * makes to it appear once the owner calls notifyDataSetChanged.
 */
package com.belvafen.cleanup_app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvafen.R;
import com.belvafen.cleanup_app.filemanager_app.AppListItem;

import java.util.ArrayList;

public class AppFileListAdapter extends BaseAdapter{
    private ArrayList<AppListItem> listItems;
    private Context context;

    public AppFileListAdapter(ArrayList<AppListItem> listItems, Context context) {
        this.listItems = listItems;
        this.context = context;
    }

    @Override
    public int getCount() {
        return listItems.size();
    }

    @Override
    public AppListItem getItem(int i) {
        return listItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position serves as the id, so ids change when items are inserted or removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        // The row is inflated against the parent without being attached, so the list view sets its
        // layout params; a recycled row is reused as is and only its two texts are reset.
        if(view==null){
            LayoutInflater layoutInflater=LayoutInflater.from(context );
            view=layoutInflater.inflate(R.layout.file_list_item_app, parent, false);
        }
        final TextView name=view.findViewById(R.id.nameapp);
        TextView path=view.findViewById(R.id.pathapp);

        name.setText(listItems.get(i).getNameapp());
        path.setText(listItems.get(i).getPathapp());

        return view;
    }
}
