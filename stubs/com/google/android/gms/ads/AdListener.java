/* Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: contacts nothing; every load reports no fill. */
package com.google.android.gms.ads;

/**
 * Receives the events of a banner, interstitial or native load. Every method does nothing by
 * default. A failure arrives once, through onAdFailedToLoad(LoadAdError); its default hands the
 * code on to the older onAdFailedToLoad(int), so a listener overriding either one hears it.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }

    /** The older failure callback, with the error code only. */
    @Deprecated
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
        onAdFailedToLoad(loadAdError.getCode());
    }

    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }
}
