/*
 * Builds a plain dialog in code: a list that fills the space, with Cancel and Select buttons below
 * it. Every time the dialog is shown, onStart reloads the folder from the shared properties, so
 * the adapter, the choice mode and the entries are rebuilt and earlier picks are cleared. Row
 * positions in the list match indexes in entriesapp. On Select, getSelectedPathsapp turns the
 * checked positions into absolute paths.
 */
package com.belvafen.cleanup_app.filemanager_app;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the entries of AppDialogProperties.rootapp (folders, files or both, by selection_typeapp)
 * with one or many picked at a time (selection_modeapp). Select hands the picked full paths to
 * the listener, possibly none; Cancel cancels the dialog so its OnCancelListener runs.
 */
public class AppFilePickerDialog extends Dialog {

    private final AppDialogProperties propertiesapp;
    /**
     * May stay null; then Select only closes the dialog.
     */
    private AppDialogSelectionListener selectionListenerapp;
    private ListView listViewapp;
    /**
     * Same order as the list rows, which getSelectedPathsapp relies on when it maps checked
     * positions to files.
     */
    private final List<File> entriesapp = new ArrayList<>();

    public AppFilePickerDialog(Context context, AppDialogProperties properties) {
        super(context);
        this.propertiesapp = properties;
    }

    public void setDialogSelectionListenerapp(AppDialogSelectionListener listener) {
        this.selectionListenerapp = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        listViewapp = new ListView(context);
        // Height 0 with weight 1 lets the list take all the height the buttons leave free, so the
        // buttons stay visible with long listings.
        root.addView(listViewapp, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        // cancel() runs any OnCancelListener and then closes the dialog, so the selection listener
        // is never called on this path.
        cancel.setOnClickListener(v -> cancel());
        Button select = new Button(context);
        select.setText("Select");
        select.setOnClickListener(v -> {
            // The list view outlives dismiss, so the checked rows can still be read right after
            // it.
            dismiss();
            if (selectionListenerapp != null) {
                selectionListenerapp.onSelectedFilePathsapp(getSelectedPathsapp());
            }
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(select, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons);

        setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Read again on every show, so folders made since and changed properties are seen.
        loadEntriesapp();
    }

    private void loadEntriesapp() {
        entriesapp.clear();
        // listFiles gives null when the root is not a folder or cannot be read. The list is then
        // empty and Select reports no paths.
        File[] files = propertiesapp.rootapp == null ? null : propertiesapp.rootapp.listFiles();
        if (files != null) {
            // Case is ignored, so "apple", "Banana", "cherry" stay in that order instead of
            // capitals first.
            Arrays.sort(files, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
            for (File file : files) {
                // Hidden entries are never offered, whatever the selection type.
                if (file.isHidden()) {
                    continue;
                }
                boolean dir = file.isDirectory();
                if ((propertiesapp.selection_typeapp == AppDialogProperties.DIR_SELECTapp && !dir)
                        || (propertiesapp.selection_typeapp == AppDialogProperties.FILE_SELECTapp && dir)) {
                    continue;
                }
                entriesapp.add(file);
            }
        }
        List<String> names = new ArrayList<>();
        for (File file : entriesapp) {
            names.add(file.getName());
        }
        boolean multi = propertiesapp.selection_modeapp == AppDialogProperties.MULTI_MODEapp;
        listViewapp.setChoiceMode(multi ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_SINGLE);
        listViewapp.setAdapter(new ArrayAdapter<>(getContext(),
                multi ? android.R.layout.simple_list_item_multiple_choice : android.R.layout.simple_list_item_single_choice,
                names));
        // Clears picks left from an earlier show, since checked positions would otherwise point at
        // rows of the new listing.
        listViewapp.clearChoices();
    }

    private String[] getSelectedPathsapp() {
        List<String> paths = new ArrayList<>();
        SparseBooleanArray checked = listViewapp.getCheckedItemPositions();
        for (int i = 0; i < entriesapp.size(); i++) {
            // getCheckedItemPositions gives null when the list has no choice mode, so the check
            // guards that case.
            if (checked != null && checked.get(i)) {
                paths.add(entriesapp.get(i).getAbsolutePath());
            }
        }
        return paths.toArray(new String[0]);
    }
}
