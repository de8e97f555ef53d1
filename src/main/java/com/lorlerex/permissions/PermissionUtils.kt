/*
 * Opens this app's page in the system settings.
 */
package com.lorlerex.permissions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Opens this app's page in the system settings, where a permission refused for good can still be
 * granted.
 */
fun Activity.goToAppSettings() {
    // A "package" URI with this app's package name selects its own details page.
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
    startActivity(intent)
}
