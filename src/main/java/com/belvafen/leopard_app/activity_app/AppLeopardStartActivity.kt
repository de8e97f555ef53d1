/*
 * Shows a start screen with a start button and a native ad slot. onCreate inflates the layout,
 * creates the ad helper and then wires the button. onResume, which always follows onCreate, loads
 * a native ad into the binding's container and shows or hides its wrapper through
 * AppNativeAdListener. Tapping start asks the helper for an interstitial, and only its close
 * callback opens AppDashboardActivity.
 */
package com.belvafen.leopard_app.activity_app

import android.content.Intent
import android.os.Bundle
import com.belvafen.databinding.ActivityStartBdAppBinding
import com.belvafen.leopard_app.interfaces_app.AppNativeAdListener
import com.belvafen.leopard_app.interfaces_app.AppadmobCloseEvent
import com.belvafen.leopard_app.main_app.AppAdsGlobalClassEveryTime
import com.belvafen.leopard_app.utils_app.AppCommon
import com.belvafen.leopard_app.utils_app.AppMyPreferenceManager
import com.belvafen.leopard_app.utils_app.beGone
import com.belvafen.leopard_app.utils_app.beVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AppLeopardStartActivity : Hilt_AppLeopardStartActivity() {
    /**
     * Set in onCreate; the click listener and onResume both read it, so neither may run before
     * onCreate.
     */
    private lateinit var bindingapp: ActivityStartBdAppBinding
    @Inject
    lateinit var prefenrencMyPreferenceManagerapp: AppMyPreferenceManager
    override fun onCreate(savedInstanceStateapp: Bundle?) {
        super.onCreate(savedInstanceStateapp)
        bindingapp = ActivityStartBdAppBinding.inflate(layoutInflater)
        setContentView(bindingapp.root)
        // Assigned before the button is wired. Every later call goes through ?., so a null helper
        // would skip the interstitial and the native ad without any error.
        admobObjEveryapp = AppAdsGlobalClassEveryTime()
        observerViewModelapp()

    }


    var admobObjEveryapp: AppAdsGlobalClassEveryTime? = null
    fun observerViewModelapp() {
        bindingapp.startButtonapp.setOnClickListener {
            admobObjEveryapp?.showIntrestrialAdsapp(this@AppLeopardStartActivity, object : AppadmobCloseEvent {
                override fun setAdmobCloseEventapp() {
                    startActivity(
                        Intent(
                            this@AppLeopardStartActivity,
                            AppDashboardActivity::class.java
                        )
                    )
                    // Finishing after starting the dashboard removes the start screen from the
                    // back stack, so Back does not return here.
                    finish()
                }
            },
                AppMyPreferenceManager(this@AppLeopardStartActivity).fIdapp()
            )
        }
    }

    override fun onResume() {
        super.onResume()
        AppCommon.setUpadDialogapp(this@AppLeopardStartActivity)
        // Runs on every resume, so a native ad is requested again each time the screen comes back
        // to the foreground.
        admobObjEveryapp?.showAndLoadGoogleNativeapp(
            this@AppLeopardStartActivity,
            prefenrencMyPreferenceManagerapp.nadIdapp(),
            bindingapp.nadViewapp.containerapp,
            false,
            1,
            object : AppNativeAdListener {
                override fun setNativeSuccessapp() {
                    bindingapp.nadViewapp.rlMainAdNativeLayoutapp.beVisible()

                }
                override fun setNativeFailedapp() {
                    bindingapp.nadViewapp.rlMainAdNativeLayoutapp.beGone()
                }
            }
        )
    }

}
