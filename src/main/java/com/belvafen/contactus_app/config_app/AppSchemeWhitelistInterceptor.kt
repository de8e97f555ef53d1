package com.belvafen.contactus_app.config_app

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor class for http scheme whitelisting
 * It only allows the specified schemes
 * @param whitelistedSchemesApp
 */
class AppSchemeWhitelistInterceptor(
    private val whitelistedSchemesApp: Array<String>
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chainApp: Interceptor.Chain): Response {
        val scheme = chainApp.request().url.scheme
        for (allowedScheme in whitelistedSchemesApp) {
            // OkHttp gives the scheme as lowercase "http" or "https", so with only "https" listed
            // plain HTTP is refused.
            if (scheme == allowedScheme) {
                return chainApp.proceed(chainApp.request())
            }
        }

        // An empty list refuses every request.
        throw IOException("Scheme $scheme not whitelisted")
    }
}
