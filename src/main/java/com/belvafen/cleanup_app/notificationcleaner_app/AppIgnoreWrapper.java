/*
 * Plain holder that pairs an app name with a flag marking it ignored.
 */
package com.belvafen.cleanup_app.notificationcleaner_app;

public class AppIgnoreWrapper {
   public String nameapp ;
   public boolean ignoreapp ;   //for ignored apps
}
