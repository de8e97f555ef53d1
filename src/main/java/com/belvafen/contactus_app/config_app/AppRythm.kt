/*
 * A stateless singleton with one lookup. getOriginalURLApp reads neither of its arguments, so its
 * result never depends on what is passed in.
 */
package com.belvafen.contactus_app.config_app

import android.content.Context

/**
 * Gives back the original text of a value that AppMyPreferenceManagerWebView keeps in its hidden
 * form (domain, pins, web URL, ky/vi).
 */
object AppRythm {

    /**
     * This build has no way to read the hidden form back, so every value, stored or not, gives
     * null. Each caller then takes its own default (AppPinning's built-in domain and pins).
     */
    fun getOriginalURLApp(valueApp: String?, contextApp: Context): String? {
        return null
    }
}
