/*
 * Starts AppLeopardStartActivity and finishes at once, so this screen shows nothing of its own and
 * back from the next screen never returns here.
 */
package com.belvafen

import android.content.Intent
import android.os.Bundle
import com.belvafen.leopard_app.activity_app.AppLeopardStartActivity
import com.belvafen.leopard_app.utils_app.AppMyPreferenceManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The program's start: opens the onboarding screen of the ads shell and leaves the back stack.
 */
@AndroidEntryPoint
class AppSplashActivity : Hilt_AppSplashActivity() {
    @Inject
    lateinit var prefenrencMyPreferenceManagerapp: AppMyPreferenceManager

    override fun onCreate(savedInstanceStateapp: Bundle?) {
        super.onCreate(savedInstanceStateapp)
        startActivity(Intent(this@AppSplashActivity, AppLeopardStartActivity::class.java))
        finish()
    }
}
