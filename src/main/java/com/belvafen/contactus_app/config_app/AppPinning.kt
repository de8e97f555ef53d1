package com.belvafen.contactus_app.config_app

import android.app.Activity
import android.content.Context

/**
 * Class for application certificate pinning data.
 */
object AppPinning {
    /* HTTPs scheme */
    val SCHEME_HTTPSApp: String = "https"

    /* Pinned domain */
    fun DOMAIN_INFOSUPPORT_COMApp(activityApp: Activity): String {
        // Each call builds a new preference manager and reads the stored value, so a change takes
        // effect in the next client built. The literal is used only when the getter returns null.
        return AppMyPreferenceManagerWebView(activityApp as Context).domainComApp ?: "api-host.example"
    }

    /* Domain Comodo CA certificate hash */
    fun CERT_COMODO_INFOSUPPORT_COMApp(activityApp: Activity): String {
        // A stored pin must keep the "sha256/" plus base64 form, or adding it to the
        // CertificatePinner fails.
        return AppMyPreferenceManagerWebView(activityApp as Context).certComodoComApp 
            ?: "sha256/uiVUo+9l8jwMbCXRGALtKHxAFBwbdvH7FBzYevFVNJE="
    }

    /* Comodo CA first intermediate certificate hash */
    fun CERT_COMODO_INTERMEDIATEApp(activityApp: Activity): String {
        return AppMyPreferenceManagerWebView(activityApp as Context).certComodoIntermediateApp 
            ?: "sha256/RkhWTcfJAQN/YxOR12VkPo+PhmIoSfWd/JVkg44einY="
    }

    /* Comodo CA second intermediate certificate hash */
    fun CERT_COMODO_CAApp(activityApp: Activity): String {
        return AppMyPreferenceManagerWebView(activityApp as Context).certComodoCaApp 
            ?: "sha256/x4QzPSC810K5/cMjb05Qm4k3Bw5zBn4lTdO/nEW/Td4="
    }
}
