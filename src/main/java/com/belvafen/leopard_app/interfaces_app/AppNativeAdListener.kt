/*
 * Callbacks reporting whether a native ad loaded or failed.
 */
package com.belvafen.leopard_app.interfaces_app

interface AppNativeAdListener {
    fun setNativeSuccessapp()
    fun setNativeFailedapp()
}
