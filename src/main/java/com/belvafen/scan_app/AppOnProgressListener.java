/*
 * Callback pair that is told when a clean starts and when it finishes.
 */
package com.belvafen.scan_app;

public interface AppOnProgressListener {

    void onCleanFinishedapp();

    void onCleanStartedapp();
}
