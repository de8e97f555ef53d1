/*
 * Exercises the custom tag list screen under Robolectric. The test seeds two tags and three
 * bookmarks off the main thread, then opens the activity and checks each row's file count. It then
 * adds a tag through the add dialog and checks that the tag was stored with the next tag number.
 * The helper `onWorker` blocks until its database call finishes, `waitFor` keeps running the main
 * looper until the screen catches up, and `rows` forces a layout so the list's children can be
 * read. `tearDown` drops the database singleton after every test.
 */
package com.belvafen;

import org.junit.Before;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.belvafen.database.FileManagerDatabase;
import com.belvafen.database.interfaces.BookmarkTagDao;
import com.belvafen.database.interfaces.CustomTagDao;
import com.belvafen.database.models.BookmarkTag;
import com.belvafen.database.models.CustomTagModel;
import com.belvafen.utils_app.AppContextKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppCustomTagsActivityTest {

    @Before
    public void installKeyStore() {
        // Robolectric has no AndroidKeyStore; the application's screen counter needs one
        FakeAndroidKeyStore.install();
    }

    @After
    public void tearDown() {
        // Runs after every test, so the database instance that holds this test's rows is not
        // handed to a later test through the singleton.
        FileManagerDatabase.Companion.destroyInstance();
    }

    @Test
    public void listsTagsWithTheirFileCountsAndAddsANewTag() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The seeding must finish before the activity is built, so the first load already sees all
        // rows. Tag 101 gets two bookmarks and tag 102 gets one, so the expected counts are 2 and
        // 1. 102 is the highest number, and the added tag builds on it.
        onWorker(() -> {
            CustomTagDao tags = AppContextKt.getCustomTagDao(app);
            tags.insert(new CustomTagModel(null, 101, "Red", "#E53935", false, 0));
            tags.insert(new CustomTagModel(null, 102, "Work", "#3F51B5", false, 0));
            BookmarkTagDao bookmarks = AppContextKt.getBookmarkTagDao(app);
            bookmarks.insert(bookmark("a.txt", 101));
            bookmarks.insert(bookmark("b.txt", 101));
            bookmarks.insert(bookmark("c.txt", 102));
            return null;
        });

        // `setup()` drives the activity through create, start and resume, so its list and loaders
        // exist when the lookups below run.
        AppCustomTagsActivity activity = Robolectric.buildActivity(AppCustomTagsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvBookmarksapp);
        // The tags arrive before their counts: wait for both.
        waitFor(() -> list.getAdapter().getItemCount() == 2
                && String.format(activity.getString(R.string.strItems), 1).equals(rows(list).get("Work")));
        // Read again after the wait, because the map built inside the condition is thrown away.
        Map<String, String> counts = rows(list);
        // `strItems` is a format string that takes the count. Formatting it here keeps the checks
        // independent of its wording and locale.
        assertEquals(String.format(activity.getString(R.string.strItems), 2), counts.get("Red"));
        assertEquals(String.format(activity.getString(R.string.strItems), 1), counts.get("Work"));

        // The add button asks for a name and colour; the new tag takes the highest number plus one.
        activity.findViewById(R.id.fabAddTagapp).performClick();
        // Runs the click's posted work, so the dialog is showing before `getLatestDialog` fetches
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        // The cast holds only if the add button shows an AppCompat `AlertDialog`. The name field
        // is looked up inside that dialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etCustomTagNameapp)).setText("Travel");
        // Only the name is typed. The colour stays whatever the dialog preselects, which is why
        // the colour check below accepts any six-digit uppercase hex form.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // A third row shows only after the insert has finished and the list has reloaded.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // The new tag has no bookmarks, so its row reads the count formatted with 0.
        assertEquals(String.format(activity.getString(R.string.strItems), 0), rows(list).get("Travel"));
        // Reads the stored tags back on a worker. The loop keeps the row named Travel, and
        // `travel` stays null if none was stored, so the assertions below would then fail on a
        // `NullPointerException`.
        List<CustomTagModel> stored = onWorker(() -> AppContextKt.getCustomTagDao(app).getAllCustomTags());
        CustomTagModel travel = null;
        for (CustomTagModel tag : stored) {
            if (tag.getCustomTagName().equals("Travel")) {
                travel = tag;
            }
        }
        assertEquals(3, stored.size());
        // The highest seeded number is 102, so the new tag must get 102 + 1 = 103.
        assertEquals(103, travel.getCustomTag());
        assertTrue(travel.getCustomTagColor().matches("#[0-9A-F]{6}"));
    }

    /**
     * Builds a bookmark whose URI, path and both name fields all derive from `name`, with a plain
     * text type. Only `tag` links it to a custom tag and so feeds that tag's count.
     */
    private static BookmarkTag bookmark(String name, int tag) {
        return new BookmarkTag(null, "content://docs/" + name, "/sdcard/" + name, name, name, "text/plain", tag, 1000L, false);
    }

    /** Tag name to the count text of each row on screen. */
    private static Map<String, String> rows(RecyclerView list) {
        // A `RecyclerView` has no child rows until it is measured and laid out. A fixed 1080 by
        // 1920 exact size binds the rows that fit in that area, and rows beyond it would not be
        // read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The map is keyed by tag name, so two rows with the same name would keep only the later
        // count.
        Map<String, String> rows = new HashMap<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.put(((TextView) row.findViewById(R.id.tvItemNameapp)).getText().toString(),
                    ((TextView) row.findViewById(R.id.tvFileCountsapp)).getText().toString());
        }
        return rows;
    }

    /** Room refuses the main thread, so database calls of the test run on a worker. */
    private static <T> T onWorker(Callable<T> call) throws Exception {
        // Each call gets its own single-thread executor. `get()` blocks until the call ends and
        // rethrows any failure wrapped in an `ExecutionException`.
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is 10 000 ms from now. The loop then polls until the condition holds or the
        // deadline passes.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Runs everything background work has posted to the main thread so far, so the
            // condition sees the latest screen.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The short sleep gives the database and loader threads time to post their next
            // results.
            Thread.sleep(10);
        }
        // One last check after the deadline, so a timeout fails with this message instead of
        // returning as if the condition held.
        assertTrue("condition not met in 10 s", condition.getAsBoolean());
    }
}
