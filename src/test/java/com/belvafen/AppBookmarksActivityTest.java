/*
 * Robolectric tests for the bookmarks grid. A worker thread puts bookmark rows into the Room
 * database, then the activity is built and loads them on IO coroutines. waitFor runs the main
 * looper until the adapter count matches, and titles lays the grid out and reads the row titles.
 * One test checks tag filtering and one checks removal after a long press. Another checks that
 * opening a file no app can handle keeps the screen open. tearDown resets the database and the
 * multi-select flag between tests.
 */
package com.belvafen;

import org.junit.Before;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.DocumentsContract;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvafen.database.FileManagerDatabase;
import com.belvafen.database.interfaces.BookmarkTagDao;
import com.belvafen.database.models.BookmarkTag;
import com.belvafen.database.models.CustomTagModel;
import com.belvafen.misc_app.AppConstants;
import com.belvafen.utils_app.AppContextKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppBookmarksActivityTest {

    @Before
    public void installKeyStore() {
        // Robolectric has no AndroidKeyStore; the application's screen counter needs one
        FakeAndroidKeyStore.install();
    }

    @After
    public void tearDown() {
        // The database is a singleton, so destroying it keeps one test's rows out of the next.
        FileManagerDatabase.Companion.destroyInstance();
        // The static flag set by a long press would otherwise carry multi-select into the next
        // test.
        AppDocumentsApplication.isMultiSelectEnabledapp = false;
    }

    /** A report bookmarked with tag 101 and a photo with tag 102. */
    private static Application bookmarkReportAndPhoto() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Room refuses the main thread, so the rows go in from a worker.
        Executors.newSingleThreadExecutor().submit(() -> {
            // The DAO is fetched on the worker, and get() below waits for the inserts and rethrows
            // any failure.
            BookmarkTagDao dao = AppContextKt.getBookmarkTagDao(app);
            dao.insert(new BookmarkTag(null, "content://docs/report", "/sdcard/report.pdf", "report.pdf",
                    "report.pdf", "application/pdf", 101, 1000L, false));
            dao.insert(new BookmarkTag(null, "content://docs/photo", "/sdcard/photo.jpg", "photo.jpg",
                    "photo.jpg", "image/jpeg", 102, 1000L, false));
        }).get();
        return app;
    }

    @Test
    public void gridListsAllBookmarksOrOnlyThoseOfTheChosenTag() throws Exception {
        Application app = bookmarkReportAndPhoto();

        // Without extras the activity lists every bookmark.
        AppBookmarksActivity all = Robolectric.buildActivity(AppBookmarksActivity.class).setup().get();
        RecyclerView allGrid = all.findViewById(R.id.rvBookmarksapp);
        // Bookmarks load asynchronously, so the count is polled, not read right after setup.
        waitFor(() -> allGrid.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, allGrid.getVisibility());
        assertEquals(View.GONE, all.findViewById(R.id.tvBookmarksNoFoundapp).getVisibility());
        // Titles are compared as sets, since the grid's order is not part of the check.
        assertEquals(new HashSet<>(Arrays.asList("report.pdf", "photo.jpg")), titles(allGrid));

        // Opened from the tags screen for one tag, only that tag's bookmarks are shown.
        Intent oneTag = new Intent(app, AppBookmarksActivity.class)
                .putExtra(AppConstants.IS_FROM_ACTIVITYapp, true)
                .putExtra(AppConstants.CUSTOM_TAG_MODELapp, new CustomTagModel(null, 102, "Work", "#3F51B5", false, 0));
        // Given tag 102 in the extra, only the photo's row should load.
        AppBookmarksActivity tagged = Robolectric.buildActivity(AppBookmarksActivity.class, oneTag).setup().get();
        RecyclerView taggedGrid = tagged.findViewById(R.id.rvBookmarksapp);
        waitFor(() -> taggedGrid.getAdapter().getItemCount() == 1);
        assertEquals(Collections.singleton("photo.jpg"), titles(taggedGrid));
    }

    @Test
    public void removeSelectedTakesOnlyTheLongPressedBookmark() throws Exception {
        bookmarkReportAndPhoto();
        AppBookmarksActivity activity = Robolectric.buildActivity(AppBookmarksActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.rvBookmarksapp);
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
        Set<String> kept = titles(grid);
        // Whichever row comes first is the one pressed; the other title is what should remain.
        View row = grid.getChildAt(0);
        kept.remove(((TextView) row.findViewById(R.id.titleapp)).getText().toString());

        // Robolectric ends the row's change animation at once; a device keeps the pressed row on
        // screen while the finger is still down, and so does a grid without the animation.
        grid.setItemAnimator(null);
        // The long press selects the row, and the remove action then works on the selection.
        longPress(row.findViewById(R.id.llMainapp));
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_remove_allapp));
        // The remove action asks for confirmation; the positive button confirms it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();

        waitFor(() -> grid.getAdapter().getItemCount() == 1);
        assertEquals(kept, titles(grid));
    }

    @Test
    public void openOnABookmarkedFileThatNoAppLaunchesKeepsTheScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = AppDocumentsActivityTest.writeFile(new File(AppDocumentsActivityTest.device(app), "Documents/report.pdf"), 3);
        String uri = DocumentsContract.buildDocumentUri("com.belvafen.externalstorage.documents",
                "primary:Documents/report.pdf").toString();
        Executors.newSingleThreadExecutor().submit(() -> AppContextKt.getBookmarkTagDao(app).insert(new BookmarkTag(null,
                uri, file.getPath(), "primary:Documents/report.pdf", "report.pdf", "application/pdf", 101, 1000L, false))).get();
        AppBookmarksActivity activity = Robolectric.buildActivity(AppBookmarksActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.rvBookmarksapp);
        waitFor(() -> grid.getAdapter().getItemCount() == 1);
        // Called for its layout side effect, so that child 0 exists for the popup button.
        titles(grid);

        // The popup is opened through the row's own button, and the main looper is then run so the
        // menu is built.
        grid.getChildAt(0).findViewById(R.id.button_popupapp).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The menu listener is called directly with the open item, as a tap on it would be.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.menu_openapp));

        // Opening a file that no app handles must leave the activity open.
        assertFalse(activity.isFinishing());
    }

    /** Touches the view down, holds it past the long-press timeout and lifts, as a finger does. */
    public static void longPress(View view) {
        // The up event reuses the down time, so both events form one gesture.
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // idleFor moves the main looper's clock 100 ms past the long-press timeout, so the view's
        // delayed long-press check fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Set<String> titles(RecyclerView grid) {
        // The grid has no window, so it is measured and laid out at 1080x1920 to create its child
        // views.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            titles.add(((TextView) grid.getChildAt(i).findViewById(R.id.titleapp)).getText().toString());
        }
        return titles;
    }

    /**
     * Lets the main looper run the work that the IO coroutines post back, until the condition
     * holds or 10 s have passed.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline uses wall-clock time, because the IO threads run in real time outside the
        // looper.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The short sleep gives the IO threads time to post their results.
            Thread.sleep(10);
        }
        // The last check runs once more after the deadline, so a condition met at the end still
        // passes; otherwise the message is reported.
        assertTrue("condition not met in 10 s", condition.getAsBoolean());
    }
}
