/*
 * Single-method interface for injecting dependencies into an AppCleanerActivity.
 */
package com.belvafen.scan_app.activity_app;

public interface AppCleanerActivity_GeneratedInjector {

    void injectAppCleanerActivity(AppCleanerActivity appCleanerActivity);
}
