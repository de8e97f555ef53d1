/*
 * Hides the soft keyboard by asking InputMethodManager to hide input for a window token taken from
 * the activity.
 */
package com.belvafen.utils_app

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * Hides the soft keyboard of the activity's window. With no focused view the decor view's window
 * token is used, which belongs to the same window.
 */
fun hideKeyboard(activity: Activity) {
    val viewapp = activity.currentFocus ?: activity.window.decorView
    val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Flags 0 means the keyboard is hidden whether it was opened implicitly or explicitly.
    inputMethodManager.hideSoftInputFromWindow(viewapp.windowToken, 0)
}
