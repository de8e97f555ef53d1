/*
 * Declares the one method through which the singleton component injects the application object.
 */
package com.belvafen;

public interface AppDocumentsApplication_GeneratedInjector {
  void injectAppDocumentsApplication(AppDocumentsApplication appDocumentsApplication);
}
