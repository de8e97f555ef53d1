/*
 * Checks the interstitial gate's counting: with a show count of 2, the first two calls skip the
 * ad, and the third call creates the waiting dialog. The caller's callback runs once per call
 * whatever happens. The count lives in the class's companion, so it is reset before the gate is
 * used.
 */
package com.belvafen.leopard_app.main_app;

import org.junit.Before;
import com.belvafen.FakeAndroidKeyStore;
import android.app.Activity;
import android.app.Dialog;

import com.belvafen.leopard_app.utils_app.AppCommon;
import com.belvafen.leopard_app.utils_app.AppMyPreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class AppAdsGlobalClassEveryTimeTest {

    @Before
    public void installKeyStore() {
        // Robolectric has no AndroidKeyStore; the application's screen counter needs one
        FakeAndroidKeyStore.install();
    }

    @Test
    public void theGateSkipsShowCountsCallsThenTriesToShowAndAlwaysReleasesTheCaller() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A show count of 2 means two calls pass straight through before the third one tries to
        // show an ad.
        new AppMyPreferenceManager(activity).setShowCountapp(2);
        AppCommon.setUpadDialogapp(activity);
        // The counter is static and lasts across tests in the same run, so it is reset to 0 here.
        AppAdsGlobalClassEveryTime.Companion.setCount(0);
        AtomicInteger closed = new AtomicInteger();
        AppAdsGlobalClassEveryTime gate = new AppAdsGlobalClassEveryTime();

        // The callback is passed as a method reference on the counter, so each release adds 1 to
        // closed.
        gate.showIntrestrialAdsapp(activity, closed::incrementAndGet, null);
        gate.showIntrestrialAdsapp(activity, closed::incrementAndGet, null);
        assertEquals(2, closed.get());
        // No dialog yet: the skipped calls do not create the waiting dialog.
        assertNull(ShadowDialog.getLatestDialog());

        // The third call creates the waiting dialog and still releases the caller, so closed
        // reaches 3.
        gate.showIntrestrialAdsapp(activity, closed::incrementAndGet, null);
        assertEquals(3, closed.get());
        Dialog waiting = ShadowDialog.getLatestDialog();
        // The dialog Robolectric saw last is the one the gate keeps in its static field, and it
        // has not been shown.
        assertSame(AppAdsGlobalClassEveryTime.adShowDiloagapp, waiting);
        assertFalse(waiting.isShowing());
    }
}
