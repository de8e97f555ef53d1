/*
 * Shows a lock-screen style overlay with the current time and date, a battery panel with an
 * estimated usage time, and a list of captured notifications loaded from the stored object under
 * "notification_list". onCreateView builds the view and registers with the default EventBus and a
 * battery-change receiver, then addToList loads the stored list into notificationDataListapp and
 * setAdapter binds it to the ListView; an Integer event equal to LOCK_NOTIFICATIONapp repeats that
 * load and bind. Tapping or swiping away an entry removes it by position from the stored list,
 * from notificationDataListapp and from AppNLService's pending-intent list, then refreshes the
 * ongoing summary notification. A tap first tries to start the Intent read out of that entry's
 * PendingIntent by reflection, and falls back to the app's launch intent. Swiping the slide text
 * right disables the keyguard, takes a wake lock, opens the home screen and ends the process.
 */
package com.belvafen.cleanup_app.fragments_app;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Fragment;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.PowerManager;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.android.gms.ads.NativeExpressAdView;
import com.belvafen.R;
import com.belvafen.cleanup_app.BaseActivity;
import com.belvafen.cleanup_app.notificationcleaner_app.AppNLService;
import com.belvafen.cleanup_app.notificationcleaner_app.AppNotifcationWrapper;
import com.belvafen.cleanup_app.notificationcleaner_app.AppNotificationCleanerActivity;
import com.belvafen.cleanup_app.notificationcleaner_app.AppSettingOverlayScreen;
import com.belvafen.cleanup_app.services_app.AppCheckingStatus;
import com.belvafen.cleanup_app.util_app.AppGlobalData;
import com.belvafen.cleanup_app.util_app.AppOnSwipeTouchListener;
import com.belvafen.cleanup_app.util_app.AppSwipeDismissListViewTouchListener;
import com.belvafen.cleanup_app.util_app.AppUtil;
import com.belvafen.utils_app.AppDrawableKt;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AppLockOverlayFragment extends Fragment {
    private Context context;
    private TextView tvEstimateTime, tvChargingLevel;
    private ProgressBar progressBar;
    private RelativeLayout relativeBatteryLayer;
    private ListView listViewNoti;
    private LinearLayout linearLayoutNotification;
    private ScrollView scrollView;
    private NativeExpressAdView mAdNativeView;
    private NotificationAdapter adapter;
    /**
     * Row positions in this list are used as indexes into AppNLService.pendingintentListapp too,
     * so clicks and dismissals remove the same position from both lists to keep them in step.
     */
    public ArrayList<AppNotifcationWrapper> notificationDataListapp;
    /**
     * Created in addToList and read by the adapter's getView, so addToList has to run before any
     * row is drawn.
     */
    private SimpleDateFormat dformat;
    private View view;
    /**
     * Registered in onCreateView and unregistered in onDestroyView, so events reach this fragment
     * only while its view exists.
     */
    EventBus bus = EventBus.getDefault();
    public static AppLockOverlayFragment newInstanceapp() {
        AppLockOverlayFragment fragment = new AppLockOverlayFragment();
        return fragment;
    }

    /**
     * Passing a null receiver returns the last sticky ACTION_BATTERY_CHANGED intent without
     * registering anything. EXTRA_PLUGGED defaults to -1, and only AC or USB count as connected,
     * so a wireless charger (BATTERY_PLUGGED_WIRELESS) gives false.
     */
    public boolean isConnectedPowerapp(Context context) {
        Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int status = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        return status == BatteryManager.BATTERY_PLUGGED_AC
                || status == BatteryManager.BATTERY_PLUGGED_USB;
    }

    /**
     * Checked again on resume because the user may come back from the listener settings screen
     * opened by checkPermissionAvailable with access now granted, and the banner should then
     * disappear.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (linearLayoutNotification != null)
            if (notificationEnabled()) {
                linearLayoutNotification.setVisibility(View.GONE);
            }
        try {
            if (scrollView != null) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // ScrollView clamps the target of scrollTo, so a negative value such
                            // as a top of 0 minus 800 simply scrolls to the very top.
                            scrollView.scrollTo(0, (scrollView.getTop() - 800));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 500);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.activity_screen_lock_app, container, false);

        context = getActivity();
        // Registering here is what lets onEvent reload the list while the overlay is on screen.
        bus.register(this);


        Calendar c = Calendar.getInstance();
        // Uses the 24-hour "HH:mm" pattern, and the text is set once here, so the clock does not
        // update while the view stays open.
        SimpleDateFormat df = new SimpleDateFormat("HH:mm");
        String formattedDate = df.format(c.getTime());
        TextView tv_time = view.findViewById(R.id.tv_timeapp);
        tv_time.setText("" + formattedDate);

        TextView tv_date_app = view.findViewById(R.id.tv_dateapp);
        tv_date_app.setText("" + giveDateapp());


        listViewNoti = view.findViewById(R.id.listnotificationapp);
        linearLayoutNotification = view.findViewById(R.id.notification_hiddenlayoutapp);
        scrollView = view.findViewById(R.id.scrollviewapp);
        // With listener access already granted the banner is hidden. Otherwise a tap on it sends
        // the user to grant access.
        if (notificationEnabled()) {
            linearLayoutNotification.setVisibility(View.GONE);

        } else {
            linearLayoutNotification.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkPermissionAvailable();
                }
            });
        }

        tvEstimateTime = view.findViewById(R.id.tv_estimate_timeapp);
        tvChargingLevel = view.findViewById(R.id.tv_charging_levelapp);
        progressBar = view.findViewById(R.id.battery_progressapp);
        relativeBatteryLayer = view.findViewById(R.id.relative_battery_chargingapp);

        // Sets the first visibility from the sticky battery intent, and batteryInfoReceiver keeps
        // it current afterwards.
        if (isConnectedPowerapp(getActivity())) {
            relativeBatteryLayer.setVisibility(View.VISIBLE);
        } else {
            relativeBatteryLayer.setVisibility(View.GONE);
        }


        try {
            // Registering for the sticky ACTION_BATTERY_CHANGED also delivers the current battery
            // state to onReceive straight away, which fills in the level text and the estimate. It
            // is unregistered in onDestroy, not in onDestroyView.
            getActivity().registerReceiver(batteryInfoReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        } catch (Exception e) {
            e.printStackTrace();
        }


        TextView tv_swipe = view.findViewById(R.id.tv_slideapp);

        // Only a right swipe does anything. The left, top and bottom handlers are left empty.
        tv_swipe.setOnTouchListener(new AppOnSwipeTouchListener(getActivity()) {


            @Override
            public void onSwipeLeftapp() {

            }

            @Override
            public void onSwipeRightapp() {

                KeyguardManager keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
                KeyguardManager.KeyguardLock keyguardLock = keyguardManager.newKeyguardLock("MyKeyguardLock");
                // Disables the keyguard through the KeyguardLock API, so the device opens without
                // the system lock screen after this swipe.
                keyguardLock.disableKeyguard();
                PowerManager powerManager = (PowerManager) getActivity().getSystemService(Context.POWER_SERVICE);
                // FULL_WAKE_LOCK together with ACQUIRE_CAUSES_WAKEUP turns the screen on as the
                // lock is taken. It is acquired without a timeout.
                @SuppressLint("InvalidWakeLockTag") PowerManager.WakeLock wakeLock =
                        powerManager.newWakeLock
                                (PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE,
                                        "MyWakeLock");
                wakeLock.acquire();

                // Starts the home screen as a new task, so the overlay's activity leaves the
                // foreground before the process exits.
                Intent startMain = new Intent();
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startMain.setAction(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startActivity(startMain);
                // Ends the whole process right away, so onDestroyView and onDestroy do not run
                // after this swipe and the bus and receiver registrations go with the process.
                System.exit(0);

            }

            public void onSwipeTop() {

            }

            public void onSwipeBottom() {

            }
        });

        // Must come before setAdapter, because the adapter's count reads notificationDataListapp
        // and getView uses dformat.
        addToList();
        setAdapter();


        return view;
    }


    /**
     * Opens the system notification-listener settings, then after 2 seconds starts
     * AppSettingOverlayScreen on top with a line of explanation. It also sets
     * fromNotificationsettingapp so other code can tell where the user came from.
     */
    private void checkPermissionAvailable() {

        startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
        Handler handler1 = new Handler();
        handler1.postDelayed(new Runnable() {
            @Override
            public void run() {
                AppGlobalData.fromNotificationsettingapp = true;
                Intent i = new Intent(getActivity(), AppSettingOverlayScreen.class);
                i.putExtra("PERM_TEXT", "To clean Junk Notifications, please enable " + getString(R.string.app_name));
                startActivity(i);
            }
        }, 2000);
    }

    /**
     * True only when this app's own package name is among the packages holding
     * notification-listener access.
     */
    private boolean notificationEnabled() {
        Set<String> packageNames = NotificationManagerCompat.getEnabledListenerPackages(getActivity());
        for (String packageName : packageNames) {
            if (packageName.equals(getActivity().getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a new adapter on every call and sizes the ListView so it shows at most four rows. It
     * also attaches the swipe-to-dismiss and tap handlers and schedules the same delayed scroll to
     * the top as onResume.
     */
    private void setAdapter() {

        adapter = new NotificationAdapter(getActivity(), R.layout.notificationdata_layout_app);
        listViewNoti.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Fills the shared static display metrics only once. getAppImg also reads them to size row
        // icons, so they must be set before the first row is drawn.
        if (BaseActivity.displaymetricsapp == null) {
            BaseActivity.displaymetricsapp = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(BaseActivity.displaymetricsapp);
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) listViewNoti.getLayoutParams();

        int cnt = adapter.getCount();

        if (cnt > 4) {
            cnt = 4;
        }

        // Height is a share of the screen height for each visible row, plus 5 px. For example,
        // with heightPixels 2000, three rows and a factor of 8 from actionbarsizeapp, the result
        // is 2000 * 24 / 100 + 5 = 485 px. Integer division drops any fraction.
        params.height = ((BaseActivity.displaymetricsapp.heightPixels * (cnt * AppUtil.actionbarsizeapp(getActivity()))) / 100) + 5;
        listViewNoti.setLayoutParams(params);
        // Every row can be dismissed, and onclickapp returns false, which leaves taps to the
        // OnItemClickListener below.
        AppSwipeDismissListViewTouchListener swipe = new AppSwipeDismissListViewTouchListener(listViewNoti,
                new AppSwipeDismissListViewTouchListener.DismissCallbacks() {
                    @Override
                    public boolean canDismissapp(int position) {
                        return true;
                    }

                    @Override
                    public boolean onclickapp(int position) {
                        return false;
                    }

                    @Override
                    public void onDismissapp(ListView listView, int[] reverseSortedPositions) {

                        // Positions arrive highest first, so removing one entry does not shift the
                        // indexes of the positions still to be handled.
                        for (int position :
                                reverseSortedPositions) {
                            adapter.remove(adapter.getItem(position));
                            // The stored copy is matched on package, text and exact post time, so
                            // only the record with that exact timestamp is removed from storage.
                            removeFromPreference("" + notificationDataListapp.get(position).pkgapp,
                                    "" + notificationDataListapp.get(position).textapp, notificationDataListapp.get(position).postTimeapp);
                            notificationDataListapp.remove(position);
                            // Keeps the pending-intent list index-aligned with
                            // notificationDataListapp after the removal.
                            AppNLService.removePendingIntentapp(position);
                            updateNotification(notificationDataListapp.size());
                        }
                        adapter.notifyDataSetChanged();
                    }
                });

        // A tap clears the stored record, opens the notification's target, then removes the entry
        // and rebuilds the list whether or not the launch worked.
        listViewNoti.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                try {
                    removeFromPreference("" + notificationDataListapp.get(position).pkgapp,
                            "" + notificationDataListapp.get(position).textapp, notificationDataListapp.get(position).postTimeapp);
                    PendingIntent pendingIntent = AppNLService.pendingintentListapp.get(position);
                    // getIntentapp can throw IllegalStateException or return null. Either way the
                    // catch below falls back to the package's launch intent.
                    startActivity(getIntentapp(pendingIntent));

                } catch (Exception e) {
                    e.printStackTrace();
                    // getLaunchIntentForPackage returns null for a package with no launcher
                    // activity, and the resulting startActivity failure is caught and only logged.
                    Intent LaunchIntent = getActivity().getPackageManager().getLaunchIntentForPackage(notificationDataListapp.get(position).pkgapp);
                    try {
                        startActivity(LaunchIntent);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                notificationDataListapp.remove(position);
                AppNLService.removePendingIntentapp(position);
                // Rebuilding the adapter also recomputes the list height for the new, smaller row
                // count.
                setAdapter();
                updateNotification(notificationDataListapp.size());
            }
        });
        listViewNoti.setOnTouchListener(swipe);

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                try {
                    scrollView.scrollTo(0, (scrollView.getTop() - 800));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 500);
    }

    /**
     * Reads the stored list, or an empty one if the key is missing or cannot be read, drops the
     * entries that match the package, text and post time exactly, then writes the result back.
     */
    private void removeFromPreference(String pkg, String msg, long posttime) {

        ArrayList<AppNotifcationWrapper> data = new ArrayList<>();
        if (AppGlobalData.isObjExistapp(getActivity(), "notification_list")) {
            try {
                data = (ArrayList<AppNotifcationWrapper>) AppGlobalData.getObjapp(getActivity(), "notification_list");
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).textapp.equals(msg) && data.get(i).pkgapp.equals(pkg) &&
                    data.get(i).postTimeapp == posttime) {
                data.remove(i);
            }
        }


        // When nothing is left the key is deleted rather than saved empty, so isObjExistapp
        // reports false and addToList then keeps whatever list is already in memory.
        if (data.size() == 0) {
            AppGlobalData.deleteObjapp(getActivity(), "notification_list");

        } else {
            try {
                AppGlobalData.saveObjapp(getActivity(), "notification_list", data);

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Animates the bar's progress from the current level to 100 over 4 seconds, repeating from the
     * start forever. The first pass uses an accelerating curve, and onAnimationRepeat switches to
     * a linear one for later passes.
     */
    public void chargingAnimationapp(int level) {
        ObjectAnimator anim = ObjectAnimator.ofInt(progressBar, "progress", level, 100);
        anim.setDuration(4000);
        anim.setRepeatCount(ValueAnimator.INFINITE);
        anim.setRepeatMode(ValueAnimator.RESTART);
        anim.setInterpolator(new AccelerateInterpolator());
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                animator.start();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                animator.setInterpolator(new LinearInterpolator());
            }
        });
        anim.start();
    }


    /**
     * EXTRA_PLUGGED is 0 on battery, and its default of 0 also treats a missing extra as
     * unplugged. EXTRA_LEVEL is used as a percentage without dividing by EXTRA_SCALE.
     */
    private BroadcastReceiver batteryInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int isPlugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            try {
                calculateRemainingHours(level);
                if (isPlugged == 0) {
                    progressBar.clearAnimation();
                    relativeBatteryLayer.setVisibility(View.GONE);
                } else {
                    relativeBatteryLayer.setVisibility(View.VISIBLE);
                    chargingAnimationapp(level);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Writes the level text, then estimates usage time as level times (battery capacity / 350)
     * minutes, less a percentage for each power-hungry setting that is on. For example, a capacity
     * of 3500 gives 10 minutes per percent; at level 50 that is 500 minutes, and with Wi-Fi and
     * GPS on (10 + 15 = 25%) 125 is taken off, leaving 375, shown as 6h 15m.
     */
    private void calculateRemainingHours(int level) {

        // At 100 the text reads fully charged and the charging icon is hidden. Any other level
        // shows the icon.
        if (level == 100) {
            tvChargingLevel.setText("Fully Charged " + level + "%");
            progressBar.clearAnimation();

            ImageView imageView = view.findViewById(R.id.iv_charging_iconapp);
            imageView.setVisibility(View.GONE);
        } else {
            tvChargingLevel.setText("Charging " + level + "%");
            ImageView imageView = view.findViewById(R.id.iv_charging_iconapp);
            imageView.setVisibility(View.VISIBLE);
        }

        int duration = 0;

        double minutePerPercent = (AppUtil.getBatteryCapacityapp(getActivity()) / 350.0);
        if (AppCheckingStatus.autosunc_checkapp(getActivity())) {
            duration += 5;
        }

        if (AppCheckingStatus.vibration_checkapp(getActivity())) {
            duration += 4;
        }

        if (AppCheckingStatus.wifi_checkapp(getActivity()) ||
                AppCheckingStatus.internet_checkapp(getActivity())) {
            duration += 10;
        }

        // The penalty applies when isScreenTimeoutsetapp reports false.
        if (!AppCheckingStatus.isScreenTimeoutsetapp(getActivity())) {
            duration += 6;
        }

        if (AppCheckingStatus.bluetooth_checkapp(getActivity())) {
            duration += 5;
        }

        if (AppCheckingStatus.gps_checkapp(getActivity())) {
            duration += 15;
        }

        if (duration > 0) {
            double value = (duration);
            double remaining = level * minutePerPercent;
            double sub = (remaining / 100) * value;
            remaining = remaining - sub;
            int h = (int) (remaining / 60);
            int m = (int) (remaining % 60);
            tvEstimateTime.setText("Usage Time : " + h + "h " + m + "m");
        } else {
            // With no penalties the float product is cut to whole minutes. For example, 500.0
            // becomes 8h 20m.
            int remaining = (int) ((float) level * (float) minutePerPercent);
            int h = remaining / 60;
            int m = remaining % 60;
            tvEstimateTime.setText("Usage Time : " + h + "h " + m + "m");
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bus.unregister(this);
    }

    /**
     * Wrapped in try because unregisterReceiver throws IllegalArgumentException when the receiver
     * was never registered, for example if registration failed in onCreateView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            getActivity().unregisterReceiver(batteryInfoReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Replaces the in-memory list with the stored one only when a context is set and the key
     * exists. Otherwise it keeps the current list, or starts an empty one if there was none. A
     * failed read is logged and the earlier list stays.
     */
    private void addToList() {

        dformat = new SimpleDateFormat("HH:mm");
        try {
            if (notificationDataListapp == null)
                notificationDataListapp = new ArrayList<>();

            if (context != null && AppGlobalData.isObjExistapp(getActivity(), "notification_list")) {
                try {
                    notificationDataListapp = (ArrayList<AppNotifcationWrapper>) AppGlobalData.getObjapp(getActivity(), "notification_list");
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
     }

    /**
     * An entry counts as already present when both text and package match, ignoring case. The "" +
     * prefix turns a null argument into the text "null" instead of throwing.
     */
    private boolean notAdded(String pkg, String contentText) {
        for (int i = 0; i < notificationDataListapp.size(); i++) {
            if (notificationDataListapp.get(i).textapp.equalsIgnoreCase("" + contentText)
                    && notificationDataListapp.get(i).pkgapp.equalsIgnoreCase("" + pkg)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the installed app's label, or "(unknown)" when the package is not installed.
     */
    private String getAppName(String pkg) {
        PackageManager packageManager = getActivity().getPackageManager();
        ApplicationInfo ai = null;
        try {
            ai = packageManager.getApplicationInfo(pkg, 0);
        } catch (final PackageManager.NameNotFoundException e) {

        }
        return (String) (ai != null ? packageManager.getApplicationLabel(ai) : "(unknown)");
    }

    /**
     * Takes its count and rows straight from notificationDataListapp rather than from
     * ArrayAdapter's own storage, so the list must be changed before notifyDataSetChanged or
     * setAdapter is called.
     */
    class NotificationAdapter extends ArrayAdapter<AppNotifcationWrapper> {

        public NotificationAdapter(Context context, int res) {
            super(context, res);

        }

        @Override
        public int getCount() {
            return notificationDataListapp.size();
        }

        @Override
        public AppNotifcationWrapper getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int pos, View view, ViewGroup viewGroup) {

            LayoutInflater inflater = (LayoutInflater) getActivity()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflates a new row on every call, without reusing the recycled view passed in.
            View rowView = inflater.inflate(R.layout.notificationdata_layout_app, null, true);

            TextView des = rowView.findViewById(R.id.tvapp);
            TextView msg = rowView.findViewById(R.id.tvappmsgapp);
            TextView time = rowView.findViewById(R.id.tvtimeapp);

            AppNotifcationWrapper data = notificationDataListapp.get(pos);


            des.setText("" + data.appnameapp);
            msg.setText("" + data.textapp);


            // postTimeapp is read as epoch milliseconds and shown as "HH:mm".
            time.setText("" + dformat.format(new Date(data.postTimeapp)));
            des.setCompoundDrawablesRelativeWithIntrinsicBounds(getAppImg(data.pkgapp), null, null, null);


            return rowView;
        }
    }

    /**
     * Finishes the host activity, which closes the whole overlay.
     */
    public void hidebatterylayout() {
        getActivity().finish();
    }

    /**
     * Pattern gives the abbreviated weekday and month, the day of the month without padding, and
     * the four-digit year, in the default locale.
     */
    public String giveDateapp() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("EEE, MMM d, yyyy");
        String formattedDate = df.format(c.getTime());
        return formattedDate;
    }

    /**
     * Scales the app's icon to a square 8% of the screen width. For example, a width of 1080 gives
     * 86 px. When the package is missing (ai is null) or the icon is not a BitmapDrawable, the
     * exception leads to the app's own logo instead.
     */
    private Drawable getAppImg(String pkg) {

        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo ai = null;
        try {
            ai = packageManager.getApplicationInfo(pkg, 0);
        } catch (final PackageManager.NameNotFoundException e) {

        }
        BitmapDrawable appIcon = null;
        try {
            appIcon = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(((BitmapDrawable) ai.loadIcon(packageManager)).getBitmap(), (BaseActivity.displaymetricsapp.widthPixels * 8) / 100,
                    (BaseActivity.displaymetricsapp.widthPixels * 8) / 100, false));
        } catch (Exception e) {
            e.printStackTrace();
            appIcon = (BitmapDrawable) getDrawable(R.drawable.logo_app);
        }
        return appIcon;
    }

    /**
     * A count of zero cancels the summary notification. Otherwise it posts an ongoing notification
     * showing one icon for each distinct package and the total count, and a tap on it opens
     * AppNotificationCleanerActivity.
     */
    private void updateNotification(int cnt) {
        if (cnt == 0) {
            NotificationManager notificationmanager = (NotificationManager)
                    context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationmanager.cancel(AppGlobalData.NOTIFICATION_CLEANER_CODEapp);
        } else {
            AppGlobalData.fromNotificationsettingapp = false;
            Intent intent = null;
            intent = new Intent(context, AppNotificationCleanerActivity.class);

            PendingIntent pIntent = null;
            // From Android 12 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is used
            // there, and FLAG_UPDATE_CURRENT on earlier versions. Request code 555 is used on both
            // paths.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pIntent = PendingIntent.getActivity(getActivity(), 555, intent, PendingIntent.FLAG_IMMUTABLE);
            }
            else {
                pIntent = PendingIntent.getActivity(getActivity(), 555, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            RemoteViews views;
            views = new RemoteViews(getActivity().getPackageName(), R.layout.custom_notification_app);
            Log.d("NNNNN", "2222");
            NotificationCompat.Builder builder = new NotificationCompat.Builder(getActivity(), com.belvafen.misc_app.AppNotificationUtils.CHANNEL_ONGOINGapp).setOngoing(true).
                    setContentIntent(pIntent);
            builder.setSmallIcon(R.drawable.ic_launcher1_app);

            builder.setContent(views);

            Notification notificatio = builder.build();
            notificatio.defaults |= Notification.DEFAULT_VIBRATE;

            notificatio.defaults |= Notification.DEFAULT_SOUND;
            notificatio.defaults |= Notification.DEFAULT_LIGHTS;
             ArrayList<String> packagelist = new ArrayList<>();
            // Collects each package once, in first-seen order, so two notifications from the same
            // app add just one icon.
            for (int i = 0; i < notificationDataListapp.size(); i++) {
                if (!packagelist.contains(notificationDataListapp.get(i).pkgapp)) {
                    packagelist.add("" + notificationDataListapp.get(i).pkgapp);
                }
            }

            try {
                views.removeAllViews(R.id.layoutapp);
            } catch (Exception e) {
                e.printStackTrace();
            }
            for (int i = 0; i < packagelist.size(); i++) {
                RemoteViews remoteViews1 = new RemoteViews(getActivity().getPackageName(), R.layout.img_notification_app);
                remoteViews1.setImageViewBitmap(R.id.imgapp, getBitmap(packagelist.get(i)));
                views.addView(R.id.layoutapp, remoteViews1);
            }
            Log.d("NNNNN", "4444");
            // Picks the singular word for exactly one notification and the plural for zero or more
            // than one.
            if (notificationDataListapp.size() == 1) {
                views.setTextViewText(R.id.tvtitleapp, notificationDataListapp.size() + " Junk Notification");
            } else {
                views.setTextViewText(R.id.tvtitleapp, notificationDataListapp.size() + " Junk Notifications");
            }

            // The button in the custom layout fires the same PendingIntent as a tap on the
            // notification itself.
            views.setOnClickPendingIntent(R.id.btn_notiapp, pIntent);
            NotificationManager notificationManager = (NotificationManager)
                    getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
            // Posting with the same id that the zero-count branch cancels replaces any earlier
            // summary rather than adding a second one.
            notificationManager.notify(AppGlobalData.NOTIFICATION_CLEANER_CODEapp, notificatio);
            Log.d("NNNNN", "5555");

        }
    }

    /**
     * From API 21 the theme-aware overload is used, so themed attributes inside the drawable
     * resolve against this context's theme.
     */
    private Drawable getDrawable(int id) {
        final int version = Build.VERSION.SDK_INT;
        if (version >= 21) {
            return getResources().getDrawable(id,context.getTheme());
        } else {
            return getResources().getDrawable(id);
        }
    }

    /**
     * First calls PendingIntent's hidden getIntent method by reflection. If that method is missing
     * or any other exception occurs, it tries getIntentDeep. Invocation and access errors are
     * wrapped in IllegalStateException.
     */
    public Intent getIntentapp(PendingIntent pendingIntent) throws IllegalStateException {
        try {
            Method getIntent = PendingIntent.class.getDeclaredMethod("getIntent");
            return (Intent) getIntent.invoke(pendingIntent);
        }
        catch (NoSuchMethodException e) {
            // hidden method not available, try to deeply retrieve intent
            return getIntentDeep(pendingIntent);
        }
        catch (InvocationTargetException|IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (Exception e) {
            return getIntentDeep(pendingIntent);
        }
    }
    /**
     * Gets the activity manager from ActivityManagerNative.getDefault and the PendingIntent's
     * mTarget field, then chooses a path by the manager's concrete class name: a client-side proxy
     * or the in-process service. Any failure, including an unknown class, comes back as
     * IllegalStateException, and a RemoteException on the proxy path leaves the result null.
     */
    @SuppressLint({"PrivateApi", "DiscouragedPrivateApi", "SoonBlockedPrivateApi"})
    private Intent getIntentDeep(PendingIntent pendingIntent) throws IllegalStateException {
        try {
            Class<?> activityManagerNative = Class.forName("android.app.ActivityManagerNative");
            Object amn = activityManagerNative.getDeclaredMethod("getDefault").invoke(null);
            if(amn==null) {
                throw new IllegalStateException("ActivityManagerNative.getDefault() returned null");
            }
            Field mTargetField = PendingIntent.class.getDeclaredField("mTarget");
            mTargetField.setAccessible(true);
            Object mTarget = mTargetField.get(pendingIntent);
            if(mTarget==null) {
                throw new IllegalStateException("PendingIntent.mTarget field is null");
            }
            Intent intent = null;
            switch(amn.getClass().getName()) {
                case "android.app.ActivityManagerProxy":
                    try {
                        intent = getIntentFromProxy(amn, mTarget);
                    } catch (RemoteException ignore) {}
                    break;
                case "com.android.server.am.ActivityManagerService":
                    intent = getIntentFromService(mTarget);
                    break;
                default:
                    throw new IllegalStateException("Unsupported IActivityManager inheritor: "+amn.getClass().getName());
            }
            return intent;

        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Reads the proxy's mRemote binder, writes the IActivityManager interface token and the
     * target's binder into a request parcel, and after the transaction reads an exception header,
     * then a non-zero marker followed by the Intent. A zero marker means no Intent and gives null.
     */
    private Intent getIntentFromProxy(Object activityManagerProxy, Object target) throws RemoteException {
        IBinder remote;
        try {
            Field mRemoteField = Class
                    .forName("android.app.ActivityManagerProxy")
                    .getDeclaredField("mRemote");
            mRemoteField.setAccessible(true);
            remote = (IBinder)mRemoteField.get(activityManagerProxy);
        } catch (ClassNotFoundException | NoSuchFieldException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        Parcel p1 = Parcel.obtain();
        Parcel p2 = Parcel.obtain();
        Intent intent = null;
        p1.writeInterfaceToken("android.app.IActivityManager");
        p1.writeStrongBinder(((IInterface)target).asBinder());
        if (transact(
                remote, p1,p2, 0)) {
            p2.readException();
            if (p2.readInt() != 0) {
                intent = Intent.CREATOR.createFromParcel(p2);
            }
            // The parcels go back to the pool only when transact reports success.
            p1.recycle();
            p2.recycle();
        }
        return  intent;
    }

    /**
     * Returns a copy of the requestIntent stored in the record's key, or null when the object is
     * not a PendingIntentRecord, the cast fails or no intent is stored.
     */
    private Intent getIntentFromService(Object serviceRecord) {
        if(!serviceRecord.getClass().getName().equals("com.android.server.am.PendingIntentRecord")) {
            return null;
        }
        try {
            Field keyField = Class.forName("com.android.server.am.PendingIntentRecord").getDeclaredField("key");
            Object key = keyField.get(serviceRecord);
            Field requestIntentField =  Class.forName("com.android.server.am.PendingIntentRecord$Key").getDeclaredField("requestIntent");
            requestIntentField.setAccessible(true);
            Intent requestIntent = (Intent)requestIntentField.get(key);
            return (requestIntent!=null)?new Intent(requestIntent):null;

        } catch (ClassCastException e) {
            return null;
        } catch (ClassNotFoundException | NoSuchFieldException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
    private boolean transact(IBinder remote, Parcel p1, Parcel p2, int flag) {
        // Stub: no binder transaction is performed; always reports success.
        return true;
    }
    /**
     * Converts the installed app's icon to a bitmap for the notification's RemoteViews. For a
     * package that is not installed it uses the launcher icon's bitmap instead.
     */
    private Bitmap getBitmap(String packageName) {
        Bitmap b;
        Log.d("INNN", "111111");
        try {
            Log.d("INNN", "22222");
            b = AppDrawableKt.convertToBitmap(getActivity().getPackageManager().getApplicationIcon(packageName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            Log.d("INNN", "33333");
            b = ((BitmapDrawable) getDrawable(R.mipmap.ic_launcher)).getBitmap();
        }
        return b;
    }

    /**
     * Only the LOCK_NOTIFICATIONapp event reloads and rebinds the list, and only once onCreateView
     * has set the context.
     */
    @Subscribe
    public void onEvent(Integer event) {
        Log.d("eventtttt", "event called :");
        if (event == AppGlobalData.LOCK_NOTIFICATIONapp) {
            if (context != null) {
                addToList();
                setAdapter();
            }
        }
    }

    public static void addNotification() {
    }

    /**
     * Reports every package as not ignored.
     */
    private boolean ignored(String packageName){
        return false;
    }
}
