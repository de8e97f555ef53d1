/*
 * Declares the injection entry point that supplies AppDirectoryFragment's dependencies.
 */
package com.belvafen.fragment_app;

public interface AppDirectoryFragment_GeneratedInjector {
    void injectAppDirectoryFragment(AppDirectoryFragment appDirectoryFragmentapp);
}
