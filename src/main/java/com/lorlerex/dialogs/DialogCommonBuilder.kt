/*
 * Collects dialog settings through chained setters and turns them into either a spinner
 * ProgressDialog or an androidx AlertDialog. The setters only store values, and create() reads
 * them at build time. When indeterminate is on, create() builds the spinner; otherwise it fills
 * missing button labels with string defaults. show() builds the dialog, shows it and then tints
 * its buttons with mColor through DialogFragment.tintButtons. Because create() writes defaulted
 * labels and the resolved colour back into the fields, a later build from the same instance reuses
 * them.
 */
package com.lorlerex.dialogs

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.lorlerex.R

/**
 * A simple wrapper around an [AlertDialog] and its [AlertDialog.Builder]. This class gives direct access
 * to standard properties it ships with, and some convenience properties around its own properties.
 */
abstract class DialogCommonBuilder(var mContext: Context) {
    protected var mTitle: String? = null
    protected var mMessage: String? = null
    protected var mPositiveButtonText: String? = null
    protected var mNegativeButtonText: String? = null
    protected var mindeterminate: Boolean = false
    /**
     * -1 is a placeholder that createProgressDialog swaps for the default progress colour; show()
     * passes whatever value is held here on to the button tint.
     */
    protected var mColor: Int? = -1
    /**
     * Defaults to true, so the dialog can be dismissed by back or an outside touch unless a caller
     * turns this off.
     */
    protected var mCancelable = true

    /**
     * Optional: the wrapped click handlers in create() dismiss the dialog whether or not a
     * listener is set here.
     */
    protected var mPositiveButtonListener: DialogInterface.OnClickListener? = null
    protected var mNegativeButtonListener: DialogInterface.OnClickListener? = null

    protected var mCustomView: View? = null

    fun setTitle(title: String?): DialogCommonBuilder {
        mTitle = title
        return this
    }

    fun setTitle(@StringRes title: Int): DialogCommonBuilder {
        mTitle = mContext.getString(title)
        return this
    }

    fun setMessage(message: String?): DialogCommonBuilder {
        mMessage = message
        return this
    }

    fun setColor(mColor: Int?): DialogCommonBuilder {
        this.mColor = mColor
        return this
    }

    fun setMessage(@StringRes message: Int): DialogCommonBuilder {
        mMessage = mContext.getString(message)
        return this
    }

    fun setPositiveButtonText(text: String?): DialogCommonBuilder {
        mPositiveButtonText = text
        return this
    }

    fun setNegativeButtonText(text: String?): DialogCommonBuilder {
        mNegativeButtonText = text
        return this
    }

    fun setPositiveButtonListener(onClickListener: DialogInterface.OnClickListener?): DialogCommonBuilder {
        mPositiveButtonListener = onClickListener
        return this
    }

    fun setNegativeButtonListener(onClickListener: DialogInterface.OnClickListener?): DialogCommonBuilder {
        mNegativeButtonListener = onClickListener
        return this
    }

    /**
     * The string resource is resolved right away through mContext, so the label is fixed when this
     * is called rather than at create().
     */
    fun setPositiveButton(@StringRes text: Int, onClickListener: DialogInterface.OnClickListener?): DialogCommonBuilder {
        setPositiveButtonText(mContext.getString(text))
        setPositiveButtonListener(onClickListener)
        return this
    }

    fun setPositiveButton(text: String?, onClickListener: DialogInterface.OnClickListener?): DialogCommonBuilder {
        setPositiveButtonText(text)
        setPositiveButtonListener(onClickListener)
        return this
    }

    fun setNegativeButton(@StringRes text: Int, onClickListener: DialogInterface.OnClickListener?): DialogCommonBuilder {
        setNegativeButtonText(mContext.getString(text))
        setNegativeButtonListener(onClickListener)
        return this
    }

    fun setNegativeButton(text: String?, onClickListener: DialogInterface.OnClickListener?): DialogCommonBuilder {
        setNegativeButtonText(text)
        setNegativeButtonListener(onClickListener)
        return this
    }

    fun setCancelable(cancelable: Boolean): DialogCommonBuilder {
        this.mCancelable = cancelable
        return this
    }

    /**
     * Returns Unit, unlike the other setters, so it cannot sit inside a chain and must be a
     * separate statement.
     */
    fun setIndeterminate(indeterminate: Boolean) {
        this.mindeterminate = indeterminate
    }

    /**
     * Set a custom view to be the contents of the Dialog.
     *
     * @param view The view to use as the contents of the Dialog.
     */

    fun setView(view: View?): DialogCommonBuilder {
        mCustomView = view
        return this
    }

    open fun create(): Dialog {
        // A spinner uses only the message, the cancelable flag and the colour; title, button
        // texts, listeners and custom view are left unused.
        if (mindeterminate) {
            return createProgressDialog()
        } else {
            // TextUtils.isEmpty treats null and "" alike, so both fall back to strOkay, and the
            // result is stored back into the field.
            mPositiveButtonText = if (TextUtils.isEmpty(mPositiveButtonText)) mContext.getString(R.string.strOkay) else mPositiveButtonText
            mNegativeButtonText = if (TextUtils.isEmpty(mNegativeButtonText)) mContext.getString(R.string.strCancel) else mNegativeButtonText

            val builder = AlertDialog.Builder(mContext)

            builder.setMessage(mMessage)
                    .setCancelable(mCancelable)
            // Each button dismisses the dialog before calling the caller's listener, so listeners
            // never need to dismiss it themselves.
            builder.setPositiveButton(mPositiveButtonText) { dialog, which ->
                dialog.dismiss()
                if (mPositiveButtonListener != null) {
                    mPositiveButtonListener!!.onClick(dialog, which)
                }
            }.setNegativeButton(mNegativeButtonText) { dialog, which ->
                dialog.dismiss()
                if (mNegativeButtonListener != null) {
                    mNegativeButtonListener!!.onClick(dialog, which)
                }
            }

            // A null or empty title adds no title area at all rather than a blank one.
            if (!TextUtils.isEmpty(mTitle)) {
                builder.setTitle(mTitle)
            }

            if (mCustomView != null) {
                builder.setView(mCustomView)
            }

            val dialog = builder.create()

            return dialog
        }
    }

    fun createProgressDialog(): Dialog {
        val progressDialog = ProgressDialog(mContext)
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        progressDialog.isIndeterminate = true
        // Replaces the -1 placeholder with the default colour and keeps it in mColor.
        if (mColor != null && mColor == -1) {
            mColor = ContextCompat.getColor(mContext, R.color.defaultProgressColor)
        }
        progressDialog.setCancelable(mCancelable)
        progressDialog.setMessage(mMessage)
        return progressDialog
    }

    /**
     * Creates and shows the [Dialog], then tints its buttons.
     */
    open fun show() {
        val dialog = create()
        // Tinting has to follow show(), since an AlertDialog creates its buttons only when it is
        // shown.
        dialog.show()

        // ProgressDialog extends the platform android.app.AlertDialog, not the androidx class
        // checked here, so spinners are never tinted.
        if (dialog is AlertDialog) {
            DialogFragment.tintButtons(dialog, mColor)
        }
    }

    /**
     * Delegates to show(), so a subclass that overrides show() changes both entry points.
     */
    open fun showDialog() {
        show()
    }

}
