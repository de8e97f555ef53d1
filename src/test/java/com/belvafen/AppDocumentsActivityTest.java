/*
 * Drives the documents activity under Robolectric through its home screen, drawer roots, folder
 * listings, image picking, saved-state restore and storage-permission flow. Each test first fakes
 * a device with device (permissions, a mounted external volume, memory, battery and installed
 * apps). It then writes files into that volume with writeFile and opens the activity with start,
 * which rereads the roots cache first so that new folders count. Loaders and providers answer on
 * background threads, so checks go through waitFor, which idles the main looper and polls a
 * condition. rows, texts and layout read what is on screen by measuring the window and walking its
 * views.
 */
package com.belvafen;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.provider.Settings;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belvafen.adapter_app.AppHomeAdapter;
import com.belvafen.adapter_app.AppRootsExpandableAdapter;
import com.belvafen.fragment_app.AppDirectoryFragment;
import com.belvafen.fragment_app.AppFragmentManageAllPermission;
import com.belvafen.fragment_app.AppHomeFragment;
import com.belvafen.fragment_app.AppRootsFragment;
import com.belvafen.leopard_app.activity_app.AppExit_KDL_Activity;
import com.belvafen.misc_app.AppRootsCache;
import com.belvafen.provider_app.AppsProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppDocumentsActivityTest {

    /**
     * Set in setUp. JUnit builds a new instance for every test method, so neither field carries
     * over from one test to the next.
     */
    private Application app;
    /**
     * Root of the fake external volume that device returns. Test files are written under it, and
     * the internal storage root lists it.
     */
    private File storage;

    @Before
    public void setUp() {
        // Robolectric has no AndroidKeyStore, so one is installed before the application or the
        // activity is touched.
        FakeAndroidKeyStore.install();
        app = RuntimeEnvironment.getApplication();
        storage = device(app);
    }

    /**
     * What a device has and Robolectric lacks until told: granted storage permissions, an external
     * volume, memory, and installed user apps. Returns the volume's folder.
     */
    public static File device(Application app) {
        // Robolectric resets the storage folder after each test, but a task that the last test left
        // running may read it again before this test's temporary folder is set, and so bring back the
        // last test's folder and files. The storage is read afresh once this test has begun.
        ShadowEnvironment.reset();
        // With both runtime permissions granted, the activity opens past its permission screen.
        // The permission tests take WRITE_EXTERNAL_STORAGE away again.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // Environment.isExternalStorageManager reads the first external volume, which Robolectric
        // lists only once one is added.
        ShadowEnvironment.addExternalDir("primary");
        // Robolectric reports the shared storage as removed; the cleaner's scans read it only when mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The home's cleanup card divides by the total memory.
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // Total 4 << 30 bytes, which is 4 GiB, and available 1 << 30, which is 1 GiB. A nonzero
        // total keeps the card's division defined.
        memory.totalMem = 4L << 30;
        memory.availMem = 1L << 30;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        // A device always holds the last battery state, here 80% and unplugged.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 80).putExtra("scale", 100));
        // Read only after the reset and the added volume, so it names this test's fresh folder.
        File storage = Environment.getExternalStorageDirectory();
        // The folder must either exist already or be created now, so a failed mkdirs stops the
        // test here.
        assertTrue(storage.isDirectory() || storage.mkdirs());
        // Two installed user apps, each with an APK file, sizes, usage and data traffic.
        FakeUserApps.install(app);
        return storage;
    }

    @Test
    public void opensOnTheHomeWithTheRootsInTheDrawerAndPicksARootFromIt() throws IOException {
        // Two entries under this folder, a file and an empty subfolder. The folder's listing
        // checks them, and so does the home count of "2 items" after the back press.
        writeFile(new File(storage, "WhatsApp/notes.txt"), 3);
        assertTrue(new File(storage, "WhatsApp/Media").mkdirs());

        AppDocumentsActivity activity = start(new Intent(app, AppDocumentsActivity.class));

        assertTrue(shownFragment(activity) instanceof AppHomeFragment);
        // The application keeps a static handle to the live activity. Identity, not equality, is
        // checked.
        assertTrue(AppDocumentsApplication.mDocumentsActivityapp == activity);
        // The storage card of the home list.
        waitFor(() -> {
            // The home list fills asynchronously. Each poll lays the window out so the
            // RecyclerView binds its rows before their texts are read.
            layout(activity);
            return texts(((AppHomeFragment) shownFragment(activity)).getListViewapp()).contains("Internal Storage");
        });

        ExpandableListView drawer = activity.findViewById(R.id.expandlistapp);
        AppRootsExpandableAdapter roots = (AppRootsExpandableAdapter) drawer.getExpandableListAdapter();
        // The drawer's adapter is the same instance the application keeps statically.
        assertTrue(AppDocumentsApplication.mRootsExpandableAdapterapp == roots);
        // Flattens the items of every group into their titles. containsAll lets the drawer hold
        // further roots, and the list doubles as the failure message.
        List<String> titles = new ArrayList<>();
        for (AppRootsExpandableAdapter.GroupInfo group : roots.getGroupListapp()) {
            for (AppRootsFragment.RootItemapp item : group.itemList) {
                titles.add(item.getRootapp().titleapp);
            }
        }
        assertTrue(titles.toString(), titles.containsAll(Arrays.asList(
                "Home", "Internal Storage", "Images", "Videos", "Audio", "Documents", "Zips", "WhatsApp", "Apps")));

        // Packed position of the child with the folder's title, found by scanning every group and
        // child. Packing puts the group and child indices into one long.
        long packed = -1;
        for (int group = 0; group < roots.getGroupCount(); group++) {
            for (int child = 0; child < roots.getChildrenCount(group); child++) {
                if (roots.getChild(group, child).getRootapp().titleapp.equals("WhatsApp")) {
                    packed = ExpandableListView.getPackedPositionForChild(group, child);
                }
            }
        }
        // The list view clicks by flat position, which counts the headers and children of expanded
        // groups, so the packed position is converted first.
        int flat = drawer.getFlatListPosition(packed);
        // Dispatches the item click as a tap on that row would, which opens the root's folder
        // listing.
        drawer.performItemClick(null, flat, 0);
        waitFor(() -> rows(activity).containsAll(Arrays.asList("notes.txt", "Media")));
        // The action bar takes the root's title once its folder is shown.
        assertEquals("WhatsApp", activity.getSupportActionBar().getTitle().toString());

        // Back at the root's top shows the home again, now with the WhatsApp count (a provider
        // query with five arguments).
        activity.onBackPressed();
        // The count text fills only after the provider query answers, so it is polled rather than
        // read once.
        waitFor(() -> "2 items".equals(text(activity, R.id.tvWhatsAppCountsapp)));
    }

    @Test
    public void internalStorageListsItsFilesWithSizesAndOpensFolders() throws IOException {
        // 2048 bytes. The row's size is compared with Formatter's own output, so the expected
        // string follows the device's locale and units.
        writeFile(new File(storage, "report.pdf"), 2048);
        writeFile(new File(storage, "Trips/map.txt"), 10);
        // Rome shows up in the Trips listing as a folder row. Its photo is not listed at either
        // level the test checks.
        writeFile(new File(storage, "Trips/Rome/photo.jpg"), 5000);

        AppDocumentsActivity activity = start(new Intent(app, AppDocumentsActivity.class));
        // Opens the internal storage root through the home's storage card.
        activity.findViewById(R.id.rlInternalStorageapp).performClick();

        waitFor(() -> rows(activity).containsAll(Arrays.asList("report.pdf", "Trips")));
        assertTrue(rows(activity).contains(Formatter.formatFileSize(activity, 2048)));

        clickRow(activity, "Trips");
        waitFor(() -> rows(activity).containsAll(Arrays.asList("map.txt", "Rome")));
        // The parent's file is gone, so the listing was replaced, not added to.
        assertFalse(rows(activity).contains("report.pdf"));
        assertEquals("Trips", activity.getSupportActionBar().getTitle().toString());

        // Back climbs to the parent folder, then to the home.
        activity.onBackPressed();
        // The first back press shows the parent folder again.
        waitFor(() -> rows(activity).contains("report.pdf"));
        activity.onBackPressed();
        // The second back press returns to the home fragment.
        waitFor(() -> shownFragment(activity) instanceof AppHomeFragment);
        // Backing out of folders ends on the home without starting another activity, unlike a back
        // press on the home itself.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theImagesTileAndTheRecentsListTheImagesOfTheStorage() throws IOException {
        // An image and a text file side by side. Both image views must keep only the PNG.
        writeFile(new File(storage, "Pictures/cat.png"), 300);
        writeFile(new File(storage, "Pictures/readme.txt"), 30);

        AppDocumentsActivity activity = start(new Intent(app, AppDocumentsActivity.class));
        // The home's recents row, and its header opening all recent media.
        waitFor(() -> {
            layout(activity);
            return texts(((AppHomeFragment) shownFragment(activity)).getListViewapp()).contains("cat.png");
        });
        // The recents header opens the full list of recent media.
        activity.findViewById(R.id.recentsapp).performClick();
        waitFor(() -> rows(activity).contains("cat.png"));
        // The text file is left out of the recent media.
        assertFalse(rows(activity).contains("readme.txt"));

        activity.onBackPressed();
        waitFor(() -> shownFragment(activity) instanceof AppHomeFragment);
        // The home's images tile opens the Images root.
        activity.findViewById(R.id.llHomeImageapp).performClick();
        waitFor(() -> rows(activity).contains("cat.png"));
        assertFalse(rows(activity).contains("readme.txt"));
        assertEquals("Images", activity.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void leavingTheHomeWhileItCleansMemoryStillClosesTheProgress() {
        AppDocumentsActivity activity = start(new Intent(app, AppDocumentsActivity.class));
        RecyclerView list = ((AppHomeFragment) shownFragment(activity)).getListViewapp();
        // Waits until a home row bound to the app-process root has its action button attached.
        waitFor(() -> processAction(activity, list) != null);
        // The cleaning frees a gigabyte.
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4L << 30;
        // Same 4 GiB total as device sets. Available memory goes from 1 GiB to 2 GiB.
        memory.availMem = 2L << 30;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        // Within the half second before the report, the user opens the internal storage.
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (shownFragment(activity) instanceof AppHomeFragment) {
                    activity.findViewById(R.id.rlInternalStorageapp).performClick();
                }
            }
        }, new IntentFilter(AppsProvider.ACTION_ROOTS_CHANGEDapp), Context.RECEIVER_NOT_EXPORTED);

        // Starts the cleaning from that row's action button. processAction laid out the list just
        // before.
        processAction(activity, list).performClick();
        waitFor(() -> shownFragment(activity) instanceof AppDirectoryFragment);
        // Runs the main looper's tasks due within the next 500 ms, so the delayed report has run
        // before the dialog is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The progress dialog must be closed even though its screen was left before the report.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Lays the window out, then returns the action button of the first attached home row whose
     * root is the app-process root. Returns null while no such row is bound, which waitFor keeps
     * polling on.
     */
    private static View processAction(AppDocumentsActivity activity, RecyclerView list) {
        layout(activity);
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            // Rows without a root in their common info are skipped before isAppProcess is called.
            if (holder instanceof AppHomeAdapter.ViewHolderapp
                    && ((AppHomeAdapter.ViewHolderapp) holder).commonInfoapp.rootInfoapp != null
                    && ((AppHomeAdapter.ViewHolderapp) holder).commonInfoapp.rootInfoapp.isAppProcess()) {
                return holder.itemView.findViewById(R.id.actionapp);
            }
        }
        return null;
    }

    @Test
    public void backAtTheHomeOpensTheExitScreen() {
        AppDocumentsActivity activity = start(new Intent(app, AppDocumentsActivity.class));

        // A back press on the home, with no folder open, leaves the activity for the exit screen.
        activity.onBackPressed();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        // The started intent names the exit activity's class directly.
        assertEquals(AppExit_KDL_Activity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void getContentHandsThePickedImageBackAndBackCancels() throws IOException {
        writeFile(new File(storage, "DCIM/dog.jpg"), 400);
        // The image type limits what may be picked. setClass aims the pick intent straight at this
        // activity.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .setClass(app, AppDocumentsActivity.class);

        AppDocumentsActivity activity = start(pick);
        activity.findViewById(R.id.rlInternalStorageapp).performClick();
        waitFor(() -> rows(activity).contains("DCIM"));
        clickRow(activity, "DCIM");
        waitFor(() -> rows(activity).contains("dog.jpg"));
        // In picking mode, a tap on a file finishes the activity with that file's URI instead of
        // opening the file.
        clickRow(activity, "dog.jpg");

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Uri picked = shadowOf(activity).getResultIntent().getData();
        // The URI comes from the app's own external-storage provider authority.
        assertEquals("com.belvafen.externalstorage.documents", picked.getAuthority());
        assertTrue(picked.toString(), picked.getPath().endsWith("dog.jpg"));

        // A second activity built from the same intent. A back press before any pick cancels it.
        AppDocumentsActivity cancelled = start(pick);
        cancelled.onBackPressed();
        assertTrue(cancelled.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
        // Cancelling finishes without starting anything else.
        assertNull(shadowOf(cancelled).getNextStartedActivity());
    }

    @Test
    public void theOpenedFolderSurvivesItsStateGoingThroughAParcel() throws IOException {
        writeFile(new File(storage, "Music/song.mp3"), 100);
        // Built by hand rather than through start, because the controller is kept for the save
        // steps.
        ActivityController<AppDocumentsActivity> controller =
                Robolectric.buildActivity(AppDocumentsActivity.class, new Intent(app, AppDocumentsActivity.class));
        // As in start, the roots are reread so that the Music folder counts.
        AppRootsCache.updateRootsapp(app, null);
        AppDocumentsActivity activity = controller.setup().get();
        activity.findViewById(R.id.rlInternalStorageapp).performClick();
        waitFor(() -> rows(activity).contains("Music"));
        clickRow(activity, "Music");
        waitFor(() -> rows(activity).contains("song.mp3"));

        // As when the process is killed: the saved state is written to a parcel and read back.
        Bundle saved = new Bundle();
        // Pauses and stops before saving, as the system does, and fills saved with the activity's
        // state.
        controller.pause().stop().saveInstanceState(saved);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(saved);
        // Rewinds the parcel so readBundle reads what was just written.
        parcel.setDataPosition(0);
        // Reading with the test's class loader lets the bundle's parcelable state classes be
        // found.
        Bundle restored = parcel.readBundle(getClass().getClassLoader());
        parcel.recycle();

        AppDocumentsActivity again = Robolectric.buildActivity(AppDocumentsActivity.class,
                new Intent(app, AppDocumentsActivity.class)).setup(restored).get();
        // The top of the restored display stack is the folder that was open.
        assertEquals("Music", again.getDisplayStateapp().stackapp.peek().displayNameapp);
        waitFor(() -> rows(again).contains("song.mp3"));
    }

    @Test
    public void withoutStorageAccessThePermissionScreenComesFirstAndADenialIsNotAskedAgain() {
        // Both routes to storage access are shut: the runtime permission is denied and the
        // all-files app op is errored. So the permission screen comes first.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(), app.getPackageName(),
                AppOpsManager.MODE_ERRORED);
        AppDocumentsActivity activity = start(new Intent(app, AppDocumentsActivity.class));
        assertTrue(shownFragment(activity) instanceof AppFragmentManageAllPermission);

        // A denial leaves the asking to the snackbar's Retry, instead of asking at once again.
        activity.onRequestPermissionsResult(AppBaseActivity.REQUEST_STORAGEapp,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        // No new permission request follows the denial.
        assertNull(shadowOf(activity).getLastRequestedPermission());

        // Granting and then answering with a grant moves on to the home.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(AppBaseActivity.REQUEST_STORAGEapp,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownFragment(activity) instanceof AppHomeFragment);
    }

    @Test
    public void retryAfterADenialAsksAgainAndAfterAPermanentOneOpensTheAppSettings() {
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(), app.getPackageName(),
                AppOpsManager.MODE_ERRORED);
        AppDocumentsActivity activity = start(new Intent(app, AppDocumentsActivity.class));

        // Denied once: the system still shows its dialog.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        denyAndRetry(activity);
        // Retry made a new permission request.
        assertNotNull(shadowOf(activity).getLastRequestedPermission());
        // What Retry started is not the app's settings page.
        assertNotEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        // Denied for good: no dialog answers, so Retry opens the app's settings page.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, false);
        denyAndRetry(activity);
        // Retry now sends the user to the app's settings page.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    /**
     * Feeds a denial to the activity and idles so the snackbar shows. Then it taps the snackbar's
     * action and idles again, so whatever Retry starts is recorded.
     */
    private static void denyAndRetry(AppDocumentsActivity activity) {
        activity.onRequestPermissionsResult(AppBaseActivity.REQUEST_STORAGEapp,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setup runs the activity through creation, start, resume and visibility. Idling afterwards
     * runs the work it posted before the test looks.
     */
    private AppDocumentsActivity start(Intent intent) {
        // The roots are read again so that folders made by the test count.
        AppRootsCache.updateRootsapp(app, null);
        AppDocumentsActivity activity = Robolectric.buildActivity(AppDocumentsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The fragment in the directory container, or null while none is attached.
     */
    static Fragment shownFragment(AppDocumentsActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container_directoryapp);
    }

    /**
     * Creates the parent folders as needed and writes size zero bytes, so the file's length is
     * exactly size. An existing file is truncated and overwritten.
     */
    public static File writeFile(File file, int size) throws IOException {
        assertTrue(file.getParentFile().isDirectory() || file.getParentFile().mkdirs());
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The texts of the rows of the folder on screen, once laid out.
     */
    static List<String> rows(AppDocumentsActivity activity) {
        // Returns an empty list while another fragment shows, or before the directory view exists,
        // so waitFor keeps polling instead of failing.
        Fragment fragment = shownFragment(activity);
        if (!(fragment instanceof AppDirectoryFragment) || fragment.getView() == null) {
            return new ArrayList<>();
        }
        RecyclerView list = ((AppDirectoryFragment) fragment).getListViewapp();
        // A layout pass first, so the RecyclerView has attached and bound its rows before they are
        // read.
        layout(activity);
        return texts(list);
    }

    /**
     * View.NO_ID means the row itself is tapped.
     */
    static void clickRow(AppDocumentsActivity activity, String title) {
        clickRow(activity, title, View.NO_ID);
    }

    /**
     * Taps the row showing title, or the view with viewId inside it.
     */
    static void clickRow(AppDocumentsActivity activity, String title, int viewId) {
        // Waits for the row's title first, so this works on a listing that is still loading.
        waitFor(() -> rows(activity).contains(title));
        RecyclerView list = ((AppDirectoryFragment) shownFragment(activity)).getListViewapp();
        layout(activity);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Matches a row when any visible text inside it equals title. The first such attached
            // row wins.
            if (texts(row).contains(title)) {
                (viewId == View.NO_ID ? row : row.findViewById(viewId)).performClick();
                // Idles so that the click's posted work has run before the caller looks again.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // The failure message lists every visible text in the list.
        throw new AssertionError("No row " + title + " in " + texts(list));
    }

    /**
     * Measures the window at exactly 1080 by 4000 pixels and lays it out. The tall height leaves
     * room for many rows to attach.
     */
    static void layout(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 4000);
    }

    /**
     * Depth-first in child order. Only each TextView's own visibility is checked, so the text of a
     * visible TextView inside a hidden parent still counts. Buttons are TextViews and count too.
     */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(texts(group.getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * Loaders and providers answer on background threads; the main looper runs what they post.
     */
    /** The activity started next, running the main looper while the work runs in the background. */
    public static Intent nextStarted(Activity activity) throws InterruptedException {
        // Up to 200 rounds of a 50 ms sleep, an idle and a check, about ten seconds. Each check
        // consumes the recorded intent, and the helper fails if none started.
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(next);
        return next;
    }

    /**
     * Up to 300 rounds with 20 ms sleeps, about six seconds plus idle time. The condition is
     * checked after each idle, so work posted by background threads has run.
     */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt turns into a test failure, because BooleanSupplier callers cannot
                // throw checked exceptions.
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("Condition not met");
    }
}
