/*
 * Shows the result screen after a clean-up module has run, driven by the launching intent's "TYPE"
 * and "DATA" extras. onCreate binds the views in findIds, then setTopLayoutAsPerType writes the
 * header text and image and, for the cooler type, starts a Timer that samples /proc/stat through
 * readUsage. After that, onCreate either shows the ad layout or calls showSuggestion and
 * setListners to offer two follow-up module tiles. Tile choice rotates through the "ADS_BATCH"
 * shared preference. Each tile click shows an interstitial, and when it closes this screen
 * finishes and the next module starts. State is shared with other screens through static
 * AppGlobalData flags, the static BaseActivity.displaymetricsapp, and fields on the application
 * instance.
 */
package com.belvafen.cleanup_app;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.belvafen.AppDocumentsApplication;
import com.belvafen.R;
import com.belvafen.cleanup_app.boost_app.AppBoostAnimationScreen;
import com.belvafen.cleanup_app.cpucooler_app.AppCpuCoolerAnimationActivity;
import com.belvafen.cleanup_app.datausage_app.AppDataUsageActivity;
import com.belvafen.cleanup_app.duplicates_app.AppDuplicacyMidSettings;
import com.belvafen.cleanup_app.model.JunkListWrapper;
import com.belvafen.cleanup_app.notificationcleaner_app.AppNotificationCleanerActivity;
import com.belvafen.cleanup_app.toolbox_module_app.AppPrivateBrowser;
import com.belvafen.cleanup_app.util_app.AppDetermineTextSize;
import com.belvafen.cleanup_app.util_app.AppGlobalData;
import com.belvafen.cleanup_app.util_app.AppSharedPrefUtil;
import com.belvafen.cleanup_app.util_app.AppSmallBang;
import com.belvafen.cleanup_app.util_app.AppSmallBangListener;
import com.belvafen.cleanup_app.util_app.AppTimerView;
import com.belvafen.cleanup_app.util_app.AppUtil;
import com.belvafen.leopard_app.interfaces_app.AppadmobCloseEvent;
import com.belvafen.leopard_app.main_app.AppAdsGlobalClassEveryTime;
import com.belvafen.leopard_app.utils_app.AppCommon;
import com.belvafen.leopard_app.utils_app.AppMyPreferenceManager;
import com.belvafen.scan_app.activity_app.AppCleanerActivity;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AppCpuCoolerResultActivity extends Hilt_AppCpuCoolerResultActivity implements OnClickListener {

    private static final String TAG = "CpuCoolerResultActivity";
    private Button btnFinish;
    private TextView tv_message;
    private TextView tv_data;
    private RelativeLayout circulerLayout;
    private LinearLayout clippedLayout;
    private ImageView imgBin, imgOk;
    private ScrollView scrollview;
    private LinearLayout adLayout;
    private AppTimerView tView;
    private AppSmallBang mSmallBang;
    private LinearLayout moduleLayout, adView;
    private TextView ad_tvview;
    private TextView tv_temp, t_cpuuses;
    /**
     * Created only for the "COOLER" type in setTopLayoutAsPerType and null for every other type,
     * which is why onBackPressed and onDestroy check it for null before cancelling.
     */
    private Timer timer;
    /**
     * Fraction of CPU ticks that were busy in the last readUsage sample, normally between 0 and 1.
     * It is written on the Timer thread and read by the runnable posted to the UI thread.
     */
    private float cpuUsage;
    /**
     * Copied from the "REDIRECTNOTI" extra by redirectToNoti(). When true, onBackPressed opens the
     * cleaner activity instead of running the default back behaviour.
     */
    private boolean redirectToNoti;
    private TextView textView_title, refertv;
    private ImageView img_facebook, img_share, img_twitter, img_whatsapp;

    private RelativeLayout adLAyout;
    private LinearLayout toplayoutCooler, toplayout;
    /**
     * The ten suggestion tiles. setLayoutParams sizes all of them, setListners gives each its own
     * click handler, and showSuggestion makes two of them visible.
     */
    private ImageView adJunk, adboost, adaddiction, adcooler, addup, adappmanager, adbrowser, adgame, adnoti, adsocial;
    private AppTrackEvent trackEvent;
    private Context context;
    private AppSharedPrefUtil sharedPrefUtil;
    private Button copy;
    private EditText editText_cpy;
    private Button rate_btn;
    /**
     * Count from the "not_deleted" extra, defaulting to 0. It picks between the permission message
     * and "Space Recovered" for the DUPLICATE and "Recovered" types.
     */
    private int notDeleted = 0;
    /**
     * One instance serves every interstitial request made from the tiles and from the junk message
     * click.
     */
    AppAdsGlobalClassEveryTime admobObjE = new AppAdsGlobalClassEveryTime();

    @Inject
    AppMyPreferenceManager myPreferenceManager;

    /**
     * Runs after onCreate, so adLAyout and adView are already bound. Each resume clears
     * proceededToAdapp and requests a banner into adView; the ad callbacks show the adLAyout
     * container on success and hide it on failure.
     */
    @Override
    protected void onResume() {
        super.onResume();
        AppGlobalData.proceededToAdapp = false;
        AppCommon.INSTANCE.setUpadDialogapp(AppCpuCoolerResultActivity.this);
        AppAdsGlobalClassEveryTime obj = new AppAdsGlobalClassEveryTime();
        // This local instance shadows the injected field and is used only to look up the banner
        // id.
        AppMyPreferenceManager myPreferenceManager = new AppMyPreferenceManager(this);
        obj.showBannerAdapp(this, new AppadmobCloseEvent() {
            @Override
            public void setSuccessapp() {
                adLAyout.setVisibility(View.VISIBLE);
            }

            @Override
            public void setFailedapp() {
                adLAyout.setVisibility(View.GONE);
            }

            @Override
            public void setAdmobCloseEventapp() {
            }
        }, myPreferenceManager.getGBannerIDapp(), adView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before findIds and any findViewById call below, or they
        // would return null.
        setContentView(R.layout.activity_cpu_cooler_result_app);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarapp);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        AppUtil.appendLogcleanupmaster(TAG, "onCreate()", "");
        // Bound here rather than in findIds because onResume's banner callbacks use these two
        // views.
        adLAyout = findViewById(R.id.adLAyoutapp);
        adView = findViewById(R.id.adViewapp);
        // Read before setTopLayoutAsPerType, which puts this count into the DUPLICATE and
        // "Recovered" messages.
        notDeleted = getIntent().getIntExtra("not_deleted", 0);
        context = AppCpuCoolerResultActivity.this;
        trackEvent = new AppTrackEvent();
        sharedPrefUtil = new AppSharedPrefUtil(context);
        // The static metrics are filled once, the first time they are null, and then reused by any
        // screen. findIds needs the height for text sizing and setLayoutParams needs both
        // dimensions, so this must run before either.
        if (BaseActivity.displaymetricsapp == null) {
            BaseActivity.displaymetricsapp = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(BaseActivity.displaymetricsapp);
        }
        findIds();
        redirectToNoti();
        try {
            AppDocumentsApplication.getInstanceapp().trackEventgoglapp("CpuCoolerResult Screen", "CpuCoolerResult Screen", "CpuCoolerResult Screen");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs before the loadAdsapp check below on purpose, because the SOCIAL branch can set
        // loadAdsapp to false. For example, DATA equal to the no_social_app string skips the ad
        // layout and goes straight to the suggestion tiles.
        setTopLayoutAsPerType();

        (findViewById(R.id.iv_backsapp)).setOnClickListener(this);
        setAnimation();
        // With ads enabled and a connection, loadAdOrNot shows adLayout and hides the modules, and
        // setListners is not called on that path. In the other two cases the module tiles are
        // shown and given their handlers.
        if (!AppGlobalData.loadAdsapp) {
            ad_tvview.setVisibility(View.GONE);
        }
        if (AppGlobalData.loadAdsapp) {
            if (AppUtil.isConnectingToInternetapp(this)) {
                loadAdOrNot();
            } else {
                moduleLayout.setVisibility(View.VISIBLE);
                adLayout.setVisibility(View.GONE);
                showSuggestion();
                setListners();
            }
        } else {
            moduleLayout.setVisibility(View.VISIBLE);
            adLayout.setVisibility(View.GONE);
            showSuggestion();
            setListners();
        }
        AppUtil.appendLogcleanupmaster(TAG, "oncreate ends ", "");
        // Cleared at the end of every creation of this screen.
        AppGlobalData.imageviewedapp = false;
    }


    /**
     * Each tile follows the same pattern: set up the ad dialog, request an interstitial with the
     * fIdapp id, and do nothing on success or failure. Only the close callback acts. It runs
     * clearSocialDataIfExists, finishes this screen and starts the tile's module, most with
     * "NOTI_RESULT_BACK" set to true.
     */
    private void setListners() {
        AppUtil.appendLogcleanupmaster(TAG, "method:setListners ", "");
        adboost.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                AppAdsGlobalClassEveryTime.setAdShowDialogapp(AppCpuCoolerResultActivity.this);
                admobObjE.showIntrestrialAdsapp(AppCpuCoolerResultActivity.this, new AppadmobCloseEvent() {
                    @Override
                    public void setSuccessapp() {

                    }

                    @Override
                    public void setFailedapp() {

                    }

                    @Override
                    public void setAdmobCloseEventapp() {
                        try {
                            trackEvent.trackEventapp(context, "ADVERTISE_BOOST_MODULE", "ADVERTISE_BOOST_MODULE");
                            Log.e("--------", "ADVERTISE_BOOST BEFORE ");
                            AppDocumentsApplication.getInstanceapp().trackEventgoglapp("ADVERTISE_BOOST", "ADVERTISE_BOOST", "ADVERTISE_BOOST");
                            Log.e("--------", "ADVERTISE_BOOST AFTER");

                            clearSocialDataIfExists();
                            finish();
                            startActivity(new Intent(context, AppBoostAnimationScreen.class).putExtra("NOTI_RESULT_BACK", true));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }, myPreferenceManager.fIdapp());
            }
        });
        adJunk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                AppAdsGlobalClassEveryTime.setAdShowDialogapp(AppCpuCoolerResultActivity.this);
                admobObjE.showIntrestrialAdsapp(AppCpuCoolerResultActivity.this, new AppadmobCloseEvent() {
                    @Override
                    public void setSuccessapp() {

                    }

                    @Override
                    public void setFailedapp() {

                    }

                    @Override
                    public void setAdmobCloseEventapp() {
                        try {
                            // Cleared before the junk module is chosen, so the next screen knows
                            // it was not entered from home.
                            AppUtil.isHomeapp = false;
                            try {
                                trackEvent.trackEventapp(context, "ADVERTISE_JUNK_MODULE", "JUNK_MODULE_HOME_CM");
                                AppDocumentsApplication.getInstanceapp().trackEventgoglapp("ADVERTISE_JUNK", "ADVERTISE_JUNK", "ADVERTISE_JUNK");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            clearSocialDataIfExists();
                            AppSharedPrefUtil sharedPreferenceUtil = new AppSharedPrefUtil(context);
                            // The value checkTimeDifferenceapp returns for now against the saved
                            // "junccleantime" is compared with junccleanPauseapp. A larger value
                            // starts a fresh junk scan. Otherwise this screen is reopened with
                            // TYPE "JUNK_ALLREADY", which setTopLayoutAsPerType turns into "Junk
                            // already Cleaned".
                            if (AppUtil.checkTimeDifferenceapp(System.currentTimeMillis() + "", sharedPreferenceUtil.getStringapp("junccleantime")) > AppGlobalData.junccleanPauseapp) {
                                finish();
                                Intent i = new Intent(getApplicationContext(), AppJunkScanActivity.class);
                                startActivity(i);
                            } else {
                                finish();
                                Intent iRefresh = new Intent(context, AppCpuCoolerResultActivity.class);
                                iRefresh.putExtra("DATA", "Junk Cleaned");
                                iRefresh.putExtra("TYPE", "JUNK_ALLREADY");
                                // Cleared just before the relaunch. onPause sets this flag back to
                                // true whenever this screen leaves the foreground.
                                AppGlobalData.loadAdsapp = false;
                                startActivity(iRefresh);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                }, myPreferenceManager.fIdapp());
            }
        });
        addup.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                AppAdsGlobalClassEveryTime.setAdShowDialogapp(AppCpuCoolerResultActivity.this);
                admobObjE.showIntrestrialAdsapp(AppCpuCoolerResultActivity.this, new AppadmobCloseEvent() {
                    @Override
                    public void setSuccessapp() {

                    }

                    @Override
                    public void setFailedapp() {

                    }

                    @Override
                    public void setAdmobCloseEventapp() {
                        try {
                            clearSocialDataIfExists();
                            finish();
                            // For the duplicate tile, fromSpacemanagerapp is cleared before the
                            // start. proceededToAdapp is set false after the start, overriding the
                            // true that clearSocialDataIfExists may have set.
                            AppGlobalData.fromSpacemanagerapp = false;
                            startActivity(new Intent(getApplicationContext(), AppDuplicacyMidSettings.class).putExtra("NOTI_RESULT_BACK", true));
                            AppGlobalData.proceededToAdapp = false;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }, myPreferenceManager.fIdapp());
            }
        });
        adsocial.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                AppAdsGlobalClassEveryTime.setAdShowDialogapp(AppCpuCoolerResultActivity.this);
                admobObjE.showIntrestrialAdsapp(AppCpuCoolerResultActivity.this, new AppadmobCloseEvent() {
                    @Override
                    public void setSuccessapp() {

                    }

                    @Override
                    public void setFailedapp() {

                    }

                    @Override
                    public void setAdmobCloseEventapp() {
                        try {
                            clearSocialDataIfExists();
                            finish();
                            Intent i = new Intent(context, AppSocialAnimationActivity.class);
                            i.putExtra("NOTI_RESULT_BACK", true);

                            startActivity(i);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                }, myPreferenceManager.fIdapp());
            }
        });
        adcooler.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                AppAdsGlobalClassEveryTime.setAdShowDialogapp(AppCpuCoolerResultActivity.this);
                admobObjE.showIntrestrialAdsapp(AppCpuCoolerResultActivity.this, new AppadmobCloseEvent() {
                    @Override
                    public void setSuccessapp() {

                    }

                    @Override
                    public void setFailedapp() {

                    }

                    @Override
                    public void setAdmobCloseEventapp() {
                        try {
                            clearSocialDataIfExists();
                            finish();
                            startActivity(new Intent(getApplicationContext(), AppCpuCoolerAnimationActivity.class).putExtra("NOTI_RESULT_BACK", true));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, myPreferenceManager.fIdapp());
            }
        });
        adaddiction.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                AppAdsGlobalClassEveryTime.setAdShowDialogapp(AppCpuCoolerResultActivity.this);
                admobObjE.showIntrestrialAdsapp(AppCpuCoolerResultActivity.this, new AppadmobCloseEvent() {
                    @Override
                    public void setSuccessapp() {

                    }

                    @Override
                    public void setFailedapp() {

                    }

                    @Override
                    public void setAdmobCloseEventapp() {
                        try {
                            clearSocialDataIfExists();
                            finish();
                            // From Lollipop on, the addiction tile opens AppUsageActivity; older
                            // releases get AppDataUsageActivity instead.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                startActivity(new Intent(getApplicationContext(), AppUsageActivity.class).putExtra("NOTI_RESULT_BACK", true));
                            } else {
                                startActivity(new Intent(getApplicationContext(), AppDataUsageActivity.class).putExtra("NOTI_RESULT_BACK", true));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }, myPreferenceManager.fIdapp());
            }
        });
        adgame.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                AppAdsGlobalClassEveryTime.setAdShowDialogapp(AppCpuCoolerResultActivity.this);
                admobObjE.showIntrestrialAdsapp(AppCpuCoolerResultActivity.this, new AppadmobCloseEvent() {
                    @Override
                    public void setSuccessapp() {

                    }

                    @Override
                    public void setFailedapp() {

                    }

                    @Override
                    public void setAdmobCloseEventapp() {
                        try {
                            // The game tile only closes this screen after the ad; it starts no
                            // other activity.
                            clearSocialDataIfExists();
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }, myPreferenceManager.fIdapp());
            }
        });
        adnoti.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                AppAdsGlobalClassEveryTime.setAdShowDialogapp(AppCpuCoolerResultActivity.this);
                admobObjE.showIntrestrialAdsapp(AppCpuCoolerResultActivity.this, new AppadmobCloseEvent() {
                    @Override
                    public void setSuccessapp() {

                    }

                    @Override
                    public void setFailedapp() {

                    }

                    @Override
                    public void setAdmobCloseEventapp() {
                        try {
                            clearSocialDataIfExists();
                            finish();
                            // Unlike most tiles, the notification cleaner is started without the
                            // "NOTI_RESULT_BACK" extra.
                            startActivity(new Intent(getApplicationContext(), AppNotificationCleanerActivity.class));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }, myPreferenceManager.fIdapp());
            }
        });
        adappmanager.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                AppAdsGlobalClassEveryTime.setAdShowDialogapp(AppCpuCoolerResultActivity.this);
                admobObjE.showIntrestrialAdsapp(AppCpuCoolerResultActivity.this, new AppadmobCloseEvent() {
                    @Override
                    public void setSuccessapp() {

                    }

                    @Override
                    public void setFailedapp() {

                    }

                    @Override
                    public void setAdmobCloseEventapp() {
                        try {
                            clearSocialDataIfExists();
                            finish();
                            startActivity(new Intent(getApplicationContext(), AppManagerScreen.class).putExtra("NOTI_RESULT_BACK", true));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }, myPreferenceManager.fIdapp());
            }
        });
        adbrowser.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                AppAdsGlobalClassEveryTime.setAdShowDialogapp(AppCpuCoolerResultActivity.this);
                admobObjE.showIntrestrialAdsapp(AppCpuCoolerResultActivity.this, new AppadmobCloseEvent() {
                    @Override
                    public void setSuccessapp() {

                    }

                    @Override
                    public void setFailedapp() {

                    }

                    @Override
                    public void setAdmobCloseEventapp() {
                        try {
                            clearSocialDataIfExists();
                            finish();
                            startActivity(new Intent(getApplicationContext(), AppPrivateBrowser.class).putExtra("NOTI_RESULT_BACK", true));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }, myPreferenceManager.fIdapp());
            }
        });
    }

    /**
     * All ten tiles share the single LayoutParams object taken from adJunk. The cast assumes the
     * tiles sit in a LinearLayout. On a 1080 x 2340 screen, integer division gives width 1036,
     * height 748, top margin 32 and bottom margin 21 px.
     */
    private void setLayoutParams() {
        LayoutParams params = (LayoutParams) (adJunk.getLayoutParams());
        params.width = BaseActivity.displaymetricsapp.widthPixels * 96 / 100;
        params.height = BaseActivity.displaymetricsapp.heightPixels * 32 / 100;
        params.setMargins(0, BaseActivity.displaymetricsapp.widthPixels * 3 / 100, 0, BaseActivity.displaymetricsapp.widthPixels * 2 / 100);
        adJunk.setLayoutParams(params);
        adboost.setLayoutParams(params);
        adaddiction.setLayoutParams(params);
        adcooler.setLayoutParams(params);
        addup.setLayoutParams(params);
        adgame.setLayoutParams(params);
        adnoti.setLayoutParams(params);
        adsocial.setLayoutParams(params);
        adbrowser.setLayoutParams(params);
        adappmanager.setLayoutParams(params);

    }

    /**
     * Maps the result type to a batch number 1 to 5, stores it in "ADS_BATCH", then shows the two
     * tiles for the next batch, wrapping 5 back to 1. For example, TYPE "COOLER" stores 3 and
     * shows the game and duplicate tiles. "SOCIAL" stores 5 and shows the app manager and cooler
     * tiles.
     */
    private void showSuggestion() {
        AppUtil.appendLogcleanupmaster(TAG, "method:showSuggestion ", "");
        String type = getIntent().getStringExtra("TYPE");
        // The type is lower-cased so mixed-case types such as "Recovered" match the "recovered"
        // label.
        type = "" + type.toLowerCase();
        setLayoutParams();

        switch (type) {
            case "junk_allready":
                sharedPrefUtil.saveIntapp("ADS_BATCH", 1);
                break;
            case "junk":
                sharedPrefUtil.saveIntapp("ADS_BATCH", 1);
                break;
            case "boost":
                sharedPrefUtil.saveIntapp("ADS_BATCH", 2);
                break;
            case "notification":
                sharedPrefUtil.saveIntapp("ADS_BATCH", 2);
                break;
            case "cooler":
                sharedPrefUtil.saveIntapp("ADS_BATCH", 3);
                break;
            case "recovered":
                sharedPrefUtil.saveIntapp("ADS_BATCH", 2);
                break;
            case "social":
                sharedPrefUtil.saveIntapp("ADS_BATCH", 5);
                break;
            case "duplicate":
                sharedPrefUtil.saveIntapp("ADS_BATCH", 4);
                break;
        }


        // A type with no case above leaves whatever batch an earlier result screen stored, so the
        // suggestions then follow that earlier value.
        int current_result = sharedPrefUtil.getIntapp("ADS_BATCH");

        // increase for next result screen
        int next_module = (current_result == 5) ? 1 : current_result + 1;


        switch (next_module) {
            case 1: {
                adappmanager.setVisibility(View.VISIBLE);
                adcooler.setVisibility(View.VISIBLE);
            }
            break;

            case 2: {
                adgame.setVisibility(View.VISIBLE);
                addup.setVisibility(View.VISIBLE);
            }
            break;

            case 3: {
                // On Marshmallow and later, batch 3 shows the addiction tile; earlier releases
                // show the game tile in its place.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    adaddiction.setVisibility(View.VISIBLE);
                } else {
                    adgame.setVisibility(View.VISIBLE);
                }
                adsocial.setVisibility(View.VISIBLE);
            }
            break;

            case 4: {
                adgame.setVisibility(View.VISIBLE);
                addup.setVisibility(View.VISIBLE);
            }
            break;

            case 5: {
                // In batch 5 the "FROMLARGE" extra picks junk plus cooler; without it the pair is
                // browser plus boost.
                if (getIntent().getBooleanExtra("FROMLARGE", false)) {
                    adJunk.setVisibility(View.VISIBLE);
                    adcooler.setVisibility(View.VISIBLE);
                } else {
                    adbrowser.setVisibility(View.VISIBLE);
                    adboost.setVisibility(View.VISIBLE);
                }
            }
            break;
        }

    }


    /**
     * Hides the module list and shows the ad container, then resets the scroll position 200 ms
     * later on the main thread. ScrollView clamps a negative scroll offset to 0, so the view ends
     * up at the top whenever its own top is under 2500 px.
     */
    private void loadAdOrNot() {
        AppUtil.appendLogcleanupmaster(TAG, "method:loadAdOrNot ", "");

        new Handler().postDelayed(new Runnable() {
            public void run() {
                try {
                    scrollview.scrollTo(0, scrollview.getTop() - 2500);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 200);
        moduleLayout.setVisibility(View.GONE);
        adLayout.setVisibility(View.VISIBLE);

    }

    /**
     * Fills the header from the "TYPE" and "DATA" extras. The switch matches exact, case-sensitive
     * type strings. The later steps then set the summary, tv_data, the junk cache link, the
     * aborted and normal-temperature overrides, and the header image.
     */
    private void setTopLayoutAsPerType() {
        String showContent = getIntent().getStringExtra("DATA");
        // The generic header is shown by default; only the COOLER case switches to the cooler
        // header.
        toplayout.setVisibility(View.VISIBLE);
        toplayoutCooler.setVisibility(View.GONE);
        String type = getIntent().getStringExtra("TYPE");
        AppUtil.appendLogcleanupmaster(TAG, "method:setTopLayoutAsPerType " + type, "");

        switch (type) {
            case "JUNK": {

                // Prefixing "" turns a null DATA into the text "null", so contains() runs without
                // throwing.
                if (("" + getIntent().getStringExtra("DATA")).toLowerCase().contains("folder")) {
                    tv_message.setText("");
                } else {
                    tv_message.setText("Junk Cleaned Successfully");
                }
            }
            break;
            case "JUNK_ALLREADY": {
                tv_message.setText("Junk already Cleaned");
            }
            break;
            case "BOOST": {
                // DATA equal to "Phone Boosted", ignoring case, leaves the message empty; tv_data
                // shows that text further down.
                if (getIntent().getStringExtra("DATA").equalsIgnoreCase("Phone Boosted")) {
                    tv_message.setText("");
                } else {
                    tv_message.setText("Phone Boosted Successfully");
                }
            }
            break;

            case "COOLER": {
                tv_message.setText("Your device is now at a normal temperature.");
                tv_data.setVisibility(View.GONE);
                toplayoutCooler.setVisibility(View.VISIBLE);
                // For the normal-temperature DATA, the saved "AFTERCOOLTEMP" value is cut at the
                // degree sign, so "38°C" shows "38", and a leading "0" is replaced by "40". If
                // that throws, for example on a missing preference, the first space-separated word
                // of temperaryTempapp is shown instead.
                if (getIntent().getStringExtra("DATA").equalsIgnoreCase("CPU Temperature is normal.")) {
                    String aftertemp = sharedPrefUtil.getStringapp("AFTERCOOLTEMP");
                    Log.d("positiontemp", "" + aftertemp);
                    try {
                        if (aftertemp.split(String.valueOf('\u00B0'))[0].equalsIgnoreCase("0")) {
                            tv_temp.setText("" + "40");
                        } else {
                            tv_temp.setText(aftertemp.split(String.valueOf('\u00B0'))[0]);
                        }
                    } catch (Exception e) {
                        try {
                            String code = "" + AppGlobalData.temperaryTempapp.split(" ")[0];
                            tv_temp.setText(code);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                        e.printStackTrace();
                    }
                } else {
                    tv_temp.setText("" + getIntent().getStringExtra("DATA"));
                }
                // The first sample runs after 3 s and then every 10 s on the Timer's own thread.
                // readUsage blocks there for about 360 ms, and only the text update is posted to
                // the UI thread.
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        readUsage();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Locale.US keeps the digits ASCII whatever the device locale
                                    // is.
                                    DecimalFormat decimalFormat = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.US));
                                    // The 0..1 ratio is shown as a whole percentage. For example,
                                    // 0.456 shows "46", 0.3 shows "30" and 1.0 shows "100".
                                    String usage = decimalFormat.format(cpuUsage * 100);
                                    // A negative ratio formats with a leading minus, for example
                                    // -0.002 gives "-0", and is shown as "0".
                                    if (usage.startsWith("-")) {
                                        t_cpuuses.setText("" + "0");
                                    } else {
                                        t_cpuuses.setText("" + usage);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }, 3000, 10000);

                // Uses the text set just above. For example, "38" is stored as "38℃" for other
                // screens to read.
                AppGlobalData.cpu_temperatureapp = (tv_temp.getText().toString() + "\u2103");

                break;
            }
            case "DUPLICATE": {
                if (notDeleted > 0) {
                    tv_message.setText("Due to Unsufficent permission,unable to delete " + notDeleted + " file(s)");
                } else {
                    tv_message.setText("Space Recovered");
                }
            }
            break;
            // Matches only the exact mixed-case "Recovered"; its behaviour is the same as the
            // DUPLICATE case.
            case "Recovered": {
                if (notDeleted > 0) {
                    tv_message.setText("Due to Unsufficent permission,unable to delete " + notDeleted + " file(s)");
                } else {
                    tv_message.setText("Space Recovered");
                }
            }

            break;
            case "NOTIFICATION": {
                tv_message.setText("Notification(s) Cleaned Successfully");
            }

            break;
            case "SOCIAL": {
                // The two special social messages are compared with string resources, ignoring
                // case. Both show DATA as the message, hide tv_data, and clear loadAdsapp so
                // onCreate skips the ad layout. Any other DATA is treated as recovered space.
                if (getIntent().getStringExtra("DATA").equalsIgnoreCase(getResources().getString(R.string.no_social_app))) {
                    tv_message.setText("" + getIntent().getStringExtra("DATA"));
                    AppGlobalData.loadAdsapp = false;
                    tv_data.setVisibility(View.GONE);
                } else if (getIntent().getStringExtra("DATA").equalsIgnoreCase(getResources().getString(R.string.msg_social))) {
                    AppGlobalData.loadAdsapp = false;
                    tv_message.setText("" + getIntent().getStringExtra("DATA"));
                    tv_data.setVisibility(View.GONE);
                } else {
                    tv_message.setText("Space Recovered");
                    tv_data.setText("" + getIntent().getStringExtra("DATA"));
                }
            }
            break;

        }

        // "you recovered " is exactly 14 characters, so the spans on 0..14 style only that prefix
        // and leave the DATA part unstyled.
        String msg = "you recovered " + showContent;
        Spannable spannablePercentage = new SpannableStringBuilder(msg);
        spannablePercentage.setSpan(new StyleSpan(Typeface.NORMAL), 0, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannablePercentage.setSpan(new RelativeSizeSpan(1.00f), 0, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannablePercentage.setSpan(new ForegroundColorSpan(Color.GRAY), 0, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Every branch of this chain hides ad_tvview; the branches differ only in the text they
        // leave in it.
        if (getIntent().getStringExtra("DATA").equalsIgnoreCase(getResources().getString(R.string.no_social_app))) {
            ad_tvview.setVisibility(View.GONE);
        } else if (getIntent().getStringExtra("DATA").equalsIgnoreCase(getResources().getString(R.string.msg_social))) {
            ad_tvview.setVisibility(View.GONE);
        } else 
            if (getIntent().getStringExtra("DATA").toLowerCase().contains("folder")) {
            ad_tvview.setVisibility(View.GONE);
            String value = getIntent().getStringExtra("DATA");
            // The folder count is the first word of DATA, so "12 folders" gives "you have deleted
            // 12 folders."
            String code = "" + value.split(" ")[0];
            ad_tvview.setText("you have deleted " + code + " folders.");
        } else if (getIntent().getStringExtra("TYPE").toLowerCase().contains("cooler")) {
            ad_tvview.setVisibility(View.GONE);
            String value = getIntent().getStringExtra("DATA");
            ad_tvview.setText("You cooled down your device to " + value + "\u2103");
        } else {
            ad_tvview.setVisibility(View.GONE);
            ad_tvview.setText(spannablePercentage);
        }
        // Runs after the switch, so the text set here replaces whatever the switch put in tv_data.
        // Any GONE visibility set there still applies.
        String val = showContent;
        String[] value = val.split(" ");
        if (!val.equalsIgnoreCase("Phone Boosted")) {
            if (val.equalsIgnoreCase("COOLER")) {
                tv_data.setText(Html.fromHtml(value[0] + "<sup><small><small>" + value[1] + "</small></small></sup>"));
            } else {
                tv_data.setText("" + val);
            }
        } else {
            tv_data.setText("" + val);
        }

        // After a JUNK result with cacheCheckedAboveMarshmallowapp set, tapping the message shows
        // an interstitial and then opens the cache delete screen without finishing this one. On
        // Marshmallow and later the message becomes the HTML unable_toclean string; earlier
        // releases blank it.
        if (type.equalsIgnoreCase("JUNK") && AppGlobalData.cacheCheckedAboveMarshmallowapp) {
            tv_message.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppAdsGlobalClassEveryTime.setAdShowDialogapp(AppCpuCoolerResultActivity.this);
                    admobObjE.showIntrestrialAdsapp(AppCpuCoolerResultActivity.this, new AppadmobCloseEvent() {
                        @Override
                        public void setSuccessapp() {

                        }

                        @Override
                        public void setFailedapp() {

                        }

                        @Override
                        public void setAdmobCloseEventapp() {
                            try {
                                startActivity(new Intent(context, AppCacheDeleteScreen.class));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, myPreferenceManager.fIdapp());
                }
            });
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tv_message.setText(Html.fromHtml(getResources().getString(R.string.unable_toclean)));
            } else {
                tv_message.setText("");
            }
        }

        // These two checks use case-sensitive equals against string resources. After an aborted
        // clean, the message is hidden (Marshmallow and later) or blanked when no cache entry
        // larger than 12 * 1024 remains. The normal-temperature text restores a visible message,
        // overriding anything set above.
        if (getIntent().getStringExtra("DATA").equals(getResources().getString(R.string.cleaning_aborted))) {
            if (filterSmall(AppGlobalData.cacheContainingAppsapp).size() <= 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    tv_message.setVisibility(View.GONE);
                } else {
                    tv_message.setText("");
                }
            }


        } else if (getIntent().getStringExtra("DATA").equals(getResources().getString(R.string.normaltemp))) {
            tv_message.setText(R.string.normaltemp);
            tv_message.setVisibility(View.VISIBLE);
        }

        // Type names are compared ignoring case here. Types other than these three keep the image
        // from the layout.
        if (type.equalsIgnoreCase("COOLER")) {
            imgBin.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_anim_cooler_app));
        } else if (type.equalsIgnoreCase("Boost")) {
            imgBin.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_anim_boost_app));
        } else if (type.equalsIgnoreCase("SOCIAL")) {
            imgBin.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_anim_turbo_cleaner_app));
        }
        AppUtil.appendLogcleanupmaster(TAG, "method:setTopLayoutAsPerType ends " + type, "");

    }

    /**
     * Reads the aggregate line of /proc/stat twice, 360 ms apart, and divides the busy-tick delta
     * by the total-tick delta. For example, busy 1000 and idle 4000, then busy 1030 and idle 4070,
     * gives 30 / 100 = 0.30, which the UI shows as "30".
     */
    private float readUsage() {
        try {
            RandomAccessFile reader = new RandomAccessFile("/proc/stat", "r");
            String load = reader.readLine();

            // The first line of /proc/stat is the aggregate "cpu" line of tick counters. Splitting
            // on runs of spaces puts the label at index 0 and the counters from index 1 on. Index
            // 4 (idle) and 5 (iowait) are taken as idle, and indexes 1 to 3 and 6 to 8 are summed
            // as busy time.
            String[] toks = load.split(" +");

            long idle1 = Long.parseLong(toks[4]) + Long.parseLong(toks[5]);
            long cpu1 = Long.parseLong(toks[1]) + Long.parseLong(toks[2]) + Long.parseLong(toks[3])
                    + Long.parseLong(toks[6]) + Long.parseLong(toks[7]) + Long.parseLong(toks[8]);

            // The pause sets the sampling window. It runs on the Timer thread, so the UI thread is
            // not blocked.
            try {
                Thread.sleep(360);
            } catch (Exception e) {
            }

            // Seeking back to 0 and reading again returns the counters as they are now, not the
            // first snapshot.
            reader.seek(0);
            load = reader.readLine();
            reader.close();

            toks = load.split(" +");

            long idle2 = Long.parseLong(toks[4]) + Long.parseLong(toks[5]);
            long cpu2 = Long.parseLong(toks[1]) + Long.parseLong(toks[2]) + Long.parseLong(toks[3])
                    + Long.parseLong(toks[6]) + Long.parseLong(toks[7]) + Long.parseLong(toks[8]);

            // The Timer ignores the return value and the UI reads this field, so after an
            // IOException the previous ratio is shown again.
            cpuUsage = (float) (cpu2 - cpu1) / ((cpu2 + idle2) - (cpu1 + idle1));

            return cpuUsage;

        } catch (IOException ex) {
            ex.printStackTrace();
        }

        return 0;
    }


    /**
     * Builds a rate dialog that back and outside touches cannot dismiss, so only its two buttons
     * close it. "No thanks" saves the current time in "RATED_AT". "Rate us" clears "RATED2" and
     * opens the store page, falling back to the web page when nothing handles the market URI.
     */
    public void showRateUsDialog() {
        final Dialog dialog = new Dialog(AppCpuCoolerResultActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DefaultDialogAnimation;
        dialog.setContentView(R.layout.dialog_rate_us_app);

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Darkens the screen behind the dialog to 80%.
        lp.dimAmount = 0.8f;
        dialog.getWindow().setAttributes(lp);

        Button btnNoThanks = (Button) dialog.findViewById(R.id.btn_no_thanksapp);
        btnNoThanks.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                sharedPrefUtil.saveStringapp("RATED_AT", "" + System.currentTimeMillis());
            }
        });


        Button btnRateUs = (Button) dialog.findViewById(R.id.btn_rate_usapp);
        btnRateUs.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedPrefUtil.saveBooleanToggleapp("RATED2", false);
                dialog.dismiss();
                String appPackageName = getPackageName();
                try {
                    AppUtil.appendLogcleanupmaster(TAG, "rate us dialog ok botton ", "");
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });

        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the views and makes this activity the click handler for the share icons, rate button,
     * copy button and finish button. It reads BaseActivity.displaymetricsapp, so onCreate must
     * fill that first.
     */
    private void findIds() {

        circulerLayout = (RelativeLayout) findViewById(R.id.circle_layoutapp);
        clippedLayout = (LinearLayout) findViewById(R.id.delete_layoutapp);
        imgBin = (ImageView) findViewById(R.id.delete_icon_junkanimapp);
        imgOk = (ImageView) findViewById(R.id.ok_icon_junkanimapp);
        scrollview = (ScrollView) findViewById(R.id.scrollviewapp);
        tView = (AppTimerView) findViewById(R.id.tViewapp);
        // The burst effect is attached to the window here and played on imgOk by setAnimation.
        mSmallBang = AppSmallBang.attach2Windowapp(AppCpuCoolerResultActivity.this);
        adLayout = (LinearLayout) findViewById(R.id.adlayoutapp);
        moduleLayout = (LinearLayout) findViewById(R.id.moduleslayoutapp);
        tv_temp = findViewById(R.id.cpucollerfirst_tempapp);
        t_cpuuses = findViewById(R.id.cpucoolerfirst_usageapp);
        textView_title = findViewById(R.id.toolbar_titleapp);
        ad_tvview = findViewById(R.id.ad_textviewapp);
        refertv = findViewById(R.id.refer_tvapp);
        img_facebook = findViewById(R.id.result_facebookapp);
        img_share = findViewById(R.id.result_shareapp);
        img_twitter = findViewById(R.id.result_twitterapp);
        img_whatsapp = findViewById(R.id.result_whatsapp);
        tv_data = (TextView) findViewById(R.id.tv_resultdataapp);
        tv_message = (TextView) findViewById(R.id.tv_resultmessageapp);
        rate_btn = findViewById(R.id.rateus_btnapp);
        btnFinish = (Button) findViewById(R.id.btnFinishapp);
        btnFinish.setOnClickListener(this);
        toplayoutCooler = findViewById(R.id.cpucollerfirst_toplayoutapp);
        toplayout = findViewById(R.id.upper_layout_topapp);
        adJunk = findViewById(R.id.ad_layoutjunkapp);
        adboost = findViewById(R.id.ad_layoutboostapp);
        adaddiction = findViewById(R.id.ad_layoutaddictionapp);
        adcooler = findViewById(R.id.ad_layoutcoolerapp);
        addup = findViewById(R.id.ad_layoutdupapp);
        adappmanager = findViewById(R.id.ad_apporgnizerapp);
        adbrowser = findViewById(R.id.ad_securebrowserapp);
        adgame = findViewById(R.id.ad_layoutgameapp);
        adnoti = findViewById(R.id.ad_layoutnotiapp);
        adsocial = findViewById(R.id.ad_layoutsocialapp);
        copy = findViewById(R.id.btn_copyapp);
        editText_cpy = findViewById(R.id.editText_copyapp);
        img_facebook.setOnClickListener(this);
        img_share.setOnClickListener(this);
        img_twitter.setOnClickListener(this);
        img_whatsapp.setOnClickListener(this);
        rate_btn.setOnClickListener(this);
        copy.setOnClickListener(this);
        // The size comes from AppDetermineTextSize, given the typeface and 10% of the screen
        // height (234 px on a 2340 px screen). Both readings get the same pixel size so the
        // temperature and the usage match.
        float textSizeOT = AppDetermineTextSize.determineTextSizeapp(tv_temp.getTypeface(), BaseActivity.displaymetricsapp.heightPixels * 10 / 100);

        tv_temp.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeOT);

        t_cpuuses.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeOT);

    }

    /**
     * Dispatches on view id. For twitter, facebook and whatsapp, a failed analytics call is
     * printed and the share still runs. For the generic share, one try covers both the analytics
     * call and share(), so an analytics failure also skips the share. The back icon and finish
     * button only finish, and onDestroy then stops the timer.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.result_twitterapp:
                try {
                    AppDocumentsApplication.getInstanceapp().trackEventgoglapp("REFER_A_FRIEND_RESULT_TWITTER", "REFER_A_FRIEND_RESULT_TWITTER", "REFER_A_FRIEND_RESULT_TWITTER");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                send_twitter();
                break;

            case R.id.result_facebookapp:
                try {
                    AppDocumentsApplication.getInstanceapp().trackEventgoglapp("REFER_A_FRIEND_RESULT_FACEBOOK", "REFER_A_FRIEND_RESULT_FACEBOOK", "REFER_A_FRIEND_RESULT_FACEBOOK");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                send_facebook();
                break;
            case R.id.result_whatsapp:
                try {
                    AppDocumentsApplication.getInstanceapp().trackEventgoglapp("REFER_A_FRIEND_RESULT_WHATSAPP", "REFER_A_FRIEND_RESULT_WHATSAPP", "REFER_A_FRIEND_RESULT_WHATSAPP");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                send_whatsapp();
                break;

            case R.id.result_shareapp:
                try {
                    AppDocumentsApplication.getInstanceapp().trackEventgoglapp("REFER_A_FRIEND_RESULT_SHARE", "REFER_A_FRIEND_RESULT_SHARE", "REFER_A_FRIEND_RESULT_SHARE");
                    share();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.iv_backsapp:
                finish();
                break;

            case R.id.btnFinishapp:
                finish();
                break;

            case R.id.rateus_btnapp:
                String appPackageName = getPackageName();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                break;
            case R.id.btn_copyapp:
                Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
                String text = "";
                // Releases before Honeycomb use the legacy text clipboard. Later ones set a
                // ClipData labelled "Copied Text" as the primary clip.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                    android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(text);
                } else {
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    android.content.ClipData clip = android.content.ClipData.newPlainText("Copied Text", text);
                    clipboard.setPrimaryClip(clip);
                }
                break;
        }
    }

    /**
     * Wraps a plain-text send intent in a chooser with the given title.
     */
    public static Intent shareIntent(Context context, String subject, String message, final String chooserDialogTitle) {
        // createChooser makes the system show the app picker every time, even when a default
        // handler is set.
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, message);
        shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
        return Intent.createChooser(shareIntent, chooserDialogTitle);
    }

    /**
     * Looks for a text-send handler whose lower-cased package name starts with the checked prefix
     * and pins the intent to the first match. With no match, the intent is replaced by a VIEW
     * intent for the web sharer page.
     */
    private void send_facebook() {

        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        String s1 = "/";
        i.putExtra(Intent.EXTRA_TEXT, s1);
        String s2 = "NICEE";

        i.putExtra(Intent.EXTRA_TITLE, s2);
        PackageManager pacman = getApplicationContext().getPackageManager();
        boolean faceBookAppFound = false;
        List<ResolveInfo> matches = pacman.queryIntentActivities(i, 0);
        for (ResolveInfo info : matches) {
            if (info.activityInfo.packageName.toLowerCase().startsWith("com.facebook.katana")) {
                i.setPackage(info.activityInfo.packageName);
                faceBookAppFound = true;
                break;
            }
        }
        if (!faceBookAppFound) {
            String sharerURL = "https://www.facebook.com/sharer/sharer.php?u=" + "/";
            i = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerURL));
        }
        startActivity(i);

    }

    /**
     * Posts three timed steps on the main thread; they run in order of delay, not posting order.
     * At 200 ms the timer view starts. At 1000 ms the clipped layout appears and imgBin spins 360°
     * around Y over 1500 ms. At 1200 ms imgOk appears with a burst.
     */
    private void setAnimation() {
        AppUtil.appendLogcleanupmaster(TAG, "method:setAnimation ", "");

        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                clippedLayout.setVisibility(View.VISIBLE);
                float position1 = 360.f;
                ObjectAnimator animation = ObjectAnimator.ofFloat(imgBin, "rotationY", 0.0f, position1);
                animation.setDuration(1500);
                animation.setInterpolator(new AccelerateDecelerateInterpolator());
                animation.start();
            }
        }, 1000);


        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                tView.startapp(1);
            }
        }, 200);

        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                imgOk.setVisibility(View.VISIBLE);
                mSmallBang.bangapp(imgOk, 1f, new AppSmallBangListener() {
                    @Override
                    public void onAnimationEndapp() {
                    }

                    @Override
                    public void onAnimationStartapp() {
                    }
                });
            }
        }, 1200);


    }

    /**
     * The intent is pinned to the package and wrapped in a chooser. Any exception, including one
     * from startActivity, produces the same "not installed" toast.
     */
    private void send_whatsapp() {
        PackageManager pm = getPackageManager();
        try {
            Intent waIntent = new Intent(Intent.ACTION_SEND);
            waIntent.setType("text/plain");
            // throws if WhatsApp is not installed
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
            waIntent.setPackage("com.whatsapp");
            String text = "";
            waIntent.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(waIntent, "Share with"));
        } catch (Exception e) {
            Toast.makeText(this, "WhatsApp not installed", Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Both query parameters are URL-encoded. The loop has no break, so when several packages match
     * the prefix, the intent is pinned to the last one. With no match, the VIEW intent goes to
     * whatever handles the URL.
     */
    private void send_twitter() {
        String tweetUrl = String.format("https://twitter.com/intent/tweet?text=%s&url=%s", urlEncodeapp(""), urlEncodeapp(""));
        Uri uri = Uri.parse(tweetUrl);
        Intent i = new Intent(Intent.ACTION_VIEW, uri);
        List<ResolveInfo> matches = getPackageManager().queryIntentActivities(i, 0);
        for (ResolveInfo info : matches) {
            if (info.activityInfo.packageName.toLowerCase().startsWith("com.twitter")) {
                i.setPackage(info.activityInfo.packageName);
            }
        }
        startActivity(i);
    }

    /**
     * With redirectToNoti set, this only starts the cleaner activity and does not call super, so
     * this screen is not finished by the back press. Otherwise the usage timer is stopped before
     * the normal back handling.
     */
    @Override
    public void onBackPressed() {
        if (redirectToNoti) {
            Log.e(TAG, redirectToNoti + "");
            startActivity(new Intent(context, AppCleanerActivity.class));
        } else {
            try {
                if (timer != null)
                    timer.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onBackPressed();
        }

    }

    /**
     * Every pause, including one caused by launching a tile's module, sets loadAdsapp back to true
     * and marks that a result screen was left.
     */
    @Override
    protected void onPause() {
        super.onPause();
        AppGlobalData.loadAdsapp = true;
        AppGlobalData.backPressedResultapp = true;
    }

    /**
     * Cancelling stops the Timer thread, which would otherwise keep reading /proc/stat and posting
     * updates after this screen is gone. Cancelling an already-cancelled Timer has no effect.
     */
    @Override
    protected void onDestroy() {
        if (timer != null)
            timer.cancel();
        super.onDestroy();
    }

    /**
     * Form-encodes text for a URL query, so "a b&c" becomes "a+b%26c". UTF-8 support is required
     * on every Java platform, so the catch is not expected to run.
     */
    public static String urlEncodeapp(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.wtf("", "UTF-8 should always be supported", e);
            throw new RuntimeException("URLEncoder.encode() failed for " + s);
        }
    }

    /**
     * Called before every tile's navigation. A non-null duplicatesDataapp sets proceededToAdapp. A
     * non-null socialModuleapp is released and finalization and garbage collection are requested.
     * Both are fields on the application instance that outlive this screen.
     */
    private void clearSocialDataIfExists() {
        if (AppDocumentsApplication.getInstanceapp().duplicatesDataapp != null) {
            AppGlobalData.proceededToAdapp = true;
        }

        if (AppDocumentsApplication.getInstanceapp().socialModuleapp != null) {
            AppDocumentsApplication.getInstanceapp().socialModuleapp = null;
            System.runFinalization();
            Runtime.getRuntime().runFinalization();
            System.gc();
        }
    }

    /**
     * Returns a new list holding only entries whose size is above 12 * 1024 = 12288; an entry of
     * exactly 12288 is dropped. The input list is not changed, and an empty input gives an empty
     * list.
     */
    private ArrayList<JunkListWrapper> filterSmall(ArrayList<JunkListWrapper> junkListWrapperArray) {
        ArrayList<JunkListWrapper> temp = new ArrayList<>();
        for (int i = 0; i < junkListWrapperArray.size(); i++) {
            if (junkListWrapperArray.get(i).size > (12 * 1024)) {
                temp.add(junkListWrapperArray.get(i));
            }
        }
        return temp;
    }

    private void redirectToNoti() {
        // The log runs before the assignment, so it shows the field's previous value, which is
        // false on a new instance.
        Log.e(TAG, redirectToNoti + "");
        redirectToNoti = getIntent().getBooleanExtra("REDIRECTNOTI", false);

    }

    /**
     * Shares the app's name as plain text through a chooser titled "Share".
     */
    private void share() {
        AppUtil.appendLogcleanupmaster(TAG, "in share", "");
        String appName = getString(R.string.app_name);
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, appName);
        startActivity(Intent.createChooser(sendIntent, "Share"));
    }


}
