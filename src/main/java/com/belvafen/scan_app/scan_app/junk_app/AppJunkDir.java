package com.belvafen.scan_app.scan_app.junk_app;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A junk directory that also keeps the junk files found inside it. New children are appended.
 */
public class AppJunkDir extends AppJunkFile {

    private List<AppJunkFile> childrenJunks = new ArrayList<>();

    public AppJunkDir(File file) {
        super(file);
    }

    public void addFilesapp(List<AppJunkFile> childrenFiles) {
        childrenJunks.addAll(childrenFiles);
    }

    public List<AppJunkFile> getChildrenJunksapp() {
        return childrenJunks;
    }

    /**
     * A junk folder of the scan only holds junk found inside it and is not junk itself: its files
     * are cleaned, the folder stays.
     */
    public static void addJunkFilesapp(List<AppJunkFile> found, List<AppJunkFile> junkFiles) {
        if (found == null) {
            return;
        }
        for (AppJunkFile junkFile : found) {
            if (junkFile instanceof AppJunkDir) {
                addJunkFilesapp(((AppJunkDir) junkFile).getChildrenJunksapp(), junkFiles);
            } else {
                junkFiles.add(junkFile);
            }
        }
    }
}
