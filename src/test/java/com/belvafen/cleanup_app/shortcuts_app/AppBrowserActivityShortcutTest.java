/*
 * Checks the search shortcut screen's three outcomes in one sequence on a single activity: empty
 * text, text without a network, and text with an internet-capable network. Each step fires the IME
 * search action on the search field and reads the next started activity, and the network state is
 * changed on the shadow ConnectivityManager between steps.
 */
package com.belvafen.cleanup_app.shortcuts_app;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.belvafen.FakeAndroidKeyStore;
import com.belvafen.R;
import com.belvafen.cleanup_app.toolbox_module_app.AppPrivateBrowser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppBrowserActivityShortcutTest {

    @Before
    public void installKeyStore() {
        FakeAndroidKeyStore.install();
    }

    @Test
    public void aSearchOpensThePrivateBrowserOnlyWithTextAndANetwork() {
        AppBrowserActivityShortcut activity = Robolectric.buildActivity(AppBrowserActivityShortcut.class).setup().get();
        EditText search = activity.findViewById(R.id.edittextSearchapp);
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Empty text is refused with a dialog.
        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Nothing was started, and the activity keeps running.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        // Text but no network: refused as well.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), null);
        search.setText("weather");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // With the internet the browser opens with the query, and the shortcut closes.
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        // The text "weather" from the previous step is still in the field, so only the network
        // changed between the second and third attempts.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppPrivateBrowser.class.getName(), started.getComponent().getClassName());
        assertEquals("weather", started.getStringExtra("SEARCHTEXT"));
        // The shortcut closes itself right after handing the query to the browser.
        assertTrue(activity.isFinishing());
    }
}
