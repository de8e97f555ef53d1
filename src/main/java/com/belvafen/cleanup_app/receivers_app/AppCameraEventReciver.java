/*
 * Counts the broadcasts it receives in a stored CAPTURE_COUNT. On every tenth one it posts a
 * custom notification inviting a duplicate-photo check, but only if the battery is at or above 15
 * percent and the application's duplicatesDataapp is still null. onReceive first stores its
 * Context in contextapp, and duplicatesCheckNotificationapp, showpopup_dup and getADrawableapp all
 * read that field. Those methods therefore work only after a broadcast has arrived.
 */
package com.belvafen.cleanup_app.receivers_app;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import com.belvafen.AppDocumentsApplication;
import com.belvafen.R;
import com.belvafen.cleanup_app.duplicates_app.AppDuplicacyMidSettings;
import com.belvafen.cleanup_app.util_app.AppGlobalData;
import com.belvafen.cleanup_app.util_app.AppSharedPrefUtil;
import com.belvafen.cleanup_app.util_app.AppUtil;

public class AppCameraEventReciver extends BroadcastReceiver {
    /**
     * Set at the start of each onReceive and read by every other method; it is null until the
     * first broadcast.
     */
    private Context contextapp;

    /**
     * Minimum battery percentage for showing the notification. It is compared against
     * batterylevelapp, which runs from 0 to 100.
     */
    private int battery_limitapp = 15;
    /**
     * Stays at -1.0 if the battery read fails, so the 15 percent check below fails and no
     * notification is shown.
     */
    private double batterylevelapp = -1.0;
    private String TAGapp = "CameraEventReciver";


    public void onReceive(Context paramContext, Intent paramIntent) {
        this.contextapp = paramContext;
        try {
            // Registering a null receiver for the sticky BATTERY_CHANGED action returns the last
            // battery broadcast without subscribing to future ones.
            Intent localIntent = paramContext.getApplicationContext().registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
            int i = localIntent.getIntExtra("level", -1);
            // scale is read into a double so the division below is floating point. For example,
            // level 42 over scale 100 gives 0.42, and multiplying by 100 gives 42.0.
            double d = localIntent.getIntExtra("scale", -1);
            // Guards against the -1 defaults and a zero scale, which would otherwise produce a
            // negative or meaningless level.
            if ((i >= 0) && (d > 0.0D)) {
                this.batterylevelapp = (i / d);
                this.batterylevelapp *= 100.0D;
            }
        } catch (Exception localException) {
            Log.e("Exception", "" + localException.getMessage());
        }

        AppSharedPrefUtil appSharedPrefUtil;

        appSharedPrefUtil = new AppSharedPrefUtil(this.contextapp);
        int i = appSharedPrefUtil.getIntapp("CAPTURE_COUNT");


        // The counter climbs from 1 to 10 and is saved after each increment. The tenth broadcast
        // reaches 10 and enters the block below, which resets it, so the prompt fires once per ten
        // broadcasts.
        if (i < 10) {
            i++;
            appSharedPrefUtil.saveIntapp("CAPTURE_COUNT", i);
        }

        if (i == 10) {
            // The reset happens before the battery check, so a low battery skips that round's
            // prompt rather than postponing it to the next broadcast.
            appSharedPrefUtil.saveIntapp("CAPTURE_COUNT", 0);

            // A level of exactly 15.0 passes this check.
            if (this.batterylevelapp >= this.battery_limitapp) {
                // A non-null duplicatesDataapp on the application instance suppresses the
                // notification; in that case only a log line is written.
                if (AppDocumentsApplication.getInstanceapp().duplicatesDataapp == null) {

                    duplicatesCheckNotificationapp(this.contextapp.getResources().getString(R.string.check_dups),
                            this.contextapp.getResources().getString(R.string.capture_photos),
                            this.contextapp.getResources().getString(R.string.check));

                } else {

                    Log.e("Camera capture event", "Camera capture event");

                }

            } else {

                // In the low-battery branch, the only action is a line appended to the app's log
                // file named by AppGlobalData.FILE_NAMEapp.
                AppUtil.appendLogcleanupmaster(this.TAGapp, "battery level below 15% ,so not show camera capture event popup", AppGlobalData.FILE_NAMEapp);
            }


        }

    }


    /**
     * Fills the custom RemoteViews layout with the three strings and posts it under the fixed id
     * 623, so a new post replaces an earlier one that is still shown. Tapping the notification or
     * its button opens AppDuplicacyMidSettings with FROMNOTI and REDIRECTNOTI set to true. If any
     * step throws, the exception is printed and no notification appears.
     */
    public void duplicatesCheckNotificationapp(String uprtext, String btmtext, String btntetx) {

        try {

            final RemoteViews remoteViews = new RemoteViews(contextapp.getPackageName(), R.layout.custom_notification_all_app);
            Intent junk_intent = new Intent(contextapp, AppDuplicacyMidSettings.class);
            // NEW_TASK lets the activity start from outside an Activity context. CLEAR_TASK also
            // clears that activity's existing task before it starts.
            junk_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            junk_intent.putExtra("FROMNOTI", true);
            junk_intent.putExtra("REDIRECTNOTI", true);
            PendingIntent pending_junk = null;
            // With request code 0 and an equal Intent, an existing activity PendingIntent is
            // reused. Below S, FLAG_UPDATE_CURRENT refreshes the extras of such an existing
            // PendingIntent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pending_junk =
                        PendingIntent.getActivity(contextapp,
                                0,
                                junk_intent,

                                PendingIntent.FLAG_IMMUTABLE
                        );
            } else {
                pending_junk =
                        PendingIntent.getActivity(contextapp,
                                0,
                                junk_intent,
                                PendingIntent.FLAG_UPDATE_CURRENT
                        );
            }

            NotificationCompat.Builder mBuilder =
                    new NotificationCompat.Builder(contextapp, com.belvafen.misc_app.AppNotificationUtils.CHANNEL_ALERTSapp).setAutoCancel(true)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setContentIntent(pending_junk)
                            .setContent(remoteViews);
            remoteViews.setImageViewResource(R.id.notify_imageapp, R.drawable.junk_cleaner_notification_app);
            remoteViews.setTextViewText(R.id.upper_textapp, "" + uprtext);
            remoteViews.setTextViewText(R.id.bottom_textapp, "" + btmtext);
            remoteViews.setTextViewText(R.id.notify_cleane_btnapp, "" + btntetx);

            // setInt invokes setBackgroundResource on the logo view by its method name, because
            // RemoteViews can only call view methods through such named calls.
            remoteViews.setInt(R.id.noti_logo_bgapp, "setBackgroundResource", R.color.noti_orange_bg);
            remoteViews.setTextColor(R.id.upper_textapp, contextapp.getResources().getColor(R.color.noti_orange_text));
            remoteViews.setTextColor(R.id.bottom_textapp, contextapp.getResources().getColor(R.color.noti_bottom_text));

            try {
                // The button reuses the same PendingIntent as the notification body, so both taps
                // lead to the same screen.
                remoteViews.setOnClickPendingIntent(R.id.notify_cleane_btnapp, pending_junk);
            } catch (Exception e) {
                e.printStackTrace();
            }

            Notification notification = mBuilder.build();
            NotificationManager notificationManager = (NotificationManager) (contextapp.getSystemService(Context.NOTIFICATION_SERVICE));
            // Auto-cancel is also set directly on the built flags. The defaults request the system
            // vibration, sound and light, which on Android 8 and later are governed by the channel
            // instead.
            notification.flags = notification.flags | Notification.FLAG_AUTO_CANCEL;
            notification.defaults |= Notification.DEFAULT_VIBRATE;
            notification.defaults |= Notification.DEFAULT_SOUND;
            notification.defaults |= Notification.DEFAULT_LIGHTS;

            notificationManager.notify(623 /* ID of notification */, notification);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflates noti_dialog_install_app into an untitled dialog with a transparent background and
     * sets its message and duplicate-photo icon. Cancel dismisses the dialog; the scan button
     * dismisses it and opens AppDuplicacyMidSettings in a new task. After show(), the layout
     * params are copied from the window and written back at the end.
     */
    private void showpopup_dup() {
        try {
            AlertDialog.Builder dialogueBox;
            final View resultdailog;
            LayoutInflater inflater;
            dialogueBox = new AlertDialog.Builder(contextapp);
            inflater = LayoutInflater.from(contextapp.getApplicationContext());
            resultdailog = inflater.inflate(R.layout.noti_dialog_install_app, null);
            dialogueBox.setView(resultdailog);
            final AlertDialog alertapp = dialogueBox.create();
            // requestFeature has to run before the window's content is installed, which show()
            // does, so it comes first.
            alertapp.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            alertapp.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertapp.getWindow().setType(WindowManager.LayoutParams.TYPE_TOAST);
            alertapp.show();
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            Window window = alertapp.getWindow();
            window.setFormat(PixelFormat.TRANSLUCENT);
            params.copyFrom(window.getAttributes());

            final TextView installapp = (TextView) resultdailog.findViewById(R.id.btn_scan_installapp);
            final TextView tv_installapp = (TextView) resultdailog.findViewById(R.id.notidialog_tv_installapp);
            Button btn_cancle_installapp = (Button) resultdailog.findViewById(R.id.btn_cancle_installapp);
            ImageView app_logapp = (ImageView) resultdailog.findViewById(R.id.app_logapp);
            tv_installapp.setText("You have recently captured some photos. Scan them for duplicate photos and remove them.");
            app_logapp.setImageDrawable(getADrawableapp(R.drawable.duplicate_photos_app));

            btn_cancle_installapp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View paramView) {
                    alertapp.dismiss();
                }
            });

            installapp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View paramView) {
                    alertapp.dismiss();
                    Intent install_intent = new Intent(contextapp, AppDuplicacyMidSettings.class);
                    install_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    contextapp.startActivity(install_intent);


                }
            });

            window.setAttributes(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Uses the theme-aware getDrawable on Lollipop and later and the one-argument call before
     * that. It reads contextapp, so onReceive must have run first.
     */
    private Drawable getADrawableapp(int toolbox_images_icon) {
        Drawable defaultDrawable = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            defaultDrawable = contextapp.getResources().getDrawable(toolbox_images_icon, contextapp.getTheme());
        } else {
            defaultDrawable = contextapp.getResources().getDrawable(toolbox_images_icon);
        }
        return defaultDrawable;
    }
}
