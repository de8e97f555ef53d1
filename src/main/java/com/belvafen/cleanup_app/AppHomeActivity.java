/*
 * Runs the app's main screen: it sets up the toolbar, a navigation drawer holding four
 * notification switches saved to shared preferences, and the bottom-tab fragment that fills the
 * content area. onCreate wires the views first, then builds the drawer, then posts a delayed
 * once-a-day update-timestamp check, and on first launch schedules an alarm through
 * AppAlarmForNotification. showHeaderNotification posts an ongoing notification with six tap
 * targets, driven by a visit counter kept in preferences. Every view click goes through onClick,
 * which hands it to BaseActivity. Static helpers build a share chooser, URL-encode text and test
 * connectivity.
 */
package com.belvafen.cleanup_app;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.navigation.NavigationView;
import com.belvafen.R;
import com.belvafen.cleanup_app.boost_app.AppBoostAnimationScreen;
import com.belvafen.cleanup_app.fragments_app.AppBottomTabFragment;
import com.belvafen.cleanup_app.shortcuts_app.AppOneTapBoost;
import com.belvafen.cleanup_app.toolbox_module_app.AppPrivateBrowser;
import com.belvafen.cleanup_app.util_app.AppGlobalData;
import com.belvafen.cleanup_app.util_app.AppSharedPrefUtil;
import com.belvafen.cleanup_app.util_app.AppUtil;
import com.belvafen.cleanup_app.wakefulservices_app.AppAlarmForNotification;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppHomeActivity extends BaseActivity {
    /**
     * Holds the "TEMPERATURE" extra read from the launching intent in onCreate; it becomes null
     * when the intent has no such extra.
     */
    String tempapp = "";
    private static final String TAGapp = "HomeActivity";
    private static final String JUNKapp = "JUNK";
    private DrawerLayout drawerLayoutapp;


    private NavigationView navigationView;
    /**
     * Static field, so it points at the title view of whichever instance ran onCreate most
     * recently.
     */
    public static TextView titleapp;


    /**
     * Set to true only when the activity is created fresh (no saved state), and cleared by the
     * first onCreateOptionsMenu call.
     */
    private boolean pendingIntroAnimationapp;
    private Toolbar toolbarapp;
    Context contextapp;
    AppTrackEvent trackEventapp;


    AppSharedPrefUtil sharedPrefUtilapp;
    List<String> list_header_dataapp;
    HashMap<String, List<String>> listchiidDataCdapp;
    RelativeLayout notification_expend_layoutapp;

    RelativeLayout expendable_layout_childapp;


    String appPackageNameapp = "";
    LinearLayout nav_privatebrowserapp, nav_one_tb_boostapp, nav_rateapp, nav_feeedbackapp, nav_aboutusapp;
    private LinearLayout nav_settings;
    LinearLayout nav_rateingapp;


    private ImageView img_facebook, img_share, img_twitter, img_whatspp;


    @Override
    protected void onResume() {
        super.onResume();
        // Reset on every return to the foreground, so the global flag never stays true once this
        // screen is visible again.
        AppGlobalData.proceededToAdapp = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_app);

        AppUtil.appendLogcleanupmaster(TAGapp, " homeactivity oncreate starts", "");
        toolbarapp = (Toolbar) findViewById(R.id.toolbar_homeapp);
        img_facebook = (ImageView) findViewById(R.id.img_facebookapp);
        img_share = (ImageView) findViewById(R.id.img_shareapp);
        img_twitter = (ImageView) findViewById(R.id.img_twitterapp);
        img_whatspp = (ImageView) findViewById(R.id.img_whatsppapp);


        // contextapp must be set before the preference helper below and before the delayed update
        // Runnable, which reads it two seconds later.
        contextapp = this;
        trackEventapp = new AppTrackEvent();
        sharedPrefUtilapp = new AppSharedPrefUtil(contextapp);
        titleapp = (TextView) toolbarapp.findViewById(R.id.tv_titleapp);

        // All four icons route to this activity's onClick, which passes every view id on to
        // BaseActivity.onClick.
        img_facebook.setOnClickListener(this);
        img_share.setOnClickListener(this);
        img_twitter.setOnClickListener(this);
        img_whatspp.setOnClickListener(this);

        titleapp.setTypeface(Typeface.create("sans-serif-thin", Typeface.NORMAL));
        // The getSupportActionBar calls below, and those in initNavigationDrawerapp, depend on
        // this toolbar being installed as the action bar first.
        setSupportActionBar(toolbarapp);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setElevation(0);

        AppUtil.setSavedPreferencesapp(this);


        // This value is only stored here; it is null if the extra is missing.
        tempapp = getIntent().getStringExtra("TEMPERATURE");

        // The drawer setup must come after setSupportActionBar because it calls
        // getSupportActionBar, and setListnserapp needs the drawer rows already inflated by
        // setContentView.
        initNavigationDrawerapp();
        setListnserapp();
        prepareListDataapp();

        // UPDATE_AT holds epoch milliseconds saved as a string, and it is null before the first
        // successful save.
        String checkupdate = sharedPrefUtilapp.getStringapp("UPDATE_AT");
        Log.e("11111111", checkupdate + "  " + AppUtil.checkTimeDifferenceapp(System.currentTimeMillis() + "", checkupdate));
        Log.e("11111111", "Update dialog show");

        // At most one update check per day
        if (checkupdate == null || AppUtil.checkTimeDifferenceapp(System.currentTimeMillis() + "", checkupdate) > 24 * 60 * 60 * 1000) {
            // After 2200 ms, the current time is saved only when AppGlobalData.CHECKUPDATEapp is
            // true and a network is connected. If nothing is saved, the next onCreate passes the
            // day check again. Example: a difference of 90,000,000 exceeds 86,400,000, so the
            // Runnable is posted.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.e("11111111", "Update dialog show");
                    if (AppGlobalData.CHECKUPDATEapp) {
                        Log.e("11111111", "GlobalData.CHECKUPDATE == true");
                        if (isConnectingToInternetapp(contextapp)) {
                            sharedPrefUtilapp.saveStringapp("UPDATE_AT", System.currentTimeMillis() + "");
                        } else {
                            Log.e("11111111", "isConnectingToInternet(context) == false");
                        }
                    } else {
                        Log.e("11111111", "isConnectingToInternet(context) == false");
                    }
                }
            }, 2200);


        }


        // On recreation after a configuration change, the fragment manager restores the existing
        // fragment. Replacing it here only on a fresh start keeps a second copy from being
        // committed.
        if (savedInstanceState == null) {
            pendingIntroAnimationapp = true;

            Bundle bundle = new Bundle();
            // The fragment reads the "tab_frag" argument as a string, and "1" is passed for the
            // initial tab.
            bundle.putString("tab_frag", "1");

            AppBottomTabFragment fragment = new AppBottomTabFragment();
            fragment.setArguments(bundle);

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.content_frameapp, fragment);
            ft.commit();
        }

        sharedPrefUtilapp = new AppSharedPrefUtil(AppHomeActivity.this);


        // The flag is set to false before the alarm is scheduled. Only a launch that reads
        // APPFIRSTTIME as true schedules it, and later launches skip it.
        if (sharedPrefUtilapp.getBooleanToggleapp("APPFIRSTTIME")) {

            sharedPrefUtilapp.saveBooleanToggleapp("APPFIRSTTIME", false);
            AppUtil.appendLogcleanupmaster(TAGapp, " Wakefulintentservice scheduled ", "");

            new AppAlarmForNotification().setAlarmapp(this);

        }

        AppUtil.appendLogcleanupmaster(TAGapp, " oncreate ends", "");


    }


    /**
     * Counts visits in VISIT_COUNT and posts the header notification once the count reaches 5, or
     * on every call once NOTI_HEADER has been saved as true. Example: a stored 4 becomes 5 and
     * shows it; a stored 5 becomes 6; a stored 6 is saved back as 6. So the count==5 case fires
     * only once.
     */
    public void showHeaderNotification() {
        AppUtil.appendLogcleanupmaster(TAGapp, "in showHeaderNotification ", "");
        AppSharedPrefUtil prefUtil = new AppSharedPrefUtil(this);
        boolean show = prefUtil.getBooleanapp("NOTI_HEADER");
        int count = prefUtil.getIntapp("VISIT_COUNT");

        // Visit count stops growing at 6
        if (count <= 5) {
            // Values 0 to 5 are incremented and saved, so the stored count climbs from 0 up to 6.
            count++;
            prefUtil.saveIntapp("VISIT_COUNT", count);

        } else {
            prefUtil.saveIntapp("VISIT_COUNT", 6);

        }


        Log.d("SHOWNOTI", count + "  " + show);

        // When the count is 6 and the notification has never been posted, nothing is shown.
        if (count == 5 || show) {

            try {
                // Inflates the custom notification layout. The six PendingIntents built below are
                // attached to its ids t_oneapp to t_fiveapp and close_btnapp.
                RemoteViews remoteViews = new RemoteViews(contextapp.getPackageName(), R.layout.short_event_app);

                Intent intentaction1 = new Intent(contextapp, AppJunkScanActivity.class);
                intentaction1.putExtra("REDIRECTHOME", true);

                // NEW_TASK|CLEAR_TASK starts the scan screen in a fresh task, since the tap comes
                // from outside any activity. The REDIRECTHOME extra is passed along to the target
                // screen.
                intentaction1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                PendingIntent pendingIntentaction = null;

                // From Android 12 on, a PendingIntent must declare its mutability, so
                // FLAG_IMMUTABLE is used there and FLAG_UPDATE_CURRENT on older versions. The same
                // pattern repeats for each target below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    pendingIntentaction = PendingIntent.getActivity(contextapp, 0, intentaction1, PendingIntent.FLAG_IMMUTABLE);
                } else {
                    pendingIntentaction = PendingIntent.getActivity(contextapp, 0, intentaction1, PendingIntent.FLAG_UPDATE_CURRENT);
                }

                // Ongoing with auto-cancel off, so the notification stays after taps and cannot be
                // swiped away. It is posted on the ongoing channel defined in
                // AppNotificationUtils.
                NotificationCompat.Builder notificationBuilder =
                        new NotificationCompat.Builder(contextapp, com.belvafen.misc_app.AppNotificationUtils.CHANNEL_ONGOINGapp)
                                .setOngoing(true)
                                .setAutoCancel(false)
                                .setSmallIcon(R.mipmap.ic_launcher)
                                .setContent(remoteViews);

                // The second target opens the boost animation screen with the same fresh-task
                // flags and REDIRECTHOME extra as the first.
                Intent intentaction2 = new Intent(contextapp, AppBoostAnimationScreen.class);
                intentaction2.putExtra("REDIRECTHOME", true);

                intentaction2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                PendingIntent pendingIntentaction2 = null;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    pendingIntentaction2 = PendingIntent.getActivity(contextapp, 0, intentaction2, PendingIntent.FLAG_IMMUTABLE);
                } else {
                    pendingIntentaction2 = PendingIntent.getActivity(contextapp, 0, intentaction2, PendingIntent.FLAG_UPDATE_CURRENT);
                }


                // The third and fourth targets have no flags or extras of their own.
                Intent intentaction3 = new Intent(contextapp, AppBlankScreen.class);

                PendingIntent pendingIntentaction3 = null;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    pendingIntentaction3 = PendingIntent.getActivity(contextapp, 0, intentaction3, PendingIntent.FLAG_IMMUTABLE);
                } else {
                    pendingIntentaction3 = PendingIntent.getActivity(contextapp, 0, intentaction3, PendingIntent.FLAG_UPDATE_CURRENT);
                }


                Intent intentaction4 = new Intent(contextapp, AppPrivateBrowser.class);

                PendingIntent pendingIntentaction4 = null;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    pendingIntentaction4 = PendingIntent.getActivity(contextapp, 0, intentaction4, PendingIntent.FLAG_IMMUTABLE);
                } else {
                    pendingIntentaction4 = PendingIntent.getActivity(contextapp, 0, intentaction4, PendingIntent.FLAG_UPDATE_CURRENT);
                }


                // The fifth target opens the system Settings screen through the platform action,
                // not a class in this app.
                Intent intentaction5 = new Intent(android.provider.Settings.ACTION_SETTINGS);

                PendingIntent pendingIntentaction5 = null;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    pendingIntentaction5 = PendingIntent.getActivity(contextapp, 0, intentaction5, PendingIntent.FLAG_IMMUTABLE);
                } else {
                    pendingIntentaction5 = PendingIntent.getActivity(contextapp, 0, intentaction5, PendingIntent.FLAG_UPDATE_CURRENT);
                }

                // The close button opens the app's notification settings screen, carrying
                // REDIRECTHOME.
                Intent intentaction6 = new Intent(contextapp, AppNotificationSettings.class);
                intentaction6.putExtra("REDIRECTHOME", true);

                PendingIntent pendingIntentaction6 = null;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    pendingIntentaction6 = PendingIntent.getActivity(contextapp, 0, intentaction6, PendingIntent.FLAG_IMMUTABLE);
                } else {
                    pendingIntentaction6 = PendingIntent.getActivity(contextapp, 0, intentaction6, PendingIntent.FLAG_UPDATE_CURRENT);
                }


                // A failure while attaching click targets is logged here and does not stop the
                // notification from being built and posted below.
                try {


                    remoteViews.setOnClickPendingIntent(R.id.t_oneapp, pendingIntentaction);
                    remoteViews.setOnClickPendingIntent(R.id.t_twoapp, pendingIntentaction2);
                    remoteViews.setOnClickPendingIntent(R.id.t_threeapp, pendingIntentaction3);
                    remoteViews.setOnClickPendingIntent(R.id.t_fourapp, pendingIntentaction4);
                    remoteViews.setOnClickPendingIntent(R.id.t_fiveapp, pendingIntentaction5);
                    remoteViews.setOnClickPendingIntent(R.id.close_btnapp, pendingIntentaction6);


                } catch (Exception e) {
                    AppUtil.appendLogcleanupmaster(TAGapp, "in showHeaderNotification exception11 !!!!!!!!!!!" + e.getMessage(), "");

                    e.printStackTrace();

                }


                Notification notification = notificationBuilder.build();
                NotificationManager notificationManageractionApp = (NotificationManager) contextapp.getSystemService(Context.NOTIFICATION_SERVICE);
                // Posting under the fixed HEADER_NOTIapp id replaces any earlier header
                // notification rather than adding a second one.
                notificationManageractionApp.notify(AppGlobalData.HEADER_NOTIapp, notification);
                // Once saved as true, later calls post the notification again no matter what the
                // visit count is.
                prefUtil.saveBooleanapp("NOTI_HEADER", true);

            } catch (Exception e) {
                AppUtil.appendLogcleanupmaster(TAGapp, "in showHeaderNotification exception !!!!!!!!!!!" + e.getMessage(), "");

                e.printStackTrace();
            }
        }

    }

    /**
     * Looks up the drawer rows and the expandable notification section, and makes this activity
     * their click listener so BaseActivity.onClick handles them.
     */
    private void setListnserapp() {
        nav_privatebrowserapp = (LinearLayout) findViewById(R.id.nav_privatebrowserapp);
        nav_one_tb_boostapp = (LinearLayout) findViewById(R.id.nav_one_tb_boostapp);
        nav_feeedbackapp = (LinearLayout) findViewById(R.id.nav_feeedbackapp);
        nav_rateapp = (LinearLayout) findViewById(R.id.nav_rateapp);
        nav_aboutusapp = (LinearLayout) findViewById(R.id.nav_aboutusapp);
        nav_settings = (LinearLayout) findViewById(R.id.nav_settingsapp);
        nav_rateingapp = (LinearLayout) findViewById(R.id.nav_rateingapp);
        notification_expend_layoutapp = (RelativeLayout) findViewById(R.id.notification_expend_layoutapp);
        expendable_layout_childapp = (RelativeLayout) findViewById(R.id.expendable_layout_childapp);

        nav_privatebrowserapp.setOnClickListener(this);
        nav_one_tb_boostapp.setOnClickListener(this);
        nav_feeedbackapp.setOnClickListener(this);
        nav_rateapp.setOnClickListener(this);
        nav_aboutusapp.setOnClickListener(this);
        nav_settings.setOnClickListener(this);
        nav_rateingapp.setOnClickListener(this);
        notification_expend_layoutapp.setOnClickListener(this);
        expendable_layout_childapp.setOnClickListener(this);


    }

    /**
     * Builds a single header, "Notification", mapped to four child labels listed in the same order
     * as the four drawer switches.
     */
    private void prepareListDataapp() {
        list_header_dataapp = new ArrayList<>();
        listchiidDataCdapp = new HashMap<>();


        list_header_dataapp.add("Notification");
        List<String> notichild = new ArrayList<>();
        notichild.add("Junk File");
        notichild.add("RAM");
        notichild.add("Duplicates");
        notichild.add("Space");


        listchiidDataCdapp.put(list_header_dataapp.get(0), notichild);


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);


        // Only clears the flag; nothing in this method starts an animation.
        if (pendingIntroAnimationapp) {
            pendingIntroAnimationapp = false;
        }
        // Returning true lets the options menu be displayed.
        return true;
    }

    /**
     * Moves the toolbar and title up by one 56 dp action-bar height, then slides them back to 0
     * over 300 ms. The title starts 100 ms after the toolbar (400 vs 300 ms delay).
     */
    private void startIntroAnimation() {
        int actionbarSize = AppUtil.dpToPxapp(56);
        toolbarapp.setTranslationY(-actionbarSize);
        titleapp.setTranslationY(-actionbarSize);
        toolbarapp.animate()
                .translationY(0)
                .setDuration(300)
                .setStartDelay(300);
        titleapp.animate()
                .translationY(0)
                .setDuration(300)
                .setStartDelay(400);

    }


    private void initNavigationDrawerapp() {

        // Binds the four notification switches to their NOTI_* preference keys and sets up the
        // drawer toggle with a custom menu icon.
        drawerLayoutapp = (DrawerLayout) findViewById(R.id.drawer_layoutapp);
        SwitchCompat switch_junc = (SwitchCompat) findViewById(R.id.noti_child_switch1app);
        SwitchCompat swich_boost = (SwitchCompat) findViewById(R.id.noti_child_switch2app);
        SwitchCompat switch_dup = (SwitchCompat) findViewById(R.id.noti_child_switch3app);
        SwitchCompat switch_space = (SwitchCompat) findViewById(R.id.noti_child_switch4app);
        sharedPrefUtilapp = new AppSharedPrefUtil(AppHomeActivity.this);
        // The switches take their saved state before any listener is attached, so these setChecked
        // calls write nothing back to preferences.
        switch_junc.setChecked(sharedPrefUtilapp.getBooleanToggleapp("NOTI_JUNK"));
        switch_space.setChecked(sharedPrefUtilapp.getBooleanToggleapp("NOTI_SPACE"));

        swich_boost.setChecked(sharedPrefUtilapp.getBooleanToggleapp("NOTI_BOOST"));
        switch_dup.setChecked(sharedPrefUtilapp.getBooleanToggleapp("NOTI_DUP"));

        // Each listener saves the new state as soon as the switch flips, with no confirmation
        // step.
        switch_junc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppUtil.appendLogcleanupmaster(TAGapp, " Junk toggle clicked ", "");
                sharedPrefUtilapp.saveBooleanToggleapp("NOTI_JUNK", isChecked);
            }
        });
        swich_boost.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppUtil.appendLogcleanupmaster(TAGapp, " Boost toggle clicked ", "");
                sharedPrefUtilapp.saveBooleanToggleapp("NOTI_BOOST", isChecked);
            }
        });
        switch_dup.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppUtil.appendLogcleanupmaster(TAGapp, " Duplicate toggle clicked ", "");

                sharedPrefUtilapp.saveBooleanToggleapp("NOTI_DUP", isChecked);
            }
        });
        switch_space.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppUtil.appendLogcleanupmaster(TAGapp, " Space toggle clicked ", "");

                sharedPrefUtilapp.saveBooleanToggleapp("NOTI_SPACE", isChecked);
            }
        });


        // The toggle ties the drawer's open and close state to the toolbar. The overridden
        // callbacks add only logging on close.
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this,
                drawerLayoutapp,
                this.toolbarapp,
                R.string.drawer_open,
                R.string.drawer_close) {


            @Override
            public void onDrawerClosed(View view) {
                AppUtil.appendLogcleanupmaster(TAGapp, " onDrawerClosed ", "");

                super.onDrawerClosed(view);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };

        // With the default hamburger indicator disabled and a custom drawable shown instead, the
        // toolbar's navigation button no longer opens the drawer by itself. The listener below
        // toggles it explicitly.
        mDrawerToggle.setDrawerIndicatorEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mDrawerToggle.setHomeAsUpIndicator(ResourcesCompat.getDrawable(getResources(), R.drawable.nav_icon_app, getTheme()));
        drawerLayoutapp.addDrawerListener(mDrawerToggle);


        mDrawerToggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the drawer from the start edge when it is closed and closes it when it is
                // open, so repeated taps alternate.
                if (drawerLayoutapp.isDrawerOpen(Gravity.START)) {

                    drawerLayoutapp.closeDrawer(Gravity.START);
                } else {

                    drawerLayoutapp.openDrawer(Gravity.START);
                }
            }
        });
        // Applies the indicator settings above to the toolbar to match the drawer's current state.
        mDrawerToggle.syncState();
    }

    @Override
    public void onClick(View v) {

        // No ids are handled locally; each click falls to the default branch and goes to
        // BaseActivity.
        switch (v.getId()) {
            default:
                super.onClick(v);
        }
    }

    /**
     * Wraps a plain-text ACTION_SEND intent, carrying the subject and message extras, in a chooser
     * that uses the given title.
     */
    public static Intent shareIntent(Context context, String subject, String message, String chooserDialogTitle) {
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, message);
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        return Intent.createChooser(sharingIntent, chooserDialogTitle);
    }

    /**
     * Returns an ACTION_MAIN intent whose component is AppOneTapBoost, for use as a launcher
     * shortcut target.
     */
    private Intent getShortCutIntent() {
        AppUtil.appendLogcleanupmaster(TAGapp, "in getShortCutIntent", "");

        Intent shortcutIntent = new Intent(Intent.ACTION_MAIN);
        shortcutIntent.addCategory(Intent.CATEGORY_DEFAULT);
        shortcutIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        shortcutIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        shortcutIntent.setClass(this, AppOneTapBoost.class);
        return shortcutIntent;
    }

    /**
     * Returns an ACTION_MAIN intent whose component is the private browser screen.
     */
    private Intent getShortCutIntentBrowser() {
        AppUtil.appendLogcleanupmaster(TAGapp, "in getShortCutIntentBrowser", "");

        Intent shortcutIntent = new Intent(Intent.ACTION_MAIN);
        shortcutIntent.addCategory(Intent.CATEGORY_DEFAULT);
        shortcutIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        shortcutIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        shortcutIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        shortcutIntent.setClass(this, AppPrivateBrowser.class);
        return shortcutIntent;
    }

    /**
     * Uses form-style encoding, so spaces become '+'. Example: "a b&c" encodes to "a+b%26c". The
     * checked encoding exception is rethrown as a RuntimeException carrying the input.
     */
    public static String urlEncode(String str) {
        try {
            return URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.wtf("", "UTF-8 should always be supported", e);
            throw new RuntimeException("URLEncoder.encode() failed for " + str);
        }
    }


    /**
     * True during the two seconds after a first back press; it is cleared by the delayed Runnable
     * in onBackPressed.
     */
    private boolean doubleBackToExitPressedOnceapp = false;

    @Override
    public void onBackPressed() {
        AppUtil.appendLogcleanupmaster(TAGapp, "in onBackPressed", "");

        // Exit only on a second back press within two seconds
        if (doubleBackToExitPressedOnceapp) {
            // finishAffinity then closes every activity in this task, not only the home screen.
            super.onBackPressed();
            ActivityCompat.finishAffinity(this);
            return;
        }
        // The first press only arms the flag and shows a toast, so the activity stays open.
        this.doubleBackToExitPressedOnceapp = true;
        Toast.makeText(this, "Tap back again to exit", Toast.LENGTH_SHORT).show();

        // After 2000 ms the flag is cleared, so a second press after that delay counts as a new
        // first press. The Runnable also requests a garbage collection.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnceapp = false;
                System.gc();
            }

        }, 2000);

    }

    /**
     * Returns true as soon as any network entry reports CONNECTED. It returns false when the
     * service or its array is null, or when no entry is connected.
     */
    public static boolean isConnectingToInternetapp(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null)
                for (int i = 0; i < info.length; i++)
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
        }
        return false;
    }


}
