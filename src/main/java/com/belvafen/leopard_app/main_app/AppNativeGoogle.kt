/*
 * Binds a loaded UnifiedNativeAd to a UnifiedNativeAdView in three layout variants. Each method
 * returns at once for a null ad. Otherwise it registers asset views by id, copies the ad's
 * headline, media and optional assets into them, and hides any optional asset the ad lacks. The
 * methods differ only in which assets they register and whether a missing asset is GONE, which
 * frees its space, or INVISIBLE, which keeps it. Each assigns nativeAd last, after every asset
 * view is registered and filled.
 */
package com.belvafen.leopard_app.main_app

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.belvafen.R

class AppNativeGoogle {
    /**
     * Variant with media, headline, body, icon, rating and advertiser, but no call-to-action,
     * price or store. A missing icon is GONE; a missing body, rating or advertiser is INVISIBLE.
     */
    fun populateUnifiedNativeAdViewDapp(nativeAdapp: UnifiedNativeAd?, adViewapp: UnifiedNativeAdView) {
        if (nativeAdapp != null) {
            // The layout must contain every id registered here, with a matching view type. A
            // missing id leaves the property null and fails on its first use, and a wrong type
            // fails the cast.
            adViewapp.mediaView = adViewapp.findViewById(R.id.ad_mediaapp)
            adViewapp.headlineView = adViewapp.findViewById(R.id.ad_headlineapp)
            adViewapp.bodyView = adViewapp.findViewById(R.id.ad_bodyapp)
            adViewapp.iconView = adViewapp.findViewById(R.id.ad_app_iconapp)
            adViewapp.starRatingView = adViewapp.findViewById(R.id.ad_starsapp)
            adViewapp.advertiserView = adViewapp.findViewById(R.id.ad_advertiserapp)
            (adViewapp.headlineView as TextView).text = nativeAdapp.headline
            adViewapp.mediaView.setMediaContent(nativeAdapp.mediaContent)
            // INVISIBLE keeps the body's space, so the views around it do not shift when an ad has
            // no body.
            if (nativeAdapp.body == null) {
                adViewapp.bodyView.visibility = View.INVISIBLE
            } else {
                adViewapp.bodyView.visibility = View.VISIBLE
                (adViewapp.bodyView as TextView).text = nativeAdapp.body
            }
            if (nativeAdapp.icon == null) {
                adViewapp.iconView.visibility = View.GONE
            } else {
                (adViewapp.iconView as ImageView).setImageDrawable(
                    nativeAdapp.icon.drawable
                )
                adViewapp.iconView.visibility = View.VISIBLE
            }
            if (nativeAdapp.starRating == null) {
                adViewapp.starRatingView.visibility = View.INVISIBLE
            } else {
                (adViewapp.starRatingView as RatingBar).rating = nativeAdapp.starRating!!.toFloat()
                adViewapp.starRatingView.visibility = View.VISIBLE
            }
            if (nativeAdapp.advertiser == null) {
                adViewapp.advertiserView.visibility = View.INVISIBLE
            } else {
                (adViewapp.advertiserView as TextView).text = nativeAdapp.advertiser
                adViewapp.advertiserView.visibility = View.VISIBLE
            }
            // Set only after the asset views above are registered and filled, so the ad is
            // attached to a fully bound view.
            adViewapp.nativeAd = nativeAdapp
        }
    }

    /**
     * Variant without a body view that adds call-to-action, price and store. Every missing asset
     * is GONE except the rating, which is INVISIBLE.
     */
    fun populateUnifiedNativeAdViewStartapp(
        nativeAdapp: UnifiedNativeAd?,
        adViewapp: UnifiedNativeAdView
    ) {
        if (nativeAdapp != null) {
            adViewapp.mediaView = adViewapp.findViewById(R.id.ad_mediaapp)
            adViewapp.headlineView = adViewapp.findViewById(R.id.ad_headlineapp)
            adViewapp.callToActionView = adViewapp.findViewById(R.id.ad_call_to_actionapp)
            adViewapp.iconView = adViewapp.findViewById(R.id.ad_app_iconapp)
            adViewapp.priceView = adViewapp.findViewById(R.id.ad_priceapp)
            adViewapp.starRatingView = adViewapp.findViewById(R.id.ad_starsapp)
            adViewapp.storeView = adViewapp.findViewById(R.id.ad_storeapp)
            adViewapp.advertiserView = adViewapp.findViewById(R.id.ad_advertiserapp)
            (adViewapp.headlineView as TextView).text = nativeAdapp.headline
            adViewapp.mediaView.setMediaContent(nativeAdapp.mediaContent)
            // A missing call-to-action is GONE, so its button takes no space at all.
            if (nativeAdapp.callToAction == null) {
                adViewapp.callToActionView.visibility = View.GONE
            } else {
                adViewapp.callToActionView.visibility = View.VISIBLE
                (adViewapp.callToActionView as Button).text = nativeAdapp.callToAction
            }
            if (nativeAdapp.icon == null) {
                adViewapp.iconView.visibility = View.GONE
            } else {
                (adViewapp.iconView as ImageView).setImageDrawable(
                    nativeAdapp.icon.drawable
                )
                adViewapp.iconView.visibility = View.VISIBLE
            }
            // Price and store are optional store details; each is removed with GONE when absent.
            if (nativeAdapp.price == null) {
                adViewapp.priceView.visibility = View.GONE
            } else {
                adViewapp.priceView.visibility = View.VISIBLE
                (adViewapp.priceView as TextView).text = nativeAdapp.price
            }
            if (nativeAdapp.store == null) {
                adViewapp.storeView.visibility = View.GONE
            } else {
                adViewapp.storeView.visibility = View.VISIBLE
                (adViewapp.storeView as TextView).text = nativeAdapp.store
            }
            if (nativeAdapp.starRating == null) {
                adViewapp.starRatingView.visibility = View.INVISIBLE
            } else {
                (adViewapp.starRatingView as RatingBar).rating = nativeAdapp.starRating!!.toFloat()
                adViewapp.starRatingView.visibility = View.VISIBLE
            }
            // Unlike the other two variants, a missing advertiser here is GONE rather than
            // INVISIBLE.
            if (nativeAdapp.advertiser == null) {
                adViewapp.advertiserView.visibility = View.GONE
            } else {
                (adViewapp.advertiserView as TextView).text = nativeAdapp.advertiser
                adViewapp.advertiserView.visibility = View.VISIBLE
            }
            adViewapp.nativeAd = nativeAdapp
        }
    }

    /**
     * Registers all nine asset views. A missing body or icon is GONE; a missing call-to-action,
     * price, store, rating or advertiser is INVISIBLE, so those keep their space.
     */
    fun populateUnifiedNativeAdViewUnifiapp(nativeAdapp: UnifiedNativeAd?, adViewapp: UnifiedNativeAdView) {
        if (nativeAdapp != null) {
            adViewapp.mediaView = adViewapp.findViewById(R.id.ad_mediaapp)
            adViewapp.headlineView = adViewapp.findViewById(R.id.ad_headlineapp)
            adViewapp.bodyView = adViewapp.findViewById(R.id.ad_bodyapp)
            adViewapp.callToActionView = adViewapp.findViewById(R.id.ad_call_to_actionapp)
            adViewapp.iconView = adViewapp.findViewById(R.id.ad_app_iconapp)
            adViewapp.priceView = adViewapp.findViewById(R.id.ad_priceapp)
            adViewapp.starRatingView = adViewapp.findViewById(R.id.ad_starsapp)
            adViewapp.storeView = adViewapp.findViewById(R.id.ad_storeapp)
            adViewapp.advertiserView = adViewapp.findViewById(R.id.ad_advertiserapp)
            (adViewapp.headlineView as TextView).text = nativeAdapp.headline
            adViewapp.mediaView.setMediaContent(nativeAdapp.mediaContent)
            // The body collapses with GONE, while the call-to-action below stays INVISIBLE when
            // absent, so the button's space is kept.
            if (nativeAdapp.body == null) {
                adViewapp.bodyView.visibility = View.GONE
            } else {
                adViewapp.bodyView.visibility = View.VISIBLE
                (adViewapp.bodyView as TextView).text = nativeAdapp.body
            }
            if (nativeAdapp.callToAction == null) {
                adViewapp.callToActionView.visibility = View.INVISIBLE
            } else {
                adViewapp.callToActionView.visibility = View.VISIBLE
                (adViewapp.callToActionView as Button).text = nativeAdapp.callToAction
            }
            if (nativeAdapp.icon == null) {
                adViewapp.iconView.visibility = View.GONE
            } else {
                (adViewapp.iconView as ImageView).setImageDrawable(
                    nativeAdapp.icon.drawable
                )
                adViewapp.iconView.visibility = View.VISIBLE
            }
            // INVISIBLE here, but GONE in populateUnifiedNativeAdViewStartapp, so the same missing
            // price lays out differently in the two variants.
            if (nativeAdapp.price == null) {
                adViewapp.priceView.visibility = View.INVISIBLE
            } else {
                adViewapp.priceView.visibility = View.VISIBLE
                (adViewapp.priceView as TextView).text = nativeAdapp.price
            }
            if (nativeAdapp.store == null) {
                adViewapp.storeView.visibility = View.INVISIBLE
            } else {
                adViewapp.storeView.visibility = View.VISIBLE
                (adViewapp.storeView as TextView).text = nativeAdapp.store
            }
            if (nativeAdapp.starRating == null) {
                adViewapp.starRatingView.visibility = View.INVISIBLE
            } else {
                (adViewapp.starRatingView as RatingBar).rating = nativeAdapp.starRating!!.toFloat()
                adViewapp.starRatingView.visibility = View.VISIBLE
            }
            if (nativeAdapp.advertiser == null) {
                adViewapp.advertiserView.visibility = View.INVISIBLE
            } else {
                (adViewapp.advertiserView as TextView).text = nativeAdapp.advertiser
                adViewapp.advertiserView.visibility = View.VISIBLE
            }
            // Assigned last, after every asset view is registered and filled.
            adViewapp.nativeAd = nativeAdapp
        }
    }
}
