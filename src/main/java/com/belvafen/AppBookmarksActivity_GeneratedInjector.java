package com.belvafen;

/**
 * Injects this activity's members through a generated injector.
 */
public interface AppBookmarksActivity_GeneratedInjector {
  /**
 * Injects the dependencies into the given activity.
 */
void injectAppBookmarksActivity(AppBookmarksActivity uncheckedInstance) ;
}
