/*
 * Follows the cooler flow from the scan animation to the cooling step, with no thermal reading
 * available. The scan hands off to the cooler screen, and that screen's first button starts
 * cooling. Cooling ends in the junk-delete animation tagged COOLER and stores the last cooling
 * time. Both hand-offs use the boost test's nextScreen wait.
 */
package com.belvafen.cleanup_app.cpucooler_app;

import android.app.Application;
import android.content.Intent;

import com.belvafen.AppDocumentsActivityTest;
import com.belvafen.FakeAndroidKeyStore;
import com.belvafen.R;
import com.belvafen.cleanup_app.AppJunkDeleteAnimationScreen;
import com.belvafen.cleanup_app.util_app.AppSharedPrefUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.belvafen.cleanup_app.boost_app.AppBoostAnimationScreenTest.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class AppCpuCoolerAnimationActivityTest {

    @Before
    public void installKeyStore() {
        FakeAndroidKeyStore.install();
    }

    @Test
    public void withNoThermalReadingTheScanOpensTheCoolerWhichCoolsDown() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        AppDocumentsActivityTest.device(app);
        Intent next = nextScreen(Robolectric.buildActivity(AppCpuCoolerAnimationActivity.class).setup().get());
        assertEquals(AppCpuCoolerActivity.class.getName(), next.getComponent().getClassName());

        // The cooler is built from the intent the scan started, so any extras it carries arrive.
        AppCpuCoolerActivity cooler = Robolectric.buildActivity(AppCpuCoolerActivity.class, next).setup().get();
        cooler.findViewById(R.id.btn_cpu_cooler_firstapp).performClick();
        next = nextScreen(cooler);
        assertEquals(AppJunkDeleteAnimationScreen.class.getName(), next.getComponent().getClassName());
        assertEquals("COOLER", next.getStringExtra("TYPE"));
        // A non-null LASTCOOLTIME shows the run was recorded, not only animated.
        assertNotNull(new AppSharedPrefUtil(app).getStringapp("LASTCOOLTIME"));
    }
}
