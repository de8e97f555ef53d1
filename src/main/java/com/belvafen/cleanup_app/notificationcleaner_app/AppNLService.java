/*
 * Listens for posted notifications and, while the "NOTICLEANER_ON" toggle is on, cancels clearable
 * ones from apps whose label has a checked entry in the stored "ignore" list, recording each one
 * in the serialized "notification_list". onNotificationPosted handles each new notification, and
 * onEvent sweeps the active ones on EB_CODE_NOTIFICATIONapp; both apply the same filters before
 * calling saveNotificationInPreferencesapp and then cancelling. That method updates or appends the
 * stored entry, keeps new entries' tap intents in the static pendingintentListapp, and rebuilds
 * one ongoing summary notification with an icon per distinct package and a count. onCreate must
 * run first: it registers with EventBus and sets the PackageManager used for label lookups.
 */
package com.belvafen.cleanup_app.notificationcleaner_app;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.belvafen.R;
import com.belvafen.cleanup_app.model.PackageInfoStruct;
import com.belvafen.cleanup_app.util_app.AppGlobalData;
import com.belvafen.cleanup_app.util_app.AppSharedPrefUtil;
import com.belvafen.cleanup_app.util_app.AppUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * As a NotificationListenerService it receives posts only after the user grants notification
 * access; its static intent list outlives any single instance.
 */
public class AppNLService extends NotificationListenerService   {

    /**
     * Log tag for the appendLogcleanupmaster and Log.d calls; it resolves to the runtime class's
     * simple name.
     */
    private String TAGapp = this.getClass().getSimpleName();
    /**
     * Set in onCreate; onNotificationPosted and onEvent use it for label lookups without a null
     * check, while getBitmapapp fills it in itself if it is still null.
     */
    private PackageManager packageManagerapp;
    /**
     * Static, so it lives as long as the process and is shared by every instance; unlike the saved
     * list it is never written to storage. A screen that drops a stored entry drops the intent at
     * the same position, so both lists stay parallel.
     */
    public static ArrayList<PendingIntent> pendingintentListapp=new ArrayList<>();

    /**
     * Drops the intent at a removed row's position. After a process restart this list starts empty
     * while the saved rows remain, so a position past its end is skipped.
     */
    public static void removePendingIntentapp(int position) {
        if (position < pendingintentListapp.size())
            pendingintentListapp.remove(position);
    }

    /**
     * Default EventBus instance; onCreate registers this service so onEvent receives Integer
     * posts, and saveNotificationInPreferencesapp posts LOCK_NOTIFICATIONapp on it after each new
     * entry.
     */
    EventBus busapp=EventBus.getDefault();

    @Override
    public void onCreate() {
        super.onCreate();


        IntentFilter filter=new IntentFilter();
        filter.addAction("com.kpbird.nlsexample.NOTIFICATION_LISTENER_SERVICE_EXAMPLE");
          // Without this registration, EB_CODE_NOTIFICATIONapp and EB_CODE_NOTIFICATION_REMOVEapp
          // posts never reach onEvent.
          busapp.register(this);
        // Must be set before the first notification arrives, since the filters in
        // onNotificationPosted and onEvent dereference it directly.
        packageManagerapp = getBaseContext().getPackageManager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    //check whether apps is added in list or not
    private boolean isInListapp(String appname) {
        // Starts empty, so a missing "ignore" object or a read error gives false; unlike
        // ignoredapp, this ignores ischeckedapp and only asks whether the label appears at all.
        ArrayList<PackageInfoStruct> packageinfolistapp=new ArrayList<PackageInfoStruct>();
        if (AppGlobalData.isObjExistapp(AppNLService.this, "ignore")) {
            try {
                packageinfolistapp=(ArrayList<PackageInfoStruct>)AppGlobalData.getObjapp(AppNLService.this,"ignore");

            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        // Case-insensitive match on the stored label, e.g. "Mail" matches an entry saved as
        // "mail"; the first match returns true.
        for (int a=0;a<packageinfolistapp.size();a++)
        {
            if(packageinfolistapp.get(a).appnameapp.equalsIgnoreCase(appname))
            {
                return true;
            }

        }
        return false;
    }




    /**
     * Each early return below drops the notification untouched; only one that passes every check
     * reaches the save, cancel and broadcast steps.
     */
    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        if (sbn == null ) {
            return;
        }

        // Stays empty if the package lookup fails, and then the list checks below match only a
        // stored entry whose label is empty.
        String currentPackageName="";
        try {

            ApplicationInfo applicationInfo = packageManagerapp.getApplicationInfo(sbn.getPackageName()+"", 0);
            currentPackageName = applicationInfo.loadLabel(packageManagerapp).toString();

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        try {
            // Notifications this app posts, including the summary built in
            // saveNotificationInPreferencesapp, are left alone; any exception from this check is
            // swallowed and processing goes on.
            if (sbn.getPackageName().equalsIgnoreCase(getPackageName())) {
                return;
            }
        } catch (Exception e) {
        }


        // A label identical to the raw package name counts as having no real label, and the
        // notification is skipped.
        if(currentPackageName.equalsIgnoreCase(sbn.getPackageName()))
            return;




        // Two separate lookups: the label must appear in the "ignore" list, and its entry must
        // then have ischeckedapp set; each call reads the stored list again.
        if(!isInListapp(currentPackageName))
        {
            return;
        }




        if(!ignoredapp(currentPackageName))
        {
            return;
        }



        // These fixed labels and this app's own name are never cleaned; the fixed labels compare
        // case-insensitively, while the app name uses exact equals.
        if(currentPackageName.equalsIgnoreCase("Google play services") || currentPackageName.equalsIgnoreCase("Google play store") || currentPackageName.equalsIgnoreCase("Free Cleaner for Android") || currentPackageName.equals(getString(R.string.app_name)))
        {
            return;
        }



        // The toggle is read from shared preferences on every notification, so switching it takes
        // effect on the next post without restarting the service.
        boolean isEnable=new AppSharedPrefUtil(getBaseContext()).getBooleanToggleapp("NOTICLEANER_ON");

        if(!isEnable)
        {
            return;
        }


        // Non-clearable notifications, such as ongoing ones, are neither recorded nor cancelled.
        if(!sbn.isClearable())
        {
            return;
        }



        String keyapp = sbn.getKey();
        Notification notificationapp = sbn.getNotification();
        Bundle extras = sbn.getNotification().extras;
        String titleapp = extras.getString(Notification.EXTRA_TITLE);





        // Text falls back from EXTRA_TEXT to EXTRA_TEXT_LINES to tickerText, and the title falls
        // back to the app label; e.g. a null title with text "2 new messages" from an app labelled
        // "Mail" is stored as title "Mail", text "2 new messages".
        String textapp = "";
        if (extras.getCharSequence(Notification.EXTRA_TEXT) != null) {
            textapp = extras.getCharSequence(Notification.EXTRA_TEXT) + "";
        }
        if (TextUtils.isEmpty(textapp) && extras.getCharSequence(Notification.EXTRA_TEXT_LINES) != null) {
            textapp = extras.getCharSequence(Notification.EXTRA_TEXT_LINES) + "";
        }

        if (TextUtils.isEmpty(titleapp)) {
            titleapp=currentPackageName;
        }

        if (TextUtils.isEmpty(textapp)) {
            // If tickerText is also null, the concatenation yields the text "null", which passes
            // the empty check in saveNotificationInPreferencesapp.
            textapp = sbn.getNotification().tickerText + "";
        }
        AppUtil.appendLogcleanupmaster(TAGapp,"ID :"+sbn.getTag()+"\t"+textapp+"\t"+sbn.getPackageName()+"\t"+titleapp,"");



        // Recording comes before cancelNotification, and the key passed here is what later reposts
        // are matched on, so an updated notification replaces its stored text instead of adding a
        // row.
        saveNotificationInPreferencesapp(currentPackageName, sbn.getId(), keyapp, titleapp, textapp, sbn.getPackageName(), sbn.getNotification().when, notificationapp.contentIntent);


        // The action is this package's name plus ".NOTIFICATION_LISTENER", and setPackage limits
        // delivery to receivers inside this app.
        Intent intentapp = new Intent(getPackageName() + ".NOTIFICATION_LISTENER");
        intentapp.setPackage(getPackageName());
        intentapp.putExtra("notification_event", "received");
        // The payload is package, id, label and text joined by commas, e.g.
        // "com.example.mail,42,Mail,2 new messages"; the label is "(unknown)" when the package
        // cannot be resolved.
        intentapp.putExtra("notification_data", sbn.getPackageName() + "," + sbn.getId() + "," + getAppnameapp(sbn.getPackageName() + "") + "," + textapp );

        // Cancellation uses the key from Lollipop on; earlier releases cancel by package, tag and
        // id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            cancelNotification(sbn.getKey());
        else
            cancelNotification(sbn.getPackageName(), sbn.getTag(), sbn.getId());

        // The broadcast goes out only after both the save and the cancel request.
        sendBroadcast(intentapp);

    }

    /**
     * An existing entry with the same key only gets new text, title and time, is re-sorted and
     * saved, and the method returns without adding an intent or rebuilding the summary. A new
     * entry is appended, both lists are sorted, the list is saved, and the summary notification
     * and EventBus post follow. Every exception is printed and swallowed, so callers go on to
     * cancel the notification even if saving fails.
     */
    private void saveNotificationInPreferencesapp(String appname, int id, String key, String titleapp, String textapp, String pkgapp, long time, PendingIntent pendingIntentapp) {
        // Notifications with empty text are not recorded, though the callers still cancel them.
        if (TextUtils.isEmpty(textapp))
            return;



        AppUtil.appendLogcleanupmaster("NLService",pkgapp,"");
        try {
            AppNotifcationWrapper infoapp = null;
            ArrayList<AppNotifcationWrapper> listapp = new ArrayList<>();
            // When nothing is stored yet, the list starts empty and the first save creates the
            // "notification_list" object.
            if (AppGlobalData.isObjExistapp(this, "notification_list")) {
                try {
                    listapp = (ArrayList<AppNotifcationWrapper>) AppGlobalData.getObjapp(this, "notification_list");
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }

            boolean isfound = false;

            if (listapp != null) {
                for (int a = 0; a < listapp.size(); a++) {
                    // A repost with the same key, e.g. a counter going from 1 to 2 messages,
                    // updates the existing row instead of adding one.
                    if (listapp.get(a).keyapp.equals(key)) {
                        listapp.get(a).textapp = textapp;
                        listapp.get(a).titleapp = titleapp;
                        listapp.get(a).postTimeapp = time;
                        isfound = true;
                        break;
                    }
                }
            }

            if (isfound) {
                // Sorting by pkgapp keeps each app's rows next to each other in the stored list.
                Collections.sort(listapp, new Comparator<AppNotifcationWrapper>() {
                    @Override
                    public int compare(AppNotifcationWrapper sc1, AppNotifcationWrapper sc2) {
                        return sc1.pkgapp.compareTo(sc2.pkgapp);
                    }
                });
                AppGlobalData.saveObjapp(this, "notification_list", listapp);
                return;
            }

            // idapp and appnameapp are set only here, so later updates leave them as first
            // recorded.
            infoapp = new AppNotifcationWrapper();
            infoapp.appnameapp = appname;
            infoapp.titleapp = titleapp;
            infoapp.keyapp = key;
            infoapp.pkgapp = pkgapp;
            infoapp.textapp = textapp;
            infoapp.idapp = id;
            infoapp.postTimeapp = time;
            listapp.add(infoapp);
            Collections.sort(listapp, new Comparator<AppNotifcationWrapper>() {
                @Override
                public int compare(AppNotifcationWrapper sc1, AppNotifcationWrapper sc2) {
                    return sc1.pkgapp.compareTo(sc2.pkgapp);
                }
            });


            // The tap intent of a new entry is kept only in memory, and it may be null when the
            // notification has none.
            pendingintentListapp.add(pendingIntentapp);

            // Orders by creator package with null intents first; e.g. intents created by b.app,
            // none and a.app end up as null, a.app, b.app.
            Collections.sort(pendingintentListapp, new Comparator<PendingIntent>() {
                @Override
                public int compare(PendingIntent sc1, PendingIntent sc2) {


                    if (sc1 == null || sc2 == null)
                        return sc1 == sc2 ? 0 : (sc1 == null ? -1 : 1);
                    return sc1.getCreatorPackage().compareTo(sc2.getCreatorPackage());
                }
            });
            // Saved after sorting, so the stored order is the package order.
            AppGlobalData.saveObjapp(this, "notification_list", listapp);


            AppGlobalData.fromNotificationsettingapp = false;



            NotificationManager notificationmanager=(NotificationManager)getSystemService(getBaseContext().NOTIFICATION_SERVICE);

            // Tapping the summary opens AppNotificationCleanerActivity; request code 555 and a
            // fixed target mean every call reuses the same PendingIntent instead of making a new
            // one.
            Intent notificationIntentapp = new Intent(getBaseContext(), AppNotificationCleanerActivity.class);

            PendingIntent pendingintentapp=null;

            // From API level S on, a mutability flag is required, so FLAG_IMMUTABLE is used there
            // and FLAG_UPDATE_CURRENT below it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingintentapp = PendingIntent.getActivity(this, 555, notificationIntentapp, PendingIntent.FLAG_IMMUTABLE);

            }else{
              pendingintentapp= PendingIntent.getActivity(this, 555, notificationIntentapp, PendingIntent.FLAG_UPDATE_CURRENT);

            }

            // The summary is a custom RemoteViews layout marked ongoing, and it is rebuilt from
            // scratch on each new entry.
            RemoteViews remoteViewapp=new RemoteViews(getPackageName(), R.layout.custom_notification_app);
            NotificationCompat.Builder builderapp =  new NotificationCompat.Builder(this, com.belvafen.misc_app.AppNotificationUtils.CHANNEL_ONGOINGapp)
                    .setOngoing(true)
                    .setContentIntent(pendingintentapp);
            builderapp.setSmallIcon(R.drawable.ic_launcher1_app);

            builderapp.setContent(remoteViewapp);
            Notification notificationapp=builderapp.build();

            // The defaults flags are OR-ed onto the built notification, keeping any bits the
            // builder already set.
            notificationapp.defaults |= Notification.DEFAULT_SOUND;
            notificationapp.defaults |= Notification.DEFAULT_VIBRATE;
            notificationapp.defaults |= Notification.DEFAULT_LIGHTS;

            ArrayList<String> ungpkgapp=new ArrayList<String>();




                // Collects distinct packages in first-seen order, so there is one icon per app
                // however many rows it has; e.g. rows for a, a, b give two icons.
                for(int a=0;a<listapp.size();a++)
                {
                    if(!ungpkgapp.contains(listapp.get(a).pkgapp))
                    ungpkgapp.add(listapp.get(a).pkgapp);
                }



          try {

              // Empties the container, so it holds exactly the icons appended below.
              remoteViewapp.removeAllViews(R.id.layoutapp);
          }catch (Exception e)
          {
              e.printStackTrace();
          }

                // Each icon is its own img_notification_app view nested into layoutapp.
                for(int a=0;a<ungpkgapp.size();a++){
                    RemoteViews remoteViewsapp = new RemoteViews(getPackageName(), R.layout.img_notification_app);


                    Bitmap bapp=getBitmapapp(ungpkgapp.get(a));

                    remoteViewsapp.setImageViewBitmap(R.id.imgapp,bapp);
                    remoteViewapp.addView(R.id.layoutapp,remoteViewsapp);

                }


                // The count covers all stored rows, not distinct apps: three rows from one app
                // show "3 Junk Notifications" with one icon.
                if( listapp.size()==1)
                 remoteViewapp.setTextViewText(R.id.tvtitleapp, listapp.size() + " Junk Notification");
                else
                    remoteViewapp.setTextViewText(R.id.tvtitleapp, listapp.size() + " " +"Junk Notifications");

                 try {
                     // The layout's button opens the same activity as tapping the notification
                     // itself.
                     remoteViewapp.setOnClickPendingIntent(R.id.btn_notiapp, pendingintentapp);
                 }catch (Exception e)
                 {
                     e.printStackTrace();
                 }



            // A fixed notification id makes each call replace the previous summary instead of
            // stacking new ones.
            notificationmanager.notify(AppGlobalData.NOTIFICATION_CLEANER_CODEapp,notificationapp);




            try {
                // Reached only for new entries, since the update path returns earlier.
                busapp.post(AppGlobalData.LOCK_NOTIFICATIONapp);
            }catch (Exception e)
            {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }





    /**
     * Returns the app's icon as a bitmap; any failure, such as an unknown package or an icon that
     * is not a BitmapDrawable, falls back to this app's launcher icon.
     */
    private Bitmap getBitmapapp(String packagenameapp) {
        Bitmap bapp =null;
        try {
            if (packageManagerapp == null) {
                packageManagerapp = getPackageManager();
            }
             bapp=((BitmapDrawable) packageManagerapp.getApplicationIcon(packagenameapp)).getBitmap();
        } catch (Exception e) {
            e.printStackTrace();

            bapp=((BitmapDrawable)getADrawableapp(R.mipmap.ic_launcher)).getBitmap();
        }
        return bapp;
    }


    /**
     * Unlike isInListapp, it requires the matching entry to have ischeckedapp set, and it returns
     * false when nothing is stored or the read leaves the list null. E.g. an entry for "Mail" with
     * ischeckedapp false passes isInListapp but fails here, so that notification is kept.
     */
    private boolean ignoredapp(String appnameapp) {
        ArrayList<PackageInfoStruct> packageinfolistapp = null;
        if(!AppGlobalData.isObjExistapp(AppNLService.this, "ignore"))
        return false;

        try {
            packageinfolistapp = (ArrayList<PackageInfoStruct>) AppGlobalData.getObjapp(this, "ignore");
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        if(packageinfolistapp==null)
            return false;

        for (int a = 0; a < packageinfolistapp.size(); a++) {
            if (packageinfolistapp.get(a).appnameapp.equalsIgnoreCase(appnameapp) && packageinfolistapp.get(a).ischeckedapp)
           return true;
        }

        return false;
    }


    /**
     * Passes the current theme where the two-argument getDrawable exists (Lollipop on) and uses
     * the themeless overload before that.
     */
    private Drawable getADrawableapp(int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return getResources().getDrawable(id, getTheme());
        }
        else {
            return getResources().getDrawable(id);
        }
    }

    /**
     * Looks the package up through the application context's PackageManager; unknown packages
     * yield "(unknown)" instead of throwing.
     */
    private String getAppnameapp(String packagename) {

        String appname=null;
        PackageManager pm = getApplicationContext().getPackageManager();

        ApplicationInfo appinfoapp = null;
        try {
            appinfoapp = pm.getApplicationInfo(packagename, 0);
        } catch (final PackageManager.NameNotFoundException e) {
        }
        appname = (String) (appinfoapp != null ? pm.getApplicationLabel(appinfoapp) : "(unknown)");



        return appname;
    }

    /**
     * Removing a notification leaves the saved list and pendingintentListapp unchanged.
     */
    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {

    }

    // 777: clear the active notifications of ignored apps and store them; 7771: cancel all notifications
    @Subscribe
    public void onEvent(Integer taskapp) {
        Log.d(TAGapp,"event called :");
      if(taskapp==AppGlobalData.EB_CODE_NOTIFICATIONapp)
      {
          // The sweep obeys the same toggle as onNotificationPosted, so a disabled cleaner clears
          // nothing even when asked.
          boolean isEnable=new AppSharedPrefUtil(AppNLService.this).getBooleanToggleapp("NOTICLEANER_ON");

          if(!isEnable)
          {
              return;
          }

          // Covers notifications already showing, including ones posted before the toggle or the
          // list changed.
          StatusBarNotification[] activeNotifications = getActiveNotifications();
          for (StatusBarNotification sbn : activeNotifications) {

              // The filters match those in onNotificationPosted, but here clearability is checked
              // first and the own-app check comes last.
              if(!sbn.isClearable())
              {
                  continue;
              }

              String currentPackageName="";
              try {
                  ApplicationInfo applicationInfo = packageManagerapp.getApplicationInfo(""+sbn.getPackageName(), 0);
                  currentPackageName = "" + applicationInfo.loadLabel(packageManagerapp);
              }catch (Exception e)
              {
                  e.printStackTrace();
              }


              // Each filter uses continue rather than return, so one skipped notification does not
              // stop the sweep.
              if(currentPackageName.equalsIgnoreCase(""+sbn.getPackageName()))
              {
                  continue;
              }


              if(!isInListapp(currentPackageName))
              {
                  continue;
              }

              if(!ignoredapp(currentPackageName))
              {
                  continue;
              }



              if(currentPackageName.equalsIgnoreCase("Google play services") || currentPackageName.equalsIgnoreCase("Google play store") || currentPackageName.equalsIgnoreCase("Free Cleaner for Android") || currentPackageName.equals(getString(R.string.app_name)))
              {
                  continue;
              }



              Notification notificationapp=sbn.getNotification();



              String titleapp = null;
              String textapp = null;


              Bundle extras = sbn.getNotification().extras;

              titleapp = extras.getString(Notification.EXTRA_TITLE);





               // Same text and title fallback chain as in onNotificationPosted.
               textapp = "";
              if (extras.getCharSequence(Notification.EXTRA_TEXT) != null) {
                  textapp = extras.getCharSequence(Notification.EXTRA_TEXT) + "";
              }
              if (TextUtils.isEmpty(textapp) && extras.getCharSequence(Notification.EXTRA_TEXT_LINES) != null) {
                      textapp = extras.getCharSequence(Notification.EXTRA_TEXT_LINES) + "";
              }


              if (TextUtils.isEmpty(titleapp)) {
                  titleapp=currentPackageName;
              }

              if (TextUtils.isEmpty(textapp)) {
                      textapp = sbn.getNotification().tickerText + "";
              }

              AppUtil.appendLogcleanupmaster(TAGapp,"ID :"+sbn.getTag()+"\t"+textapp+"\t"+sbn.getPackageName()+"\t"+titleapp,"");


                  // Notifications from this app, including the summary, are neither recorded nor
                  // cancelled by the sweep.
                  if (!((sbn.getPackageName()+"").equalsIgnoreCase(getPackageName()))) {
                          // Each match is saved and then cancelled in turn, so several new matches
                          // rebuild the summary once each; unlike onNotificationPosted, no
                          // broadcast is sent.
                          saveNotificationInPreferencesapp(currentPackageName, sbn.getId(), sbn.getKey(), titleapp, textapp, sbn.getPackageName(), sbn.getNotification().when, notificationapp.contentIntent);




                      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                          cancelNotification(sbn.getKey());
                      else
                          cancelNotification(sbn.getPackageName(), sbn.getTag(), sbn.getId());


                  }



          }
      }else if(taskapp==AppGlobalData.EB_CODE_NOTIFICATION_REMOVEapp)
      {
          // Cancels every clearable notification the listener sees, regardless of the toggle or
          // the ignore list, and records none of them.
          cancelAllNotifications();
      }
    }

    private void removeNotification(int icon, String text, String pkgapp) {

    }
}
