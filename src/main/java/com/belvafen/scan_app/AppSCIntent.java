/*
 * Shared string constants for scan intent actions and extra keys, so code that starts a scan and
 * code that reads its results use identical values.
 */
package com.belvafen.scan_app;

public class AppSCIntent {

    public static final String KEY_STORAGE_SCAN_RESULT = "cleaner.scan.memory.result";
    public static final String KEY_MEMORY_SCAN_RESULT = "cleaner.scan.memory.result";

    public static final String ACTION_START_STORAGE_SCAN = "cleaner.scan.storage.start";
    public static final String ACTION_START_MEMORY_SCAN = "cleaner.scan.memory.start";

    /**
     * Extra key for a flag marking a scan as a background scan.
     */
    public static final String KEY_BACKGROUND_SCANapp = "cleaner.scan.isBackgroundScan";

}
