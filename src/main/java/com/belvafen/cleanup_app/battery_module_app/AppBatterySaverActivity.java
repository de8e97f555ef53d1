/*
 * Shows the device's battery state and offers entry points to the battery profile and saver
 * screens. onCreate binds the views, measures the screen to size the level text, and asks for the
 * WRITE_SETTINGS permission. onResume registers a battery-changed receiver, loads a banner, and
 * reads the saved profile and saver flag off the main thread. Each battery broadcast updates
 * temperature, capacity, level and estimated remaining time, and drives a one-time background
 * transition through level_value, which the plugged branch and onDestroy reset. Card taps show an
 * interstitial; once it closes, AppBatteryHomeScreen opens with a TYPE extra if write permission
 * is granted.
 */
package com.belvafen.cleanup_app.battery_module_app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.belvafen.R;
import com.belvafen.cleanup_app.AppTrackEvent;
import com.belvafen.cleanup_app.services_app.AppCheckingStatus;
import com.belvafen.cleanup_app.util_app.AppDetermineTextSize;
import com.belvafen.cleanup_app.util_app.AppGlobalData;
import com.belvafen.cleanup_app.util_app.AppSharedPrefUtil;
import com.belvafen.cleanup_app.util_app.AppUtil;
import com.belvafen.leopard_app.interfaces_app.AppadmobCloseEvent;
import com.belvafen.leopard_app.main_app.AppAdsGlobalClassEveryTime;
import com.belvafen.leopard_app.utils_app.AppCommon;
import com.belvafen.leopard_app.utils_app.AppMyPreferenceManager;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

@AndroidEntryPoint
public class AppBatterySaverActivity extends Hilt_AppBatterySaverActivity implements View.OnClickListener {
    /**
     * Guard for changeColorBatteryapp. A value of 0 lets the next unplugged reading start a
     * background transition, and 1 means one has already started. The plugged branch of the
     * receiver and onDestroy both reset it to 0.
     */
    private int level_value = 0;
    LinearLayout adViewapp;
    RelativeLayout adLAyoutapp;
    /**
     * Screen size in pixels, filled by setDeviceDimensionsapp. deviceHeightapp stays 0 until then,
     * so that call must run before setfontapp.
     */
    private int deviceHeightapp, deviceWidth;
    /**
     * Set by the Hilt injector. onClick reads the interstitial ad id from it for every card tap.
     */
    @Inject
    AppMyPreferenceManager myPreferenceManagerapp;
    TextView tv_bat_profileapp, tv_bat_saverapp, tv_bat_custom_saverapp, tv_bat_usagetimeapp, tv_bat_tempratureapp, tv_bat_voltageapp, tv_bat_levelapp;
    private SwitchCompat switchBtn;
    CardView card_battery_profileapp, card_battery_saverapp, card_custom_battery_saverapp;

    /**
     * Set in onCreate and read by the AsyncTask, the permission checks and the click callbacks,
     * all of which expect it to refer to this activity.
     */
    Context contextapp;
    private String TAG = "BatterySaverActivity";
    /**
     * Holds the REDIRECTNOTI extra read during onCreate.
     */
    private boolean redirectToNoti;
    Toolbar toolbar;
    AppTrackEvent trackEventapp;

    /**
     * One instance reused for the three interstitial requests in onClick.
     */
    AppAdsGlobalClassEveryTime admobObjEapp = new AppAdsGlobalClassEveryTime();


    @Override
    public void onBackPressed() {
        // Logs the back press to the app's log file before the default back handling runs.
        AppUtil.appendLogcleanupmaster(TAG, "onBackPressed Simple ", AppGlobalData.FILE_NAMEapp);
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();

        /*Register Broadcast*/
        try {
            // Registered on every resume. ACTION_BATTERY_CHANGED is a sticky broadcast, so the
            // receiver gets the current battery state at once and the views fill without waiting
            // for a change.
            registerReceiver(batteryInfoReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        } catch (Exception e) {
            e.printStackTrace();
        }


        AppCommon.INSTANCE.setUpadDialogapp(this);


        AppAdsGlobalClassEveryTime appadsObj = new AppAdsGlobalClassEveryTime();
        // The banner callbacks toggle the ad container: it is shown on success and hidden on
        // failure, and the close event is ignored. The banner id comes from a new
        // AppMyPreferenceManager, not the injected one.
        appadsObj.showBannerAdapp(this, new AppadmobCloseEvent() {
            @Override
            public void setAdmobCloseEventapp() {

            }

            @Override
            public void setSuccessapp() {
                adLAyoutapp.setVisibility(View.VISIBLE);
            }

            @Override
            public void setFailedapp() {
                adLAyoutapp.setVisibility(View.GONE);
            }
        }, new AppMyPreferenceManager(this).getGBannerIDapp(), adViewapp);

        // Reads the stored profile off the main thread. onPostExecute then writes the profile name
        // and the saver on/off flag into the views on the main thread.
        new AsyncTask<String, String, String>() {

            @Override
            protected String doInBackground(String... strings) {

                // Falls back to the activity itself if contextapp has not been set yet.
                if (contextapp == null) {
                    contextapp = AppBatterySaverActivity.this;
                }

                String profile_name = null;
                String profileSelected = new AppSharedPrefUtil(contextapp).getStringapp("BATTERY_PROFILE_SELECTED");
                Log.e("AAAAAAAAA doinbackgrond", profileSelected + "");

                // No saved profile yields the label Select. A saved value is parsed as JSON and
                // its name field is used.
                if (profileSelected == null) {
                    return "Select";
                } else {
                    try {

                        JSONObject profilejson = new JSONObject(profileSelected);
                        profile_name = profilejson.getString("name");
                        Log.e("AAAAAAAAA", profile_name + "");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }


                return profile_name;
            }

            @Override
            protected void onPostExecute(String s) {
                Log.e("AAAAAAA!!!!!!POSTEXCT", new AppSharedPrefUtil(contextapp).getStringapp("BATTERY_PROFILE_SELECTED") + "");
                Log.e("AAAAAAA******POSTEXCT", s + "");
                // The + "" turns a null result into text. The saver label that follows is On only
                // when the BATTERYSAVER_ON flag is true.
                tv_bat_profileapp.setText(s + "");

                /*Boolean battery saver Status*/
                if (new AppSharedPrefUtil(contextapp).getBooleanapp("BATTERYSAVER_ON"))
                    tv_bat_saverapp.setText("On");
                else
                    tv_bat_saverapp.setText("Off");
                super.onPostExecute(s);
            }
        }.execute();


        // On API 23 and above the switch serves as a prompt: it is shown unchecked while
        // WRITE_SETTINGS is not granted and hidden once it is. Below API 23 it keeps whatever
        // state the layout gave it.
        if (switchBtn != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.System.canWrite(contextapp) == true) {
                    switchBtn.setVisibility(View.VISIBLE);
                    // Unchecking it lets the next tap report checked = true again, which is the
                    // only state the listener acts on.
                    switchBtn.setChecked(false);
                } else {
                    switchBtn.setVisibility(View.GONE);
                }
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_battery_saver_app);
        toolbar = findViewById(R.id.toolbarapp);

        /**Find Ids and inIts**/
        setSupportActionBar(toolbar);

        // The up arrow's tap arrives in onOptionsItemSelected. The title is blanked so only the
        // toolbar background shows.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        contextapp = AppBatterySaverActivity.this;
        trackEventapp = new AppTrackEvent();


        // Banner container and host view, used by the banner request in onResume.
        adLAyoutapp = findViewById(R.id.adLAyoutapp);
        adViewapp = findViewById(R.id.adViewapp);

        // Must run before setfontapp and the switch code below, which use the views it binds.
        getidapp();

        /*check redirectToNotiapp*/
        redirectToNotiapp();

        // Order matters: setfontapp derives text sizes from deviceHeightapp, which this call
        // fills.
        setDeviceDimensionsapp();
        setfontapp();

        // On API 23 and above without WRITE_SETTINGS, the system settings page for this package
        // opens as soon as the activity is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(contextapp)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + contextapp.getPackageName()));
                contextapp.startActivity(intent);
                switchBtn.setVisibility(View.VISIBLE);
            }
        }

        // Only a change to checked does anything: it reopens the settings page if the permission
        // is still missing. Unchecking is ignored.
        switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked_allow_bright) {
                if (checked_allow_bright) {
                    AppUtil.appendLogcleanupmaster(TAG, "switchBtn click for permission ", AppGlobalData.FILE_NAMEapp);

                    /*Permission checking*/
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (!Settings.System.canWrite(contextapp)) {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                            intent.setData(Uri.parse("package:" + contextapp.getPackageName()));
                            contextapp.startActivity(intent);
                        }
                    }
                }
            }
        });

    }

    /*Set Font*/
    private void setfontapp() {
        // Each text size comes from a share of the screen height in pixels, all measured with the
        // level view's typeface. For example, a height of 2000 gives 2000*20/100 = 400 for the
        // level, and 160 and 100 for the two symbol views. Multiplying before the integer divide
        // keeps small shares from dropping to 0 early.
        AppUtil.appendLogcleanupmaster(TAG, "method setfont ", AppGlobalData.FILE_NAMEapp);
        /*font set*/
        tv_bat_levelapp.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppDetermineTextSize.determineTextSizeapp(tv_bat_levelapp.getTypeface(), deviceHeightapp * 20 / 100));
        ((TextView) findViewById(R.id.symboltextapp)).setTextSize(TypedValue.COMPLEX_UNIT_PX, AppDetermineTextSize.determineTextSizeapp(tv_bat_levelapp.getTypeface(), deviceHeightapp * 8 / 100));
        ((TextView) findViewById(R.id.symbolapp)).setTextSize(TypedValue.COMPLEX_UNIT_PX, AppDetermineTextSize.determineTextSizeapp(tv_bat_levelapp.getTypeface(), deviceHeightapp * 5 / 100));


    }

    /*Initialize Layout Ids*/
    private void getidapp() {
        // Binds the views and registers this activity as click listener for the three cards and
        // the usage-time row. onClick then dispatches on the view id.
        tv_bat_profileapp = findViewById(R.id.tvbatteryprofileapp);
        tv_bat_saverapp = findViewById(R.id.tvbatterysaverapp);
        tv_bat_custom_saverapp = findViewById(R.id.tvbatterycustomsaverapp);
        tv_bat_usagetimeapp = findViewById(R.id.tvbattery_usagetimeapp);
        tv_bat_tempratureapp = findViewById(R.id.tvbattery_tempratureapp);
        tv_bat_voltageapp = findViewById(R.id.tvbattery_batteryvoltageapp);
        tv_bat_levelapp = findViewById(R.id.battery_levelapp);
        switchBtn = findViewById(R.id.switch_wifiapp);

        card_battery_profileapp = findViewById(R.id.card_battery_profileapp);
        card_battery_saverapp = findViewById(R.id.card_battery_saverapp);
        card_custom_battery_saverapp = findViewById(R.id.card_custom_battery_saverapp);

        card_battery_profileapp.setOnClickListener(this);
        card_battery_saverapp.setOnClickListener(this);
        card_custom_battery_saverapp.setOnClickListener(this);

        /*onClick set*/
        LinearLayout linear_usage_timeapp = findViewById(R.id.linear_usage_timeapp);
        linear_usage_timeapp.setOnClickListener(this);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the toolbar's up arrow, is handled as a back press.
        onBackPressed();
        return true;
    }


    /**
     * Change background color according to given value
     **/
    private void changeColorBatteryapp(int value) {
        // Applies at most one transition per guard cycle. The first call while level_value is 0
        // picks a drawable by level band and sets the guard to 1, and later calls do nothing until
        // the guard is reset. A level of 0 or above 100 matches no band and leaves the guard at 0.
        // Bands are tested in order, so 80 takes the 51–80 branch.
        if (level_value == 0) {
            AppUtil.appendLogcleanupmaster(TAG, "method changeColorBattery ", AppGlobalData.FILE_NAMEapp);
            if ((value > 0) && (value <= 20)) {
                level_value = 1;
                ((RelativeLayout) findViewById(R.id.content_battery_saverapp)).setBackgroundResource(R.drawable.translate_b2r_app);
                // The content view and the toolbar get the same drawable. The casts below need it
                // to inflate as a TransitionDrawable, and startTransition(2000) fades between its
                // layers over 2000 ms.
                toolbar.setBackgroundResource(R.drawable.translate_b2r_app);
                ((TransitionDrawable) ((RelativeLayout) findViewById(R.id.content_battery_saverapp)).getBackground()).startTransition(2000);
                ((TransitionDrawable) toolbar.getBackground()).startTransition(2000);
            } else if ((value > 20) && (value <= 50)) {
                level_value = 1;
                ((RelativeLayout) findViewById(R.id.content_battery_saverapp)).setBackgroundResource(R.drawable.translate_b2o_app);
                toolbar.setBackgroundResource(R.drawable.translate_b2o_app);
                ((TransitionDrawable) ((RelativeLayout) findViewById(R.id.content_battery_saverapp)).getBackground()).startTransition(2000);
                ((TransitionDrawable) toolbar.getBackground()).startTransition(2000);
            } else if ((value > 50) && (value <= 80)) {
                level_value = 1;
                ((RelativeLayout) findViewById(R.id.content_battery_saverapp)).setBackgroundResource(R.drawable.translate_b2b_app);
                toolbar.setBackgroundResource(R.drawable.translate_b2b_app);
                ((TransitionDrawable) ((RelativeLayout) findViewById(R.id.content_battery_saverapp)).getBackground()).startTransition(2000);
                ((TransitionDrawable) toolbar.getBackground()).startTransition(2000);
            } else if ((value >= 80) && (value <= 100)) {
                level_value = 1;
                ((RelativeLayout) findViewById(R.id.content_battery_saverapp)).setBackgroundResource(R.drawable.translate_b2g_app);
                toolbar.setBackgroundResource(R.drawable.translate_b2g_app);
                ((TransitionDrawable) ((RelativeLayout) findViewById(R.id.content_battery_saverapp)).getBackground()).startTransition(2000);
                ((TransitionDrawable) toolbar.getBackground()).startTransition(2000);
            }
        }
    }


    private void calculateRemaininigHoursapp(int level) {
        AppUtil.appendLogcleanupmaster(TAG, "method Calculate_Remaininig_Hours ", AppGlobalData.FILE_NAMEapp);
        // The capacity from AppUtil divided by 350 gives minutes of use per percent of charge. The
        // final result is split into hours and minutes.
        double capacity = AppUtil.getBatteryCapacityapp(this);
        double usage_time = (capacity / 350);

        /**Percentage subtracted for each active setting; 0 means nothing is subtracted**/
        int effect_settingTime = 0;

        // Each enabled setting adds a fixed percentage penalty. Wi-Fi and internet share a single
        // 10% penalty, and a screen timeout that is not set adds 6%. All six penalties together
        // add 45%.
        if (AppCheckingStatus.autosunc_checkapp(this) == true) {
            effect_settingTime = effect_settingTime + 5;
        }
        if (AppCheckingStatus.vibration_checkapp(this) == true) {
            effect_settingTime = effect_settingTime + 4;
        }
        if (AppCheckingStatus.wifi_checkapp(this) == true || AppCheckingStatus.internet_checkapp(this) == true) {
            effect_settingTime = effect_settingTime + 10;
        }
        if (!AppCheckingStatus.isScreenTimeoutsetapp(this)) {
            effect_settingTime = effect_settingTime + 6;
        }
        if (AppCheckingStatus.bluetooth_checkapp(this) == true) {
            effect_settingTime = effect_settingTime + 5;
        }
        if (AppCheckingStatus.gps_checkapp(this) == true) {
            effect_settingTime = effect_settingTime + 15;
        }

        // Example: a capacity of 3500 gives 10 minutes per percent, so level 50 gives 500 minutes.
        // With Wi-Fi and GPS on (25%), that drops by 125 to 375, shown as 6h 15m.
        if (effect_settingTime > 0) {
            double remaining_time = (level * usage_time);
            remaining_time = remaining_time - ((remaining_time / 100) * effect_settingTime);
            int remaining_hours = (int) (remaining_time / 60);
            // The % on a double keeps the fraction and the int cast drops it, so 375.9 minutes
            // shows as 15m.
            int remaining_minutes = (int) (remaining_time % 60);
            tv_bat_usagetimeapp.setText(remaining_hours + "h " + remaining_minutes + "m");
        } else {
            // With no penalty, the product is cut to whole minutes first; for example, 10 × 50 =
            // 500 shows as 8h 20m.
            double remaining_time = (int) ((float) usage_time * level);
            int remaining_hours = (int) (remaining_time / 60);

            int remaining_minutes = (int) (remaining_time % 60);
            tv_bat_usagetimeapp.setText(remaining_hours + "h " + remaining_minutes + "m");
        }
    }

    /*BroadCast REceiver*/
    private BroadcastReceiver batteryInfoReceiver = new BroadcastReceiver() {
        // Runs on the main thread for each battery-changed broadcast, so it can update views
        // directly.
        @Override
        public void onReceive(Context context, Intent intent) {
            int icon_small = intent.getIntExtra(BatteryManager.EXTRA_ICON_SMALL, 0); // icon ID.
            int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0); // 0 to 100.
            int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0); // 0: Unplugged, 1: On AC power, 2: On USB power.
            boolean present = intent.getExtras().getBoolean(BatteryManager.EXTRA_PRESENT); // true if battery present.
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0); // 100 (Percentage).
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
            String technology = intent.getExtras().getString(BatteryManager.EXTRA_TECHNOLOGY); // Li-ion, for example.
            int temperature_value = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0); // in decicelsius.
            int voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0); // in millivolts.
            // Integer division truncates toward zero, so 357 gives 35 and -15 gives -1.
            int temperature = temperature_value / 10; //  in celsius.

            tv_bat_tempratureapp.setText(temperature + "\u00B0C");/**This can be negative too**/

            // Shows the capacity from AppUtil, not a value read from this intent.
            int capacity = (int) AppUtil.getBatteryCapacityapp(context);
            tv_bat_voltageapp.setText(capacity + " mAh");
            tv_bat_levelapp.setText(level + "");
            try {
                tv_bat_levelapp.setText(level + "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The level is passed as read and treated as a percentage, without dividing by scale.
            calculateRemaininigHoursapp(level);
            // Unplugged: at most one level-banded transition until the guard resets. Plugged: the
            // guard is cleared and the top band's drawable restarts on every broadcast, so
            // unplugging later lets changeColorBatteryapp run again.
            if ((plugged == 0)) {
                changeColorBatteryapp(level);
            } else {
                level_value = 0;
                ((RelativeLayout) findViewById(R.id.content_battery_saverapp)).setBackgroundResource(R.drawable.translate_b2g_app);
                toolbar.setBackgroundResource(R.drawable.translate_b2g_app);
                ((TransitionDrawable) ((RelativeLayout) findViewById(R.id.content_battery_saverapp)).getBackground()).startTransition(2000);
                ((TransitionDrawable) toolbar.getBackground()).startTransition(2000);
            }
        }
    };



    /*Set DeviceDimension*/
    private void setDeviceDimensionsapp() {

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowmanager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = windowmanager.getDefaultDisplay();
        // Fills the metrics for the default display in pixels, which are then copied into the two
        // dimension fields.
        defaultDisplay.getMetrics(dm);
        int height = dm.heightPixels;
        int width = dm.widthPixels;
        deviceWidth = width;
        deviceHeightapp = height;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the transition guard so a later instance starts fresh.
        level_value = 0;

        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, and the catch absorbs it.
        try {
            unregisterReceiver(batteryInfoReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*onclick*/
    @Override
    public void onClick(View view) {
        // Each card builds its Intent first so the ad callback can capture it, then prepares the
        // ad dialog and shows an interstitial with the injected id. Only when the ad reports close
        // is write permission checked and AppBatteryHomeScreen started with a TYPE extra. The
        // failure and success callbacks are empty, so a tap moves on only through the close event.
        switch (view.getId()) {
            case R.id.card_battery_profileapp:
                final Intent intentapp = new Intent(getApplicationContext(), AppBatteryHomeScreen.class);
                AppAdsGlobalClassEveryTime.setAdShowDialogapp(this);
                admobObjEapp.showIntrestrialAdsapp(this, new AppadmobCloseEvent() {
                    @Override
                    public void setAdmobCloseEventapp() {
                        try {
                            // On API 23 and above without WRITE_SETTINGS, only a toast appears and
                            // this screen stays.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(contextapp)) {
                                Toast.makeText(AppBatterySaverActivity.this, "Please toggle ON 'write' permissions.", Toast.LENGTH_SHORT).show();
                            } else {
                                intentapp.putExtra("TYPE", "CHOOSE_BATTERY_PROFILE");
                                startActivity(intentapp);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void setFailedapp() {
                    }

                    @Override
                    public void setSuccessapp() {
                    }
                }, myPreferenceManagerapp.fIdapp());
                break;
            // Same flow as the profile card, with TYPE set to BATTERY_SAVER.
            case R.id.card_battery_saverapp:
                final Intent intentapp1 = new Intent(getApplicationContext(), AppBatteryHomeScreen.class);
                AppAdsGlobalClassEveryTime.setAdShowDialogapp(this);
                admobObjEapp.showIntrestrialAdsapp(this, new AppadmobCloseEvent() {
                    @Override
                    public void setAdmobCloseEventapp() {
                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(contextapp)) {
                                Toast.makeText(AppBatterySaverActivity.this, "Please toggle ON 'write' permissions.", Toast.LENGTH_SHORT).show();
                            } else {
                                intentapp1.putExtra("TYPE", "BATTERY_SAVER");
                                startActivity(intentapp1);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void setFailedapp() {
                    }

                    @Override
                    public void setSuccessapp() {
                    }
                }, myPreferenceManagerapp.fIdapp());
                break;
            // Same flow again, with TYPE set to BATTERY_CUSTOM_SAVER.
            case R.id.card_custom_battery_saverapp:
                final Intent intentapp2 = new Intent(getApplicationContext(), AppBatteryHomeScreen.class);
                AppAdsGlobalClassEveryTime.setAdShowDialogapp(this);
                admobObjEapp.showIntrestrialAdsapp(this, new AppadmobCloseEvent() {
                    @Override
                    public void setAdmobCloseEventapp() {
                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(contextapp)) {
                                Toast.makeText(AppBatterySaverActivity.this, "Please toggle ON 'write' permissions.", Toast.LENGTH_SHORT).show();
                            } else {
                                intentapp2.putExtra("TYPE", "BATTERY_CUSTOM_SAVER");
                                startActivity(intentapp2);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void setFailedapp() {
                    }

                    @Override
                    public void setSuccessapp() {
                    }
                }, myPreferenceManagerapp.fIdapp());
                break;


        }
    }

    private void redirectToNotiapp() {
        // Defaults to false when the launching intent lacks the extra.
        redirectToNoti = getIntent().getBooleanExtra("REDIRECTNOTI", false);
    }

    private void calculate_chargingtime(float voltage, final int level) {

    }
}
