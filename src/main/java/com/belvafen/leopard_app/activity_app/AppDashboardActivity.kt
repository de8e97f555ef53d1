/*
 * Runs the dashboard screen with four tiles: start, rate, share and more apps. Start shows an
 * interstitial through the ad helper and opens AppDocumentsActivity from the ad's close callback.
 * Rate opens the store listing, share sends a text link, and more apps opens a URL from
 * preferences. Each onResume sets up the ad dialog and requests a banner, showing or hiding the
 * banner layout by the load result.
 */
package com.belvafen.leopard_app.activity_app

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.belvafen.AppDocumentsActivity
import com.belvafen.databinding.ActivityDashboardAppBinding
import com.belvafen.leopard_app.interfaces_app.AppadmobCloseEvent
import com.belvafen.leopard_app.main_app.AppAdsGlobalClassEveryTime
import com.belvafen.leopard_app.utils_app.AppCommon
import com.belvafen.leopard_app.utils_app.AppMyPreferenceManager
import com.belvafen.leopard_app.utils_app.beGone
import com.belvafen.leopard_app.utils_app.beVisible
import com.belvafen.utils_app.hideKeyboard

class AppDashboardActivity: AppCompatActivity() {
    lateinit var bindingapp: ActivityDashboardAppBinding

    override fun onCreate(savedInstanceStateapp: Bundle?) {
        super.onCreate(savedInstanceStateapp)

        bindingapp= ActivityDashboardAppBinding.inflate(layoutInflater)
        setContentView(bindingapp.root)

        bindingapp.llStartapp.setOnClickListener {
            // Navigation sits inside the close callback, so the documents screen opens only when
            // showIntrestrialAdsapp calls setAdmobCloseEventapp.
            AppAdsGlobalClassEveryTime().showIntrestrialAdsapp(this,
                object : AppadmobCloseEvent{
                    override fun setAdmobCloseEventapp() {
                        hideKeyboard(this@AppDashboardActivity)
                        val intent = Intent(this@AppDashboardActivity, AppDocumentsActivity::class.java)
                        startActivity(intent)
                        // Finishing the dashboard removes it from the back stack, so pressing back
                        // in the documents screen does not return here.
                        finish()
                    }

                }
                ,AppMyPreferenceManager(this).fIdapp()
               )
        }
        bindingapp.llRateapp.setOnClickListener {
            // The market scheme needs an installed store app. Without one, startActivity throws
            // ActivityNotFoundException and the catch opens the same listing as a web URL instead.
            try {
                startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("market://details?id=$packageName")
                    )
                )
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "https://play.google.com/store/apps/details?id=$packageName"
                        )
                    )
                )
            }
        }
        bindingapp.llShareapp.setOnClickListener {
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            // Appending packageName makes the shared link point to this app's own listing.
            val shareBody = ("Download this app from here, \n\nhttps://play.google.com/store/apps/details?id=" + packageName)
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here")
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
            // createChooser makes the system show its app picker each time rather than reusing a
            // default share target.
            startActivity(Intent.createChooser(sharingIntent, "Share via"))

        }
        bindingapp.llMoreApps.setOnClickListener {
            try{
                // The URL comes from stored preferences. If no activity can handle it, the empty
                // catch swallows the exception and the tap does nothing.
                startActivity(Intent(android.content.Intent.ACTION_VIEW,Uri.parse(AppMyPreferenceManager(this).getMoreAppsapp())))
            }catch (e:ActivityNotFoundException){

            }
        }


    }

    override fun onResume() {
        super.onResume()
        // Both calls run on every resume, so the dialog setup and a fresh banner request repeat
        // each time the screen returns to the foreground.
        AppCommon.setUpadDialogapp(this)
        val preferenceManager= AppMyPreferenceManager(this)
        AppAdsGlobalClassEveryTime().showBannerAdapp(this,
            object :
                AppadmobCloseEvent{
                override fun setSuccessapp() {

                    beVisible(bindingapp.adViewNEWapp.adLAyoutapp)

                }

                override fun setFailedapp() {
                    beGone(bindingapp.adViewNEWapp.adLAyoutapp)
                }

                // Banners have no close step, so this callback is left empty.
                override fun setAdmobCloseEventapp() {}
            },preferenceManager.getGBannerIDapp(),bindingapp.adViewNEWapp.adViewapp)
    }
}
