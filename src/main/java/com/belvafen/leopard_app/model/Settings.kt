package com.belvafen.leopard_app.model

/**
 * The body that AppApi.getSettingsapp parses. One field for each value that an
 * AppMyPreferenceManager setter stores, named as that setter's preference key.
 */
data class Settings(
    val banner: String?,
    val interstital: String?,
    val NADID: String?,
    val openad: String?,
    val rid: String?,
    val showCounts: Int,
    val privacyPolicy: String?,
    val termsandcondition: String?,
    val moreApps: String?,
    val apppid: String?,
    val ourl: String?,
    val SSLSHA: String?,
    val SSLURL: String?,
    val tAll: Int,
    val tStart: Int,
    val isAppUpdate: Boolean,
    val lastTiming: Long,
    val randomOther: Int
)
