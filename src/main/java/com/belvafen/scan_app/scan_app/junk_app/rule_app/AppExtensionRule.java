/*
 * Matches files whose extension, as Commons IO takes it from the absolute path without the dot,
 * equals the stored string exactly; for example, "a.LOG" gives "LOG", which does not match "log".
 */
package com.belvafen.scan_app.scan_app.junk_app.rule_app;

import java.io.File;
import java.io.Serializable;

import org.apache.commons.io.FilenameUtils;

public class AppExtensionRule extends AppJunkFileRule implements Serializable{

    private final String extension;

    public AppExtensionRule(String extension) {
        this.extension = extension;
    }

    @Override
    public boolean isApplyingapp(File file) {
        if (FilenameUtils.getExtension(file.getAbsolutePath()).equals(extension)) {
            return true;
        } else
            return false;
    }

    @Override
    public String toString() {
        return "ExtensionRule(" + extension + ")";
    }
}
