/*
 * Builds OkHttp clients that guard requests with a scheme whitelist, a host whitelist, certificate
 * pinning, or all three. The allowed host and the pin hashes come from AppPinning, which reads
 * them from encrypted preferences on every call and falls back to built-in values. The
 * interceptors reject a request by throwing IOException before it reaches the network. The pinner
 * only checks connections to the pinned host.
 */
package com.belvafen.contactus_app.config_app

import android.app.Activity

import java.util.concurrent.TimeUnit

import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Application networking configuration.
 */
object AppConfig {

    /**
     * Create SecureOkHttpClient.
     * @param activityApp
     * @return OkHttpClient
     */
    fun createSecureOkHttpClientApp(activityApp: Activity): OkHttpClient {
        // Interceptors run in the order they are added, so the scheme is checked before the host.
        // Connect, read and write timeouts are each two minutes.
        return OkHttpClient.Builder()
            .addInterceptor(createSchemeWhitelistInterceptorApp(activityApp))
            .addInterceptor(createDomainWhitelistInterceptorApp(activityApp))
            .connectTimeout(2, TimeUnit.MINUTES)
            .readTimeout(2, TimeUnit.MINUTES)
            .writeTimeout(2, TimeUnit.MINUTES)
            .certificatePinner(createCertificatePinnerApp(activityApp))
            .build()
    }

    /**
     * Create PinningOnly OkHttpClient
     * @param activityApp
     * @return OkHttpClient
     */
    fun createPinningOnlyOkHttpClientApp(activityApp: Activity): OkHttpClient {
        // Pins certificates but whitelists nothing, and keeps OkHttp's default timeouts, so any
        // scheme and host are accepted.
        return OkHttpClient.Builder()
            .certificatePinner(createCertificatePinnerApp(activityApp))
            .build()
    }

    /**
     * Create WhitelistingOnly OkHttpClient
     * @param activityApp
     * @return OkHttpClient
     */
    fun createWhitelistingOnlyOkHttpClientApp(activityApp: Activity): OkHttpClient {
        // Whitelists scheme and host without pinning, so any certificate the platform trusts is
        // accepted.
        return OkHttpClient.Builder()
            .addInterceptor(createSchemeWhitelistInterceptorApp(activityApp))
            .addInterceptor(createDomainWhitelistInterceptorApp(activityApp))
            .build()
    }

    /**
     * Create Certificate Pinner
     * @param activityApp
     * @return CertificatePinner
     */
    private fun createCertificatePinnerApp(activityApp: Activity): CertificatePinner {
        // Registers three pins for the same host. OkHttp accepts the connection when any
        // certificate in the served chain matches any one of them. Each AppPinning call builds a
        // new preference manager and reads storage again.
        return CertificatePinner.Builder()
            .add(AppPinning.DOMAIN_INFOSUPPORT_COMApp(activityApp),
                AppPinning.CERT_COMODO_INFOSUPPORT_COMApp(activityApp))
            .add(AppPinning.DOMAIN_INFOSUPPORT_COMApp(activityApp),
                AppPinning.CERT_COMODO_INTERMEDIATEApp(activityApp))
            .add(AppPinning.DOMAIN_INFOSUPPORT_COMApp(activityApp),
                AppPinning.CERT_COMODO_CAApp(activityApp))
            .build()
    }

    /**
     * Create scheme whitelist interceptor.
     * @param activityApp
     * @return AppSchemeWhitelistInterceptor
     */
    private fun createSchemeWhitelistInterceptorApp(activityApp: Activity): AppSchemeWhitelistInterceptor {
        // Only "https" passes, so a plain "http" URL fails with IOException.
        return AppSchemeWhitelistInterceptor(arrayOf(AppPinning.SCHEME_HTTPSApp))
    }

    /**
     * Create domain whitelist interceptor.
     * @param activityApp
     * @return AppDomainWhitelistInterceptor
     */
    private fun createDomainWhitelistInterceptorApp(activityApp: Activity): AppDomainWhitelistInterceptor {
        // Allows the host itself and its subdomains, so with "x.com" whitelisted, "api.x.com"
        // passes and "evilx.com" does not.
        return AppDomainWhitelistInterceptor(arrayOf(AppPinning.DOMAIN_INFOSUPPORT_COMApp(activityApp)))
    }

    /**
     * Create logging interceptor.
     * @return HttpLoggingInterceptor
     */
    private fun createLoggingInterceptorApp(): HttpLoggingInterceptor{
        // BASIC level logs only request and response lines, not headers or bodies.
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
        return loggingInterceptor
    }
}
