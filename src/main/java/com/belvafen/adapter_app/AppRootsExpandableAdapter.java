/*
 * Builds the drawer's groups once, in the constructor, from the roots cache. There are four fixed
 * groups in this order: storage, library, folders and apps. Each group keeps its roots in the
 * listed order and skips null ones. The ExpandableListView then reads the fixed list by position,
 * using platform list-item layouts for headers and rows. Ids are positions and are marked
 * unstable, so the list rebinds by position.
 */
package com.belvafen.adapter_app;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.belvafen.R;
import com.belvafen.fragment_app.AppRootsFragment;
import com.belvafen.misc_app.AppRootsCache;
import com.belvafen.model.RootInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the roots drawer, grouped: storage volumes, the media library, folder shortcuts and
 * the apps. A group none of whose roots exist is left out.
 */
public class AppRootsExpandableAdapter extends BaseExpandableListAdapter {

    /**
     * A titled group of drawer rows.
     */
    public static class GroupInfo {
        public final String label;
        public final List<AppRootsFragment.RootItemapp> itemList;

        public GroupInfo(String label, List<AppRootsFragment.RootItemapp> itemList) {
            this.label = label;
            this.itemList = itemList;
        }
    }

    private final Context mContextapp;
    private final ArrayList<GroupInfo> mGroupListapp = new ArrayList<>();

    /**
     * Reads the roots from the cache now; a later change of roots needs a new adapter.
     */
    public AppRootsExpandableAdapter(Context context, AppRootsCache roots) {
        mContextapp = context;
        addGroupapp(R.string.root_group_storageapp, roots.getHomeRootapp(), roots.getPrimaryRootapp(),
                roots.getSecondaryRootapp(), roots.getUSBRootapp(), roots.getDeviceRootapp());
        addGroupapp(R.string.root_group_libraryapp, roots.getImageRootapp(), roots.getVideosRootapp(),
                roots.getAudioRootapp(), roots.getDocumentRootapp(), roots.getZipsRootapp());
        // The shortcut list is turned into an array so it can go through the same varargs path. An
        // empty list produces no folders group.
        addGroupapp(R.string.root_group_foldersapp, roots.getShortcutsInfoapp().toArray(new RootInfo[0]));
        addGroupapp(R.string.root_group_appsapp, roots.getUserAppsapp(), roots.getProcessRootapp());
    }

    /**
     * Example: a storage call in which only the primary and device roots are non-null yields a
     * two-row group. If all five are null nothing is added, and later groups move up one position.
     */
    private void addGroupapp(int label, RootInfo... roots) {
        final ArrayList<AppRootsFragment.RootItemapp> items = new ArrayList<>();
        for (RootInfo root : roots) {
            if (root != null) {
                items.add(new AppRootsFragment.RootItemapp(root));
            }
        }
        if (!items.isEmpty()) {
            mGroupListapp.add(new GroupInfo(mContextapp.getString(label), items));
        }
    }

    public List<GroupInfo> getGroupListapp() {
        // Returns the live list, not a copy, so changing it changes what the adapter shows without
        // any notify.
        return mGroupListapp;
    }

    @Override
    public int getGroupCount() {
        return mGroupListapp.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mGroupListapp.get(groupPosition).itemList.size();
    }

    @Override
    public GroupInfo getGroup(int groupPosition) {
        return mGroupListapp.get(groupPosition);
    }

    @Override
    public AppRootsFragment.RootItemapp getChild(int groupPosition, int childPosition) {
        return mGroupListapp.get(groupPosition).itemList.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are their positions, and child ids repeat across groups. This is consistent
        // with hasStableIds returning false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A reused view came from this method, so it already has the text1 view.
        final View view = convertView != null ? convertView : LayoutInflater.from(mContextapp)
                .inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(getGroup(groupPosition).label);
        return view;
    }

    /**
     * The root's title, and below it the free space where the provider reports one.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        final View view = convertView != null ? convertView : LayoutInflater.from(mContextapp)
                .inflate(android.R.layout.simple_list_item_2, parent, false);
        final RootInfo root = getChild(groupPosition, childPosition).getRootapp();
        ((TextView) view.findViewById(android.R.id.text1)).setText(root.titleapp);
        final TextView summary = view.findViewById(android.R.id.text2);
        // A negative free count means unknown and hides the line. Zero still shows, as zero bytes
        // available.
        if (root.availableBytesapp >= 0) {
            summary.setVisibility(View.VISIBLE);
            summary.setText(mContextapp.getString(R.string.root_available_bytes,
                    Formatter.formatFileSize(mContextapp, root.availableBytesapp)));
        } else {
            // Hidden rather than cleared, because a reused row may have shown another root's
            // space.
            summary.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
