/*
 * Defines a dialog fragment that tints its dialog's buttons with the default progress colour once
 * shown. A shared helper tints the positive, negative and neutral buttons of an androidx
 * AlertDialog, and DialogCommonBuilder.show() calls it with its own colour.
 */
package com.lorlerex.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.ContextCompat
import com.lorlerex.R

/**
 * A dialog fragment that tints the buttons of its dialog with the default progress color once shown.
 */
class DialogFragment : AppCompatDialogFragment() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // When the fragment is embedded as a plain view there is no dialog to hook, so it returns
        // before the non-null assertion below.
        if (!showsDialog) {
            return
        }
        // The listener waits until the buttons exist. Any failure, such as a dialog that is not an
        // androidx AlertDialog, is swallowed so the dialog still shows.
        dialog!!.setOnShowListener {
            try {
                tintButtons(dialog!!, ContextCompat.getColor(requireContext(), R.color.defaultProgressColor))
            } catch (ignore: Exception) {
                // fair enough, we couldn't tint the buttons
            }
        }
    }




    companion object {

        fun tintButtons(dialog: Dialog, mColor: Int?) {
            TintUtils.tintButton(getButton(dialog, DialogInterface.BUTTON_POSITIVE), mColor)
            TintUtils.tintButton(getButton(dialog, DialogInterface.BUTTON_NEGATIVE), mColor)
            TintUtils.tintButton(getButton(dialog, DialogInterface.BUTTON_NEUTRAL), mColor)
        }

        private fun getButton(dialog: Dialog, which: Int): Button {
            // Casts to the androidx AlertDialog, so any other Dialog throws ClassCastException
            // here.
            return (dialog as AlertDialog).getButton(which)
        }
    }

}
