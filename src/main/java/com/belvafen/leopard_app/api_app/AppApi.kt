/*
 * Declares a single Retrofit GET whose entire relative path is supplied by the caller.
 */
package com.belvafen.leopard_app.api_app

import com.belvafen.leopard_app.model.Settings
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface AppApi {
    /**
     * The caller's string replaces the placeholder; the returned Call does nothing until it is
     * executed or enqueued.
     */
    @GET("{fullUrl}")
    fun getSettingsapp(
        @Path("fullUrl") fullUrl: String
    ): Call<Settings>

}
