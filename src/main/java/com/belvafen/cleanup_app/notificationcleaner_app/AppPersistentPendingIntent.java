/*
 * Describes a PendingIntent to be built later: its kind (service, broadcast or activity), request
 * code, Intent and flags, in a Parcelable form that can be put in an Intent or a Bundle. The
 * receiver calls getPendingIntent with its own Context to get the real PendingIntent. Instances
 * come from the three static factories or from a Parcel through CREATOR.
 */
package com.belvafen.cleanup_app.notificationcleaner_app;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

public class AppPersistentPendingIntent implements Parcelable {
    private final PendingIntentType pendingIntentTypeapp;
    protected final int requestCodeapp;
    protected final int flagsapp;
    protected final Intent intentapp;

    /**
     * On Android 12 and later the given flags are dropped, not combined: passing
     * FLAG_UPDATE_CURRENT stores FLAG_IMMUTABLE alone.
     */
    private AppPersistentPendingIntent(PendingIntentType type, int requestCode, Intent intentParam, int flagsParam) {
        pendingIntentTypeapp = type;

        int flagsLocal = flagsParam;

        // on Android 12 and newer the given flags are replaced by FLAG_IMMUTABLE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ) {
            flagsLocal = PendingIntent.FLAG_IMMUTABLE;
        }

        flagsapp = flagsLocal;
        intentapp = intentParam;
        requestCodeapp = requestCode;
    }

    // Use the appropriate construct method depending on your Pending Intent action
    public static AppPersistentPendingIntent getServiceapp(int requestCode, Intent intentParam, int flagsParam) {
        return new AppPersistentPendingIntent(PendingIntentType.SERVICEapp, requestCode, intentParam, flagsParam);
    }

    public static AppPersistentPendingIntent getActivityapp(int requestCode, Intent intentParam, int flagsParam) {
        return new AppPersistentPendingIntent(PendingIntentType.ACTIVITYapp, requestCode, intentParam, flagsParam);
    }

    public static AppPersistentPendingIntent getBroadcast(int requestCode, Intent intentParam, int flagsParam) {
        return new AppPersistentPendingIntent(PendingIntentType.BROADCASTapp, requestCode, intentParam, flagsParam);
    }

    /**
     * Dispatches on the stored kind to the matching PendingIntent factory. The system returns a
     * matching PendingIntent for an equal request code and Intent, so repeated calls refer to the
     * same one.
     */
    public PendingIntent getPendingIntent(Context context) {
        PendingIntent pendingIntent = null;
        switch (pendingIntentTypeapp) {
            case SERVICEapp:
                pendingIntent = PendingIntent.getService(context, requestCodeapp, intentapp, flagsapp);
                break;
            case BROADCASTapp:
                pendingIntent = PendingIntent.getBroadcast(context, requestCodeapp, intentapp, flagsapp);
                break;
            case ACTIVITYapp:
                pendingIntent = PendingIntent.getActivity(context, requestCodeapp, intentapp, flagsapp);
                break;
        }
        return pendingIntent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The enum is written by ordinal, so reordering its constants would change the meaning of
        // parcels written earlier. The fields are read back below in this same order.
        dest.writeInt(this.pendingIntentTypeapp.ordinal());
        dest.writeInt(this.requestCodeapp);
        dest.writeInt(this.flagsapp);
        dest.writeParcelable(this.intentapp, flags);
    }

    protected AppPersistentPendingIntent(Parcel in) {
        int tmpPendingIntentType = in.readInt();
        // The ordinal is used as an array index; a value outside the enum's range throws.
        this.pendingIntentTypeapp = PendingIntentType.values()[tmpPendingIntentType];
        this.requestCodeapp = in.readInt();
        // Flags are restored exactly as written; the Android 12 replacement is not applied again
        // here.
        this.flagsapp = in.readInt();
        this.intentapp = in.readParcelable(Intent.class.getClassLoader());
    }

    public static final Parcelable.Creator<AppPersistentPendingIntent> CREATOR = new Parcelable.Creator<AppPersistentPendingIntent>() {
        @Override
        public AppPersistentPendingIntent createFromParcel(Parcel source) {
            return new AppPersistentPendingIntent(source);
        }

        @Override
        public AppPersistentPendingIntent[] newArray(int size) {
            return new AppPersistentPendingIntent[size];
        }
    };

    /**
     * The kind of PendingIntent to build; its ordinal is what goes into the Parcel.
     */
    private enum PendingIntentType {
        SERVICEapp, BROADCASTapp, ACTIVITYapp
    }
}
