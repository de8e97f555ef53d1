package com.belvafen;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.belvafen.cast_app.AppExpandedControlsActivity;
import com.belvafen.server_app.AppWebServer;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.URL;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppBaseActivityCastTest {

    @Before
    public void setUp() {
        // Installed before each test, so it is in place before any activity or application code
        // runs.
        FakeAndroidKeyStore.install();
    }

    @Test
    public void aConnectedDeviceFetchesTheDocumentFromTheWebServerUntilTheSessionEnds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The file sits under the storage root of AppDocumentsActivityTest.device, so the server's
        // path "/Movies/clip.mp4" maps to it.
        File document = new File(AppDocumentsActivityTest.device(app), "Movies/clip.mp4");
        byte[] bytes = "a document to cast".getBytes("UTF-8");
        Files.createDirectories(document.getParentFile().toPath());
        Files.write(document.toPath(), bytes);
        // setup takes the activity through create, start and resume, so its Cast wiring is in
        // place before the session starts.
        AppDocumentsActivity activity = Robolectric.buildActivity(AppDocumentsActivity.class).setup().get();
        SessionManager sessions = CastContext.getSharedInstance(app).getSessionManager();

        sessions.startSession(new Intent());
        // The port is read only after the session starts, because the test expects the session to
        // have started the server.
        URL url = new URL("http://127.0.0.1:" + AppWebServer.getServerapp().getPortapp() + "/Movies/clip.mp4");
        try (InputStream in = url.openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
        // The mini controller appears with the session and opens the Cast controls.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.casty_mini_controllerapp).performClick();
        Intent controls = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppExpandedControlsActivity.class.getName(), controls.getComponent().getClassName());
        // Starting the controls activity with the intent that was fired checks that it sets up
        // without throwing.
        Robolectric.buildActivity(AppExpandedControlsActivity.class, controls).setup();

        sessions.endCurrentSession(true);
        // Ending the session must stop the server, so the same URL now refuses the connection.
        assertThrows(ConnectException.class, url::openStream);
    }

    @Test
    public void aDocumentWithAPlusInItsNameIsServed() throws Exception {
        // The request path carries a literal "+", which the server must not read as a space.
        File document = new File(AppDocumentsActivityTest.device(RuntimeEnvironment.getApplication()), "Movies/c++.mp4");
        byte[] bytes = "a plus in the name".getBytes("UTF-8");
        Files.createDirectories(document.getParentFile().toPath());
        Files.write(document.toPath(), bytes);
        // The server is started without a session, and the finally block stops it so that later
        // tests find no server running.
        AppWebServer.getServerapp().startServerapp(null);
        try (InputStream in = new URL("http://127.0.0.1:" + AppWebServer.getServerapp().getPortapp() + "/Movies/c++.mp4").openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        } finally {
            AppWebServer.getServerapp().stopServerapp();
        }
    }
}
