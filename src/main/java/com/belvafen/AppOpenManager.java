package com.belvafen;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.belvafen.leopard_app.utils_app.AppMyPreferenceManager;

import java.util.Date;

/** Loads and shows app open ads when the app comes to the foreground. */
public  class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    private AppOpenAd.AppOpenAdLoadCallback loadCallbackapp;
    private static final String LOG_TAGapp = "AppOpenManager";
    private AppOpenAd appOpenAdapp = null;
    private final AppDocumentsApplication myapplicationapp;
    private Activity currentActivityapp;
    private long loadTimeapp = 0;

    /**
     * Static, so every instance sees the same showing state.
     */
    private static boolean isShowingAdapp = false;

    /** Constructor. */
    public AppOpenManager(AppDocumentsApplication myApplicationAll) {
        // Registers for both activity callbacks and process lifecycle events, so it knows the
        // current activity and when the app returns to the foreground.
        this.myapplicationapp = myApplicationAll;
        this.myapplicationapp.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

    }

    /** LifecycleObserver method that shows the app open ad when the app moves to foreground. */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Ads appear only when the app returns to the foreground on one of these four screens;
        // other screens neither show nor fetch here.
        if(currentActivityapp instanceof  AppDocumentsActivity || currentActivityapp instanceof  AppRecycleBinActivity ||
                this.currentActivityapp instanceof AppBookmarksActivity || this.currentActivityapp instanceof  AppCustomTagsActivity)
            showAdIfAvailableapp();
    }


    /** Request an ad. */
    public  void fetchAdapp() {
        // Have unused ad, no need to fetch another.
        if (isAdAvailableapp()) {
            // Keeps at most one fresh ad. This also makes the fetch after a shown ad return early
            // while that ad is still held.
            return;
        }

         loadCallbackapp =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        // Called when an app open ad has loaded.
                        appOpenAdapp = ad;
                        // The load time drives the four-hour expiry in isAdAvailableapp.
                        loadTimeapp = (new Date()).getTime();
                        Log.e("onAdFailedToLoad","====>>>>"+"load");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Called when an app open ad has failed to load.
                        Log.e("onAdFailedToLoad","====>>>>"+loadAdError.getMessage());
                    }
                };
        AdRequest request = getAdRequestapp();
        AppMyPreferenceManager myPreferenceManagerapp = new AppMyPreferenceManager(currentActivityapp);
        // With no ad unit id nothing is requested, so the ad stays unavailable.
        if (myPreferenceManagerapp.openIdapp()!= null)
            AppOpenAd.load(
                    this.myapplicationapp, myPreferenceManagerapp.openIdapp(), request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallbackapp);
    }
    /** Creates and returns ad request. */
    private AdRequest getAdRequestapp() {
        return new AdRequest.Builder().build();
    }

    /** Utility method to check if ad was loaded less than n hours ago. */
    private boolean wasLoadTimeLessThanNHoursAgoapp(long numHours) {
        // Before any load this is measured from 0, but the null ad check already covers that case.
        long dateDifference = (new Date()).getTime() - this.loadTimeapp;
        long numMilliSecondsPerHour = 3600000;
        // For numHours = 4, the limit is 3,600,000 × 4 = 14,400,000 ms.
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /** Check if ad exists and can be shown. */
    public  boolean isAdAvailableapp() {
        // An ad older than four hours counts as unavailable, so the next fetch replaces it.
        return appOpenAdapp != null && wasLoadTimeLessThanNHoursAgoapp(4);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
       // Tracks the foreground activity used to show ads and read preferences.
       currentActivityapp = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivityapp = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        currentActivityapp = null;
    }

    /** Shows the ad if one isn't already showing. */
    public  void showAdIfAvailableapp() {
        // If the app open ad is already showing, do not show the ad again.
        if (!isShowingAdapp && isAdAvailableapp()) {
            Log.d(LOG_TAGapp, "Will show ad.");

            FullScreenContentCallback fullScreenContentCallbackapp =new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Set the reference to null so isAdAvailable() returns false.
                        appOpenAdapp = null;
                        // Clearing both values lets the next foreground event show a newly fetched
                        // ad.
                        isShowingAdapp = false;

                        fetchAdapp();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        appOpenAdapp = null;
                        isShowingAdapp = false;
                        fetchAdapp();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        isShowingAdapp = true;
                    }
            };
            appOpenAdapp.setFullScreenContentCallback(fullScreenContentCallbackapp);
            // The ad is shown over whichever activity was last started or resumed.
            appOpenAdapp.show(currentActivityapp);

        } else {
            Log.d(LOG_TAGapp, "Can not show ad.");
            // A missing or expired ad starts a fetch, so a later foreground event can show it.
            fetchAdapp();
        }
    }

}
