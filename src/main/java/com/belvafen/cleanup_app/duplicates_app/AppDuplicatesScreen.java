/*
 * Lists every photo of each group that has at least two members as a checkable row, and deletes
 * the marked ones. The marks live in the shared DuplicatesData, as each image's ischeckedapp plus
 * selectedList. onCreate sets the default marks once, and onResume rebuilds the rows and checks
 * from the data each time, so marks changed in AppImageViewerScreen show on return. A long press
 * hands the row's group to the viewer through the current-list fields. Delete removes the files,
 * their MediaStore rows and their list entries, then opens the result screen.
 */
package com.belvafen.cleanup_app.duplicates_app;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.belvafen.AppDocumentsApplication;
import com.belvafen.cleanup_app.AppCpuCoolerResultActivity;
import com.belvafen.cleanup_app.model.DuplicatesData;
import com.belvafen.cleanup_app.util_app.AppUtil;
import com.belvafen.databinding.ActivityDuplicatesScreenAppBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * <p>Shows the groups of similar photos found by the last duplicate search (the DuplicatesData
 * kept by the application) and deletes the photos the user marks. In every group all photos but
 * the first start marked, so one copy of each is kept unless the user marks it too.</p>
 * <p>Extra FROMCAMERA (boolean) tells whether the search covered camera photos only.</p>
 */
public class AppDuplicatesScreen extends AppCompatActivity {

    private ActivityDuplicatesScreenAppBinding bindingapp;
    /**
     * The application's DuplicatesData, shared with AppImageViewerScreen. It may be null; the
     * click listeners skip the check because rows only exist when it is set.
     */
    private DuplicatesData dataapp;
    /**
     * One row per photo, in group order, beside the list adapter's labels.
     */
    private final ArrayList<AppImageDetail> rowsapp = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindingapp = ActivityDuplicatesScreenAppBinding.inflate(getLayoutInflater());
        setContentView(bindingapp.getRoot());

        bindingapp.toolbarTitleapp.setText("Similar photos");
        boolean fromCamera = getIntent().getBooleanExtra("FROMCAMERA", false);
        bindingapp.dupTextapp.setText(fromCamera ? "Photos taken with the camera" : "All photos");

        dataapp = AppDocumentsApplication.getInstanceapp().duplicatesDataapp;
        // Default marks are set only on a fresh start. After re-creation, such as on rotation, the
        // marks kept on the images stay as the user left them.
        if (dataapp != null && savedInstanceState == null) {
            dataapp.selectedList.clear();
            for (AppDuplicateGroup group : dataapp.grouplist) {
                if (group.childrenapp == null) {
                    continue;
                }
                for (int i = 0; i < group.childrenapp.size(); i++) {
                    AppImageDetail image = group.childrenapp.get(i);
                    // In a group of three, index 0 stays unmarked, and indexes 1 and 2 are marked
                    // and passed to selectNode after selectedList was emptied above.
                    image.ischeckedapp = i > 0;
                    if (image.ischeckedapp) {
                        dataapp.selectNode(image);
                    }
                }
            }
        }

        bindingapp.listviewapp.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        bindingapp.listviewapp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AppImageDetail image = rowsapp.get(position);
                // ListView has already toggled the row's check when this runs, so isItemChecked
                // gives the new state.
                image.ischeckedapp = bindingapp.listviewapp.isItemChecked(position);
                if (image.ischeckedapp) {
                    dataapp.selectNode(image);
                } else {
                    dataapp.unselectNode(image);
                }
                showSelectedSizeapp();
            }
        });

        // A long press previews the photo's group, where photos are marked and unmarked too.
        bindingapp.listviewapp.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The loop does not break, so a photo found in more than one group opens the last
                // of them.
                for (int g = 0; g < dataapp.grouplist.size(); g++) {
                    ArrayList<AppImageDetail> children = dataapp.grouplist.get(g).childrenapp;
                    if (children != null && children.contains(rowsapp.get(position))) {
                        dataapp.currentListapp = children;
                        // Stored one-based to match the Group n label, while the child index is
                        // zero-based.
                        dataapp.currentGroupIndexapp = g + 1;
                        dataapp.currentGroupChildIndexapp = children.indexOf(rowsapp.get(position));
                    }
                }
                startActivity(new Intent(AppDuplicatesScreen.this, AppImageViewerScreen.class));
                return true;
            }
        });

        bindingapp.actionBtnapp.setText("Delete");
        bindingapp.actionBtnapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSelectedapp();
            }
        });

    }

    /**
     * The marks may have changed in the image viewer.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the first fill of the list happens here.
        showGroupsapp();
    }

    private void showGroupsapp() {
        rowsapp.clear();
        ArrayList<String> labels = new ArrayList<>();
        if (dataapp != null) {
            dataapp.refresh();
            for (int g = 0; g < dataapp.grouplist.size(); g++) {
                AppDuplicateGroup group = dataapp.grouplist.get(g);
                // A group with one photo has no duplicate and is not listed.
                if (group.childrenapp == null || group.childrenapp.size() < 2) {
                    continue;
                }
                for (AppImageDetail image : group.childrenapp) {
                    rowsapp.add(image);
                    // g+1 also counts groups that are not listed, so labels can skip numbers:
                    // groups of sizes 2, 1 and 3 show as Group 1 and Group 3.
                    labels.add("Group " + (g + 1) + ": " + new File(image.pathapp).getName()
                            + " (" + AppUtil.convertBytesapp(new File(image.pathapp).length()) + ")");
                }
            }
        }
        bindingapp.listviewapp.setAdapter(new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_multiple_choice, labels));
        for (int i = 0; i < rowsapp.size(); i++) {
            // A new adapter starts with every row unchecked, so each row's check is copied back
            // from its image.
            bindingapp.listviewapp.setItemChecked(i, rowsapp.get(i).ischeckedapp);
        }

        boolean empty = rowsapp.isEmpty();
        bindingapp.tvnoduplicatesapp.setText("No duplicate photos found");
        bindingapp.tvnoduplicatesapp.setVisibility(empty ? View.VISIBLE : View.GONE);
        bindingapp.listviewapp.setVisibility(empty ? View.GONE : View.VISIBLE);
        bindingapp.actionBtnapp.setVisibility(empty ? View.GONE : View.VISIBLE);
        bindingapp.imagecountapp.setText((dataapp == null ? 0 : dataapp.totalDuplicates) + " duplicates");
        showSelectedSizeapp();
    }

    private void showSelectedSizeapp() {
        long size = 0;
        if (dataapp != null) {
            for (AppImageDetail image : dataapp.selectedList) {
                // Sizes come from the file on disk at this moment, not from sizeapp, and a file
                // that is already gone adds 0.
                size += new File(image.pathapp).length();
            }
        }
        bindingapp.dupdisplaySizetvapp.setText(AppUtil.convertBytesapp(size));
    }

    /**
     * Deletes the marked files and their MediaStore rows, drops them from their groups and from
     * the image list, and opens the result screen with the space recovered and the number of
     * files that could not be deleted.
     */
    private void deleteSelectedapp() {
        if (dataapp == null || dataapp.selectedList.isEmpty()) {
            Toast.makeText(this, "Select photos to delete", Toast.LENGTH_SHORT).show();
            return;
        }
        int notDeleted = 0;
        long recovered = 0;
        // An Iterator lets the current item be removed from selectedList during the walk.
        Iterator<AppImageDetail> iterator = dataapp.selectedList.iterator();
        while (iterator.hasNext()) {
            AppImageDetail image = iterator.next();
            File file = new File(image.pathapp);
            // The length is read before the delete, because afterwards it would be 0.
            long size = file.length();
            // A file that is already missing counts as deleted and adds its length of 0, so its
            // stale row and list entries are removed too.
            if (file.delete() || !file.exists()) {
                getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        MediaStore.Images.Media._ID + " = ?", new String[]{"" + image.idapp});
                recovered += size;
                iterator.remove();
                dataapp.imageList.remove(image);
                for (AppDuplicateGroup group : dataapp.grouplist) {
                    if (group.childrenapp != null) {
                        group.childrenapp.remove(image);
                    }
                }
            } else {
                // Files that could not be deleted stay selected and stay in their groups.
                notDeleted++;
            }
        }
        startActivity(new Intent(this, AppCpuCoolerResultActivity.class)
                .putExtra("TYPE", "DUPLICATE")
                .putExtra("DATA", AppUtil.convertBytesapp(recovered))
                .putExtra("not_deleted", notDeleted));
        // Finished so that back from the result screen does not return to a list built before the
        // delete.
        finish();
    }
}
