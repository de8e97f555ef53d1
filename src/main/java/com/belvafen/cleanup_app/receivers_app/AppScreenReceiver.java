/*
 * Keeps the screen state in a static flag readable from anywhere in the process. On screen-off it
 * starts AppLockOverlayActivity in a cleared new task after a 100 ms delay.
 */
package com.belvafen.cleanup_app.receivers_app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.belvafen.cleanup_app.AppLockOverlayActivity;

/**
 * Screen off opens the lock overlay; screen on only records the state in wasScreenOn.
 */
public class AppScreenReceiver extends BroadcastReceiver {

        /**
         * Static, so it is shared by all instances and persists between broadcasts, but it returns
         * to true when the process restarts.
         */
        public static boolean wasScreenOn = true;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                wasScreenOn = false;
                showOverlayActivity(context);
            } else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                wasScreenOn = true;
            }
        }

        private void showOverlayActivity(final Context context) {
            // Show the overlay activity after 100ms.
            Handler h = new Handler();
            h.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent lockIntent = new Intent(context,
                            AppLockOverlayActivity.class);
                    lockIntent
                            .addFlags((Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    // CLEAR_TASK combined with NEW_TASK wipes any existing task for the activity
                    // before it starts. NO_USER_ACTION suppresses onUserLeaveHint on the activity
                    // that gets paused.
                    lockIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    lockIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    lockIntent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
                    context.startActivity(lockIntent);
                }
            }, 100L);
        }

    }
