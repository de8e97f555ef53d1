/*
 * Suspending wrapper that closes the activity's progress dialog through dismissProgressDialogapp.
 */
package com.belvafen

import com.lorlerex.dialogs.dismissProgressDialogapp

suspend fun dismissProgressDialog(activity: AppRecycleBinActivity) {
    activity.dismissProgressDialogapp()
}
