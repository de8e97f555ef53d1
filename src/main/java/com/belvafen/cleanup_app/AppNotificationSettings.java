/*
 * Stores the cleaner's notification preferences and reflects them as switches. onCreate adds the
 * switch panel under the banner. The four reminder switches go through bindToggleapp, which uses
 * the toggle getter and setter of AppSharedPrefUtil. The shortcut switch uses the plain boolean
 * pair and also cancels the posted notification when it is turned off. The REDIRECTHOME extra is
 * read once in onCreate and consulted only in onBackPressed.
 */
package com.belvafen.cleanup_app;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.belvafen.R;
import com.belvafen.cleanup_app.util_app.AppSharedPrefUtil;
import com.belvafen.databinding.ActivityNotificationSettingsAppBinding;
import com.belvafen.databinding.ContentNotificationSettingsAppBinding;

/**
 * <p>Turns the cleaner's notifications on or off: the junk, boost, duplicate-photo and storage
 * reminders that AppNotificationIntentService posts, and the pinned shortcut notification
 * (id 156) of AppHomeActivity.</p>
 * <p>With the extra REDIRECTHOME (the close button of the pinned notification), Back opens
 * AppHomeActivity.</p>
 */
public class AppNotificationSettings extends AppCompatActivity {

    /**
     * Id of the pinned shortcut notification posted by AppHomeActivity.showHeaderNotification.
     */
    private static final int HEADER_NOTIFICATION_IDapp = 156;

    /**
     * Created in onCreate before any switch is bound, because bindToggleapp reads from it at once
     * to set each switch's starting state.
     */
    private AppSharedPrefUtil sharedPrefUtilapp;
    /**
     * False when the launching intent has no REDIRECTHOME extra.
     */
    private boolean redirectToHomeapp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNotificationSettingsAppBinding bindingapp = ActivityNotificationSettingsAppBinding.inflate(getLayoutInflater());
        setContentView(bindingapp.getRoot());
        bindingapp.toolbarapp.setTitle("Notification settings");

        // The switches sit below the banner.
        ContentNotificationSettingsAppBinding contentapp = ContentNotificationSettingsAppBinding.inflate(getLayoutInflater());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The BELOW rule needs the root to be a RelativeLayout that contains a view with id
        // adsMainapp; otherwise the panel has no anchor and lands at the top.
        params.addRule(RelativeLayout.BELOW, R.id.adsMainapp);
        bindingapp.getRoot().addView(contentapp.getRoot(), params);

        redirectToHomeapp = getIntent().getBooleanExtra("REDIRECTHOME", false);
        sharedPrefUtilapp = new AppSharedPrefUtil(this);

        contentapp.notiChildTextview1app.setText("Junk files reminder");
        contentapp.notiChildTextview2app.setText("Phone boost reminder");
        contentapp.notiChildTextview3app.setText("Duplicate photos reminder");
        contentapp.notiChildTextview4app.setText("Storage space reminder");
        contentapp.notiChildTextview6app.setText("Shortcut notification");
        // Text rows 1 to 4 pair with switches 1 to 4 in this order, and each switch gets its own
        // key, so swapping two keys would silently swap which reminder a switch controls.
        bindToggleapp(contentapp.notiChildSwitch1app, AppSharedPrefUtil.NOTIJUNKapp);
        bindToggleapp(contentapp.notiChildSwitch2app, AppSharedPrefUtil.NOTIBOOSTapp);
        bindToggleapp(contentapp.notiChildSwitch3app, AppSharedPrefUtil.NOTIDUPapp);
        bindToggleapp(contentapp.notiChildSwitch4app, AppSharedPrefUtil.NOTISPACEapp);

        // The shortcut notification shows once it has been shown; turning it off removes it and
        // keeps it from coming back.
        contentapp.switchNotiHideapp.setChecked(sharedPrefUtilapp.getBooleanapp(AppSharedPrefUtil.NOTI_HEADERapp));
        // The listener is attached after setChecked, so restoring the saved state neither saves a
        // value nor cancels the notification.
        contentapp.switchNotiHideapp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                sharedPrefUtilapp.saveBooleanapp(AppSharedPrefUtil.NOTI_HEADERapp, isChecked);
                // Turning the switch on only stores true; this screen never posts the
                // notification.
                if (!isChecked) {
                    ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(HEADER_NOTIFICATION_IDapp);
                }
            }
        });
    }

    /**
     * The switch shows the saved toggle (on until first turned off) and saves each change.
     */
    private void bindToggleapp(SwitchCompat switchapp, final String key) {
        // The checked state is set before the listener exists, so showing the stored value does
        // not write it back.
        switchapp.setChecked(sharedPrefUtilapp.getBooleanToggleapp(key));
        switchapp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                sharedPrefUtilapp.saveBooleanToggleapp(key, isChecked);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Home is started before the normal back handling finishes this screen, so when the screen
        // was opened from the pinned notification the user lands on AppHomeActivity instead of
        // whatever lies underneath.
        if (redirectToHomeapp) {
            startActivity(new Intent(this, AppHomeActivity.class));
        }
        super.onBackPressed();
    }
}
