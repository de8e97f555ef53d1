/*
 * Declares the injection entry point that supplies AppHomeFragment's dependencies.
 */
package com.belvafen.fragment_app;

public interface AppHomeFragment_GeneratedInjector {
  void injectAppHomeFragment(AppHomeFragment appHomeFragmentapp);
}
