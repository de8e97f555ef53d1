/*
 * Deletes each junk file it was given, one at a time. It reports progress only for files it
 * actually removed. A file that cannot be deleted is logged and skipped, and the loop keeps going.
 */
package com.belvafen.scan_app.clean_app.junk_app.task_app;

import android.util.Log;

import com.belvafen.scan_app.clean_app.task_app.AppStorageCleanTask;
import com.belvafen.scan_app.scan_app.junk_app.AppJunkFile;

import java.util.List;

public class AppJunkCleanTask extends AppStorageCleanTask {

    public AppJunkCleanTask(List<AppJunkFile> junkFiles) {
        super(junkFiles);
    }

    @Override
    public void runapp() {
        if (itemsapp != null) {
            for (int i = 0; i < itemsapp.size(); i++) {
                // The cast holds because the constructor accepts only a List<AppJunkFile>, while
                // the inherited field is typed for any storage item.
                AppJunkFile item = (AppJunkFile) itemsapp.get(i);
                boolean isDeleted = item.getFileapp().delete();
                if (isDeleted) {
                    if (progressListenerapp != null) {
                        // Reports the loop index, not a count of deletions, so after a skipped
                        // failure the index runs ahead of the files actually removed.
                        progressListenerapp.onProgressapp(item, i, itemsapp.size());
                    }
                } else {
                    Log.d("", "File cannot be removed: " + item.getFileapp().getAbsolutePath());
                }
            }
        }
    }
}
