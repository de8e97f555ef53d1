/*
 * Holds WhatsApp's package name as a shared compile-time constant.
 */
package com.lorlerex

const val PACKAGE_WHATSAPP = "com.whatsapp"
