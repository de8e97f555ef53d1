/*
 * Applies to files last modified strictly before the stored date. A missing file reports 0, so it
 * matches any date after the epoch.
 */
package com.belvafen.scan_app.scan_app.junk_app.rule_app;

import java.io.File;
import java.io.Serializable;
import java.util.Date;

public class AppModificationTimeRule extends AppJunkFileRule implements Serializable {

    private final Date beforeDate;

    public AppModificationTimeRule(Date beforeDate) {
        this.beforeDate = beforeDate;
    }

    @Override
    public boolean isApplyingapp(File file) {
        return file.lastModified() < beforeDate.getTime();
    }
}
