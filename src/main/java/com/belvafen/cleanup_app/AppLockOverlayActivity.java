/*
 * Brings the lock overlay up over the keyguard. onCreate flags the window to show while the device
 * is locked, and on a first start only it places AppLockOverlayFragment as the whole content view.
 * The fragment ends the activity itself.
 */
package com.belvafen.cleanup_app;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.belvafen.cleanup_app.fragments_app.AppLockOverlayFragment;

/**
 * Host of AppLockOverlayFragment, opened by AppScreenReceiver when the screen goes off. The
 * fragment finishes this activity when the overlay is closed.
 */
public class AppLockOverlayActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shown over the keyguard, since it comes up while the device is locked.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        // After a re-creation the framework restores the fragment itself.
        if (savedInstanceState == null) {
            // This is the platform fragment manager, so the fragment must be a platform Fragment;
            // replace keeps just one overlay in the content container.
            getFragmentManager().beginTransaction()
                    .replace(android.R.id.content, AppLockOverlayFragment.newInstanceapp())
                    .commit();
        }
    }
}
