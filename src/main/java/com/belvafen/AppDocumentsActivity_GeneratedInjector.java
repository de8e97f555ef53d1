package com.belvafen;

/**
 * Injects this activity's members through a generated injector.
 */
public interface AppDocumentsActivity_GeneratedInjector {
  /**
 * Injects the dependencies into the given activity.
 */
void injectAppDocumentsActivity(AppDocumentsActivity uncheckedInstance) ;
}
