/*
 * Builds the cleanup home screen and sends taps on its feature tiles and cards to the matching
 * activities. onCreateView inflates the layout and sizes the bottom layer, pulsator and two arc
 * gauges from the shared BaseActivity.displaymetricsapp. It then starts the gauge count-up, a
 * chained background colour transition and a one-time blinking hint arrow. onResume runs
 * AppRamCalculation, whose callback stores the RAM and storage figures in fields and replays the
 * count-up through setProgressapp. Each click handler logs and tracks the tap, sets flags in
 * AppUtil and AppGlobalData that other screens read, and starts an activity.
 */
package com.belvafen.cleanup_app.fragments_app;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.belvafen.AppDocumentsApplication;
import com.belvafen.R;
import com.belvafen.cleanup_app.AppCpuCoolerResultActivity;
import com.belvafen.cleanup_app.AppJunkScanActivity;
import com.belvafen.cleanup_app.AppManagerScreen;
import com.belvafen.cleanup_app.AppSocialAnimationActivity;
import com.belvafen.cleanup_app.AppTrackEvent;
import com.belvafen.cleanup_app.AppUsageActivity;
import com.belvafen.cleanup_app.BaseActivity;
import com.belvafen.cleanup_app.battery_module_app.AppBatterySaverActivity;
import com.belvafen.cleanup_app.boost_app.AppBoostAnimationScreen;
import com.belvafen.cleanup_app.circleProgress_app.AppArcProgress;
import com.belvafen.cleanup_app.cpucooler_app.AppCpuCoolerAnimationActivity;
import com.belvafen.cleanup_app.datausage_app.AppDataUsageActivity;
import com.belvafen.cleanup_app.duplicates_app.AppDuplicacyMidSettings;
import com.belvafen.cleanup_app.toolbox_module_app.AppPrivateBrowser;
import com.belvafen.cleanup_app.toolbox_module_app.AppSpaceManagerActivity;
import com.belvafen.cleanup_app.util_app.AppGlobalData;
import com.belvafen.cleanup_app.util_app.AppPulsatorLayout;
import com.belvafen.cleanup_app.util_app.AppRamCalculation;
import com.belvafen.cleanup_app.util_app.AppSharedPrefUtil;
import com.belvafen.cleanup_app.util_app.AppUtil;

/**
 * Every clickable home view is registered with this fragment as its listener, so onClick picks the
 * action by view id.
 */
public class AppHomeFragment extends Fragment implements View.OnClickListener {
    NestedScrollView nestedScrollViewapp;
    Toolbar toolbarapp;
    TransitionDrawable transition2app;
    TransitionDrawable transition3app;
    private View viewapp;
    private String memtotapp;
    private String memAvailapp;

    private String totRamapp;
    private String ramTotalSpace_testapp;


    private int memPerExternalapp;

    /**
     * Written only by getRamSize: the used-RAM percentage it computes.
     */
    private long ramsaveSize_testapp;
    /**
     * Percentage that the RAM gauge counts up to, set from the first element of the RAM
     * calculation result or from an intent extra.
     */
    private long ramsaveSizeapp;

    private String temperatureapp;
    private AppArcProgress arcProgressRam;
    private AppArcProgress arcProgressSpace;

    /**
     * Number of times the blink runnable has shown the arrow; once it is non-zero, the next run
     * hides the arrow.
     */
    int countapp = 0;
    ImageView imageView_ad;
    ImageView imageView_blinkapp;
    private NestedScrollView linearLayout_allapp;
    private String TAGapp = "HomeFragment";
    /**
     * Created on the thread that creates the fragment, so the blink runnable posted to it runs on
     * that thread's looper.
     */
    private Handler handlerapp = new Handler();
    AppPulsatorLayout plustor1app;
    int progressSpaceapp;


    /**
     * Target value for the storage gauge; the running counter progressSpaceapp climbs toward it.
     */
    private int preProgressSpaceapp;
    private final int PROGRESS_ANIMATEapp = 10;
    int progressRamapp;
    /**
     * Target value for the RAM gauge, copied from ramsaveSizeapp with an int cast.
     */
    private int preProgressRamapp;
    AppTrackEvent trackEventapp;
    Context contextapp;

    /**
     * The order of calls matters. viewapp must be inflated before setlayoutDefaultsapp looks up
     * views. initapp must assign both arc fields before setLayoutParamsapp and setProgressapp use
     * them. On first creation the memory fields still hold their defaults, so the gauges count to
     * zero until onResume's calculation delivers real values.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.viewapp = inflater.inflate(R.layout.fragment_home_cleanup_app, container, false);
        this.nestedScrollViewapp = (NestedScrollView) this.viewapp.findViewById(R.id.nested_scrollapp);
        // The toolbar and the title view belong to the host activity, not to this fragment's
        // layout, so the activity must already contain them.
        this.toolbarapp = (Toolbar) getActivity().findViewById(R.id.toolbar_homeapp);
        this.contextapp = getActivity();
        this.trackEventapp = new AppTrackEvent();
        // Static flag that other code reads. It is set here and in onResume, and cleared just
        // before leaving for the junk or social cleaner screens.
        AppUtil.isHomeapp = true;
        this.plustor1app = (AppPulsatorLayout) this.viewapp.findViewById(R.id.pulsatorapp);
        ((TextView) getActivity().findViewById(R.id.tv_titleapp)).setTypeface(Typeface.create("sans-serif-thin", 0));
        setlayoutDefaultsapp();
        // Looks up the same view id as nestedScrollViewapp, so both fields refer to one scroll
        // view.
        this.linearLayout_allapp = (NestedScrollView) this.viewapp.findViewById(R.id.nested_scrollapp);
        this.imageView_blinkapp = (ImageView) this.viewapp.findViewById(R.id.arrow_blinkapp);
        initapp(this.viewapp);
        setLayoutParamsapp();
        setProgressapp();
        colorTransitionEffectsapp();
        try {
            onShakeImageapp();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The first run, 500 ms after creation, finds countapp at 0: it shows the arrow, blinks
        // it, increments the count and reposts itself for 5000 ms later. The second run finds a
        // non-zero count and hides the arrow, so the hint appears once per view creation.
        this.handlerapp.postDelayed(new Runnable() {
            public void run() {
                if (AppHomeFragment.this.countapp == 0) {
                    AppHomeFragment.this.imageView_blinkapp.setVisibility(View.VISIBLE);
                    Animation anim = new AlphaAnimation(0.0f, 1.0f);
                    anim.setDuration(500);
                    anim.setStartOffset(100);
                    // The alpha fades in and then back out on alternate passes.
                    anim.setRepeatMode(Animation.REVERSE);
                    // Eight repeats plus the first pass give nine alternating 500 ms passes.
                    anim.setRepeatCount(8);
                    AppHomeFragment.this.imageView_blinkapp.startAnimation(anim);
                    AppHomeFragment.this.countapp++;
                    AppHomeFragment.this.handlerapp.postDelayed(this, 5000);
                    return;
                }
                AppHomeFragment.this.imageView_blinkapp.clearAnimation();
                AppHomeFragment.this.imageView_blinkapp.setVisibility(View.GONE);
            }
        }, 500);
        // Any vertical scroll, in either direction, hides the hint arrow. So do reaching the top
        // and reaching the bottom.
        this.linearLayout_allapp.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > oldScrollY) {
                    Log.i(AppHomeFragment.this.TAGapp, "Scroll DOWN");
                    AppHomeFragment.this.imageView_blinkapp.clearAnimation();
                    AppHomeFragment.this.imageView_blinkapp.setVisibility(View.GONE);
                }
                if (scrollY < oldScrollY) {
                    Log.i(AppHomeFragment.this.TAGapp, "Scroll UP");
                    AppHomeFragment.this.imageView_blinkapp.clearAnimation();
                    AppHomeFragment.this.imageView_blinkapp.setVisibility(View.GONE);
                }
                if (scrollY == 0) {
                    Log.i(AppHomeFragment.this.TAGapp, "TOP SCROLL");
                    AppHomeFragment.this.imageView_blinkapp.clearAnimation();
                    AppHomeFragment.this.imageView_blinkapp.setVisibility(View.GONE);
                }
                // The child's height minus the viewport height is the largest scroll offset, so
                // equality means the view is scrolled to the very bottom.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    Log.i(AppHomeFragment.this.TAGapp, "BOTTOM SCROLL");
                    AppHomeFragment.this.imageView_blinkapp.clearAnimation();
                    AppHomeFragment.this.imageView_blinkapp.setVisibility(View.GONE);
                }
            }
        });
        ((RelativeLayout) this.viewapp.findViewById(R.id.rl_junk_cleanerapp)).setOnClickListener(this);
        ((RelativeLayout) this.viewapp.findViewById(R.id.rl_battery_saverapp)).setOnClickListener(this);
        ((RelativeLayout) this.viewapp.findViewById(R.id.rl_social_cleanerapp)).setOnClickListener(this);
        ((RelativeLayout) this.viewapp.findViewById(R.id.rl_similar_photosapp)).setOnClickListener(this);
        ((RelativeLayout) this.viewapp.findViewById(R.id.rl_phone_boostapp)).setOnClickListener(this);
        ((RelativeLayout) this.viewapp.findViewById(R.id.rl_secure_browsingapp)).setOnClickListener(this);
        ((CardView) this.viewapp.findViewById(R.id.bottom_card_large_filesapp)).setOnClickListener(this);
        ((CardView) this.viewapp.findViewById(R.id.bottom_card_cpucoolerapp)).setOnClickListener(this);
        ((CardView) this.viewapp.findViewById(R.id.bottom_card_app_addictionapp)).setOnClickListener(this);
        ((CardView) this.viewapp.findViewById(R.id.bottom_card_app_organizerapp)).setOnClickListener(this);
        this.arcProgressRam.setOnClickListener(this);
        this.arcProgressSpace.setOnClickListener(this);
        this.imageView_blinkapp.setOnClickListener(this);
        // Below Lollipop the app-addiction card is relabelled for data usage, to match onClick,
        // which opens the data usage screen on those versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            ((TextView) this.viewapp.findViewById(R.id.tv_bottom_app_addictionapp)).setText("Data Watch");
            ((TextView) this.viewapp.findViewById(R.id.tv_bottom_app_addiction_textapp)).setText(R.string.datawatch);
            ((TextView) this.viewapp.findViewById(R.id.text_btn_checkapp)).setText("Check Data Usage");
        }
        new Handler().post(new Runnable() {
            public void run() {
            }
        });
        return this.viewapp;
    }

    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Refreshes the figures each time the fragment becomes visible, including right after
     * creation, so the gauges animate again on every return to this screen.
     */
    public void onResume() {
        super.onResume();
        AppUtil.isHomeapp = true;
        new AppRamCalculation(getActivity()) {
            // The callback reads the result array by position. Element 0 is the RAM gauge target
            // and element 1 the storage gauge target; both must parse as integers or parseInt
            // throws. Elements 3 and 2 become the "available / total" storage label and element 4
            // the RAM label.
            protected void onPostExecuteapp(String[] result) {
                AppHomeFragment.this.ramsaveSizeapp = (long) Integer.parseInt(result[0]);
                AppHomeFragment.this.memPerExternalapp = Integer.parseInt(result[1]);
                AppHomeFragment.this.memAvailapp = result[3];
                AppHomeFragment.this.memtotapp = result[2];
                AppHomeFragment.this.totRamapp = result[4];
                AppHomeFragment.this.setProgressapp();
                AppHomeFragment.this.checkTempConditionapp();
            }
        }.executeapp(new String[0]);
    }

    /**
     * Runs a three-step background transition on both the scroll view and the activity's toolbar.
     * translate_one starts at once, translate_two is swapped in after 2 s, and
     * colorTransitionEffects2app swaps in translate_three after 2 s more. Each transition lasts
     * 2000 ms, so each one finishes as the next drawable replaces it.
     */
    private void colorTransitionEffectsapp() {
        this.nestedScrollViewapp.setBackgroundResource(R.drawable.translate_one_app);
        this.toolbarapp.setBackgroundResource(R.drawable.translate_one_app);
        // getBackground is cast to TransitionDrawable, so each translate_* resource must define a
        // transition drawable or the cast throws ClassCastException.
        this.transition2app = (TransitionDrawable) this.nestedScrollViewapp.getBackground();
        this.transition3app = (TransitionDrawable) this.toolbarapp.getBackground();
        this.transition2app.startTransition(2000);
        this.transition3app.startTransition(2000);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                AppHomeFragment.this.nestedScrollViewapp.setBackgroundResource(R.drawable.translate_two_app);
                AppHomeFragment.this.toolbarapp.setBackgroundResource(R.drawable.translate_two_app);
                AppHomeFragment.this.transition2app = (TransitionDrawable) AppHomeFragment.this.nestedScrollViewapp.getBackground();
                AppHomeFragment.this.transition3app = (TransitionDrawable) AppHomeFragment.this.toolbarapp.getBackground();
                AppHomeFragment.this.transition2app.startTransition(2000);
                AppHomeFragment.this.transition3app.startTransition(2000);
                AppHomeFragment.this.colorTransitionEffects2app();
            }
        }, 2000);
    }

    /**
     * The last step of the chain starts no further step, so the backgrounds stay on
     * translate_three.
     */
    private void colorTransitionEffects2app() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                AppHomeFragment.this.nestedScrollViewapp.setBackgroundResource(R.drawable.translate_three_app);
                AppHomeFragment.this.toolbarapp.setBackgroundResource(R.drawable.translate_three_app);
                AppHomeFragment.this.transition2app = (TransitionDrawable) AppHomeFragment.this.nestedScrollViewapp.getBackground();
                AppHomeFragment.this.transition3app = (TransitionDrawable) AppHomeFragment.this.toolbarapp.getBackground();
                AppHomeFragment.this.transition2app.startTransition(2000);
                AppHomeFragment.this.transition3app.startTransition(2000);
            }
        }, 2000);
    }

    /**
     * Reads the stored cool and boost timestamps through AppSharedPrefUtil; onResume calls this
     * after every RAM calculation.
     */
    private void checkTempConditionapp() {
        AppSharedPrefUtil appSharedPrefUtil = new AppSharedPrefUtil(getActivity());
        appSharedPrefUtil.getStringapp("LASTCOOLTIME");
        appSharedPrefUtil.getStringapp(AppSharedPrefUtil.LASTBOOSTTIMEapp);
    }

    /**
     * Returns false only when both timestamps are null. Otherwise it returns true when the time
     * since the last cool is within AppGlobalData.coolPauseapp, or the time since the last boost
     * is within AppGlobalData.boostPauseapp. The current time is passed as a decimal string to
     * match the stored timestamp format.
     */
    private boolean showSavedTemp(String coolTime, String boostTime) {
        if (coolTime == null && boostTime == null) {
            return false;
        }
        return AppUtil.checkTimeDifferenceapp("" + System.currentTimeMillis(), coolTime) <= AppGlobalData.coolPauseapp
                || AppUtil.checkTimeDifferenceapp("" + System.currentTimeMillis(), boostTime) <= AppGlobalData.boostPauseapp;
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * The outer switch handles the four bottom cards, and its default falls into an inner switch
     * for the six tiles. Within each case, logging and tracking sit in their own try block so that
     * an exception from them does not stop the activity launch after it.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bottom_card_app_addictionapp:
                try {
                    AppUtil.appendLogcleanupmaster(this.TAGapp, "app_addiction>>>>>> click home screen", AppGlobalData.FILE_NAMEapp);
                    AppTrackEvent.trackEventapp(this.contextapp, "APP_ADDICTION_HOME_CM", "APP_ADDICTION_HOME_CM");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // On Lollipop and later this card opens the app usage screen. Below that it opens
                // the data usage screen, matching the relabelling done in onCreateView.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    AppDocumentsApplication.getInstanceapp().trackEventgoglapp("APP_ADDICTION_HOME", "APP_ADDICTION_HOME", "APP_ADDICTION_HOME");
                    startActivity(new Intent(getActivity(), AppUsageActivity.class));
                    return;
                }
                AppDocumentsApplication.getInstanceapp().trackEventgoglapp("DATA_USAGE_HOME", "DATA_USAGE_HOME", "DATA_USAGE_HOME");
                startActivity(new Intent(getActivity(), AppDataUsageActivity.class));
                return;
            case R.id.bottom_card_app_organizerapp:
                try {
                    AppUtil.appendLogcleanupmaster(this.TAGapp, "app_organizer>>>>>> click home screen", AppGlobalData.FILE_NAMEapp);
                    AppDocumentsApplication.getInstanceapp().trackEventgoglapp("APP_ORGENIZER_HOME", "APP_ORGENIZER_HOME", "APP_ORGENIZER_HOME");
                    AppTrackEvent.trackEventapp(this.contextapp, "APP_ORGENIZER_HOME_CM", "APP_ORGENIZER_HOME_CM");
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                startActivity(new Intent(getActivity(), AppManagerScreen.class));
                return;
            case R.id.bottom_card_cpucoolerapp:
                try {
                    AppUtil.appendLogcleanupmaster(this.TAGapp, "cpucooler>>>>>> click home screen", AppGlobalData.FILE_NAMEapp);
                    AppDocumentsApplication.getInstanceapp().trackEventgoglapp("CPU_COOLER_HOME", "CPU_COOLER_HOME", "CPU_COOLER_HOME");
                    AppTrackEvent.trackEventapp(this.contextapp, "CPU_COOLER_HOME_CM", "CPU_COOLER_HOME_CM");
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                startActivity(new Intent(getActivity(), AppCpuCoolerAnimationActivity.class));
                return;
            case R.id.bottom_card_large_filesapp:
                try {
                    AppUtil.appendLogcleanupmaster(this.TAGapp, "large_files>>>>>> click home screen", AppGlobalData.FILE_NAMEapp);
                    AppDocumentsApplication.getInstanceapp().trackEventgoglapp("LARGE_FILE_HOME", "LARGE_FILE_HOME", "LARGE_FILE_HOME");
                    AppTrackEvent.trackEventapp(this.contextapp, "LARGE_FILE_HOME_CM", "LARGE_FILE_HOME_CM");
                    AppUtil.appendLogcleanupmaster(this.TAGapp, "Large file click home screen", AppGlobalData.FILE_NAMEapp);
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
                // Resets the social-cleaning flag and clears the shared duplicatesDataapp before
                // opening the space manager, which receives the extra FROM=TB.
                AppGlobalData.fromSocialCleaningapp = false;
                AppDocumentsApplication.getInstanceapp().duplicatesDataapp = null;
                startActivity(new Intent(getActivity(), AppSpaceManagerActivity.class).putExtra("FROM", "TB"));
                return;
            default:
                switch (view.getId()) {
                    case R.id.rl_battery_saverapp:
                        try {
                            AppUtil.appendLogcleanupmaster(this.TAGapp, "battery_saver click home screen", AppGlobalData.FILE_NAMEapp);
                            AppTrackEvent.trackEventapp(this.contextapp, "BATTERY_MODULE_HOME_CM", "BATTERY_MODULE_HOME_CM");
                            AppDocumentsApplication.getInstanceapp().trackEventgoglapp("BATTERY_MODULE_HOME", "BATTERY_MODULE_HOME", "BATTERY_MODULE_HOME");
                        } catch (Exception e5) {
                            e5.printStackTrace();
                        }
                        startActivity(new Intent(getActivity(), AppBatterySaverActivity.class));
                        return;
                    case R.id.rl_junk_cleanerapp:
                        // Cleared before navigation, so this fragment is no longer marked as home
                        // while the junk flow runs.
                        AppUtil.isHomeapp = false;
                        try {
                            AppUtil.appendLogcleanupmaster(this.TAGapp, "junk_cleaner click home screen", AppGlobalData.FILE_NAMEapp);
                            AppTrackEvent.trackEventapp(this.contextapp, "JUNK_MODULE_HOME_CM", "JUNK_MODULE_HOME_CM");
                            AppDocumentsApplication.getInstanceapp().trackEventgoglapp("JUNK_MODULE_HOME", "JUNK_MODULE_HOME", "JUNK_MODULE_HOME");
                        } catch (Exception e6) {
                            e6.printStackTrace();
                        }
                        // Starts a new scan only when more than AppGlobalData.junccleanPauseapp
                        // has passed since the time stored under "junccleantime". Otherwise it
                        // shows the result screen directly, with type JUNK_ALLREADY and ad loading
                        // turned off.
                        if (AppUtil.checkTimeDifferenceapp("" + System.currentTimeMillis(), new AppSharedPrefUtil(getActivity()).getStringapp("junccleantime")) > AppGlobalData.junccleanPauseapp) {
                            startActivity(new Intent(getActivity(), AppJunkScanActivity.class));
                            return;
                        }
                        Intent target = new Intent(getActivity(), AppCpuCoolerResultActivity.class);
                        target.putExtra("DATA", "Junk Cleaned");
                        target.putExtra("TYPE", "JUNK_ALLREADY");
                        AppGlobalData.loadAdsapp = false;
                        startActivity(target);
                        return;
                    case R.id.rl_phone_boostapp:
                        try {
                            AppUtil.appendLogcleanupmaster(this.TAGapp, "phone_boost>>>>>> click home screen", AppGlobalData.FILE_NAMEapp);
                            AppDocumentsApplication.getInstanceapp().trackEventgoglapp("BOOST_MODULE_HOME", "BOOST_MODULE_HOME", "BOOST_MODULE_HOME");
                            AppTrackEvent.trackEventapp(this.contextapp, "BOOST_MODULE_HOME_CM", "BOOST_MODULE_HOME_CM");
                            // Opens the boost animation screen. The call sits inside the try
                            // block, after the logging and tracking calls.
                            getProcessesListapp();
                            return;
                        } catch (Exception e7) {
                            e7.printStackTrace();
                            return;
                        }
                    case R.id.rl_secure_browsingapp:
                        try {
                            AppUtil.appendLogcleanupmaster(this.TAGapp, "secure_browsing>>>>>> click home screen", AppGlobalData.FILE_NAMEapp);
                            AppTrackEvent.trackEventapp(this.contextapp, "PRIVATE_BROWSERING_HOME_CM", "PRIVATE_BROWSERING_HOME_CM");
                            AppDocumentsApplication.getInstanceapp().trackEventgoglapp("PRIVATE_BROWSERING_HOME", "PRIVATE_BROWSERING_HOME", "PRIVATE_BROWSERING_HOME");
                        } catch (Exception e8) {
                            e8.printStackTrace();
                        }
                        startActivity(new Intent(getActivity(), AppPrivateBrowser.class));
                        return;
                    case R.id.rl_similar_photosapp:
                        try {
                            AppUtil.appendLogcleanupmaster(this.TAGapp, "similar_photos>>>>>> click home screen", AppGlobalData.FILE_NAMEapp);
                            AppDocumentsApplication.getInstanceapp().trackEventgoglapp("SIMILAR_PHOTO_HOME", "SIMILAR_PHOTO_HOME", "SIMILAR_PHOTO_HOME");
                            AppTrackEvent.trackEventapp(this.contextapp, "SIMILAR_PHOTO_HOME_CM", "SIMILAR_PHOTO_HOME_CM");
                        } catch (Exception e9) {
                            e9.printStackTrace();
                        }
                        // Resets fromSpacemanagerapp before opening the duplicate settings screen,
                        // so that screen is entered from home rather than from the space manager
                        // path.
                        AppGlobalData.fromSpacemanagerapp = false;
                        startActivity(new Intent(getActivity(), AppDuplicacyMidSettings.class));
                        return;
                    case R.id.rl_social_cleanerapp:
                        AppUtil.isHomeapp = false;
                        try {
                            AppUtil.appendLogcleanupmaster(this.TAGapp, "social_cleaner>>>>>> click home screen", AppGlobalData.FILE_NAMEapp);
                            AppDocumentsApplication.getInstanceapp().trackEventgoglapp("SOCIAL_CLEANER_HOME", "SOCIAL_CLEANER_HOME", "SOCIAL_CLEANER_HOME");
                            AppTrackEvent.trackEventapp(this.contextapp, "SOCIAL_CLEANER_HOME_CM", "SOCIAL_CLEANER_HOME_CM");
                        } catch (Exception e10) {
                            e10.printStackTrace();
                        }
                        startActivity(new Intent(getActivity(), AppSocialAnimationActivity.class));
                        return;
                    default:
                        return;
                }
        }
    }

    /**
     * Assigns the two arc gauge fields that the layout sizing, the progress animation and the
     * click wiring all use.
     */
    private void initapp(View viewapp2) {
        this.arcProgressRam = (AppArcProgress) viewapp2.findViewById(R.id.arc_progress_ramapp);
        this.arcProgressSpace = (AppArcProgress) viewapp2.findViewById(R.id.arc_progress_spaceapp);
    }

    private void onShakeImageapp() {
    }

    /**
     * Launches the boost animation activity.
     */
    private void getProcessesListapp() {
        startActivity(new Intent(getActivity(), AppBoostAnimationScreen.class));
    }

    /**
     * Computes used RAM as a percentage in long arithmetic, so that multiplying by 100 cannot
     * overflow int. For example, totalMem 4,000,000,000 and availMem 1,000,000,000 give
     * 3,000,000,000 × 100 / 4,000,000,000 = 75. The division needs totalMem to be non-zero.
     */
    private void getRamSize() {
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ((ActivityManager) getActivity().getSystemService("activity")).getMemoryInfo(mi);
        this.ramTotalSpace_testapp = AppUtil.convertBytesapp(mi.totalMem);
        this.ramsaveSize_testapp = ((mi.totalMem - mi.availMem) * 100) / mi.totalMem;
    }

    /**
     * Reads the memory figures from the host activity's intent. ramsaveSize is parsed first, so a
     * missing or non-numeric value throws there. The catch then leaves every field, including the
     * later ones, unchanged.
     */
    private void getIntentData() {
        try {
            Intent intent = getActivity().getIntent();
            this.ramsaveSizeapp = Long.parseLong(intent.getStringExtra("ramsaveSize"));
            this.memPerExternalapp = intent.getIntExtra("memPerExternal", 0);
            this.memAvailapp = intent.getStringExtra("memAvail");
            this.memtotapp = intent.getStringExtra("memtot");
            this.totRamapp = intent.getStringExtra("TOTRAM");
            this.temperatureapp = intent.getStringExtra("TEMPERATURE");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts two independent count-up loops, one per gauge, that each add 1 every 35 ms. For a
     * storage target of 60 the storage loop sets the arc 60 times, about 2.1 s, and stops on the
     * 61st tick. A target of 0 stops on the first tick without setting the arc.
     */
    private void setProgressapp() {
        this.preProgressSpaceapp = this.memPerExternalapp;
        this.progressSpaceapp = this.preProgressSpaceapp - 10;
        this.progressSpaceapp = 0;
        // Gauge labels are plain string concatenation, so a null field is shown as the text
        // "null".
        this.arcProgressSpace.setBottomTextapp(this.memAvailapp + " / " + this.memtotapp);
        this.arcProgressRam.setBottomTextapp("" + this.totRamapp);
        final Handler handlerStorage = new Handler();
        handlerStorage.post(new Runnable() {
            public void run() {
                AppHomeFragment.this.progressSpaceapp = AppHomeFragment.this.progressSpaceapp + 1;
                if (AppHomeFragment.this.progressSpaceapp <= AppHomeFragment.this.preProgressSpaceapp) {
                    AppHomeFragment.this.arcProgressSpace.setProgressapp(AppHomeFragment.this.progressSpaceapp);
                    handlerStorage.postDelayed(this, 35);
                }
                // Checked on every tick, including the last one, where the counter has gone one
                // past the target. The pulsator therefore ends visible for targets of 90 or more:
                // a target of 90 ends at counter 91, which is over 90, while a target of 89 ends
                // at 90 and leaves it hidden.
                if (AppHomeFragment.this.progressSpaceapp > 90) {
                    AppHomeFragment.this.plustor1app.setVisibility(View.VISIBLE);
                } else {
                    AppHomeFragment.this.plustor1app.setVisibility(View.GONE);
                }
            }
        });
        // A RAM target of 0 or less ends the RAM loop on its first tick and leaves the arc unset.
        this.preProgressRamapp = (int) this.ramsaveSizeapp;
        this.progressRamapp = 0;
        final Handler handlerRAM = new Handler();
        handlerRAM.post(new Runnable() {
            public void run() {
                AppHomeFragment.this.progressRamapp = AppHomeFragment.this.progressRamapp + 1;
                if (AppHomeFragment.this.progressRamapp <= AppHomeFragment.this.preProgressRamapp) {
                    AppHomeFragment.this.arcProgressRam.setProgressapp(AppHomeFragment.this.progressRamapp);
                    handlerRAM.postDelayed(this, 35);
                }
            }
        });
    }

    /**
     * Sizes the pulsator and the gauges as integer percentages of the screen size, which must
     * already be stored in BaseActivity.displaymetricsapp. Fractions are truncated. On 1080×1920
     * the pulsator is 86×153 with a left margin of 442 and a top margin of 134, and it starts
     * pulsing here.
     */
    private void setLayoutParamsapp() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.plustor1app.getLayoutParams();
        layoutParams.height = (BaseActivity.displaymetricsapp.heightPixels * 8) / 100;
        layoutParams.width = (BaseActivity.displaymetricsapp.widthPixels * 8) / 100;
        layoutParams.setMargins((BaseActivity.displaymetricsapp.widthPixels * 41) / 100, (BaseActivity.displaymetricsapp.heightPixels * 7) / 100, 0, 0);
        this.plustor1app.setLayoutParams(layoutParams);
        this.plustor1app.startapp();
        // The casts depend on the layout: the storage gauge must sit in a RelativeLayout and the
        // RAM gauge in a LinearLayout, or these casts throw ClassCastException.
        RelativeLayout.LayoutParams storageViewLayout = (RelativeLayout.LayoutParams) this.arcProgressSpace.getLayoutParams();
        LinearLayout.LayoutParams ramViewLayout = (LinearLayout.LayoutParams) this.arcProgressRam.getLayoutParams();
        // The branches are tested in order: exactly 720×1280; any height of 1280; width 1200 with
        // height at least 1800; then widths outside 1536–1600, split by sub-case; and lastly
        // widths from 1536 to 1600 inclusive, handled by the final else.
        if (BaseActivity.displaymetricsapp.heightPixels == 1280 && BaseActivity.displaymetricsapp.widthPixels == 720) {
            storageViewLayout.width = (BaseActivity.displaymetricsapp.widthPixels * 54) / 100;
            storageViewLayout.height = (BaseActivity.displaymetricsapp.heightPixels * 31) / 100;
            ramViewLayout.width = (BaseActivity.displaymetricsapp.widthPixels * 31) / 100;
            ramViewLayout.height = (BaseActivity.displaymetricsapp.heightPixels * 18) / 100;
        } else if (BaseActivity.displaymetricsapp.heightPixels == 1280) {
            storageViewLayout.width = (BaseActivity.displaymetricsapp.widthPixels * 50) / 100;
            storageViewLayout.height = (BaseActivity.displaymetricsapp.heightPixels * 31) / 100;
            ramViewLayout.width = (BaseActivity.displaymetricsapp.widthPixels * 29) / 100;
            ramViewLayout.height = (BaseActivity.displaymetricsapp.heightPixels * 18) / 100;
        } else if (BaseActivity.displaymetricsapp.widthPixels == 1200 && BaseActivity.displaymetricsapp.heightPixels >= 1800) {
            storageViewLayout.width = (BaseActivity.displaymetricsapp.widthPixels * 48) / 100;
            storageViewLayout.height = (BaseActivity.displaymetricsapp.heightPixels * 32) / 100;
            ramViewLayout.width = (BaseActivity.displaymetricsapp.widthPixels * 29) / 100;
            ramViewLayout.height = (BaseActivity.displaymetricsapp.heightPixels * 18) / 100;
        } else if (BaseActivity.displaymetricsapp.widthPixels < 1536 || BaseActivity.displaymetricsapp.widthPixels > 1600) {
            if (BaseActivity.displaymetricsapp.widthPixels == 1800 && BaseActivity.displaymetricsapp.heightPixels >= 2400) {
                storageViewLayout.height = (BaseActivity.displaymetricsapp.heightPixels * 37) / 100;
                storageViewLayout.width = (BaseActivity.displaymetricsapp.widthPixels * 52) / 100;
                ramViewLayout.width = (BaseActivity.displaymetricsapp.widthPixels * 29) / 100;
                ramViewLayout.height = (BaseActivity.displaymetricsapp.heightPixels * 20) / 100;
            } else if (BaseActivity.displaymetricsapp.heightPixels == 1920) {
                storageViewLayout.width = (BaseActivity.displaymetricsapp.widthPixels * 54) / 100;
                storageViewLayout.height = (BaseActivity.displaymetricsapp.heightPixels * 30) / 100;
                ramViewLayout.width = (BaseActivity.displaymetricsapp.widthPixels * 33) / 100;
                ramViewLayout.height = (BaseActivity.displaymetricsapp.heightPixels * 19) / 100;
            } else {
                storageViewLayout.width = (BaseActivity.displaymetricsapp.widthPixels * 54) / 100;
                storageViewLayout.height = (BaseActivity.displaymetricsapp.heightPixels * 32) / 100;
                ramViewLayout.width = (BaseActivity.displaymetricsapp.widthPixels * 30) / 100;
                ramViewLayout.height = (BaseActivity.displaymetricsapp.heightPixels * 18) / 100;
            }
        } else {
            storageViewLayout.height = (BaseActivity.displaymetricsapp.heightPixels * 35) / 100;
            storageViewLayout.width = (BaseActivity.displaymetricsapp.widthPixels * 47) / 100;
            ramViewLayout.width = (BaseActivity.displaymetricsapp.widthPixels * 28) / 100;
            ramViewLayout.height = (BaseActivity.displaymetricsapp.heightPixels * 21) / 100;
        }
        this.arcProgressSpace.setLayoutParams(storageViewLayout);
        this.arcProgressRam.setLayoutParams(ramViewLayout);
        // Horizontal padding is 1% of the width, for example 10 px at 1080 wide. The vertical
        // margin is 0.5% of the height, raised to 1.5% above KitKat, so a 1920 px height gives 9
        // px or 28 px.
        int padding = (BaseActivity.displaymetricsapp.widthPixels * 1) / 100;
        int margin = (int) ((BaseActivity.displaymetricsapp.heightPixels * 0.5f) / 100.0f);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            margin = (int) ((BaseActivity.displaymetricsapp.heightPixels * 1.5f) / 100.0f);
        }
        LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) this.viewapp.findViewById(R.id.cpu_parentapp).getLayoutParams();
        lp1.setMargins(0, margin, 0, 0);
        this.viewapp.findViewById(R.id.cpu_parentapp).setLayoutParams(lp1);
        LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) this.viewapp.findViewById(R.id.game_parentapp).getLayoutParams();
        lp2.setMargins(0, margin, 0, 0);
        this.viewapp.findViewById(R.id.game_parentapp).setLayoutParams(lp2);
        LinearLayout.LayoutParams lp3 = (LinearLayout.LayoutParams) this.viewapp.findViewById(R.id.private_parentapp).getLayoutParams();
        // Only the last of the three module rows also gets the margin below it.
        lp3.setMargins(0, margin, 0, margin);
        this.viewapp.findViewById(R.id.private_parentapp).setLayoutParams(lp3);
        this.viewapp.findViewById(R.id.nested_scrollapp).setPadding(padding, 0, padding, 0);
        // On KitKat devices whose model name ends in "a350", the bottom modules layout gets a
        // negative top padding equal to the margin, which pulls it upward.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT && Build.MODEL.toLowerCase().endsWith("a350")) {
            this.viewapp.findViewById(R.id.layout_bottommodulesapp).setPadding(0, -margin, 0, 0);
        }
    }

    /**
     * Sets the bottom layer's height to half of the screen height left after the bars, minus 1% of
     * the screen height. Below Lollipop the status bar height is subtracted twice. For example,
     * with a height of 1920, a status bar of 63 and an action bar of 147 on Lollipop or later:
     * 1920 − 63 − 294 = 1563, halved to 781, minus 19 gives 762.
     */
    private void setlayoutDefaultsapp() {
        int hide;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            hide = (BaseActivity.displaymetricsapp.heightPixels - (getStatusBarHeightapp() * 2)) - (AppUtil.actionbarsizeapp(getActivity()) * 2);
        } else {
            hide = (BaseActivity.displaymetricsapp.heightPixels - getStatusBarHeightapp()) - (AppUtil.actionbarsizeapp(getActivity()) * 2);
        }
        FrameLayout.LayoutParams lp1 = (FrameLayout.LayoutParams) this.viewapp.findViewById(R.id.linear_bottom_layerapp).getLayoutParams();
        lp1.height = (hide / 2) - ((BaseActivity.displaymetricsapp.heightPixels * 1) / 100);
        this.viewapp.findViewById(R.id.linear_bottom_layerapp).setLayoutParams(lp1);
    }

    /**
     * Looks up the platform's status_bar_height dimension; an identifier of 0 means it was not
     * found. When the result is 0 it falls back to 5% of the screen height, for example 96 px on a
     * 1920 px screen.
     */
    public int getStatusBarHeightapp() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        Log.d("height : status ", "" + result);
        if (result == 0) {
            return (BaseActivity.displaymetricsapp.heightPixels * 5) / 100;
        }
        return result;
    }
}
