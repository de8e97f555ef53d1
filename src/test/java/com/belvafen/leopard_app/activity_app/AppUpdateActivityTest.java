/*
 * Checks that the update screen shows the version message from its intent as plain text, and that
 * its button opens the app's market page in the store.
 */
package com.belvafen.leopard_app.activity_app;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.belvafen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppUpdateActivityTest {

    @Test
    public void showsTheVersionMessageAndOpensTheMarketPage() {
        // The italic tags are markup, so the expected text is "Version 2 is out".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppUpdateActivity.class)
                .putExtra("versionMessage", "Version <i>2</i> is out");
        AppUpdateActivity activity = Robolectric.buildActivity(AppUpdateActivity.class, intent).setup().get();

        TextView description = activity.findViewById(R.id.update_descriptionapp);
        assertEquals("Version 2 is out", description.getText().toString());

        // The button opens a VIEW intent for the market page built from the app's own package
        // name.
        activity.findViewById(R.id.btn_updateapp).performClick();
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(Uri.parse("market://details?id=" + activity.getPackageName()), market.getData());
    }
}
