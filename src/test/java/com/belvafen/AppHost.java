package com.belvafen;

import org.junit.Before;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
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
 * them, each tap printed and drawn the same way.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    @Before
    public void installKeyStore() {
        // Robolectric has no AndroidKeyStore; the application's screen counter needs one
        FakeAndroidKeyStore.install();
    }

    @Test
    public void start() throws Exception {
        deviceapp();
        Intent intent = firstIntent();
        long seconds = Long.parseLong(property("start.seconds", "3"));
        List<String> taps = new ArrayList<>();
        for (String tap : property("start.taps", "").split(",")) {
            if (!tap.trim().isEmpty()) {
                taps.add(tap.trim());
            }
        }
        File screens = new File("target/screens");
        screens.mkdirs();
        for (int n = 1; intent != null && n <= 20; n++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            Activity activity = controller.get();
            run(seconds);
            View root = activity.getWindow().getDecorView();
            System.out.println("== screen " + n + ": " + type.getName());
            show(root, new File(screens, n + "-" + type.getSimpleName() + ".png"));
            while (!taps.isEmpty()) {
                int id = activity.getResources().getIdentifier(taps.get(0), "id", activity.getPackageName());
                View target = id == 0 ? null : activity.findViewById(id);
                if (target == null) {
                    break;
                }
                String tap = taps.remove(0);
                System.out.println("-- tap " + tap);
                target.performClick();
                run(seconds);
                show(root, new File(screens, n + "-" + type.getSimpleName() + "-" + tap + ".png"));
            }
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (activity.isFinishing()) {
                // As on a device, a finished screen is paused, stopped and destroyed; its running
                // animations end with it.
                controller.pause().stop().destroy();
            }
            intent = next != null && next.getComponent() != null ? next : null;
            if (next != null && next.getComponent() == null) {
                System.out.println("   sends " + next);
            }
        }
    }

    /**
     * What a device has and Robolectric lacks until told: an external volume with the standard
     * public folders, memory, and the storage and write-settings access that the user has granted.
     */
    private static void deviceapp() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        File storage = AppDocumentsActivityTest.device(app);
        // The write-settings access that the battery screens ask the user for is granted.
        shadowOf((android.app.AppOpsManager) app.getSystemService(android.content.Context.APP_OPS_SERVICE)).setMode(
                android.app.AppOpsManager.OPSTR_WRITE_SETTINGS, android.os.Process.myUid(), app.getPackageName(),
                android.app.AppOpsManager.MODE_ALLOWED);
        // A device's screen has a brightness and a timeout, which the battery profiles change.
        android.provider.Settings.System.putInt(app.getContentResolver(), android.provider.Settings.System.SCREEN_BRIGHTNESS, 128);
        android.provider.Settings.System.putInt(app.getContentResolver(), android.provider.Settings.System.SCREEN_OFF_TIMEOUT, 60000);
        for (String folder : new String[] {android.os.Environment.DIRECTORY_DCIM, android.os.Environment.DIRECTORY_DOCUMENTS,
                android.os.Environment.DIRECTORY_DOWNLOADS, android.os.Environment.DIRECTORY_MUSIC,
                android.os.Environment.DIRECTORY_MOVIES, android.os.Environment.DIRECTORY_PICTURES}) {
            new File(storage, folder).mkdirs();
        }
    }

    private static Intent firstIntent() {
        String name = property("start.activity", "");
        android.content.Context context = RuntimeEnvironment.getApplication();
        if (name.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
            List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(main, 0);
            if (found.isEmpty()) {
                throw new IllegalStateException("no launcher activity in the manifest: name one with -Dstart.activity");
            }
            name = found.get(0).activityInfo.name;
        }
        Intent intent = new Intent().setClassName(context, name);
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
        return value == null || value.isEmpty() || value.startsWith("${") ? otherwise : value;
    }

    /** Lets the main looper run, with the app's background threads, for the given seconds. */
    private static void run(long seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000;
        do {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
        ShadowLooper.idleMainLooper();
    }

    private static void show(View root, File png) throws Exception {
        printTexts(root);
        writePng(root, png);
        System.out.println("   png: " + png.getPath());
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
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
        int width = 1080;
        int height = 1920;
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
