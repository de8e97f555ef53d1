/*
 * Checks that the maintenance screen shows the message from its intent with the HTML markup
 * removed, and that its button finishes the activity.
 */
package com.belvafen.leopard_app.activity_app;

import android.content.Intent;
import android.widget.TextView;

import com.belvafen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppMaintenanceActivityTest {

    @Test
    public void showsTheMaintenanceMessageAndClosesOnTheButton() {
        // The extra key must match the spelling the activity reads; the bold tags must not show as
        // text, so the view reads "Back at noon".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppMaintenanceActivity.class)
                .putExtra("maintainceMessage", "<b>Back</b> at noon");
        AppMaintenanceActivity activity = Robolectric.buildActivity(AppMaintenanceActivity.class, intent).setup().get();

        TextView description = activity.findViewById(R.id.maintenance_descriptionapp);
        assertEquals("Back at noon", description.getText().toString());

        // The button only has to finish the activity; the intent it may start is not checked.
        activity.findViewById(R.id.btn_contactapp).performClick();
        assertTrue(activity.isFinishing());
    }
}
