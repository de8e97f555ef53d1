package com.lorlerex.dialogs

import android.content.Context

/**
 * The ready-to-use [DialogCommonBuilder]: an alert dialog, or a spinner when indeterminate.
 */
class DialogBuilder(context: Context) : DialogCommonBuilder(context)
