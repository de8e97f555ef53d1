/*
 * Serializable record of one cleaned notification, stored in the "notification_list" list and
 * matched on keyapp.
 */
package com.belvafen.cleanup_app.notificationcleaner_app;

import java.io.Serializable;

public class AppNotifcationWrapper implements Serializable {
 public String nameapp;
   public String pkgapp;
   public String titleapp;
   public String textapp;
   public String keyapp;
   public String intentapp;
   public int idapp;
   public String appnameapp;
 public long postTimeapp;


}
