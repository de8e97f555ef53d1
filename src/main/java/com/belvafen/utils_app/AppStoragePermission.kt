/*
 * Checks and requests one runtime permission, whose name comes from
 * activity.getPermissionString(2).
 */
package com.belvafen.utils_app

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.belvafen.AppBaseActivity

/**
 * True when the runtime write storage permission is granted.
 */
fun haveStoragePermission(activity: Activity): Boolean {
    // Both functions ask for the same getPermissionString(2) name, so the permission that is
    // checked is the one that gets requested.
    return ContextCompat.checkSelfPermission(activity, activity.getPermissionString(2)) ==
            PackageManager.PERMISSION_GRANTED
}

/**
 * Shows the system prompt for the write storage permission. The answer comes back with
 * AppBaseActivity.REQUEST_STORAGEapp, which AppBaseActivity's onRequestPermissionsResult handles.
 */
fun requestForWriteStoragePermission(activity: Activity) {
    ActivityCompat.requestPermissions(
        activity,
        arrayOf(activity.getPermissionString(2)),
        AppBaseActivity.REQUEST_STORAGEapp
    )
}
