/*
 * Tracks Cast state for a single activity. The constructor gets the shared session manager, takes
 * any current session and registers lifecycle callbacks on the application. Those callbacks add
 * the session listener on resume, sync the stored session with the manager's current one, and
 * remove the listener on pause. As a result, session events reach this object only while its
 * activity is in front. Session starts and resumes store the session and tell the optional
 * listener; ends and suspensions clear it. If CastContext throws, the manager stays null, no
 * callbacks are registered and the getters report no session.
 */
package com.belvafen.cast_app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.MenuItemCompat;
import androidx.mediarouter.app.MediaRouteActionProvider;

import com.belvafen.R;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.MediaQueue;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/**
 * Chromecast for one activity: follows the Cast session while the activity is in front, tells a
 * listener when a device connects or goes, and puts the Cast button and the mini controller on the
 * screen. Without the Cast framework (no Play services) it stays disconnected.
 */
public class AppCasty {
    private static final String TAGapp = "Casty";

    /**
     * Told when a Cast device connects and when it goes.
     */
    public interface OnConnectChangeListener {
        void onConnectedapp();

        void onDisconnectedapp();
    }

    private final Activity mActivityapp;
    /**
     * Null when the Cast framework failed to load. The code that uses it runs only from callbacks,
     * which are registered only when it is non-null.
     */
    private final SessionManager mSessionManagerapp;
    private CastSession mCastSessionapp;
    private OnConnectChangeListener mOnConnectChangeListenerapp;

    public static AppCasty createapp(Activity activity) {
        return new AppCasty(activity);
    }

    private AppCasty(Activity activity) {
        mActivityapp = activity;
        SessionManager sessionManager = null;
        try {
            // A RuntimeException from CastContext is caught so that the activity still works
            // without Cast.
            sessionManager = CastContext.getSharedInstance(activity).getSessionManager();
        } catch (RuntimeException e) {
            Log.w(TAGapp, "Cast is not available", e);
        }
        mSessionManagerapp = sessionManager;
        if (mSessionManagerapp != null) {
            // Picks up a session that was already running before this activity. No listener is
            // told about it, since none can be set yet.
            mCastSessionapp = mSessionManagerapp.getCurrentCastSession();
            // Registered on the application so this object sees its activity's resume, pause and
            // destroy. The callbacks remove themselves on destroy.
            activity.getApplication().registerActivityLifecycleCallbacks(mLifecycleCallbacksapp);
        }
    }

    public void setOnConnectChangeListener(OnConnectChangeListener listener) {
        mOnConnectChangeListenerapp = listener;
    }

    public boolean isConnected() {
        // A held session that exists but is not connected counts as disconnected.
        return mCastSessionapp != null && mCastSessionapp.isConnected();
    }

    /**
     * Null while no device is connected.
     */
    public CastSession getCastSession() {
        return mCastSessionapp;
    }

    /**
     * The queue of the connected device, or null.
     */
    public MediaQueue getMediaQueue() {
        if (mCastSessionapp == null) {
            return null;
        }
        final RemoteMediaClient client = mCastSessionapp.getRemoteMediaClient();
        return client != null ? client.getMediaQueue() : null;
    }

    /**
     * Adds the Cast button to the menu; it shows only while a device is around.
     */
    public MenuItem addMediaRouteMenuItem(Menu menu) {
        // The fixed id lets CastButtonFactory find this item again in the menu.
        final MenuItem item = menu.add(Menu.NONE, R.id.media_route_menu_itemapp, Menu.NONE,
                R.string.media_route_menu_titleapp);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        MenuItemCompat.setActionProvider(item, new MediaRouteActionProvider(mActivityapp));
        CastButtonFactory.setUpMediaRouteButton(mActivityapp.getApplicationContext(), menu,
                R.id.media_route_menu_itemapp);
        return item;
    }

    /**
     * Lays the mini controller over the bottom of the activity's content; a tap on it opens the
     * full-screen controls.
     */
    public void addMiniController() {
        final ViewGroup content = mActivityapp.findViewById(android.R.id.content);
        final View controller = LayoutInflater.from(mActivityapp)
                .inflate(R.layout.fragment_mini_controller_app, content, false);
        // The controller gets a fixed id, so calling this twice adds a second controller with the
        // same id.
        controller.setId(R.id.casty_mini_controllerapp);
        controller.setOnClickListener(v -> mActivityapp.startActivity(new Intent(mActivityapp, AppExpandedControlsActivity.class)));
        content.addView(controller, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /**
     * The session is stored before the listener is called, so isConnected() and getCastSession()
     * already reflect it inside the callback.
     */
    private void onConnectedapp(CastSession session) {
        mCastSessionapp = session;
        if (mOnConnectChangeListenerapp != null) {
            mOnConnectChangeListenerapp.onConnectedapp();
        }
    }

    private void onDisconnectedapp() {
        // Cleared before the listener is called, so getMediaQueue() already returns null inside
        // the callback.
        mCastSessionapp = null;
        if (mOnConnectChangeListenerapp != null) {
            mOnConnectChangeListenerapp.onDisconnectedapp();
        }
    }

    /**
     * Only started, resumed, ended and suspended change state. The in-between and failed events
     * are ignored because they leave no session to keep.
     */
    private final SessionManagerListener<CastSession> mSessionListenerapp = new SessionManagerListener<CastSession>() {
        @Override
        public void onSessionStarting(CastSession session) {
        }

        @Override
        public void onSessionStarted(CastSession session, String sessionId) {
            onConnectedapp(session);
        }

        @Override
        public void onSessionStartFailed(CastSession session, int error) {
        }

        @Override
        public void onSessionEnding(CastSession session) {
        }

        @Override
        public void onSessionEnded(CastSession session, int error) {
            onDisconnectedapp();
        }

        @Override
        public void onSessionResuming(CastSession session, String sessionId) {
        }

        @Override
        public void onSessionResumed(CastSession session, boolean wasSuspended) {
            onConnectedapp(session);
        }

        @Override
        public void onSessionResumeFailed(CastSession session, int error) {
        }

        @Override
        public void onSessionSuspended(CastSession session, int reason) {
            // A suspension is treated like an end: the session is dropped, and a later resume
            // restores it through onSessionResumed.
            onDisconnectedapp();
        }
    };

    /**
     * The session is followed only while the activity is resumed; once it is destroyed this
     * casty lets go of it.
     */
    private final Application.ActivityLifecycleCallbacks mLifecycleCallbacksapp = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityResumed(Activity activity) {
            // The application delivers every activity's events, so each callback first checks for
            // this object's own activity.
            if (activity != mActivityapp) {
                return;
            }
            mSessionManagerapp.addSessionManagerListener(mSessionListenerapp, CastSession.class);
            final CastSession session = mSessionManagerapp.getCurrentCastSession();
            // Catches changes made while paused, when the listener was off. Example: if a session
            // ended in the background, the stored session is stale and the current one is null, so
            // onDisconnectedapp runs. If a new connected session appeared, onConnectedapp runs
            // instead.
            if (session != mCastSessionapp) {
                if (session != null && session.isConnected()) {
                    onConnectedapp(session);
                } else if (mCastSessionapp != null) {
                    onDisconnectedapp();
                }
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (activity == mActivityapp) {
                // Paired with the add in onActivityResumed, so the listener is registered only
                // between resume and pause.
                mSessionManagerapp.removeSessionManagerListener(mSessionListenerapp, CastSession.class);
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (activity == mActivityapp) {
                // Unregisters so the application stops holding this object and its activity after
                // destruction. The session listener was already removed on pause.
                activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    };
}
