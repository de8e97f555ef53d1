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
}
