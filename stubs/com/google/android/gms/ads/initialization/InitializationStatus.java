/* Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: contacts nothing; every load reports no fill. */
package com.google.android.gms.ads.initialization;

/** The state of the SDK once initialize has finished. */
public interface InitializationStatus {
}
