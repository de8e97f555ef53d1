/*
 * Manages Google Mobile Ads interstitial, banner and native ads through companion-object state
 * that every instance shares. Companion loaders fill static slots: the interstitial, a banner view
 * and the last native ad. Instance methods later consume those slots by showing the ad or placing
 * it in a container, then start a new load so the slot is ready for the next call. Interstitials
 * are rate-limited by a shared counter compared with a stored preference. setAdShowDialogapp must
 * run before any show or dismiss call, and callers learn each outcome through AppadmobCloseEvent
 * or the native listener callbacks.
 */
package com.belvafen.leopard_app.main_app

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.orhanobut.logger.Logger
import com.belvafen.R
import com.belvafen.leopard_app.dialogs_app.AppAdShowingDialog
import com.belvafen.leopard_app.interfaces_app.AppNativeAdListener
import com.belvafen.leopard_app.interfaces_app.AppNativeAdLoadListener
import com.belvafen.leopard_app.interfaces_app.AppadmobCloseEvent
import com.belvafen.leopard_app.utils_app.AppMyPreferenceManager
import com.belvafen.leopard_app.utils_app.beVisible
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * All fields, including count, live in the companion, so every instance of this class reads and
 * replaces the same ads.
 */
class AppAdsGlobalClassEveryTime {
    companion object {
         /**
          * Null means no interstitial was requested, the id or network was missing, or the last
          * load failed; showIntrestrialAdsapp treats null as "reload and skip".
          */
         var mInterstitialAdapp: InterstitialAd? = null
         /**
          * Holds a banner that loadbannerapp loaded but did not attach; showBannerAdapp adds it to
          * a container.
          */
         var mAdViewapp: AdView? = null
         /**
          * Being lateinit, reading this before setAdShowDialogapp has assigned it throws
          * UninitializedPropertyAccessException.
          */
         lateinit var adShowDiloagapp: AppAdShowingDialog
    // number of interstitial requests skipped since the last shown ad
    var count: Int = 0
         /**
          * Replaced by each successful native load, including the prefetch loads started after an
          * ad is rendered.
          */
         var gnativeAdapp: UnifiedNativeAd? = null
         /**
          * Set to the container passed most recently to showAndLoadGoogleNativeapp.
          */
         var nativeAdContainerapp: ViewGroup? = null

        @JvmStatic
        fun loadInterstitialAdsapp(activityapp: Activity, fIdapp: String?) {
            if (fIdapp != null && isNetworkAvailable(activityapp)) {
                Logger.e("why ?")
                nowLoadFullapp(activityapp, fIdapp)
            } else {
                Logger.e("why not?")
                mInterstitialAdapp = null
            }
        }

        /**
         * Each call builds a new InterstitialAd and overwrites the shared slot, so an earlier ad,
         * loaded or in flight, is dropped. On a failed load the listener nulls the slot.
         * Exceptions are printed and swallowed.
         */
        fun nowLoadFullapp(activityapp: Activity, fIdapp: String?) {
            try {
                Logger.e("fId->")
                mInterstitialAdapp = InterstitialAd(activityapp)
                mInterstitialAdapp!!.adUnitId = fIdapp

                // The request registers one device hash as a test device.
                val adRequest = AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build()
                mInterstitialAdapp!!.loadAd(adRequest)
                mInterstitialAdapp!!.adListener = object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        Logger.e("Fload->" + loadAdError.message)
                        mInterstitialAdapp = null
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        Logger.e("load->")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        /**
         * Requests a native ad and stores it in gnativeAdapp; the optional listener receives
         * success or failure. A null activity or ad id reports failure at once without any
         * request. Prefetch calls pass a null listener, so only the stored ad changes.
         */
        fun loadGoogleNativeapp(activityapp: Activity?, nadIdapp: String?, nativeAdLoadListenerapp:
        AppNativeAdLoadListener?) {
            if (activityapp != null && nadIdapp != null) {
                val builder = AdLoader.Builder(activityapp, nadIdapp)
                builder.forUnifiedNativeAd { unifiedNativeAd ->
                    // OnUnifiedNativeAdLoadedListener implementation.
                    gnativeAdapp = unifiedNativeAd
                }
                // Video content inside native ads starts muted.
                val videoOptions = VideoOptions
                    .Builder()
                    .setStartMuted(true)
                    .build()

                val adOptions = NativeAdOptions
                    .Builder()
                    .setVideoOptions(videoOptions)
                    .build()

                builder.withNativeAdOptions(adOptions)

                val adLoader = builder.withAdListener(object : AdListener() {
                    // This listener uses the integer-error-code overload of onAdFailedToLoad,
                    // unlike the LoadAdError overload used elsewhere in this class.
                    override fun onAdFailedToLoad(errorCode: Int) {
                        Logger.e("native roror->$errorCode")
                        nativeAdLoadListenerapp?.setNativeFailedapp()
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        Logger.e("native success")
                        nativeAdLoadListenerapp?.setNativeSuccessapp()
                    }

                    override fun onAdClicked() {
                        super.onAdClicked()
                        Logger.e("native clickeds")


                    }
                }).build()
                adLoader.loadAd(AdRequest.Builder().build())
            } else {
                nativeAdLoadListenerapp?.setNativeFailedapp()
            }
        }

        /**
         * Creates and loads a banner into mAdViewapp without attaching it. A finishing activity or
         * a null id reports failure and clears the slot. On a failed load the slot is also
         * cleared, so showBannerAdapp goes straight to another load.
         */
        fun loadbannerapp(activityapp: Activity, bannerIdapp: String?, closeEventapp: AppadmobCloseEvent?) {

            if (!activityapp.isFinishing && bannerIdapp != null) {
                mAdViewapp = AdView(activityapp)
                mAdViewapp!!.adSize = AdSize.BANNER
                mAdViewapp!!.adUnitId = bannerIdapp
                // Two device hashes are registered as test devices for banner requests.
                val deviceIdBaner = AdRequest.Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .addTestDevice("9F1F7A0FEDFB9B3B9BC25CB4259E5B01")
                    .build()
                mAdViewapp!!.loadAd(deviceIdBaner)
                mAdViewapp!!.adListener = object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        Logger.e("onAdFailedToLoad onAdFailedToLoad-" + loadAdError.message)
                        closeEventapp?.setFailedapp()
                        mAdViewapp = null
                    }

                    override fun onAdClosed() {
                        super.onAdClosed()
                        Logger.e("onAdClosed ---")
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        closeEventapp?.setSuccessapp()

                    }
                }
            } else {
                closeEventapp?.setFailedapp()
                mAdViewapp = null
            }

        }

        /**
         * Builds the shared "showing ad" dialog from a string resource. It has no title bar and a
         * transparent window background, and touches outside it do not dismiss it.
         */
        @JvmStatic
        fun setAdShowDialogapp(contextapp: Activity) {
            adShowDiloagapp = AppAdShowingDialog(contextapp, contextapp.getString(R.string.showingad))
            adShowDiloagapp!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            adShowDiloagapp!!.setCanceledOnTouchOutside(false)
            val window = adShowDiloagapp!!.window
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        /**
         * Returns true only when an active network exists and reports itself connected; a missing
         * or disconnected network returns false.
         */
        fun isNetworkAvailable(contextapp: Context): Boolean {
            val connectivityManager = contextapp.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (connectivityManager.activeNetworkInfo != null) {
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                if (activeNetworkInfo!!.isConnected) {
                    return true
                }
            }
            return false
        }
    }

    /**
     * Gates the call with the counter, shows the waiting dialog, then checks the network, the
     * slot, the activity state and the loaded flag in that order. Every branch that does not show
     * the ad dismisses the dialog and fires setAdmobCloseEventapp, and some branches also request
     * a new interstitial.
     */
    fun showIntrestrialAdsapp(contextapp: Activity, closeEventapp: AppadmobCloseEvent, adIdapp: String?) {
        // Example: if getShowCountapp returns 2, calls one and two raise count to 1 and 2, which
        // is not above 2, so they only fire the close event. Call three raises it to 3, resets it
        // to 0 and goes on to show. A stored value of 0 lets every call through.
        count++
        if (count > AppMyPreferenceManager(contextapp).getShowCountapp()) {
            count = 0
        }else
        {
            dismmisEverythingapp(contextapp,closeEventapp)
            return
        }
        try {
            Logger.e("showI->")
            // The dialog is shown first so that each later exit path can dismiss it.
            showAdDailogapp(contextapp)
            if (!isNetworkAvailable(contextapp)) {
                Logger.e("return")
                dismmisEverythingapp(contextapp,closeEventapp)

                return
            }
            // A null slot means nothing is loaded. The caller is released and a new request starts
            // for the next attempt.
            if (mInterstitialAdapp == null) {
                Logger.e("return null")
                dismmisEverythingWithLoadapp(contextapp,closeEventapp,adIdapp)

                return
            }
            if (!contextapp.isFinishing) {
                Logger.e("isFinishing->")
                if (mInterstitialAdapp != null) {
                    if (mInterstitialAdapp!!.isLoaded) {
                        Logger.e("show->")
                        // Waits 500 ms off the main thread, then moves to the UI thread, because
                        // the dialog and the interstitial's show call belong on the main thread.
                        GlobalScope.launch {
                            delay (500)
                            contextapp.runOnUiThread {
                                // The show time is stored before the ad appears, whether or not
                                // show succeeds.
                                AppMyPreferenceManager(contextapp).setLastTimeShowapp()
                                dismisAdDialogapp(contextapp)
                                // Checked again because the shared slot can be nulled or replaced
                                // during the 500 ms delay.
                                if (mInterstitialAdapp != null) {
                                    mInterstitialAdapp!!.show()
                                    // This replaces the load listener. From here on, closing the
                                    // ad releases the caller and starts loading the next
                                    // interstitial.
                                    mInterstitialAdapp!!.adListener = object : AdListener() {
                                        override fun onAdLoaded() {
                                            super.onAdLoaded()
                                        }

                                        override fun onAdClosed() {
                                            super.onAdClosed()
                                            Logger.e("onAdClosed->")
                                            dismmisEverythingWithLoadapp(contextapp,closeEventapp,adIdapp)

                                        }

                                        override fun onAdFailedToLoad(errorCode: Int) {
                                            super.onAdFailedToLoad(errorCode)
                                            Logger.e("onAdFailedToLoad->")
                                            dismmisEverythingapp(contextapp,closeEventapp)
                                        }

                                        override fun onAdLeftApplication() {
                                            Logger.e("onAdLeftApplication->")
                                        }

                                        override fun onAdClicked() {
                                            super.onAdClicked()
                                            Logger.e("onAdClicked")

                                        }
                                    }
                                } else {
                                    dismmisEverythingWithLoadapp(contextapp,closeEventapp,adIdapp)
                                }
                            }
                        }

                    } else {

                        // The ad exists but has not finished loading. Calling
                        // loadInterstitialAdsapp replaces it with a fresh request instead of
                        // waiting for it.
                        dismmisEverythingWithLoadapp(contextapp,closeEventapp,adIdapp)
                    }
                } else {

                    dismmisEverythingWithLoadapp(contextapp,closeEventapp,adIdapp)

                }
            } else {
                // A finishing activity only dismisses and fires the close event; no new load
                // starts from it.
                dismmisEverythingapp(contextapp,closeEventapp)

            }
        } catch (e: Exception) {
            Logger.e("Exception->")
            dismmisEverythingWithLoadapp(contextapp,closeEventapp,adIdapp)
        }

    }

    /**
     * Releases the caller without touching the interstitial slot.
     */
    fun dismmisEverythingapp(  contextapp: Activity,closeEventapp: AppadmobCloseEvent){
        dismisAdDialogapp(contextapp)
        closeEventapp.setAdmobCloseEventapp()
    }
    /**
     * Releases the caller and then requests a new interstitial into the shared slot, replacing
     * whatever was there.
     */
    fun dismmisEverythingWithLoadapp(  contextapp: Activity,closeEventapp: AppadmobCloseEvent,adIdapp: String?){
        dismisAdDialogapp(contextapp)
        closeEventapp.setAdmobCloseEventapp()
        loadInterstitialAdsapp(contextapp,adIdapp)
    }

    /**
     * Skipped for a finishing activity, because adding a dialog window to a finishing activity can
     * fail.
     */
    fun showAdDailogapp(contextapp: Activity) {
        if (!contextapp.isFinishing) {
            if (adShowDiloagapp != null) {
                Logger.e("showDialog")
                adShowDiloagapp!!.show()
            }
        }
    }

    /**
     * Cancels only a dialog that is currently showing, and only while the activity is alive.
     */
    fun dismisAdDialogapp(contextapp: Activity) {
        if (!contextapp.isFinishing) {
            if (adShowDiloagapp != null) {
                if (adShowDiloagapp!!.isShowing) {
                    adShowDiloagapp!!.cancel()
                }
            }
        }

    }

    /**
     * Has three paths. With a cached ad, a container and wantToShowapp true, it renders the cached
     * ad and then prefetches another. With a cached ad and wantToShowapp false, it only loads a
     * new ad and forwards the result. With no cached ad, it loads one, renders it on success and
     * prefetches again. A cached ad with a null container reports failure.
     */
    fun showAndLoadGoogleNativeapp(activityapp: Activity?, nadIdapp: String?,
                                   nativeAdContainerGapp: FrameLayout?, wantToShowapp: Boolean = true,
                                   whichapp: Int, nativeEventapp: AppNativeAdListener) {
        nativeAdContainerapp = nativeAdContainerGapp
        if (gnativeAdapp != null) {
            if (nativeAdContainerGapp != null) {
                if (wantToShowapp) {
                    try {
                        if (activityapp != null) {
                            showNativeGoogleapp(activityapp,nativeAdContainerGapp,whichapp,nativeEventapp)
                            // The prefetch runs after rendering, so the view already shows the
                            // current ad when gnativeAdapp is replaced later.
                            loadGoogleNativeapp(activityapp,nadIdapp,null)
                        } else {
                            nativeEventapp.setNativeFailedapp()

                        }
                    } catch (e: Exception) {
                        // Layout inflation or population errors are printed and reported as a
                        // native failure.
                        e.printStackTrace()
                        nativeEventapp.setNativeFailedapp()

                    }
                } else {
                    loadGoogleNativeapp(activityapp, nadIdapp, object : AppNativeAdLoadListener {
                        override fun setNativeSuccessapp() {
                            nativeEventapp.setNativeSuccessapp()
                        }

                        override fun setNativeFailedapp() {
                            nativeEventapp.setNativeFailedapp()
                        }
                    })


                }
            } else {
                nativeEventapp.setNativeFailedapp()
            }
        } else {
            loadGoogleNativeapp(activityapp, nadIdapp, object : AppNativeAdLoadListener {
                override fun setNativeSuccessapp() {
                    // Activity and container are checked here because they were optional in the
                    // request; without both, the loaded ad stays cached and failure is reported.
                    if (activityapp != null && nativeAdContainerGapp != null) {
                        showNativeGoogleapp(activityapp,nativeAdContainerGapp,whichapp,nativeEventapp)
                        // Refills the cache right after the fresh ad is consumed.
                        loadGoogleNativeapp(activityapp,nadIdapp,null)
                    } else {
                        nativeEventapp.setNativeFailedapp()

                    }
                }

                override fun setNativeFailedapp() {
                    nativeEventapp.setNativeFailedapp()

                }
            })
        }

    }

    /**
     * Chooses a layout by whichapp and fills it from gnativeAdapp. Values 1 and 2 use their own
     * populate methods, while 3 and 4 share one populate method with different layouts. Any other
     * value changes nothing and fires no callback.
     */
    fun showNativeGoogleapp(activityapp: Activity,nativeAdContainerGapp: FrameLayout, whichapp: Int
                            ,nativeEventapp: AppNativeAdListener) {
        when (whichapp) {
            1 -> {
                nativeAdContainerGapp.beVisible()
                Logger.e("native Show-> 1")
                val inflatedAdViewStart = activityapp.getLayoutInflater()
                    .inflate(R.layout.native_single_start_app,null)
                val unifiedNativeAdViewStart = inflatedAdViewStart as UnifiedNativeAdView
                AppNativeGoogle().populateUnifiedNativeAdViewStartapp(gnativeAdapp,
                    unifiedNativeAdViewStart)
                // Existing children are removed so the container holds only the newly inflated ad
                // view.
                nativeAdContainerGapp.removeAllViews()
                nativeAdContainerGapp.addView(unifiedNativeAdViewStart)
                nativeEventapp.setNativeSuccessapp()

            }
            2 -> {
                nativeAdContainerGapp.beVisible()
                Logger.e("native Show-> 2")
                val inflatedAdViewDialog = activityapp.getLayoutInflater()
                    .inflate(R.layout.native_g_dialog_app,null)
                val unifiedNativeAdViewDialog = inflatedAdViewDialog as UnifiedNativeAdView
                AppNativeGoogle().populateUnifiedNativeAdViewDapp(gnativeAdapp,
                    unifiedNativeAdViewDialog)
                nativeAdContainerGapp.removeAllViews()
                nativeAdContainerGapp.addView(unifiedNativeAdViewDialog)
                nativeEventapp.setNativeSuccessapp()

            }
            3 -> {
                nativeAdContainerGapp.beVisible()
                Logger.e("native Show-> 3")
                val inflatedAdViewUnified = activityapp.getLayoutInflater()
                    .inflate(R.layout.native_single_gad_unified_app,null)
                val unifiedNativeAdViewUnified = inflatedAdViewUnified as UnifiedNativeAdView
                AppNativeGoogle().populateUnifiedNativeAdViewUnifiapp(gnativeAdapp,
                    unifiedNativeAdViewUnified)
                nativeAdContainerGapp.removeAllViews()
                nativeAdContainerGapp.addView(unifiedNativeAdViewUnified)
                nativeEventapp.setNativeSuccessapp()

            }
            4 -> {
                nativeAdContainerGapp.beVisible()
                Logger.e("native Show-> 4")
                val inflatedAdViewVideo = activityapp.getLayoutInflater()
                    .inflate(R.layout.native_single_gad_vd_app,null)
                val unifiedNativeAdViewVideo = inflatedAdViewVideo as UnifiedNativeAdView

                AppNativeGoogle().populateUnifiedNativeAdViewUnifiapp(gnativeAdapp,
                    unifiedNativeAdViewVideo)
                nativeAdContainerGapp.removeAllViews()
                nativeAdContainerGapp.addView(unifiedNativeAdViewVideo)
                nativeEventapp.setNativeSuccessapp()

            }
        }
    }

    /**
     * Attaches the preloaded banner if one exists, then always starts another banner load through
     * onLoadagainBannerapp. The attached view stays in the container while the slot is refilled. A
     * missing banner or any exception also leads to a new load.
     */
    fun showBannerAdapp(activityapp: Activity, closeEventapp: AppadmobCloseEvent,
                        bannerIdapp: String?, adContainerapp: LinearLayout) {

        try {
            if (mAdViewapp != null) {
                adContainerapp.visibility = View.VISIBLE
                // Clears any earlier banner so the container shows only one.
                if (adContainerapp.childCount > 0) {
                    adContainerapp.removeAllViews()
                }

                adContainerapp.addView(mAdViewapp)
                // This replaces the listener loadbannerapp set. A later load failure on the
                // attached view reports failure and requests yet another banner.
                mAdViewapp!!.adListener = object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        closeEventapp.setFailedapp()
                        onLoadagainBannerapp(activityapp,closeEventapp,bannerIdapp)

                    }

                    override fun onAdClosed() {
                        super.onAdClosed()
                        Logger.e("onAdClosed ---")
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        closeEventapp.setSuccessapp()
                        Logger.e("onAdLoaded --- Baner")
                    }

                    override fun onAdLeftApplication() {
                        super.onAdLeftApplication()
                    }
                }

                // Prefetches the next banner into mAdViewapp right after attaching this one.
                onLoadagainBannerapp(activityapp,closeEventapp,bannerIdapp)
            } else {
                Logger.e("no adContainer ---")
                onLoadagainBannerapp(activityapp,closeEventapp,bannerIdapp)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            onLoadagainBannerapp(activityapp,closeEventapp,bannerIdapp)
        }

    }

    /**
     * Fires the close event first, then loadbannerapp reports success or failure through the same
     * callback object once the new banner resolves.
     */
    fun onLoadagainBannerapp(activityapp: Activity, closeEventapp: AppadmobCloseEvent,
                             bannerIdapp: String?) {
        closeEventapp.setAdmobCloseEventapp()
        loadbannerapp(activityapp,bannerIdapp,closeEventapp)
    }


}
