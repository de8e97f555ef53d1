/*
 * Lets the user turn the notification cleaner on or off and choose, for each installed app,
 * whether its notifications stay visible, then keeps the cleaner's ongoing status notification in
 * step with those choices. The master switch state lives in AppSharedPrefUtil under
 * "NOTICLEANER_ON". Turning it on loads the installed apps on a background task, merges in each
 * app's saved switch state from the "ignore" object store and hands the rows to a ListView
 * adapter. Each row-switch click rewrites the "ignore" store and rebuilds the status notification
 * from the stored "notification_list", counting only entries from apps that are not ignored. The
 * installedAppsapp field is the list shared by the loader, the adapter, the back handler and the
 * click handler.
 */
package com.belvafen.cleanup_app.notificationcleaner_app;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationCompat;

import com.belvafen.R;
import com.belvafen.cleanup_app.model.AppDetails;
import com.belvafen.cleanup_app.model.PackageInfoStruct;
import com.belvafen.cleanup_app.util_app.AppGlobalData;
import com.belvafen.cleanup_app.util_app.AppSharedPrefUtil;
import com.belvafen.leopard_app.interfaces_app.AppadmobCloseEvent;
import com.belvafen.leopard_app.main_app.AppAdsGlobalClassEveryTime;
import com.belvafen.leopard_app.utils_app.AppCommon;
import com.belvafen.leopard_app.utils_app.AppMyPreferenceManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.greenrobot.eventbus.EventBus;

public class AppNotificationIgnoreList extends AppCompatActivity {
    /**
     * Default EventBus; when the cleaner is switched off it posts the removal code so other
     * subscribers can react.
     */
    private EventBus busapp = EventBus.getDefault();
    private ListView listViewapp;
    /**
     * Set by the loader: the same object as installedAppsapp when the cleaner is on, an empty list
     * otherwise; the adapter reads installedAppsapp directly, not this field.
     */
    ArrayList<PackageInfoStruct> ignoreDatalistapp;
    /**
     * Fetched lazily by updateNotoficationapp and getBitmapapp the first time they need it.
     */
    private PackageManager packageManagerapp;

    private String[] sysAppsapp = {"Calendar Storage",
            "Google Play Store",
            "Clock", "Phone", "Camera",
            "Settings", "Contacts Storage",
            "Phone/Messaging Storage",
            "Photos", "Google Calender Sync",
            "System UI"};
    private AppSharedPrefUtil sharedPrefUtilapp;
    RelativeLayout adLAyoutapp;
    LinearLayout adViewapp;
    /**
     * Rows of the list and the data saved as "ignore"; each load replaces the list object rather
     * than refilling it.
     */
    ArrayList<PackageInfoStruct> installedAppsapp = new ArrayList<PackageInfoStruct>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_ignore_list_app);
        Toolbar toolbar = findViewById(R.id.toolbarapp);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        adLAyoutapp = findViewById(R.id.adLAyoutapp);
        adViewapp = findViewById(R.id.adViewapp);

        listViewapp = (ListView) findViewById(R.id.listview_ignoreapp);
        SwitchCompat noti_save_toggle = (SwitchCompat) findViewById(R.id.on_off_notificationapp);

        sharedPrefUtilapp = new AppSharedPrefUtil(this);

        // The listener is attached before the saved state is restored, so the setChecked call
        // below runs this code whenever it changes the switch.
        noti_save_toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean ischecked) {

                sharedPrefUtilapp.saveBooleanToggleapp("NOTICLEANER_ON", ischecked);

                // Switching off hides the list, deletes the stored notifications, cancels the
                // status notification and tells EventBus subscribers; the per-app "ignore" choices
                // are kept.
                if (!ischecked) {
                    listViewapp.setVisibility(View.GONE);
                    removeAllFromPreferenceapp();

                    NotificationManager mNotificationManager = (NotificationManager) AppNotificationIgnoreList.this.getSystemService(Context.NOTIFICATION_SERVICE);
                    mNotificationManager.cancel(AppGlobalData.NOTIFICATION_CLEANER_CODEapp);

                    busapp.post(AppGlobalData.EB_CODE_NOTIFICATION_REMOVEapp);
                } else {
                    listViewapp.setVisibility(View.VISIBLE);

                    // Switching on reloads the rows and their saved states.
                    gettingListapp();
                }

            }
        });
        // When the saved value differs from the switch's current state, setChecked fires the
        // listener above, so opening the screen with the cleaner on loads the list at once.
        boolean isfirstTime = sharedPrefUtilapp.getBooleanToggleapp("NOTICLEANER_ON");
        noti_save_toggle.setChecked(isfirstTime);

    }

    @Override
    public void onBackPressed() {
        try {
            // The list is only saved when it holds rows, so leaving before any load does not
            // overwrite the stored choices with an empty list.
            if (!installedAppsapp.isEmpty()) {
                AppGlobalData.saveObjapp(AppNotificationIgnoreList.this, "ignore", installedAppsapp);
            }

        } catch (IOException e) {
            e.printStackTrace();

        }
        super.onBackPressed();
    }

    /**
     * Loads the rows off the main thread behind a progress dialog; the last two arguments make it
     * non-indeterminate and non-cancelable, so the user waits until loading ends.
     */
    void gettingListapp() {
        new AsyncTask<String, String, String>() {
            private ProgressDialog dialog;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                dialog = ProgressDialog.show(AppNotificationIgnoreList.this, "", "Getting...", false, false);
            }

            @Override
            protected String doInBackground(String... strings) {

                // The switch is read again here, so a load that starts after the cleaner was
                // turned off yields an empty list.
                if (sharedPrefUtilapp.getBooleanToggleapp("NOTICLEANER_ON")) {
                    ignoreDatalistapp = getIgnoreListapp();
                } else {
                    ignoreDatalistapp = new ArrayList<PackageInfoStruct>();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String aVoid) {

                // The adapter is built only after loading because its constructor binds to
                // whatever list installedAppsapp holds at that moment.
                IgnoreListAdapterapp ignoreListAdapterapp = new IgnoreListAdapterapp(AppNotificationIgnoreList.this, R.layout.ignore_item_app);
                listViewapp.setAdapter(ignoreListAdapterapp);

                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        }.execute();


    }

    /**
     * Removes the stored notifications, and only when such an object exists.
     */
    private void removeAllFromPreferenceapp() {
        if (AppGlobalData.isObjExistapp(AppNotificationIgnoreList.this, "notification_list")) {
            AppGlobalData.deleteObjapp(AppNotificationIgnoreList.this, "notification_list");
        }
    }

    /**
     * Runs on the AsyncTask's background thread. It replaces installedAppsapp with a fresh list of
     * apps, copies each app's saved switch state onto it, sorts it and saves it back as "ignore".
     */
    private ArrayList<PackageInfoStruct> getIgnoreListapp() {

        PackageInfoStruct packageInfoStruct = null;
        ArrayList<PackageInfoStruct> ignoreData = new ArrayList<>();


        AppDetails app_details = new AppDetails(AppNotificationIgnoreList.this);
        installedAppsapp = app_details.getInstalledGameUserApps();



        // If there is no store or reading it fails, ignoreData stays empty and every app keeps the
        // state AppDetails gave it.
        if (AppGlobalData.isObjExistapp(AppNotificationIgnoreList.this, "ignore"))
        {
            try {
                ignoreData = (ArrayList<PackageInfoStruct>) AppGlobalData.getObjapp(AppNotificationIgnoreList.this, "ignore");
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        // restore the saved switch state for every installed app
        if (ignoreData.size() > 0) {

            // Apps are matched by exact display name, not by package. The first stored entry with
            // that name wins because of the break. Apps with no stored entry keep their default.
            // The cost is installed × stored comparisons.
            for (int i = 0; i < installedAppsapp.size(); i++) {
                for (int j = 0; j < ignoreData.size(); j++) {
                    packageInfoStruct = null;
                    packageInfoStruct = ignoreData.get(j);

                    if (installedAppsapp.get(i).appnameapp.equals(packageInfoStruct.appnameapp)) {

                        installedAppsapp.get(i).ischeckedapp = packageInfoStruct.ischeckedapp;
                        break;

                    }

                }


            }

        }

    try {
        // Boolean.compare(obj2, obj1) puts checked apps first: if obj1 is checked and obj2 is not,
        // compare(false, true) gives -1, so obj1 comes first. Collections.sort is stable, so the
        // AppDetails order is kept within each group.
        Collections.sort(installedAppsapp, new Comparator<PackageInfoStruct>() {
            public int compare(PackageInfoStruct obj1, PackageInfoStruct obj2) {

                return Boolean.compare(obj2.ischeckedapp, obj1.ischeckedapp);
            }
        });
    }

        catch(Exception e){
            e.printStackTrace();
        }
        try {
            // The whole merged list is written back, so the store gains newly installed apps and
            // loses entries for apps that are no longer installed.
            AppGlobalData.saveObjapp(AppNotificationIgnoreList.this, "ignore", installedAppsapp);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return installedAppsapp;
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the toolbar up arrow, closes the screen.
        finish();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Binds each row of installedAppsapp to an icon, a name and a switch. A click on a row's
     * switch persists the change and refreshes the status notification.
     */
    public class IgnoreListAdapterapp extends ArrayAdapter<PackageInfoStruct> {
        private final Context contextapp;
        private LayoutInflater inflaterapp;
        /**
         * Holds the row view of the current getView call and is overwritten on every call.
         */
        private View convertViewapp;

        public IgnoreListAdapterapp(Context context, int resource) {
            super(context, resource, installedAppsapp);
            this.contextapp = context;
            inflaterapp = (LayoutInflater) contextapp
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder finalHolder = null;
            convertViewapp = convertView;

            // New rows are inflated and their views cached in a ViewHolder stored as the tag.
            // Recycled rows read the holder back instead of searching the layout again.
            if (convertView == null) {
                ViewHolder holder = new ViewHolder();
                convertViewapp = inflaterapp.inflate(R.layout.ignore_item_app, null);

                holder.imageviewapp = (ImageView) convertViewapp.findViewById(R.id.ignorelistitemimageapp);
                holder.textNameapp = (TextView) convertViewapp.findViewById(R.id.ignorelistitemapp);
                holder.ignoreCheckapp = (SwitchCompat) convertViewapp.findViewById(R.id.ignorelistitemcheckapp);
                holder.checkLayoutapp = (LinearLayout) convertViewapp.findViewById(R.id.checkcontainerapp);
                // Focus is taken off the switch. Setting the click listener below makes it
                // clickable again, so taps reach the switch itself.
                holder.ignoreCheckapp.setFocusable(false);
                holder.ignoreCheckapp.setClickable(false);
                finalHolder = holder;
                convertViewapp.setTag(holder);
            } else {
                finalHolder = (ViewHolder) convertView.getTag();
            }

            // Row data is read from the shared field by position.
            final PackageInfoStruct wrapperapp = installedAppsapp.get(position);

            // Icons load only when the package name is known; a package that cannot be found is
            // logged and the image is left as it was.
            if (wrapperapp.pname != null) {
                try {
                    finalHolder.imageviewapp.setImageDrawable(contextapp.getPackageManager().getApplicationIcon(wrapperapp.pname));
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
            finalHolder.textNameapp.setText("" + wrapperapp.appnameapp);
            final ViewHolder finalHolder1 = finalHolder;

            // The listener is attached again on every bind so that a recycled row acts on the item
            // it now shows. By the time onClick runs, the switch has already flipped, so
            // isChecked() is the new state.
            finalHolder.ignoreCheckapp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checked means the app's notifications stay visible; unchecked means they are
                    // ignored, which is how ignoredapp reads it.
                    wrapperapp.ischeckedapp = finalHolder1.ignoreCheckapp.isChecked();

                    if (finalHolder1.ignoreCheckapp.isChecked()) {

                        finalHolder1.ignoreCheckapp.setChecked(true);

                        addToIgnoreListapp("" + wrapperapp.appnameapp);
                        removeFromPreferenceapp(wrapperapp.pname + "");
                        Toast.makeText(contextapp, wrapperapp.appnameapp + " notifications enabled.", Toast.LENGTH_SHORT).show();
                    } else {

                        finalHolder1.ignoreCheckapp.setChecked(false);
                        removeFromIgnoreListapp(wrapperapp.appnameapp + "");
                        Toast.makeText(contextapp, "You will no longer see notifications from " + wrapperapp.appnameapp, Toast.LENGTH_SHORT).show();
                    }

                    // The full list is saved on every click so that ignoredapp, which reads the
                    // store, sees this change in the notification update that follows.
                    try {
                        AppGlobalData.saveObjapp(contextapp, "ignore", installedAppsapp);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    //UPDATE ONCLICK NOTIFCATIONAPP
                    updateNotoficationapp(wrapperapp.ischeckedapp);

                }
            });

            // The switch is set from the data after the listener is attached. setChecked does not
            // fire an OnClickListener, so binding a row does not save anything or post a
            // notification.
            if (wrapperapp.ischeckedapp) {
                finalHolder.ignoreCheckapp.setChecked(true);
            } else {
                finalHolder.ignoreCheckapp.setChecked(false);
            }

            return convertViewapp;
        }

        /**
         * Caches a row's child views so recycled rows need no findViewById calls.
         */
        class ViewHolder {
            ImageView imageviewapp;
            TextView textNameapp;
            public SwitchCompat ignoreCheckapp;
            public LinearLayout checkLayoutapp;
        }
    }
    private void addToIgnoreListapp(String appname) {
    }

    private void removeFromIgnoreListapp(String appname) {
    }

    private void removeFromPreferenceapp(String packageName) {
    }

    /**
     * Returns true only when the stored "ignore" list has an entry with the same name, ignoring
     * case, whose switch is off. It returns false when there is no store, the read fails or no
     * entry matches. The store is read again on every call.
     */
    private boolean ignoredapp(String appname) {

        if (!AppGlobalData.isObjExistapp(AppNotificationIgnoreList.this, "ignore")) {
            return false;
        }

        ArrayList <PackageInfoStruct> list = null;

        try {
            list = (ArrayList<PackageInfoStruct>) AppGlobalData.getObjapp(AppNotificationIgnoreList.this, "ignore");
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        if (list == null) {
            return false;
        } else {
            // The loop goes on past a matching entry whose switch is on, so a later entry with the
            // same name that is off still marks the app as ignored.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).appnameapp.equalsIgnoreCase(appname)) {

                    // an unchecked switch means the app's notifications are ignored
                    if (!list.get(i).ischeckedapp) {
                        return true;
                    }

                }
            }

            return false;
        }


    }

    /**
     * Uses the theme-aware getDrawable from Lollipop onward and the older single-argument form
     * before it.
     */
    private Drawable getADrawableapp(int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return getResources().getDrawable(id, getTheme());
        } else {
            return getResources().getDrawable(id);
        }
    }

    /**
     * Rebuilds the ongoing status notification from the stored notifications. It counts the
     * entries from apps that are not ignored and shows one icon per distinct package. When nothing
     * is left, it cancels the notification and deletes the store.
     */
    private void updateNotoficationapp(boolean ischecked) {
        ArrayList<AppNotifcationWrapper> notificationListapp = new ArrayList<AppNotifcationWrapper>();
        // Without a store the list stays empty, so the count below is 0 and the notification is
        // cancelled.
        if (AppGlobalData.isObjExistapp(AppNotificationIgnoreList.this, "notification_list")) {
            try {
                notificationListapp = (ArrayList<AppNotifcationWrapper>) AppGlobalData.getObjapp(AppNotificationIgnoreList.this, "notification_list");
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        NotificationCompat.Builder builderapp;
        Notification appnotificationapp;
        PendingIntent pendingIntentapp;
        int hitCountapp = 0;
        try {

            AppGlobalData.fromNotificationsettingapp = false;
            int icon = R.drawable.ic_launcher1_app;
            Intent iapp = new Intent(getBaseContext(), AppNotificationCleanerActivity.class);
            // FLAG_IMMUTABLE is used on Android 12 and later, FLAG_UPDATE_CURRENT before that. The
            // fixed request code 555 makes every call target the same PendingIntent for the
            // cleaner activity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntentapp = PendingIntent.getActivity(this, 555, iapp, PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntentapp = PendingIntent.getActivity(this, 555, iapp, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            final RemoteViews customView = new RemoteViews(getPackageName(), R.layout.custom_notification_app);

            // An ongoing notification on the ongoing channel that the user cannot swipe away;
            // tapping it opens AppNotificationCleanerActivity.
            builderapp = new NotificationCompat.Builder(this, com.belvafen.misc_app.AppNotificationUtils.CHANNEL_ONGOINGapp)
                    .setOngoing(true)
                    .setContentIntent(pendingIntentapp);

            builderapp.setSmallIcon(icon);
            builderapp.setContent(customView);
            appnotificationapp = builderapp.build();
            ArrayList<String> iconSETapp = new ArrayList<String>();
            // Example: three stored entries, two from package A and one from an ignored app B,
            // give hitCountapp 2 and iconSETapp [A].
            for (int i = 0; i < notificationListapp.size(); i++) {
                if (packageManagerapp == null) {
                    packageManagerapp = getPackageManager();
                }

                String name = "";
                try {
                    name = notificationListapp.get(i).appnameapp;
                } catch (Exception e) {
                    e.printStackTrace();

                }


               // If reading the name failed, name is "" and ignoredapp only matches an entry whose
               // name is empty.
               if (!ignoredapp(name)) {
                (hitCountapp)++;
                if (!iconSETapp.contains(notificationListapp.get(i).pkgapp)) {
                    iconSETapp.add(notificationListapp.get(i).pkgapp);
                }
            }
        }

        // Every stored entry comes from an ignored app, or there are none, so the notification is
        // cancelled and the store is deleted.
        if (hitCountapp == 0) {
            NotificationManager mNotificationManager = (NotificationManager) AppNotificationIgnoreList
                    .this.getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.cancel(AppGlobalData.NOTIFICATION_CLEANER_CODEapp);

            AppGlobalData.deleteObjapp(AppNotificationIgnoreList.this, "notification_list");

            return;
        }


        // Clears the icon container so only the icons added below appear.
        try {
            customView.removeAllViews(R.id.layoutapp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // One small RemoteViews per distinct package, in the order each package was first seen.
        for (int i = 0; i < iconSETapp.size(); i++) {
            final RemoteViews customViewsmall = new RemoteViews(getPackageName(), R.layout.img_notification_app);
            customViewsmall.setImageViewBitmap(R.id.imgapp, getBitmapapp(iconSETapp.get(i)));
            customView.addView(R.id.layoutapp, customViewsmall);
        }

        // Singular title for exactly one entry, plural for two or more.
        if (hitCountapp == 1) {
            customView.setTextViewText(R.id.tvtitleapp, "" + hitCountapp + " " + "Junk Notification");
        } else {
            customView.setTextViewText(R.id.tvtitleapp, "" + hitCountapp + " " + "Junk Notifications");
        }
        try {
            // The custom view's button opens the same cleaner activity as the notification itself.
            customView.setOnClickPendingIntent(R.id.btn_notiapp, pendingIntentapp);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        NotificationManager notificationManagerapp = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting with the same id as the cancel calls replaces any earlier cleaner notification
        // instead of adding another.
        notificationManagerapp.notify(AppGlobalData.NOTIFICATION_CLEANER_CODEapp, appnotificationapp);

    } catch(
    Exception e)

    {
        e.printStackTrace();
    }
}

/**
 * Returns the app's launcher icon as a Bitmap, or this app's own launcher icon when the package is
 * missing or its icon is not a BitmapDrawable, since that cast throws a ClassCastException, which
 * is caught here.
 */
private Bitmap getBitmapapp(String pkgNamea) {


        Bitmap bm = null;

        try {
        if (packageManagerapp == null) {
        packageManagerapp = getPackageManager();
        }
        bm = ((BitmapDrawable) packageManagerapp.getApplicationIcon(pkgNamea)).getBitmap();
        } catch (Exception e) {
        e.printStackTrace();
        bm = ((BitmapDrawable) getADrawableapp(R.mipmap.ic_launcher)).getBitmap();
        }

        return bm;
        }
@Override
protected void onResume(){
        super.onResume();
        // Sets up the ad dialog and loads a banner into adViewapp on every resume. The container
        // is hidden if loading fails and shown if it succeeds.
        AppCommon.INSTANCE.setUpadDialogapp(AppNotificationIgnoreList.this);

        AppAdsGlobalClassEveryTime mBoostMasterAds_object = new AppAdsGlobalClassEveryTime();
        mBoostMasterAds_object.showBannerAdapp(AppNotificationIgnoreList.this, new AppadmobCloseEvent() {
@Override
public void setAdmobCloseEventapp() {

        }

@Override
public void setFailedapp() {
        adLAyoutapp.setVisibility(View.GONE);
        }

@Override
public void setSuccessapp() {
        adLAyoutapp.setVisibility(View.VISIBLE);
        }
        }, new AppMyPreferenceManager(AppNotificationIgnoreList.this).getGBannerIDapp(), adViewapp);

        }


        }
