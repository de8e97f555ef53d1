/*
 * Hosts the toolbox fragment in a plain AppCompatActivity, checks that its device detail card
 * starts the device detail screen, and then checks that this screen starts up without finishing
 * itself.
 */
package com.belvafen.cleanup_app.fragments_app;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.belvafen.FakeAndroidKeyStore;
import com.belvafen.R;
import com.belvafen.cleanup_app.toolbox_module_app.AppDeviceDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppToolBoxFragmentTest {

    @Before
    public void installKeyStore() {
        FakeAndroidKeyStore.install();
    }

    @Test
    public void theDeviceDetailCardOpensTheDeviceDetailScreen() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views are in the hierarchy before
        // the findViewById below.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new AppToolBoxFragment()).commitNow();

        host.findViewById(R.id.cardview_devicedetailapp).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(AppDeviceDetailActivity.class.getName(), started.getComponent().getClassName());

        // The screen itself opens (its log copy finds no log file and writes nothing).
        AppDeviceDetailActivity detail = Robolectric.buildActivity(AppDeviceDetailActivity.class, started).setup().get();
        // Idling runs any work the screen posted during start-up before checking that it has not
        // finished itself.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(detail.isFinishing());
    }
}
