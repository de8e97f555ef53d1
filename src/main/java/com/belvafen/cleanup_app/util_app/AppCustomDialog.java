/*
 * Activity shown for an installed package whose name arrives in the "package_name" extra. It
 * inflates the install-notice layout, looks up that package's icon, and offers two buttons. Cancel
 * closes the activity with a slide-out animation. Scan closes it and opens AppAntivirusActivity in
 * a new task. Two private helpers build the same layout as a system-alert dialog, or post a
 * notification that leads to the antivirus screen; onCreate calls neither of them.
 */
package com.belvafen.cleanup_app.util_app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.belvafen.R;
import com.belvafen.cleanup_app.toolbox_module_app.AppAntivirusActivity;

public class AppCustomDialog extends Activity {

    Drawable iconapp;
    Context contextapp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.noti_dialog_install_app);
        contextapp = this;
        PackageManager packageManagerapp = getPackageManager();
        Bundle extrasapp = getIntent().getExtras();
        // The launching intent must supply the package name under the "package_name" key.
        String package_name_appapp = extrasapp.getString("package_name");

        try {
            // For a package that is not installed, iconapp stays null and the lookup failure is
            // only logged.
            iconapp = packageManagerapp.getApplicationIcon(package_name_appapp);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ImageView app_logoapp = findViewById(R.id.app_logapp);
        Button btn_scan_installapp = findViewById(R.id.btn_scan_installapp);
        Button btn_cancle_installapp = findViewById(R.id.btn_cancle_installapp);
        btn_cancle_installapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppCustomDialog.this.finish();
                AppCustomDialog.this.overridePendingTransition(R.anim.slide_out, R.anim.slide_out);
            }
        });
        btn_scan_installapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity finishes before the scan screen starts, so pressing back from that
                // screen does not return here.
                AppCustomDialog.this.finish();
                Intent scanapp = new Intent(getApplicationContext(), AppAntivirusActivity.class);
                // Needed because the intent is started from the application context rather than
                // from an activity.
                scanapp.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(scanapp);
            }
        });
    }

    private void showpopup_insatll() {
        try {
            // The whole dialog setup sits inside a try, so any failure while building or showing
            // it is only logged.
            AlertDialog.Builder alBuilderapp = new AlertDialog.Builder(this);
            LayoutInflater inflaterapp = LayoutInflater.from(getApplicationContext());
            final View viewapp = inflaterapp.inflate(R.layout.noti_dialog_install_app, null);
            alBuilderapp.setView(viewapp);
            final AlertDialog alertapp = alBuilderapp.create();
            alertapp.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            alertapp.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            alertapp.show();
            // Sizing happens after show(): the window's current attributes are copied, set to full
            // width and content height, then written back at the end.
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            Window windowapp = alertapp.getWindow();
            lp.copyFrom(windowapp.getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            Button btn_scan_installapp = viewapp.findViewById(R.id.btn_scan_installapp);
            Button btn_cancle_installapp = viewapp.findViewById(R.id.btn_cancle_installapp);
            btn_cancle_installapp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel only dismisses this dialog and leaves the activity running.
                    alertapp.dismiss();
                }
            });
            btn_scan_installapp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent scanapp = new Intent(AppCustomDialog.this, AppAntivirusActivity.class);
                    scanapp.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    scanapp.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(scanapp);
                }
            });
            windowapp.setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void triggerNotification(String msg) {
        try {
            Intent intentapp = new Intent(contextapp, AppAntivirusActivity.class);
            // The extra marks the antivirus screen as opened from this notification.
            intentapp.putExtra("FROMNOTIFICATION", true);
            intentapp.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent notificationIntent = null;
            // From Android 12 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
            // used there. Older versions use FLAG_ONE_SHOT, so the intent can fire only once.
            if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.S){
                notificationIntent = PendingIntent.getActivity(contextapp, 0, intentapp, PendingIntent.FLAG_IMMUTABLE);
            }else{
                notificationIntent = PendingIntent.getActivity(contextapp, 0, intentapp, PendingIntent.FLAG_ONE_SHOT);
            }
            androidx.core.app.NotificationCompat.Builder builder = new androidx.core.app.NotificationCompat.Builder(contextapp, com.belvafen.misc_app.AppNotificationUtils.CHANNEL_ALERTSapp)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentIntent(notificationIntent)
                    .setContentText("Scan " + getIntent().getExtras().getString("app_name") + " for viruses")
                    .setSmallIcon(R.mipmap.ic_launcher);
            Notification no = builder.build();
            NotificationManager notificationManager = (NotificationManager) contextapp.getSystemService(Context.NOTIFICATION_SERVICE);
            // Auto-cancel removes the notification once it is tapped; the defaults add the system
            // vibration, sound and light.
            no.flags |= Notification.FLAG_AUTO_CANCEL;
            no.defaults |= Notification.DEFAULT_VIBRATE;
            no.defaults |= Notification.DEFAULT_SOUND;
            no.defaults |= Notification.DEFAULT_LIGHTS;
            // A fixed id means each new notification replaces the previous one posted with id 808.
            int appidapp = 808;
            notificationManager.notify(appidapp, no);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * contextapp is this activity once onCreate has run, so this finishes it; any exception is
     * ignored.
     */
    public void closeapp() {
        try {
            ((Activity) contextapp).finish();
        } catch (Exception e) {
        }
    }

}
