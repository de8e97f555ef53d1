/*
 * Shows live battery details (level, temperature, capacity and an estimated remaining time) in a
 * header and hosts one of three battery fragments, picked by the "TYPE" intent extra. onCreate
 * registers a receiver for ACTION_BATTERY_CHANGED. Each broadcast refreshes the header text,
 * recomputes the remaining time through calculateRemainingHours and sets a colour transition on
 * the header and toolbar. A back-stack listener closes the activity once the fragment back stack
 * empties. onResume loads a banner ad whose result shows or hides the ad container, and onDestroy
 * unregisters the receiver.
 */
package com.belvafen.cleanup_app.battery_module_app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.TransitionDrawable;
import android.os.BatteryManager;
import android.os.Bundle;
import android.util.Log;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.belvafen.AppDocumentsApplication;
import com.belvafen.R;
import com.belvafen.cleanup_app.BaseActivity;
import com.belvafen.cleanup_app.services_app.AppCheckingStatus;
import com.belvafen.cleanup_app.util_app.AppDetermineTextSize;
import com.belvafen.cleanup_app.util_app.AppGlobalData;
import com.belvafen.cleanup_app.util_app.AppUtil;
import com.belvafen.leopard_app.interfaces_app.AppadmobCloseEvent;
import com.belvafen.leopard_app.main_app.AppAdsGlobalClassEveryTime;
import com.belvafen.leopard_app.utils_app.AppCommon;
import com.belvafen.leopard_app.utils_app.AppMyPreferenceManager;

import java.util.List;

public class AppBatteryHomeScreen extends AppCompatActivity  implements View.OnClickListener {


    /**
     * These views are looked up after the receiver is registered. Receiver callbacks are delivered
     * on the main thread, so they only run after onCreate returns and these fields are set.
     */
    private TextView tvLevel, tvLevelUnit, txtBat, tvTemp, tvVolt, tvUsage;
    Toolbar toolbar;
    RelativeLayout adLayout;
    LinearLayout adView;

    /**
     * Read from the starting intent and dereferenced in onCreate without a null check, so the
     * extra must be present.
     */
    String type = "";
    /**
     * 0 until an unplugged broadcast with a level from 1 to 100 has picked a header colour, then
     * 1, so later unplugged broadcasts keep that colour. onDestroy sets it back to 0.
     */
    private int levelValue = 0;
    private String tag = "BatteryHomeScreen";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_battery_home_screen_app);

         adLayout = (RelativeLayout) findViewById(R.id.adLAyoutapp);
         adView = (LinearLayout) findViewById(R.id.adViewapp);
        //create toolbar
         toolbar = (Toolbar) findViewById(R.id.toolbarapp);

        //add listener when fragment added to backstack.
        AppBatteryHomeScreen.this.getSupportFragmentManager().addOnBackStackChangedListener(getBackStackListener());
        // setSupportActionBar must come before the getSupportActionBar calls so they configure
        // this toolbar. The action bar title is blanked because the visible title is the separate
        // toolbar_titleapp view set below.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");

        try {
            // ACTION_BATTERY_CHANGED is a sticky broadcast, so the current battery state is
            // delivered right after registering and the header fills without waiting for a change.
            // A failure here is only printed.
            registerReceiver(batteryInfoReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            // An analytics failure is printed and does not stop the screen from opening.
            AppDocumentsApplication.getInstanceapp().trackEventgoglapp("BatteryHomeScreen", "BatteryHomeScreen", "BatteryHomeScreen");
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvLevel = (TextView) findViewById(R.id.toolbar_battery_levelapp);
        tvLevelUnit = (TextView) findViewById(R.id.toolbar_battery_level_unitapp);
        txtBat = (TextView) findViewById(R.id.text_battapp);
        tvTemp = (TextView) findViewById(R.id._tempratureapp);
        tvVolt = (TextView) findViewById(R.id._batteryvoltageapp);
        tvUsage = (TextView) findViewById(R.id.tvbattery_usagetimeapp);
        LinearLayout tvUsage_Layout = (LinearLayout) findViewById(R.id.linear_usage_timeapp);
        tvUsage_Layout.setOnClickListener(this);
        // Must run after tvLevel, tvLevelUnit and txtBat are assigned above, since it reads their
        // typefaces.
        setDimensions();

        type = getIntent().getStringExtra("TYPE");
        Log.e("---------TYPE", "" + type);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // One transaction is shared by the three checks below. The three strings differ even
        // ignoring case, so at most one branch commits it. A value matching none leaves the
        // content container empty.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Each branch logs the choice, sets the toolbar title and replaces the content container
        // with its fragment.
        if (type.equalsIgnoreCase("CHOOSE_BATTERY_PROFILE")) {
            AppUtil.appendLogcleanupmaster(tag, "CHOOSE_BATTERY_PROFILE Fragment click", AppGlobalData.FILE_NAMEapp);
            ((TextView) toolbar.findViewById(R.id.toolbar_titleapp)).setText("Battery Profile");
            Fragment fragment = new AppChooseProfileFragment();
            fragmentTransaction.replace(R.id.content_main_layout_batteryapp, fragment);
            fragmentTransaction.commit();
        }
        if (type.equalsIgnoreCase("BATTERY_SAVER")) {
            AppUtil.appendLogcleanupmaster(tag, "BATTERY_SAVER Fragment click", AppGlobalData.FILE_NAMEapp);
            ((TextView) toolbar.findViewById(R.id.toolbar_titleapp)).setText("Battery Maximizer");
            Fragment fragment = new AppBatterySaverSchedulerFragment();
            fragmentTransaction.replace(R.id.content_main_layout_batteryapp, fragment);
            fragmentTransaction.commit();
        }
        if (type.equalsIgnoreCase("BATTERY_CUSTOM_SAVER")) {
            AppUtil.appendLogcleanupmaster(tag, "BATTERY_CUSTOM_SAVER Fragment click", AppGlobalData.FILE_NAMEapp);
            ((TextView) toolbar.findViewById(R.id.toolbar_titleapp)).setText("Custom Battery Saver");
            Fragment fragment = new AppCustomBatteryFragment();
            fragmentTransaction.replace(R.id.content_main_layout_batteryapp, fragment);
            fragmentTransaction.commit();
        }
    }

    private void setDimensions() {
        // Text sizes scale with screen height, and multiplying before dividing keeps the integer
        // result from truncating early. A 2000 px tall screen gives 260, 100 and 80 px targets.
        // The metrics are kept statically on BaseActivity; they are measured here when no
        // BaseActivity has run yet, e.g. on entry from the battery notification.
        if (BaseActivity.displaymetricsapp == null) {
            BaseActivity.displaymetricsapp = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(BaseActivity.displaymetricsapp);
        }
        tvLevel.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                AppDetermineTextSize.determineTextSizeapp(tvLevel.getTypeface(), 13 * BaseActivity.displaymetricsapp.heightPixels / 100));
        tvLevelUnit.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                AppDetermineTextSize.determineTextSizeapp(tvLevelUnit.getTypeface(), 5 * BaseActivity.displaymetricsapp.heightPixels / 100));
        txtBat.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                AppDetermineTextSize.determineTextSizeapp(txtBat.getTypeface(), 4 * BaseActivity.displaymetricsapp.heightPixels / 100));
    }

    /**
     * When the back-stack entry count reaches 0 the activity finishes, so popping the last entry
     * closes the screen. Otherwise the fragment at index count - 1 of getFragments is told to
     * resume; with 2 entries, that is list index 1.
     */
    private FragmentManager.OnBackStackChangedListener getBackStackListener() {
        return new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                FragmentManager fm = AppBatteryHomeScreen.this.getSupportFragmentManager();

                if (fm != null) {
                    int stackCount = fm.getBackStackEntryCount();
                    if (stackCount == 0) {
                        AppBatteryHomeScreen.this.finish();
                        return;
                    }

                    List<Fragment> fragList = fm.getFragments();
                    Fragment frag = fragList.get(stackCount - 1);
                    frag.onResume();
                }
            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new ad helper and callback are built on every resume, and the banner ID is re-read
        // from preferences each time.
        AppCommon.INSTANCE.setUpadDialogapp(AppBatteryHomeScreen.this);
        AppAdsGlobalClassEveryTime  adsGlobalClass= new AppAdsGlobalClassEveryTime();
        // A failed load hides the whole ad container and a successful one shows it. The close
        // event is ignored.
        AppadmobCloseEvent admobclose=new AppadmobCloseEvent() {
            @Override
            public void setFailedapp() {
                adLayout.setVisibility(View.GONE);
            }

            @Override
            public void setSuccessapp() {
                adLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void setAdmobCloseEventapp() {

            }
        };
        String bannerid =new AppMyPreferenceManager(AppBatteryHomeScreen.this).getGBannerIDapp();
        adsGlobalClass.showBannerAdapp(AppBatteryHomeScreen.this, admobclose,bannerid,adView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        levelValue = 0;
        try {
            // If registration in onCreate failed, unregisterReceiver throws. The catch keeps
            // teardown going in that case.
            unregisterReceiver(batteryInfoReceiver);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
    }

    /**
     * Estimates remaining time as batteryPercentage times caP / 350 minutes, cut by a percentage
     * for each power-using feature that is on. With a capacity of 3500 and 50%, the base is 500
     * minutes. With Wi-Fi and GPS on (10 + 15 = 25%), 125 minutes are removed, leaving 375
     * minutes, shown as 6h 15m.
     */
    private void calculateRemainingHours(int batteryPercentage) {
        AppUtil.appendLogcleanupmaster(tag, "calculateRemaininigHours", AppGlobalData.FILE_NAMEapp);
        double caP = AppUtil.getBatteryCapacityapp(AppBatteryHomeScreen.this);
        Log.e("capp", "" + caP);
        // The factor is in minutes per battery percent: a capacity of 3500 gives 10.
        double perMinuteDrain = caP / 350;
        int totalReductionPercentage = 0;
        // each active feature reduces the estimated remaining time by a fixed percentage
        if (AppCheckingStatus.autosunc_checkapp(AppBatteryHomeScreen.this)) {
            totalReductionPercentage = totalReductionPercentage + 5;
        }
        if (AppCheckingStatus.vibration_checkapp(AppBatteryHomeScreen.this)) {
            totalReductionPercentage = totalReductionPercentage + 4;
        }

        // Wi-Fi and the internet check count once together, so both being on still adds only 10.
        if (AppCheckingStatus.wifi_checkapp(AppBatteryHomeScreen.this) || AppCheckingStatus.internet_checkapp(AppBatteryHomeScreen.this)) {
            totalReductionPercentage = totalReductionPercentage + 10;
        }

        // Adds 6 when the screen timeout check returns false.
        if (!AppCheckingStatus.isScreenTimeoutsetapp(AppBatteryHomeScreen.this)) {
            totalReductionPercentage = totalReductionPercentage + 6;
        }

        if (AppCheckingStatus.bluetooth_checkapp(AppBatteryHomeScreen.this)) {
            totalReductionPercentage = totalReductionPercentage + 5;

        }
        if (AppCheckingStatus.gps_checkapp(AppBatteryHomeScreen.this)) {
            totalReductionPercentage = totalReductionPercentage + 15;
        }

        // All six reductions together total 45, so the estimate never drops below 55% of the base
        // figure.
        if (totalReductionPercentage > 0) {
            double calculatedTotalMinutes = (batteryPercentage * perMinuteDrain);
            double reducedMinutes = calculatedTotalMinutes / 100 * totalReductionPercentage;
            calculatedTotalMinutes = calculatedTotalMinutes - reducedMinutes;
            // The casts truncate, so 375.9 minutes still shows as 6h 15m.
            int hours = (int) (calculatedTotalMinutes / 60);
            int minues = (int) (calculatedTotalMinutes % 60);
            String remaingTime = hours + "h" + " " + minues + "m";
            tvUsage.setText(remaingTime);
        } else {

            // With no reductions, the product is cast to float and truncated to whole minutes: 500
            // minutes shows as 8h 20m.
            int minutesLeft = (int) ((float) perMinuteDrain * batteryPercentage);
            int hoursgo = minutesLeft / 60;
            int minusgo = minutesLeft % 60;

            String remaingTimegoo = hoursgo + "h" + " " + minusgo + "m";
            tvUsage.setText(remaingTimegoo);
        }
    }

    private BroadcastReceiver batteryInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctxt, Intent intent) {
            intent.getIntExtra(BatteryManager.EXTRA_ICON_SMALL, 0);
            intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);

            // EXTRA_PLUGGED is 0 while running on battery and nonzero on any power source.
            int pluged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);

            // The temperature extra is in tenths of a degree Celsius. Integer division below turns
            // 315 into 31, shown as 31 followed by a degree sign and C.
            int temp = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
            intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
            temp = temp / 10;
            try {
                tvLevel.setText(level + "");

                tvTemp.setText(temp + "" + (char) 0x00B0 + "C");


                // tvVolt shows the capacity from AppUtil, truncated to int, with an mAh suffix.
                int capacity = (int) AppUtil.getBatteryCapacityapp(ctxt);
                tvVolt.setText(capacity + " mAh");

                // The remaining-time label is recomputed on every battery broadcast, using the new
                // level.
                calculateRemainingHours(level);
                // On battery, a colour is chosen only while levelValue is 0: 1–20 is b2r, 21–50
                // b2o, 51–80 b2b and 81–100 b2g. For example, 35 gives b2o. A level of 0 matches
                // no band, so levelValue stays 0 and the next broadcast tries again.
                if (pluged == 0) {
                    if (levelValue == 0) {
                        if (level > 0 && level <= 20) {
                            levelValue = 1;
                            ((RelativeLayout) findViewById(R.id.battey_top_layerapp)).setBackgroundResource(R.drawable.translate_b2r_app);
                            // The drawable must be a TransitionDrawable for the cast below.
                            // startTransition(2000) fades from its first to its second layer over
                            // 2000 ms, on both the header and the toolbar.
                            toolbar.setBackgroundResource(R.drawable.translate_b2r_app);
                            ((TransitionDrawable) (findViewById(R.id.battey_top_layerapp)).getBackground()).startTransition(2000);
                            ((TransitionDrawable) toolbar.getBackground()).startTransition(2000);
                        } else if (level > 20 && level <= 50) {
                            levelValue = 1;
                            ((RelativeLayout) findViewById(R.id.battey_top_layerapp)).setBackgroundResource(R.drawable.translate_b2o_app);
                            toolbar.setBackgroundResource(R.drawable.translate_b2o_app);
                            ((TransitionDrawable) (findViewById(R.id.battey_top_layerapp)).getBackground()).startTransition(2000);
                            ((TransitionDrawable) toolbar.getBackground()).startTransition(2000);
                        } else if (level > 50 && level <= 80) {
                            levelValue = 1;
                            ((RelativeLayout) findViewById(R.id.battey_top_layerapp)).setBackgroundResource(R.drawable.translate_b2b_app);
                            toolbar.setBackgroundResource(R.drawable.translate_b2b_app);
                            ((TransitionDrawable) (findViewById(R.id.battey_top_layerapp)).getBackground()).startTransition(2000);
                            ((TransitionDrawable) toolbar.getBackground()).startTransition(2000);
                        } else if (level > 80 && level <= 100) {

                            levelValue = 1;
                            ((RelativeLayout) findViewById(R.id.battey_top_layerapp)).setBackgroundResource(R.drawable.translate_b2g_app);
                            toolbar.setBackgroundResource(R.drawable.translate_b2g_app);
                            ((TransitionDrawable) (findViewById(R.id.battey_top_layerapp)).getBackground()).startTransition(2000);
                            ((TransitionDrawable) toolbar.getBackground()).startTransition(2000);
                        }
                    }
                } else {
                    ((RelativeLayout) findViewById(R.id.battey_top_layerapp)).setBackgroundResource(R.drawable.translate_b2g_app);
                    // While plugged in, every broadcast resets both backgrounds to b2g and
                    // restarts the fade. levelValue is left unchanged, so if a colour was already
                    // picked, unplugging later does not pick a new one.
                    toolbar.setBackgroundResource(R.drawable.translate_b2g_app);
                    ((TransitionDrawable) (findViewById(R.id.battey_top_layerapp)).getBackground()).startTransition(2000);
                    ((TransitionDrawable) toolbar.getBackground()).startTransition(2000);
                }

            } catch (Exception ex) {
                // An exception here, such as a background that is not a TransitionDrawable, is
                // printed, and the rest of that broadcast's updates are skipped.
                ex.printStackTrace();
            }

        }
    };

}
