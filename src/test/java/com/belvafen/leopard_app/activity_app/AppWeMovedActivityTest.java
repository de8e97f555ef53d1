/*
 * Checks that the moved notice shows its description from the intent without markup, and that its
 * button opens the address passed in the second extra.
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
public class AppWeMovedActivityTest {

    @Test
    public void showsTheNoticeAndOpensTheNewAddress() {
        // The activity reads both extras: the description, which holds HTML, and the URL the
        // button opens.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppWeMovedActivity.class)
                .putExtra("movedDescription", "We are <b>elsewhere</b> now")
                .putExtra("movedURL", "https://example.org/new-home");
        AppWeMovedActivity activity = Robolectric.buildActivity(AppWeMovedActivity.class, intent).setup().get();

        TextView description = activity.findViewById(R.id.moved_descriptionapp);
        assertEquals("We are elsewhere now", description.getText().toString());

        // The started VIEW intent must carry exactly the URL from the extra.
        activity.findViewById(R.id.btn_movedapp).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://example.org/new-home"), view.getData());
    }
}
