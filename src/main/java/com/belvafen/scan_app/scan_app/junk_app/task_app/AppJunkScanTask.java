/*
 * Scans the external storage tree for junk and returns it as a nested list of AppJunkFile entries.
 * runapp checks that storage is readable, then passes the storage root and the installed package
 * names to findJunk. findJunk lists each directory, skips paths that contain a package name, and
 * tests each entry against the shared static rule lists. Entries that match a not-junk rule are
 * dropped first, and entries that match any junk rule are reported. Other directories are searched
 * recursively and wrapped in an AppJunkDir when they hold junk, and an optional listener is told
 * about every entry before it is tested.
 */
package com.belvafen.scan_app.scan_app.junk_app.task_app;

import android.content.pm.PackageManager;
import android.os.Environment;
import android.util.Log;

import com.belvafen.scan_app.scan_app.junk_app.AppJunkDir;
import com.belvafen.scan_app.scan_app.junk_app.AppJunkFile;
import com.belvafen.scan_app.scan_app.junk_app.AppJunkRules;
import com.belvafen.scan_app.scan_app.junk_app.rule_app.AppJunkFileRule;
import com.belvafen.scan_app.scan_app.task_app.AppScanTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AppJunkScanTask extends AppScanTask {

    /**
     * Built once in the static block and shared by every task; a file counts as junk when any rule
     * here applies.
     */
    private static final List<AppJunkFileRule> JUNK_RULES;
    /**
     * Checked before JUNK_RULES, so a match here keeps a file or directory out of the result and
     * also stops descent into it.
     */
    private static final List<AppJunkFileRule> NOT_JUNK_RULES;

    static {
        JUNK_RULES = new ArrayList<>();
        NOT_JUNK_RULES = new ArrayList<>();

        JUNK_RULES.add(AppJunkRules.DEFAULT_MODIFICATION_TIME_RULEapp);
        JUNK_RULES.addAll(AppJunkRules.DEFAULT_EXTENSION_RULESapp);

        NOT_JUNK_RULES.addAll(AppJunkRules.DEFAULT_NOT_NAME_RULESapp);
    }

    public interface OnProgressListener {
        void onProgressapp(File file, Integer totalFiles,Integer currentFileIndex, float totalFilesSize);
    }

    protected OnProgressListener progressListenerapp;

    public AppJunkScanTask(PackageManager packageManager) {
        super(packageManager);
    }

    public void setProgressListenerapp(OnProgressListener listener) {
        this.progressListenerapp = listener;
    }

    /**
     * Forwards to the listener only when one is set, so a scan runs the same with or without a
     * listener.
     */
    protected void onProgressapp(File file, Integer totalFiles,Integer currentFileIndex,float totalFilesSize) {

        if (progressListenerapp != null) {
            progressListenerapp.onProgressapp(file, totalFiles, currentFileIndex,totalFilesSize);
        }
    }

    @Override
    public List<AppJunkFile> runapp() {

        String state = Environment.getExternalStorageState();
        // Both writable and read-only mounts are accepted because the scan only reads; any other
        // state yields null rather than an empty list.
        if (!Environment.MEDIA_MOUNTED.equals(state) && !Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            return null;
        }

        File externalDirectory = Environment.getExternalStorageDirectory();

        return findJunk(externalDirectory, getPackagesOfInstalledApplicationsapp());
    }

    private List<AppJunkFile> findJunk(File root, List<String> excludedFileNames) {

        List<AppJunkFile> trashFiles = new ArrayList<>();
        List<File> filesList = getFiles(root, excludedFileNames);

        // Sums the lengths of this directory's direct entries only; each recursive call passes its
        // own count and size to the listener, so the reported totals start over at every directory
        // level.
        float totalSize = 0;
        for(int i = 0; i < filesList.size(); i++) {
            File currentFile = filesList.get(i);
            totalSize += currentFile.length();
        }

        if (filesList != null) {
            for (int i = 0; i < filesList.size(); i++) {
                File currentFile = filesList.get(i);
                onProgressapp(currentFile, filesList.size(), i,totalSize);

                if (isNotJunk(currentFile)) {
                    Log.d("", "Not junk: " + currentFile.getAbsolutePath());
                    continue;
                }

                AppJunkFile junkFile = null;

                // All matching rules are collected on one AppJunkFile, created on the first match,
                // so a file hit by two rules appears once, carrying both rules.
                for (AppJunkFileRule rule : JUNK_RULES) {
                    if (rule.isApplyingapp(currentFile)) {
                        if (junkFile == null) {
                            junkFile = new AppJunkFile(currentFile);
                        }

                        junkFile.addRuleapp(rule);
                    }
                }

                if (junkFile != null) {
                    Log.d("", "Junk: " + currentFile.getAbsolutePath());
                    trashFiles.add(junkFile);
                } else if (currentFile.isDirectory()) {

                    // A directory that is itself junk is reported whole without descending; only
                    // non-junk directories are searched, and their AppJunkDir is added only when
                    // the subtree held some junk.
                    List<AppJunkFile> subTrashList = findJunk(currentFile, excludedFileNames);

                    if (subTrashList != null && !subTrashList.isEmpty()) {
                        AppJunkDir trashDir = new AppJunkDir(currentFile);
                        trashDir.addFilesapp(subTrashList);

                        trashFiles.add(trashDir);
                    }
                }
            }
        }

        return trashFiles;
    }

    private boolean isNotJunk(File file) {
        for (AppJunkFileRule rule : NOT_JUNK_RULES) {
            if (rule.isApplyingapp(file)) {
                return true;
            }
        }

        return false;
    }

    private List<File> getFiles(File dir, List<String> excludedFileNames) {

        List<File> list = new ArrayList<>();
        File[] files = dir.listFiles();

        if (files != null) {
            for (File file : files) {
                if (file == null || isExcluded(file, excludedFileNames)) {
                    continue;
                }
                list.add(file);
            }
        }

        return list;
    }

    private boolean isExcluded(File file, List<String> excludedFileNames) {
        for (String excludedFileName : excludedFileNames) {

            // Matching is a substring test on the absolute path, so a package name anywhere in it,
            // for example in Android/data/<package>/cache, excludes that entry and everything
            // below it.
            if (file.getAbsolutePath().contains(excludedFileName)) {
                return true;
            }
        }
        return false;
    }
}
