package com.belvafen;

/**
 * Injects this activity's members through a generated injector.
 */
public interface AppCustomTagsActivity_GeneratedInjector {
  /**
 * Injects the dependencies into the given activity.
 */
void injectAppCustomTagsActivity(AppCustomTagsActivity uncheckedInstance) ;
}
