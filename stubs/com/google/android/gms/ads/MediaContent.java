/* Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: contacts nothing; every load reports no fill. */
package com.google.android.gms.ads;

/** The image or video of a native ad, shown by a MediaView. */
public interface MediaContent {
}
