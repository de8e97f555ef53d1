/*
 * Success and failure callbacks with the same shape as AppNativeAdListener.
 */
package com.belvafen.leopard_app.interfaces_app

interface AppNativeAdLoadListener {
    fun setNativeSuccessapp()
    fun setNativeFailedapp()
}
