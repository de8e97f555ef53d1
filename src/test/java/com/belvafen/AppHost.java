/*
 * Runs the app screen after screen inside Robolectric, as a device would, and prints and draws
 * what each screen shows. start() stocks the emulated device through deviceapp() and takes its
 * first intent from firstIntent(). For up to 20 screens it then builds the activity, lets time
 * pass with run(), reports the screen with show(), applies the pending taps that belong to that
 * screen, and follows the next activity the app started. run() also starts the services the app
 * asked for through runStartedServices(). Taps go through tap() and touched(), and every failure
 * is printed and thrown by fail().
 */
package com.belvafen;

import org.junit.Before;
import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: runs the app in its host, Robolectric. Starts the launcher activity, or the
 * one named by -Dstart.activity with the string extras of -Dstart.extras (key=value;key=value),
 * lets the main looper run for -Dstart.seconds, follows each activity that the app starts, and
 * for each screen prints its class and texts and writes target/screens/N-Class.png. The views
 * named by -Dstart.taps (id names, comma-separated) are tapped in turn on the screen that has
 * them, as a finger taps, each tap printed and drawn the same way. The screen is a phone's,
 * 1080 by 1920 pixels.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppHost {

    @Before
    public void installKeyStore() {
        // Robolectric has no AndroidKeyStore; the application's screen counter needs one
        FakeAndroidKeyStore.install();
    }

    @Test
    public void start() throws Exception {
        // As on a device, animation frames follow the clock, so a screen whose animations start
        // each other runs, rather than frames running free without the clock moving.
        ShadowChoreographer.setPaused(true);
        // The device is stocked before the first intent is built, so the first screen already
        // finds its folders, files and settings.
        deviceapp();
        Intent intent = firstIntent();
        // This is how long each screen and each tap is given to settle, 3 seconds when
        // -Dstart.seconds is unset.
        long seconds = Long.parseLong(property("start.seconds", "3"));
        List<String> taps = new ArrayList<>();
        // Blank entries are dropped, so an empty property or a trailing comma adds no tap. The
        // list is used up from its head across all the screens.
        for (String tap : property("start.taps", "").split(",")) {
            if (!tap.trim().isEmpty()) {
                taps.add(tap.trim());
            }
        }
        File screens = new File("target/screens");
        screens.mkdirs();
        // At most 20 screens are followed, which ends a run whose screens keep starting each
        // other. A null intent ends the run sooner.
        for (int n = 1; intent != null && n <= 20; n++) {
            // The class named by the intent must be an Activity, or asSubclass throws a
            // ClassCastException.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start, resume and becoming visible, and
            // only then is time let run.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            Activity activity = controller.get();
            run(seconds);
            View root = activity.getWindow().getDecorView();
            System.out.println("== screen " + n + ": " + type.getName());
            show(root, new File(screens, n + "-" + type.getSimpleName() + ".png"));
            // Taps are applied in order only while the head of the list is on this screen. The
            // first name not found here stops the loop and leaves it and the rest for later
            // screens.
            while (!taps.isEmpty()) {
                // getIdentifier returns 0 for a name with no id resource, and that counts as not
                // found.
                int id = activity.getResources().getIdentifier(taps.get(0), "id", activity.getPackageName());
                View target = id == 0 ? null : activity.findViewById(id);
                if (target == null) {
                    break;
                }
                String tap = taps.remove(0);
                System.out.println("-- tap " + tap);
                tap(activity, target, tap);
                run(seconds);
                show(root, new File(screens, n + "-" + type.getSimpleName() + "-" + tap + ".png"));
            }
            // The next intent is read before the screen is torn down, so a screen that starts
            // another and then finishes itself is still followed.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (activity.isFinishing()) {
                // As on a device, a finished screen is paused, stopped and destroyed; its running
                // animations end with it.
                controller.pause().stop().destroy();
            }
            String packageName = RuntimeEnvironment.getApplication().getPackageName();
            // Only an explicit intent into this app's own package is followed. An intent without a
            // component, or one aimed at another package, is printed and ends the run.
            intent = next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(packageName) ? next : null;
            if (next != null && next.getComponent() == null) {
                System.out.println("   sends " + next);
            } else if (next != null && intent == null) {
                // Another app's activity: the app opens it, and the host follows no further.
                System.out.println("   opens " + next.getComponent().flattenToShortString());
            }
        }
        // Taps left over mean a named view never appeared on any screen that was followed, so the
        // run fails.
        if (!taps.isEmpty()) {
            fail(taps.get(0) + " is not shown: no screen of the run has it");
        }
    }

    /**
     * What a device has and Robolectric lacks until told: an external volume with the standard
     * public folders, a few photos and large files in it and in MediaStore, a WhatsApp voice note, memory,
     * and the storage and write-settings access that the user has granted.
     */
    private static void deviceapp() throws Exception {
        // AppDocumentsActivityTest.device does the shared device setup and returns the storage
        // folder that the rest of this method fills in.
        android.app.Application app = RuntimeEnvironment.getApplication();
        File storage = AppDocumentsActivityTest.device(app);
        // The write-settings access that the battery screens ask the user for is granted.
        shadowOf((android.app.AppOpsManager) app.getSystemService(android.content.Context.APP_OPS_SERVICE)).setMode(
                android.app.AppOpsManager.OPSTR_WRITE_SETTINGS, android.os.Process.myUid(), app.getPackageName(),
                android.app.AppOpsManager.MODE_ALLOWED);
        // A device's screen has a brightness and a timeout, which the battery profiles change.
        android.provider.Settings.System.putInt(app.getContentResolver(), android.provider.Settings.System.SCREEN_BRIGHTNESS, 128);
        android.provider.Settings.System.putInt(app.getContentResolver(), android.provider.Settings.System.SCREEN_OFF_TIMEOUT, 60000);
        // The standard public folders are created empty, unless the lines below put something in
        // them.
        for (String folder : new String[] {android.os.Environment.DIRECTORY_DCIM, android.os.Environment.DIRECTORY_DOCUMENTS,
                android.os.Environment.DIRECTORY_DOWNLOADS, android.os.Environment.DIRECTORY_MUSIC,
                android.os.Environment.DIRECTORY_MOVIES, android.os.Environment.DIRECTORY_PICTURES}) {
            new File(storage, folder).mkdirs();
        }
        // A 64 GB volume with 16 GB free, and what the cleaner finds on it: a left-behind
        // temporary file and an app's cache folder.
        org.robolectric.shadows.ShadowStatFs.registerStats(storage, 16 << 20, 4 << 20, 4 << 20);
        // 3 << 19 bytes is 1,572,864, a 1.5 MiB file. The cache file below is 1 << 20 bytes, 1
        // MiB.
        java.nio.file.Files.write(new File(storage, "Download/upload.tmp").toPath(), new byte[3 << 19]);
        new File(storage, "Android/data/com.example.game/cache").mkdirs();
        java.nio.file.Files.write(new File(storage, "Android/data/com.example.game/cache/images.bin").toPath(), new byte[1 << 20]);
        // -Dstart.files: paths in the storage to create, comma-separated; a file of 100 bytes, or a
        // folder when the path ends in "/".
        for (String path : property("start.files", "").split(",")) {
            // Each path is trimmed before use, so " a/ " makes folder a and an empty entry makes
            // nothing.
            if (path.trim().endsWith("/")) {
                new File(storage, path.trim()).mkdirs();
            } else if (!path.trim().isEmpty()) {
                AppDocumentsActivityTest.writeFile(new File(storage, path.trim()), 100);
            }
        }
        // Two equal camera photos and a different one, and two large downloads, listed in MediaStore.
        FakeMediaStore.install();
        FakeMediaStore.photo(new File(storage, "DCIM/Camera"), "IMG_1", false, 2000L);
        FakeMediaStore.photo(new File(storage, "DCIM/Camera"), "IMG_2", false, 1000L);
        FakeMediaStore.photo(new File(storage, "DCIM/Camera"), "IMG_3", true, 500L);
        for (String name : new String[] {"backup.zip", "holiday.mp4"}) {
            File large = new File(storage, android.os.Environment.DIRECTORY_DOWNLOADS + "/" + name);
            try (java.io.RandomAccessFile file = new java.io.RandomAccessFile(large, "rw")) {
                // setLength makes a 60 MiB file (60 << 20 bytes) without writing any content. The
                // voice note below is made the same way at 3 MiB.
                file.setLength(60L << 20);
            }
            FakeMediaStore.add(large, 0L);
        }
        // A WhatsApp voice note for the social cleaner.
        File voice = new File(storage, "WhatsApp/Media/WhatsApp Voice Notes/PTT-1.opus");
        // The nested folders are made first, because RandomAccessFile in "rw" mode creates the
        // file but not its folders.
        voice.getParentFile().mkdirs();
        try (java.io.RandomAccessFile file = new java.io.RandomAccessFile(voice, "rw")) {
            file.setLength(3L << 20);
        }
    }

    private static Intent firstIntent() {
        String name = property("start.activity", "");
        android.content.Context context = RuntimeEnvironment.getApplication();
        // With no -Dstart.activity, the first launcher activity that the package manager lists for
        // this package is used.
        if (name.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
            List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(main, 0);
            if (found.isEmpty()) {
                throw new IllegalStateException("no launcher activity in the manifest: name one with -Dstart.activity");
            }
            name = found.get(0).activityInfo.name;
        }
        // The name must be a full class name, and it is set with this app's package as the
        // component's package.
        Intent intent = new Intent().setClassName(context, name);
        // Extras are key=value pairs split on ';', and only the first '=' splits a pair. So
        // "a=b=c" gives key a with the string value "b=c", and a pair with no '=' or an empty key
        // is skipped.
        for (String pair : property("start.extras", "").split(";")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return intent;
    }

    private static String property(String key, String otherwise) {
        String value = System.getProperty(key);
        // A property that is unset, empty, or whose value starts with "${" falls back to the given
        // default.
        return value == null || value.isEmpty() || value.startsWith("${") ? otherwise : value;
    }

    /** Lets the main looper run, with the app's background threads, for the given seconds. */
    private static void run(long seconds) throws Exception {
        // moved is the real time up to which the looper's clock has been advanced.
        long moved = System.currentTimeMillis();
        long end = moved + seconds * 1000;
        // Each pass starts any pending services, sleeps 50 ms and then advances the looper by the
        // real time that passed. With the default 3 seconds that is about 60 passes.
        do {
            runStartedServices();
            Thread.sleep(50);
            // The clock moves with the real time, so delayed work and animation frames come due
            // as on a device.
            long now = System.currentTimeMillis();
            ShadowLooper.idleMainLooper(now - moved, java.util.concurrent.TimeUnit.MILLISECONDS);
            moved = now;
        } while (moved < end);
        // A last idle runs whatever is due at the final clock time without moving the clock
        // further.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Runs the services the app has started, as a device would: Robolectric only records them.
     * An IntentService does its work on its own thread.
     */
    public static void runStartedServices() throws ClassNotFoundException {
        Intent service;
        // Each started service is built, created and given one start command with start id 1. A
        // service started by another service is picked up by this same loop.
        while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            Class<? extends Service> type = Class.forName(service.getComponent().getClassName()).asSubclass(Service.class);
            Robolectric.buildService(type, service).create().startCommand(0, 1);
        }
    }

    /**
     * Taps the view as a finger does: brings it into sight, scrolling its scrolling parent as a
     * user would, then touches down and up at the centre of its rectangle on the screen, through
     * the window. Fails, saying which view and why, when the view is not shown, has no width or
     * height, or the touch at its centre reaches another control than it or a view inside it.
     */
    private static void tap(Activity activity, View target, String name) throws Exception {
        if (!target.isShown()) {
            fail(name + " is not shown");
        }
        if (target.getWidth() == 0 || target.getHeight() == 0) {
            fail(name + " has no width or height");
        }
        // Passing true asks the scrolling parents to jump rather than animate. The idle then lets
        // the scroll, and any layout it causes, finish before the position is read.
        target.requestRectangleOnScreen(new Rect(0, 0, target.getWidth(), target.getHeight()), true);
        ShadowLooper.idleMainLooper();
        Rect seen = new Rect();
        int[] at = new int[2];
        target.getLocationInWindow(at);
        // The tap point is the view's centre in window coordinates: a 200 by 100 view at (40, 500)
        // is tapped at (140, 550).
        float x = at[0] + target.getWidth() / 2f;
        float y = at[1] + target.getHeight() / 2f;
        // The centre must lie in the part of the view that is still visible after scrolling and
        // clipping.
        if (!target.getGlobalVisibleRect(seen) || !seen.contains((int) x, (int) y)) {
            fail(name + " is out of sight: its centre is not on the screen");
        }
        long down = SystemClock.uptimeMillis();
        MotionEvent press = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
        press.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        // dispatchTouchEvent returns whether any view took the down event. If none did, there is
        // no touched view and the tap fails.
        boolean taken = activity.dispatchTouchEvent(press);
        View reached = taken ? touched(activity.getWindow().getDecorView()) : null;
        View inside = reached;
        // Climbs from the view that took the touch towards the root. It stops at target when
        // target is that view or one of its ancestors, and otherwise ends at null.
        while (inside != null && inside != target) {
            inside = inside.getParent() instanceof View ? (View) inside.getParent() : null;
        }
        // The up event goes out only when the touch reached the target, so a click lands only on
        // the intended view. Otherwise a cancel ends the gesture without a click.
        MotionEvent release = MotionEvent.obtain(down, SystemClock.uptimeMillis(),
                inside == null ? MotionEvent.ACTION_CANCEL : MotionEvent.ACTION_UP, x, y, 0);
        release.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        activity.dispatchTouchEvent(release);
        if (inside == null) {
            fail(name + ": the touch at its centre reaches " + (reached == null ? "no control"
                    : reached.getClass().getName() + (reached.getId() == View.NO_ID ? "" : " "
                    + activity.getResources().getResourceEntryName(reached.getId()))));
        }
    }

    /** The view that took the touch going down: the window's views pass it on to their touch targets. */
    private static View touched(View view) throws Exception {
        // Reads ViewGroup's private first touch target by reflection. Each group records there the
        // child that took the down event.
        Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
        first.setAccessible(true);
        Object touchTarget;
        // Goes down group by group along the recorded child until it reaches a view with no
        // recorded target, which is the view that took the touch.
        while (view instanceof ViewGroup && (touchTarget = first.get(view)) != null) {
            Field child = touchTarget.getClass().getDeclaredField("child");
            child.setAccessible(true);
            view = (View) child.get(touchTarget);
        }
        return view;
    }

    /**
     * The reason is printed before it is thrown, so it appears in the run's output as well as in
     * the test failure. Taps left unused at the end of the run also fail through here.
     */
    private static void fail(String why) {
        System.out.println("!! tap failed: " + why);
        throw new AssertionError("tap failed: " + why);
    }

    /**
     * The texts are printed before the picture is drawn, and the png's path is printed last.
     */
    private static void show(View root, File png) throws Exception {
        printTexts(root);
        writePng(root, png);
        System.out.println("   png: " + png.getPath());
    }

    private static void printTexts(View view) {
        // An invisible or gone view hides its whole subtree, so neither it nor any of its children
        // is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are skipped, and the texts print depth-first in child order.
            if (text != null && text.length() > 0) {
                System.out.println("   text: " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static void writePng(View root, File file) throws Exception {
        // 1080 by 1920 is the configured 360 by 640 dp screen at xxhdpi's factor of 3.
        int width = 1080;
        int height = 1920;
        // Measuring and laying out again before drawing keeps the picture at the full screen size,
        // whatever size the window currently has.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
