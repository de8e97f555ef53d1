/*
 * Wraps a DialogBuilder in a chainable builder whose setters pass each value straight on and
 * return this. Its only state of its own is the indeterminate flag, copied when set. showDialogapp
 * reads that flag to choose between creating and showing the dialog itself and letting the wrapped
 * builder show it.
 */
package com.belvafen.common_app;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.lorlerex.dialogs.DialogBuilder;

/**
 * The app's dialog builder: a message with OK/Cancel style buttons, or, when indeterminate, a
 * spinner with the message. It is built on com.lorlerex.dialogs.DialogBuilder.
 */
public class AppDialogBuilder {

    private final DialogBuilder mBuilderapp;
    /**
     * Defaults to false, so a builder never told otherwise shows through the wrapped builder's own
     * showDialog.
     */
    private boolean mIndeterminateapp = false;

    public AppDialogBuilder(Context context) {
        mBuilderapp = new DialogBuilder(context);
    }

    public AppDialogBuilder setMessageapp(String message) {
        mBuilderapp.setMessage(message);
        return this;
    }

    public AppDialogBuilder setCancelableapp(boolean cancelable) {
        mBuilderapp.setCancelable(cancelable);
        return this;
    }

    /**
     * The dialog is dismissed before the listener, which may be null, is called.
     */
    public AppDialogBuilder setPositiveButtonapp(int textRes, DialogInterface.OnClickListener listener) {
        mBuilderapp.setPositiveButton(textRes, listener);
        return this;
    }

    public AppDialogBuilder setNegativeButtonapp(int textRes, DialogInterface.OnClickListener listener) {
        mBuilderapp.setNegativeButton(textRes, listener);
        return this;
    }

    /**
     * When true, createapp makes a spinner dialog and the buttons are not used.
     */
    public AppDialogBuilder setIndeterminateapp(boolean indeterminate) {
        // Kept here as well as on the wrapped builder, because showDialogapp cannot read the flag
        // back from it.
        mIndeterminateapp = indeterminate;
        mBuilderapp.setIndeterminate(indeterminate);
        return this;
    }

    public Dialog createapp() {
        return mBuilderapp.create();
    }

    /**
     * Shows the dialog; an alert dialog also gets its buttons tinted.
     */
    public void showDialogapp() {
        if (mIndeterminateapp) {
            // The spinner has no buttons to tint.
            createapp().show();
        } else {
            mBuilderapp.showDialog();
        }
    }
}
