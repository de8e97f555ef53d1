/*
 * Shows notifications that were captured and stored under the "notification_list" key, filtered by
 * a per-app "ignore" list, and lets the user open one, swipe it away or clear them all. onCreate
 * wires the views and handlers, registers an EventBus subscriber and a broadcast receiver for the
 * package's ".NOTIFICATION_LISTENER" action, then rebuilds the ignore list in the background
 * before checking the notification-listener permission. onResume and each "received" broadcast
 * reload the stored list through addToListapp and rebuild the adapter. notificationDataListapp and
 * AppNLService.pendingintentListapp are kept parallel by index, so every removal at index i is
 * mirrored at the same index in both. After each change the list is saved or deleted, and the
 * ongoing summary notification is redrawn or cancelled.
 */
package com.belvafen.cleanup_app.notificationcleaner_app;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.belvafen.AppDocumentsApplication;
import com.belvafen.R;
import com.belvafen.cleanup_app.AppCpuCoolerResultActivity;
import com.belvafen.cleanup_app.AppJunkDeleteAnimationScreen;
import com.belvafen.cleanup_app.AppJunkScanActivity;
import com.belvafen.cleanup_app.BaseActivity;
import com.belvafen.cleanup_app.model.AppDetails;
import com.belvafen.cleanup_app.model.PackageInfoStruct;
import com.belvafen.cleanup_app.util_app.AppDetermineTextSize;
import com.belvafen.cleanup_app.util_app.AppGlobalData;
import com.belvafen.cleanup_app.util_app.AppSharedPrefUtil;
import com.belvafen.cleanup_app.util_app.AppSwipeDismissListViewTouchListener;
import com.belvafen.cleanup_app.util_app.AppUtil;
import com.belvafen.leopard_app.interfaces_app.AppadmobCloseEvent;
import com.belvafen.leopard_app.main_app.AppAdsGlobalClassEveryTime;
import com.belvafen.leopard_app.utils_app.AppCommon;
import com.belvafen.leopard_app.utils_app.AppMyPreferenceManager;
import com.belvafen.utils_app.AppDrawableKt;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AppNotificationCleanerActivity extends BaseActivity {

    /**
     * Index i here matches index i of AppNLService.pendingintentListapp. The field is replaced
     * outright by addToListapp and by the item click handler, so other code should not hold on to
     * an older reference to it.
     */
    public ArrayList<AppNotifcationWrapper> notificationDataListapp;
    private ListView listViewNotiapp;
    private NotificationAdapterapp adapterapp;
    private TextView tvNotiCountapp, tvNotisstatusapp, tvClearapp;
    private int countapp = 0;
    private Context contextapp;
    /**
     * Formats each notification's post time as 24-hour hours and minutes, e.g. 14:05. It is
     * assigned in onCreate before any row is drawn.
     */
    private SimpleDateFormat dformatapp;
    private LinearLayout tvhiddenapp;
    private NotificationReceiver nReceiverapp;
    /**
     * Default EventBus instance. It is registered in onCreate, unregistered in onDestroy, delivers
     * Integer events to onEvent, and is used here to post integer codes.
     */
    EventBus busapp = EventBus.getDefault();
    RelativeLayout adLAyoutapp  ;
    LinearLayout adViewapp ;
    private ImageView adJunkapp, imageView_fan;
    /**
     * Filled in by set_adsdimentionapp from the current display and used only to size the junk
     * banner.
     */
    private int deviceHeightapp, deviceWidthapp;



    @Override
    protected void onResume()
    {
        // The banner ad is requested on every resume, and its callbacks show or hide the ad
        // container depending on whether loading succeeded.
        AppCommon.setUpadDialogapp(this);
        AppAdsGlobalClassEveryTime adsGlobalClassEveryTime = new AppAdsGlobalClassEveryTime();
        adsGlobalClassEveryTime.showBannerAdapp(AppNotificationCleanerActivity.this, new AppadmobCloseEvent() {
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
        }, new AppMyPreferenceManager(AppNotificationCleanerActivity.this).getGBannerIDapp(), adViewapp);

        // The flag is set by the delayed task in checkPermissionAvailableapp after the user is
        // sent to listener settings. On return, the screen closes unless this package now appears
        // among the enabled notification listeners.
        if(AppGlobalData.fromNotificationsettingapp)
        {
            Set<String> fullListActiveapp = null;
            boolean check = false;
            fullListActiveapp = NotificationManagerCompat.getEnabledListenerPackages(AppNotificationCleanerActivity.this);

            for (String s : fullListActiveapp){
                if (s.equals(getPackageName())) {
                    check = true;
                }
            }

            if(!check) {
                finish();
            }
        }

        // Both fields are assigned in onCreate, which runs before the first onResume.
        if (notificationDataListapp != null && listViewNotiapp != null) {

            // With the cleaner toggle off, the list is emptied so the empty state is shown. With
            // it on, addToListapp reloads the list from storage after the integer 777 is posted on
            // the bus.
            if (!(new AppSharedPrefUtil(this).getBooleanToggleapp("NOTICLEANER_ON"))) {
                notificationDataListapp.clear();
            }
            busapp.post(777);
            if (new AppSharedPrefUtil(this).getBooleanToggleapp("NOTICLEANER_ON")) {
                addToListapp();
            }
            setAdapterapp();

            if (notificationDataListapp.size() == 0) {
                listViewNotiapp.setVisibility(View.GONE);
                tvhiddenapp.setVisibility(View.VISIBLE);
                tvClearapp.setVisibility(View.GONE);
            } else {
                listViewNotiapp.setVisibility(View.VISIBLE);
                tvhiddenapp.setVisibility(View.GONE);
                tvClearapp.setVisibility(View.VISIBLE);
            }
        }

        super.onResume();
    }

    /**
     * A new adapter is built on each call. Its rows come straight from notificationDataListapp, so
     * the count and heading reflect the field at this moment. The heading is singular for 0 or 1
     * items and plural otherwise, e.g. 2 items show "2" and "Notifications".
     */
    private void setAdapterapp() {
        adapterapp = new NotificationAdapterapp(this, R.layout.notificationdata_layout_app);
        listViewNotiapp.setAdapter(adapterapp);
        adapterapp.notifyDataSetChanged();
        if (adapterapp.getCount() > 1) {
            tvNotisstatusapp.setText("Notifications");
        } else {
            tvNotisstatusapp.setText("Notification");
        }
        tvNotiCountapp.setText(adapterapp.getCount() + "");

        if (notificationDataListapp.size() == 0) {
            listViewNotiapp.setVisibility(View.GONE);
            tvhiddenapp.setVisibility(View.VISIBLE);
            tvClearapp.setVisibility(View.GONE);
        } else {
            listViewNotiapp.setVisibility(View.VISIBLE);
            tvhiddenapp.setVisibility(View.GONE);
            tvClearapp.setVisibility(View.VISIBLE);
        }
    }


    /**
     * getIgnoreListapp runs off the main thread behind a progress dialog that cannot be cancelled.
     * Its return value is discarded and only its save matters. The permission check runs in
     * onPostExecute on the main thread, so any prompt appears only after the ignore list has been
     * stored.
     */
    void savingList() {
        new AsyncTask<String, String, String>() {

            ProgressDialog dialog;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                dialog = ProgressDialog.show(AppNotificationCleanerActivity.this, "", "Getting...", false, false);
            }

            @Override
            protected String doInBackground(String... strings) {
                getIgnoreListapp();
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                if (dialog.isShowing()) dialog.dismiss();
                checkPermissionAvailableapp();
            }
        }.execute();
    }

    /**
     * Rebuilds the "ignore" list from the apps installed now. Each app takes the ischeckedapp flag
     * of the first stored entry with the same app name. Uninstalled apps drop out, and new apps
     * keep the flag AppDetails gave them. If reading the stored list fails, prevlist stays empty
     * and no flags carry over.
     */
    private ArrayList<PackageInfoStruct> getIgnoreListapp() {
        AppDetails appdetails = new AppDetails(this);
        ArrayList<PackageInfoStruct> allApps = appdetails.getInstalledGameUserApps();
        ArrayList<PackageInfoStruct> prevlist = new ArrayList<PackageInfoStruct>();
        if (AppGlobalData.isObjExistapp(this, "ignore") ) {
            try {
                prevlist = (ArrayList<PackageInfoStruct>) AppGlobalData.getObjapp(this, "ignore");
            }catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (prevlist.size() > 0) {
            for (int i = 0; i < allApps.size(); i++) {
                for (int j = 0; j < prevlist.size(); j++) {
                    if (allApps.get(i).appnameapp.equals(prevlist.get(j).appnameapp)) {
                        allApps.get(i).ischeckedapp = prevlist.get(j).ischeckedapp;
                        break;
                    }
                }
            }
        }
        ArrayList<PackageInfoStruct> list = allApps;

        try {
            // checked apps first
            Collections.sort(list, new Comparator<PackageInfoStruct>() {
                @Override
                public int compare(PackageInfoStruct o1, PackageInfoStruct o2) {
                    // Comparing o2 against o1 reverses Boolean order, where false sorts before
                    // true, so checked apps come first. Collections.sort is stable, so order
                    // within each group is kept. For example, [A false, B true, C false] becomes
                    // [B, A, C].
                    return Boolean.compare(o2.ischeckedapp, o1.ischeckedapp);
                }
            });
        }catch (Exception e) {
            e.printStackTrace();
        }

        try {
            AppGlobalData.saveObjapp(this, "ignore", list);

        } catch (IOException e) {
            e.printStackTrace();
        }
        return list;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_app);

        adLAyoutapp = (RelativeLayout) findViewById(R.id.adLAyoutapp);
        adViewapp = (LinearLayout) findViewById(R.id.adViewapp);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarapp);
        busapp.register(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        contextapp = this;
        // set_adsdimentionapp reads contextapp to reach the window service, so it has to run after
        // contextapp is assigned on the previous line.
        set_adsdimentionapp();

        // Only the background task starts here. Its permission check runs after onCreate has
        // returned.
        savingList();

        try {
            AppDocumentsApplication.getInstanceapp().trackEventgoglapp("Notification Cleaner Activity", "Notification Cleaner Activity", "Notification Cleaner Activity");
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.dformatapp = new SimpleDateFormat("HH:mm");
        tvhiddenapp = (LinearLayout) findViewById(R.id.moduleslayoutapp);
        listViewNotiapp = (ListView) findViewById(R.id.listnotificationapp);
        tvNotiCountapp = (TextView) findViewById(R.id.tv_noticountapp);
        tvNotisstatusapp = (TextView) findViewById(R.id.tvnoti_statusapp);
        tvClearapp = (TextView) findViewById(R.id.btnClearNotifyapp);
        adJunkapp = (ImageView) findViewById(R.id.ad_layoutjunkapp);

        // The display metrics are filled only when still null. Text sizing below and icon scaling
        // in getAppimgapp both read them.
        if (displaymetricsapp == null) {
            displaymetricsapp = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displaymetricsapp);
        }


        if (notificationDataListapp == null) {
            notificationDataListapp = new ArrayList<AppNotifcationWrapper>();
        }

        // Broadcasts carrying the package name plus ".NOTIFICATION_LISTENER" reach
        // NotificationReceiver. The receiver is unregistered in onDestroy.
        nReceiverapp = new NotificationReceiver();
        IntentFilter filterapp = new IntentFilter();
        filterapp.addAction(getPackageName()+".NOTIFICATION_LISTENER");
        registerReceiver(nReceiverapp, filterapp);

        // canDismissapp returns true, so every row can be swiped. onclickapp returns false, which
        // leaves taps to the item click listener.
        final AppSwipeDismissListViewTouchListener touchListener = new AppSwipeDismissListViewTouchListener(listViewNotiapp, new AppSwipeDismissListViewTouchListener.DismissCallbacks() {
            @Override
            public boolean canDismissapp(int position) {
                return true;
            }

            @Override
            public boolean onclickapp(int int_position)
            {
                return false;
            }

            @Override
            public void onDismissapp(ListView listView, int[] reverseSortedPositions) {
                // Positions arrive sorted from high to low, so removing one does not shift the
                // indexes still waiting. For example, [5, 2] removes 5 and then 2. Each removal is
                // mirrored in the pending-intent list at the same index, and the summary
                // notification is redrawn with the new count.
                for (int position : reverseSortedPositions) {
                    adapterapp.remove(adapterapp.getItem(position));
                    notificationDataListapp.remove(position);
                    AppNLService.removePendingIntentapp(position);
                    updateNotoficationapp(notificationDataListapp.size());

                    if (adapterapp.getCount() > 1) {
                        tvNotisstatusapp.setText("Notifications");
                    } else {
                        tvNotisstatusapp.setText("Notification");
                    }
                    tvNotiCountapp.setText(adapterapp.getCount() + "");

                }
                // Storage is kept in step with the screen. The key is deleted when the list is
                // empty and overwritten otherwise, so the next addToListapp sees the same items.
                if (notificationDataListapp.size() == 0) {
                    AppGlobalData.deleteObjapp(AppNotificationCleanerActivity.this, "notification_list");
                } else {
                    try
                    {
                        AppGlobalData.saveObjapp(AppNotificationCleanerActivity.this, "notification_list", notificationDataListapp);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                adapterapp.notifyDataSetChanged();
            }

        });

        // The list is reloaded from storage first so that the position indexes the stored order.
        // The PendingIntent at that position is then sent to open the notification's target. The
        // item is removed whether or not sending succeeded, because the removal sits outside the
        // try.
        listViewNotiapp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    if (AppGlobalData.isObjExistapp(AppNotificationCleanerActivity.this, "notification_list")) {
                        try {
                            notificationDataListapp = (ArrayList<AppNotifcationWrapper>) AppGlobalData.getObjapp(AppNotificationCleanerActivity.this, "notification_list");
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                    }

                    AppUtil.appendLogcleanupmaster("NotificationCleanerActivity","Click on Notification","");
                    AppUtil.appendLogcleanupmaster("NotificationCleanerActivity","Package Name "+notificationDataListapp.get(position).pkgapp,"");
                    PendingIntent intent = AppNLService.pendingintentListapp.get(position);
                    intent.send();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                notificationDataListapp.remove(position);
                AppNLService.removePendingIntentapp(position);
                setAdapterapp();
                updateNotoficationapp(notificationDataListapp.size());

                if (notificationDataListapp.size() == 0) {
                    AppGlobalData.deleteObjapp(AppNotificationCleanerActivity.this, "notification_list");
                } else {
                    try {
                        AppGlobalData.saveObjapp(AppNotificationCleanerActivity.this, "notification_list", notificationDataListapp);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        listViewNotiapp.setOnTouchListener(touchListener);

        // Both sizes come from screen height: the count uses 10% and the status word 3%. For
        // example, a height of 1920 px gives targets of 192 px and 57 px, since 5760/100 truncates
        // to 57.
        tvNotiCountapp.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppDetermineTextSize.determineTextSizeapp(tvNotiCountapp.getTypeface(), (displaymetricsapp.heightPixels * 10) / 100));
        tvNotisstatusapp.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppDetermineTextSize.determineTextSizeapp(tvNotisstatusapp.getTypeface(), (displaymetricsapp.heightPixels * 3) / 100));

        // The ongoing summary notification is cancelled first. The item count is kept in temp
        // before the list is cleared, so the animation screen receives the number cleared, e.g.
        // "4". An empty list only shows a toast.
        tvClearapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    AppDocumentsApplication.getInstanceapp().trackEventgoglapp("Notification Clear Button Click", "Notification Clear Button Click", "Notification Clear Button Click");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                manager.cancel(AppGlobalData.NOTIFICATION_CLEANER_CODEapp);
                int temp = notificationDataListapp.size();
                removeAllFromPreferenceapp();

                if (temp > 0) {
                    busapp.post(AppGlobalData.EB_CODE_NOTIFICATION_REMOVEapp);

                    if (notificationDataListapp != null && listViewNotiapp != null) {
                        notificationDataListapp.clear();
                        AppNLService.pendingintentListapp.clear();
                    }
                    // After the clear above, the list is empty, so the stored list is deleted.
                    if (notificationDataListapp.size() == 0) {
                        AppGlobalData.deleteObjapp(AppNotificationCleanerActivity.this, "notification_list");
                    } else {

                        try
                        {
                            AppGlobalData.saveObjapp(AppNotificationCleanerActivity.this, "notification_list", notificationDataListapp);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // This screen is finished and replaced by the deletion animation, which is
                    // told the count through "DATA" and the kind through "TYPE".
                    Intent intent = new Intent(AppNotificationCleanerActivity.this, AppJunkDeleteAnimationScreen.class);
                    intent.putExtra("DATA", temp + "");
                    intent.putExtra("TYPE", "NOTIFICATION");
                    finish();
                    startActivity(intent);
                } else {
                    Toast.makeText(contextapp, "Nothing to clear", Toast.LENGTH_SHORT).show();
                }
            }
        });

    setListnersapp();


    }



    /**
     * Tapping the junk banner compares the time since the stored "junccleantime" with
     * junccleanPauseapp. A longer gap opens a fresh junk scan. Otherwise it opens the result
     * screen marked "JUNK_ALLREADY" with ad loading turned off. Both paths finish this screen
     * first.
     */
    private void setListnersapp() {
        adJunkapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AppUtil.isHomeapp = false;
                try {
                    AppDocumentsApplication.getInstanceapp().trackEventgoglapp("ADVERTISE_JUNK", "ADVERTISE_JUNK", "ADVERTISE_JUNK");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                AppSharedPrefUtil pref = new AppSharedPrefUtil(contextapp);
                long duration = AppUtil.checkTimeDifferenceapp("" + System.currentTimeMillis(), pref.getStringapp("junccleantime"));
                if (duration > AppGlobalData.junccleanPauseapp) {
                    finish();
                    Intent intent = new Intent(getApplicationContext(), AppJunkScanActivity.class);
                    startActivity(intent);
                } else {
                    finish();
                    Intent intent = new Intent(contextapp, AppCpuCoolerResultActivity.class);
                    intent.putExtra("DATA", "Junk Cleaned");
                    intent.putExtra("TYPE", "JUNK_ALLREADY");
                    AppGlobalData.loadAdsapp=false;
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Sizes the junk banner to 96% of screen width and 32% of screen height, with margins of 3% of
     * the width above and 2% below. For example, a 1080x1920 screen gives 1036x614 px with margins
     * of 32 px and 21 px.
     */
    private void set_adsdimentionapp() {
        adJunkapp = (ImageView) findViewById(R.id.ad_layoutjunkapp);

        DisplayMetrics displaymetricsapp = new DisplayMetrics();
        ((WindowManager) contextapp.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displaymetricsapp);
        deviceHeightapp = displaymetricsapp.heightPixels;
        deviceWidthapp = displaymetricsapp.widthPixels;

        LinearLayout.LayoutParams layoutParamsadJunk = (LinearLayout.LayoutParams) adJunkapp.getLayoutParams();
        layoutParamsadJunk.width = (deviceWidthapp * 96) / 100;
        layoutParamsadJunk.height = (deviceHeightapp * 32) / 100;
        layoutParamsadJunk.setMargins(0, (deviceWidthapp * 3) / 100, 0, (deviceWidthapp * 2) / 100);
        adJunkapp.setLayoutParams(layoutParamsadJunk);
    }

    /**
     * Reads the Intent inside a PendingIntent through its non-public getIntent method by
     * reflection. A missing method or any unexpected exception falls back to getIntentDeepapp.
     * Invocation and access failures are caught first and rethrown as IllegalStateException, so
     * they do not fall back.
     */
    public Intent getIntentapp(PendingIntent pendingIntent) throws IllegalStateException {
        try {
            Method method = PendingIntent.class.getDeclaredMethod("getIntent");
            return (Intent) method.invoke(pendingIntent);
        } catch (NoSuchMethodException e) {
            return getIntentDeepapp(pendingIntent);
        } catch (InvocationTargetException | IllegalAccessException e) {
            e.getCause();
            throw new IllegalStateException(e);
        } catch (Exception e) {
            return getIntentDeepapp(pendingIntent);
        }
    }

    /**
     * Gets the default ActivityManagerNative object and the PendingIntent's mTarget sender, then
     * chooses a path by the manager's runtime class name. A proxy goes to getIntentFromProxyapp,
     * where a RemoteException yields null. The in-process service goes to getIntentFromServiceapp.
     * Any other class is refused. Every exception, including those thrown inside the method, is
     * wrapped again in IllegalStateException.
     */
    private Intent getIntentDeepapp(PendingIntent pendingIntent) throws IllegalStateException {
        try {
            Class<?> activityManagerNativeClass = Class.forName("android.app.ActivityManagerNative");
            Object activityManagerNative = activityManagerNativeClass.getDeclaredMethod("getDefault").invoke(null);
            if (activityManagerNative == null) {
                throw new IllegalStateException("ActivityManagerNative.getDefault() returned null");
            }
            Field target = PendingIntent.class.getDeclaredField("mTarget");
            target.setAccessible(true);
            Object iIntentSender = target.get(pendingIntent);
            if (iIntentSender == null) {
                throw new IllegalStateException("PendingIntent.mTarget field is null");
            }
            String className = activityManagerNative.getClass().getName();
            switch (className) {
                case "android.app.ActivityManagerProxy":
                    try {
                        return getIntentFromProxyapp(activityManagerNative, iIntentSender);
                    } catch (RemoteException e) {
                        return null;
                    }
                case "com.android.server.am.ActivityManagerService":
                    return getIntentFromServiceapp(iIntentSender);
                default:
                    throw new IllegalStateException("Unsupported IActivityManager inheritor: " + className);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private Intent getIntentFromProxyapp(Object activityManagerProxy, Object iIntentSender) throws RemoteException {
        Object binder = null;
        try {
            Field proxyRemote = Class.forName("android.app.ActivityManagerProxy").getDeclaredField("mRemote");
            proxyRemote.setAccessible(true);
            binder = proxyRemote.get(activityManagerProxy);
        } catch (ClassNotFoundException|NoSuchFieldException|IllegalAccessException e) {
            throw new IllegalStateException(e);
        }

        Intent intent = null;

        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("android.app.IActivityManager");
        data.writeStrongBinder(((IInterface)iIntentSender).asBinder());
        this.transactapp((IBinder) binder, data, reply, 0);
        reply.readException();
        if (0 != reply.readInt()) {
            intent = Intent.CREATOR.createFromParcel(reply);
        }
        data.recycle();
        reply.recycle();
        return intent;
    }

    private boolean transactapp(IBinder binder,Parcel data,Parcel reply,int flag){
        return true;
    }

    /**
     * Handles only senders whose class is PendingIntentRecord. For those it reads
     * key.requestIntent and returns a copy of it. Otherwise, or when requestIntent is null or a
     * ClassCastException occurs, it returns null.
     */
    private Intent getIntentFromServiceapp(Object iIntentSender) {
        Intent intent = null;
        if (iIntentSender.getClass().getName().equals("com.android.server.am.PendingIntentRecord")) {
            try {
                Class pendingIntentRecord = Class.forName("com.android.server.am.PendingIntentRecord");
                Field key = pendingIntentRecord.getDeclaredField("key");
                Object keyObject = key.get(iIntentSender);
                Field requestIntentField = Class.forName("com.android.server.am.PendingIntentRecord$Key").getDeclaredField("requestIntent");
                requestIntentField.setAccessible(true);
                Intent requestIntent = (Intent)requestIntentField.get(keyObject);
                if (requestIntent != null) {
                    intent = new Intent(requestIntent);
                }
                return intent;
            } catch (ClassCastException e) {
                return intent;
            } catch (ClassNotFoundException|NoSuchFieldException|IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return intent;
    }
    /**
     * Loads the app's icon and scales it to a square 8% of the screen width, e.g. 86 px on a 1080
     * px wide screen. If the package is missing, info stays null and loadIcon throws; that, or an
     * icon that is not a bitmap, lands in the catch, which uses the launcher icon instead.
     */
    private Drawable getAppimgapp(String pkg) {
        BitmapDrawable img_app;
        PackageManager manager = getApplicationContext().getPackageManager();
        ApplicationInfo info = null;
        try {
            info = manager.getApplicationInfo(pkg, 0);

        } catch (final PackageManager.NameNotFoundException e) {
        }

        try {
            Drawable d = info.loadIcon(manager);
            img_app = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(((BitmapDrawable)d).getBitmap(), (displaymetricsapp.widthPixels * 8) / 100, (displaymetricsapp.widthPixels * 8) / 100, false));
        } catch (Exception e) {
            e.printStackTrace();
            img_app = (BitmapDrawable) getADrawableapp(R.mipmap.ic_launcher);
        }
        return img_app;
    }

    /**
     * From Lollipop on, the drawable is resolved against the activity theme. Older versions use
     * the single-argument call.
     */
    private Drawable getADrawableapp(int id) {
        Drawable drawable = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            drawable = getResources().getDrawable(id, getTheme());
        } else {
            drawable = getResources().getDrawable(id);
        }
        return drawable;
    }

    /**
     * If this package is not an enabled notification listener, opens the listener settings screen.
     * After a delay of 2000 ms it sets fromNotificationsettingapp and shows an overlay that
     * explains what to enable. That flag makes onResume close this screen if permission is still
     * missing.
     */
    private void checkPermissionAvailableapp() {

        Set<String> fullList = null;
        fullList = NotificationManagerCompat.getEnabledListenerPackages(AppNotificationCleanerActivity.this);

        boolean prmision = false;
        for (String s : fullList) {
            if (s.equals(getPackageName())) {
                prmision = true;
            }
        }
        if (!prmision) {
            Intent notificationSettings = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
            notificationSettings.setFlags(16777216);
            startActivity(notificationSettings);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppGlobalData.fromNotificationsettingapp=true;
                    Intent permIntent = new Intent(AppNotificationCleanerActivity.this, AppSettingOverlayScreen.class);
                    permIntent.putExtra("PERM_TEXT", "To clean Junk Notifications, please enable " + getString(R.string.app_name));
                    startActivity(permIntent);
                }
            }, 2000);

        }
    }

    /**
     * Each unregister has its own try, so a failure in one still lets the other run.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            busapp.unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            unregisterReceiver(nReceiverapp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts from a fresh empty list, then loads the stored one. If items exist, it drops every
     * notification whose app name matches, ignoring case, an ignore entry that is not checked,
     * mirrors each drop on the pending-intent list, and then saves or deletes the stored list. Any
     * exception is printed and swallowed, leaving the field as it stood at that point.
     */
    private void addToListapp() {
        try {
            ArrayList<AppNotifcationWrapper> tempList = new ArrayList<AppNotifcationWrapper>();
            notificationDataListapp = new ArrayList<AppNotifcationWrapper>();
            if (contextapp != null) {
                if (AppGlobalData.isObjExistapp(this, "notification_list")) {
                    try {
                        notificationDataListapp = (ArrayList<AppNotifcationWrapper>) AppGlobalData.getObjapp(this, "notification_list");
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }

                if (notificationDataListapp.size() > 0) {
                    tempList = new ArrayList<AppNotifcationWrapper>();
                    ArrayList<PackageInfoStruct> ignorelist = new ArrayList<PackageInfoStruct>();
                    ignorelist = (ArrayList<PackageInfoStruct>) AppGlobalData.getObjapp(AppNotificationCleanerActivity.this, "ignore");
                    int size = notificationDataListapp.size();

                    // drop notifications of apps that are unchecked in the ignore list
                    if (ignorelist.size() > 0) {
                        // i advances only when nothing was removed, because a removal moves the
                        // next item into slot i; size shrinks instead. For example, with [X, Y, Z]
                        // and X unchecked: i=0 removes X, size becomes 2 and i stays 0; Y is kept
                        // and i becomes 1; Z is kept and i becomes 2, which ends the loop.
                        for (int i = 0; i < size; ) {
                            boolean check = false;
                            for (int j = 0; j < ignorelist.size(); j++) {
                                if ((notificationDataListapp.get(i).appnameapp.equalsIgnoreCase(ignorelist.get(j).appnameapp) && (!ignorelist.get(j).ischeckedapp))) {
                                    notificationDataListapp.remove(i);
                                    AppNLService.removePendingIntentapp(i);
                                    check = true;
                                    break;
                                }
                            }

                            if (check) {
                                size--;
                            } else {
                                i++;
                            }

                        }
                    }

                    if (notificationDataListapp.size() > 0) {
                        AppGlobalData.saveObjapp(AppNotificationCleanerActivity.this, "notification_list", notificationDataListapp);
                    } else {
                        AppGlobalData.deleteObjapp(AppNotificationCleanerActivity.this, "notification_list");
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean ignored(String app) {
        return false;
    }

    private boolean notAdded(String pkg, String msg) {
        for(int i=0;i<notificationDataListapp.size();i++) {
            if(notificationDataListapp.get(i).textapp.equalsIgnoreCase("" + msg) && notificationDataListapp.get(i).pkgapp.equalsIgnoreCase("" + pkg)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The adapter is built with no items of its own. getCount and getView read
     * notificationDataListapp directly, so rows follow that field even after it is reassigned.
     */
    class NotificationAdapterapp extends ArrayAdapter<AppNotifcationWrapper> {
        public NotificationAdapterapp(Context context, int resource) {
            super(context, resource);
        }
        @Override
        public int getCount() {
            return notificationDataListapp.size();
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public AppNotifcationWrapper getItem(int position) {
            return null;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View listViewItem = layoutInflater.inflate(R.layout.notificationdata_layout_app, null, true);

            TextView tvApp = (TextView) listViewItem.findViewById(R.id.tvapp);
            TextView tvAppMsg = (TextView) listViewItem.findViewById(R.id.tvappmsgapp);
            TextView timeapp = (TextView) listViewItem.findViewById(R.id.tvtimeapp);

            AppNotifcationWrapper sbn = notificationDataListapp.get(position);
            tvApp.setText("" + sbn.appnameapp);
            tvAppMsg.setText(sbn.titleapp + " " + sbn.textapp);
            // postTimeapp is epoch milliseconds, shown through dformatapp as hours and minutes.
            timeapp.setText("" + dformatapp.format(new Date(sbn.postTimeapp)));

            // The app icon is placed at the start edge of the app name text.
            tvApp.setCompoundDrawablesRelativeWithIntrinsicBounds(getAppimgapp(sbn.pkgapp), null, null, null);

            return listViewItem;
        }

    }

    private String getAppname(String Packagename) {
        PackageManager packageManager = getApplicationContext().getPackageManager();
        ApplicationInfo applicationInformation;
        try {
            applicationInformation = packageManager.getApplicationInfo(Packagename, 0);

        } catch (final PackageManager.NameNotFoundException e) {
            applicationInformation = null;
        }
        final String sf_name = (String) (applicationInformation != null ? packageManager.getApplicationLabel(applicationInformation) : "(unknown)");
        return sf_name;
    }

    private void removeFromPreference(String pkg, String msg, long time) {
    }

    private void removeAllFromPreferenceapp() {
    }

    /**
     * A count of zero only cancels the summary notification. Otherwise it builds an ongoing
     * notification with a custom layout that shows app icons and a count, and tapping it reopens
     * this screen through request code 555. fromNotificationsettingapp is cleared so that
     * reopening does not trigger the permission check in onResume. From Android 12 on, a
     * PendingIntent must state its mutability, hence FLAG_IMMUTABLE there.
     */
    private void updateNotoficationapp(int notificationcount) {
        AppUtil.appendLogcleanupmaster("NotificationCleanerActivity ", "UpdateNotification","");
        if(notificationcount==0){
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(AppGlobalData.NOTIFICATION_CLEANER_CODEapp);
            return;
        }

        AppGlobalData.fromNotificationsettingapp=false;
        Intent nubtent = new Intent(getBaseContext(), AppNotificationCleanerActivity.class);
        PendingIntent pendingIntentNubtent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntentNubtent = PendingIntent.getActivity(this, 555, nubtent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntentNubtent = PendingIntent.getActivity(this, 555, nubtent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        RemoteViews mContentView = null;
        mContentView = new RemoteViews(getPackageName(), R.layout.custom_notification_app);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, com.belvafen.misc_app.AppNotificationUtils.CHANNEL_ONGOINGapp).setOngoing(true)
                .setContentIntent(pendingIntentNubtent);
        mBuilder.setSmallIcon(R.drawable.ic_launcher1_app);
        mBuilder.setContent(mContentView);

        Notification notification = mBuilder.build();
        notification.defaults |= Notification.DEFAULT_VIBRATE;
        notification.defaults |= Notification.DEFAULT_SOUND;
        notification.defaults |= Notification.DEFAULT_LIGHTS;

        ArrayList<String>image_list=new ArrayList<>();

        // one icon per distinct package
        for(int i=0; i<notificationDataListapp.size(); i++){
            if(!image_list.contains(notificationDataListapp.get(i).pkgapp)) {
                image_list.add((notificationDataListapp.get(i).pkgapp) + "");
            }
        }

        try{
            // Clears the icon container before adding icons.
            mContentView.removeAllViews(R.id.layoutapp);
        }catch (Exception e){
            e.printStackTrace();
        }

        for(int i=0; i<image_list.size(); i++){
            RemoteViews mcrossnoti = new RemoteViews(getPackageName(), R.layout.img_notification_app);
            mcrossnoti.setImageViewBitmap(R.id.imgapp, getBitmapapp(image_list.get(i)));
            mContentView.addView(R.id.layoutapp, mcrossnoti);
        }

        // The singular title is used only for exactly one notification.
        if(notificationDataListapp.size()==1){
            mContentView.setTextViewText(R.id.tvtitleapp, (notificationDataListapp.size()) + " Junk Notification");
        }else{
            mContentView.setTextViewText(R.id.tvtitleapp, (notificationDataListapp.size()) + " Junk Notifications");
        }
        mContentView.setOnClickPendingIntent(R.id.btn_notiapp, pendingIntentNubtent);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.notify(AppGlobalData.NOTIFICATION_CLEANER_CODEapp, notification);
    }

    /**
     * Converts the package's icon to a bitmap for the RemoteViews icon. A missing package falls
     * back to the launcher icon.
     */
    private Bitmap getBitmapapp(String pkg) {
        Drawable reflectDrawable = null;
        Bitmap bmReflection;
        try {
            reflectDrawable = getPackageManager().getApplicationIcon(pkg);
            bmReflection = AppDrawableKt.convertToBitmap(reflectDrawable);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            Drawable d = getADrawableapp(R.mipmap.ic_launcher);
            bmReflection = ((BitmapDrawable)d).getBitmap();
        }
        return bmReflection;
    }

    class NotificationReceiver extends BroadcastReceiver
    {

        @Override
        public void onReceive(Context context, Intent intent)
        {
            // Only the "received" event reloads the list from storage and redraws it on the UI
            // thread. Any other value, or a missing extra, is ignored.
            String temp = intent.getStringExtra("notification_event");
            if (temp != null && temp.equalsIgnoreCase("received"))
            {
                addToListapp();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (notificationDataListapp != null && listViewNotiapp != null) {
                            setAdapterapp();
                        }
                    }
                });
            }


        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_settingnoti, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item other than home opens the ignore-list screen.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else {
            startActivity(new Intent(AppNotificationCleanerActivity.this, AppNotificationIgnoreList.class));
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * When NOTIFICATION_ACTIVATIONapp arrives after onCreate has set contextapp, this screen
     * finishes and starts itself again, so it is rebuilt from scratch.
     */
    @Subscribe
    public void onEvent(Integer action)
    {
        if(action==AppGlobalData.NOTIFICATION_ACTIVATIONapp)
        {
            if(contextapp!=null)
            {
                finish();
                startActivity(new Intent(this, AppNotificationCleanerActivity.class));
            }
        }
    }


}
