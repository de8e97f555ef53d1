/*
 * Runs an exit confirmation screen that keeps the display on and blocks back navigation. Exit
 * finishes the whole task's activity stack. No starts AppDocumentsActivity and finishes everything
 * beneath it. Each onResume loads a native ad into the container and shows or hides its layout by
 * the result.
 */
package com.belvafen.leopard_app.activity_app

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.belvafen.AppDocumentsActivity
import com.belvafen.databinding.ActivityKdlExitAppBinding
import com.belvafen.leopard_app.interfaces_app.AppNativeAdListener
import com.belvafen.leopard_app.main_app.AppAdsGlobalClassEveryTime
import com.belvafen.leopard_app.utils_app.AppMyPreferenceManager
import com.belvafen.leopard_app.utils_app.beGone
import com.belvafen.leopard_app.utils_app.beVisible

class AppExit_KDL_Activity:AppCompatActivity() {
    lateinit var binding:ActivityKdlExitAppBinding

    override fun onCreate(savedInstanceStateapp: Bundle?) {
        super.onCreate(savedInstanceStateapp)

        // The flag keeps the display awake only while this window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        binding= ActivityKdlExitAppBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnExitapp.setOnClickListener {
            // finishAffinity closes this activity and every activity below it with the same
            // affinity in the task, which ends the app's visible stack.
            finishAffinity()
        }

        binding.btnNoapp.setOnClickListener {
            val intent= Intent(this,AppDocumentsActivity::class.java)
            startActivity(intent)
            // The new documents activity is started first, and finishAffinity then clears the
            // older stack. That leaves the fresh documents screen as the remaining activity.
            finishAffinity()
        }


    }

    // Back navigation is disabled on the exit screen
    override fun onBackPressed() {}

    override fun onResume() {
        super.onResume()

        val preferenceManager = AppMyPreferenceManager(this)
        // The ID is nullable and is passed to the helper as it is.
        val nativeId: String? = preferenceManager.nadIdapp()

        AppAdsGlobalClassEveryTime().showAndLoadGoogleNativeapp(
            this,
            nativeId,
            binding.nadViewapp.containerapp,
            whichapp = 1,
            nativeEventapp = object : AppNativeAdListener {
                override fun setNativeSuccessapp() {
                    // The native layout is shown only on a successful load and hidden on failure,
                    // so an empty ad frame never stays on screen.
                    beVisible(binding.nadViewapp.rlMainAdNativeLayoutapp)
                }

                override fun setNativeFailedapp() {
                    beGone(binding.nadViewapp.rlMainAdNativeLayoutapp)
                }
            })
    }

}
