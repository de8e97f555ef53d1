/*
 * Only the close callback is required; the success and failure callbacks default to doing nothing.
 */
package com.belvafen.leopard_app.interfaces_app

interface AppadmobCloseEvent {
    fun setAdmobCloseEventapp()
    fun setSuccessapp() {}
    fun setFailedapp() {}
}
