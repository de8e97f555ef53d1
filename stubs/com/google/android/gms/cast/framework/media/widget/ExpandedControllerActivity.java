/* Stand-in for Google Cast (play-services-cast-framework), which no registry here serves: it reaches no receiver; a session connects when SessionManager.startSession is called (by the host or a test, standing for the device the user picks) and ends with endCurrentSession. */
package com.google.android.gms.cast.framework.media.widget;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;

/**
 * The full-screen controls of the connected receiver: a toolbar for the app's menu, whether a
 * device is connected, and a button that stops casting. It closes when the session ends.
 */
public class ExpandedControllerActivity extends AppCompatActivity {
    private SessionManager sessionManager;
    private TextView status;
    private Button stop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionManager = CastContext.getSharedInstance(this).getSessionManager();
        // Only a toolbar, status text and stop button; Cast's activity also shows artwork, a seek
        // bar and play/pause controls.
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        Toolbar toolbar = new Toolbar(this);
        layout.addView(toolbar);
        status = new TextView(this);
        layout.addView(status);
        stop = new Button(this);
        stop.setText("Stop casting");
        stop.setOnClickListener(v -> sessionManager.endCurrentSession(true));
        layout.addView(stop);
        setContentView(layout);
        setSupportActionBar(toolbar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        sessionManager.addSessionManagerListener(listener, CastSession.class);
        CastSession session = sessionManager.getCurrentCastSession();
        boolean connected = session != null && session.isConnected();
        status.setText(connected ? "Connected to the Cast device" : "No Cast device connected");
        stop.setEnabled(connected);
    }

    @Override
    protected void onPause() {
        sessionManager.removeSessionManagerListener(listener, CastSession.class);
        super.onPause();
    }

    private final SessionManagerListener<CastSession> listener = new SessionManagerListener<CastSession>() {
        @Override
        public void onSessionStarting(CastSession session) {
        }

        @Override
        public void onSessionStarted(CastSession session, String sessionId) {
        }

        @Override
        public void onSessionStartFailed(CastSession session, int error) {
        }

        @Override
        public void onSessionEnding(CastSession session) {
        }

        @Override
        public void onSessionEnded(CastSession session, int error) {
            finish();
        }

        @Override
        public void onSessionResuming(CastSession session, String sessionId) {
        }

        @Override
        public void onSessionResumed(CastSession session, boolean wasSuspended) {
        }

        @Override
        public void onSessionResumeFailed(CastSession session, int error) {
        }

        @Override
        public void onSessionSuspended(CastSession session, int reason) {
        }
    };
}
