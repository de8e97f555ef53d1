package com.belvafen.contactus_app.config_app

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor class for domain whitelisting
 * It only allows the specified domains through
 * @param whitelistedDomains
 */
class AppDomainWhitelistInterceptor(
    private val whitelistedDomains: Array<String>
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chainApp: Interceptor.Chain): Response {
        val domain = chainApp.request().url.host

        // The leading dot in the suffix test keeps "notexample.com" from matching "example.com".
        for (allowedDomain in whitelistedDomains) {
            // Accept the domain itself or one of its subdomains
            if (domain == allowedDomain || domain.endsWith(".$allowedDomain")) {
                return chainApp.proceed(chainApp.request())
            }
        }

        // Reported as an IOException, like a network failure; an empty list refuses every request.
        throw IOException("Domain $domain not whitelisted")
    }
}
