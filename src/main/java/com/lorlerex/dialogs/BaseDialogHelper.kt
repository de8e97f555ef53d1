package com.lorlerex.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.lorlerex.R
import com.crowdfire.cfalertdialog.CFAlertDialog
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * One shared slot: a second progress dialog first dismisses the one held here, so no spinner is
 * left on screen without a reference. Screens that wait for their own work to end read and clear
 * it too.
 */
var progressDialog: Dialog? = null

fun Activity.showCircularProgressDialogapp(message: String, color: Int) {
    val builder = DialogBuilder(this)
    builder.setCancelable(false)
    builder.setIndeterminate(true)
    builder.setColor(color)
    builder.setMessage(message)
    // A spinner still held from an earlier call is closed before it is replaced, so none is left
    // on screen with nothing to dismiss it. If its screen has been destroyed since, its window is
    // already gone and dismiss() throws.
    try {
        progressDialog?.dismiss()
    } catch (ignored: IllegalArgumentException) {
    }
    // setIndeterminate(true) makes create() return a non-cancelable spinner, which stays up until
    // dismissProgressDialogapp is called or the next spinner replaces it.
    progressDialog = builder.create()
    progressDialog?.let { pd ->
        pd.show()
    }
}

fun Activity.dismissProgressDialogapp() {
    // Does nothing if no progress dialog was ever created. The reference is kept after dismissal.
    progressDialog?.dismiss()
}

fun Activity.showAlertDialogapp(message: String, function: () -> Unit) {
    val alertDialog: AlertDialog = AlertDialog.Builder(this)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok) { dialog, _ ->
            dialog.dismiss()
            // The callback runs only on OK and after the dialog is closed. Cancel just closes it.
            function()
        }
        .setNegativeButton(android.R.string.cancel) { dialog, _ ->
            dialog.dismiss()
        }
        .create()

    alertDialog.show()
}

fun Activity.showAlertBeforePermissionAsk(
    title: String,
    msg: String,
    positiveButton: String,
    negativeButton: String, function: () -> Unit
) {

    CFAlertDialog.Builder(this)
        .setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
        .setTitle(title)
        .setMessage(msg)
        .addButton(
            positiveButton, -1, -1,
            CFAlertDialog.CFAlertActionStyle.POSITIVE,
            CFAlertDialog.CFAlertActionAlignment.JUSTIFIED
        ) { dialog, which ->
            dialog.dismiss()
            // The callback runs only for the positive button, after dismissal. The negative button
            // just closes.
            function()
        }
        .addButton(
            negativeButton, -1, -1,
            CFAlertDialog.CFAlertActionStyle.NEGATIVE,
            CFAlertDialog.CFAlertActionAlignment.JUSTIFIED
        ) { dialog, which ->
            dialog.dismiss()
        }
        .show()
}

fun Activity.showBottomSheetDialogStorage(
    msg: String,
    image: Int,
    function: () -> Unit
): BottomSheetDialog {
    val mBottomSheetDialog = BottomSheetDialog(this)

    mBottomSheetDialog.setContentView(R.layout.bottom_sheet_dialog_layout)
    // Back press and outside taps cannot close the sheet, and the continue button does not dismiss
    // it, so the caller must dismiss the returned sheet.
    mBottomSheetDialog.setCancelable(false)

    val tvManageTxt = mBottomSheetDialog.findViewById<AppCompatTextView>(R.id.tvManageAllapp)
    val ivImage = mBottomSheetDialog.findViewById<AppCompatImageView>(R.id.ivImage)
    val btnContinue = mBottomSheetDialog.findViewById<AppCompatButton>(R.id.btnContinue)

    // The layout must contain all three ids, or these !! calls throw NullPointerException.
    tvManageTxt!!.text = msg
    ivImage!!.setImageResource(image)

    btnContinue!!.setOnClickListener {
        function.invoke()
    }

    mBottomSheetDialog.show()

    return mBottomSheetDialog
}
