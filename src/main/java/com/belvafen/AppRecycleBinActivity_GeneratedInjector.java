/*
 * Declares one method that fills the dependencies of an AppRecycleBinActivity.
 */
package com.belvafen;

public interface AppRecycleBinActivity_GeneratedInjector {
  void injectAppRecycleBinActivity(AppRecycleBinActivity appRecycleBinActivity);
}
