/*
 * Tests the recycle bin screen: listing recycled files or an empty message, restoring a file to
 * its old folder, deleting it for good, clearing a long-pressed selection, and the shared progress
 * spinner. recycle sets up what recycling leaves behind: a file in the app's recycle bin folder
 * and a matching Room row inserted on a worker. It records both paths in fields that the checks
 * read. Rows are laid out by firstRow, and popup choices go through choose. waitFor and
 * waitForNoRows poll the looper and the database for up to ten seconds each, and tearDown drops
 * the database instance after every test.
 */
package com.belvafen;

import org.junit.Before;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvafen.database.FileManagerDatabase;
import com.belvafen.database.models.RecycleBinModel;
import com.belvafen.utils_app.AppContextKt;
import com.lorlerex.dialogs.BaseDialogHelperKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A recycled file lies in the app's recycle bin (its files folder) with a row that remembers where
 * it came from.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRecycleBinActivityTest {

    @Before
    public void installKeyStore() {
        ShadowEnvironment.reset(); // as in AppDocumentsActivityTest.device: no folder left by the last test
        // Robolectric has no AndroidKeyStore; the application's screen counter needs one
        FakeAndroidKeyStore.install();
        AppDocumentsApplication.mDocumentsActivityapp = null; // another test's screen may still be held here
        // The static multi-select flag is reset as well, so a selection left by another test does
        // not carry over.
        AppDocumentsApplication.isMultiSelectEnabledapp = false;
    }

    /**
     * Set by recycle: where the file came from, under the external Documents folder, and its copy
     * inside the recycle bin.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private File original;
    private File recycled;

    @After
    public void tearDown() {
        // Drops the database singleton, so the next test does not get the instance built during
        // this one.
        FileManagerDatabase.Companion.destroyInstance();
    }

    /**
     * Only the Documents folder is made, and the original file is never written, so a restore has
     * an existing folder to move into.
     */
    private void recycle(String name) throws Exception {
        File documents = new File(Environment.getExternalStorageDirectory(), "Documents");
        assertTrue(documents.isDirectory() || documents.mkdirs());
        original = new File(documents, name);
        recycled = new File(AppContextKt.getRecycleBin(app), name);
        try (FileOutputStream out = new FileOutputStream(recycled)) {
            out.write("meeting notes".getBytes(StandardCharsets.UTF_8));
        }
        // The same time goes into both time fields of the row.
        long now = System.currentTimeMillis();
        // Blocks until the insert has finished, so a screen built afterwards loads the row.
        onWorker(() -> {
            AppContextKt.getRecycleBinDao(app).insert(new RecycleBinModel(null, original.getPath(),
                    original.getPath(), name, "text/plain", recycled.getPath(), null, now, now, false));
            return null;
        });
    }

    @Test
    public void listsTheRecycledFilesOrSaysThereAreNone() throws Exception {
        AppRecycleBinActivity empty = Robolectric.buildActivity(AppRecycleBinActivity.class).setup().get();
        TextView noFiles = empty.findViewById(R.id.tvBookmarksNoFoundapp);
        // The empty screen shows the no-files message and hides the grid.
        waitFor(() -> noFiles.getVisibility() == View.VISIBLE
                && noFiles.getText().toString().equals(empty.getString(R.string.no_files_found)));
        assertEquals(View.GONE, empty.findViewById(R.id.rvBookmarksapp).getVisibility());

        recycle("notes.txt");
        // Built after the insert, so its first load sees the row.
        AppRecycleBinActivity activity = Robolectric.buildActivity(AppRecycleBinActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.rvBookmarksapp);
        waitFor(() -> grid.getAdapter().getItemCount() == 1);
        View row = firstRow(grid);
        assertEquals("notes.txt", ((TextView) row.findViewById(R.id.titleapp)).getText().toString());
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tvBookmarksNoFoundapp).getVisibility());
    }

    @Test
    public void restoreMovesTheFileBackToItsFolderAndForgetsIt() throws Exception {
        recycle("notes.txt");
        AppRecycleBinActivity activity = Robolectric.buildActivity(AppRecycleBinActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.rvBookmarksapp);
        waitFor(() -> grid.getAdapter().getItemCount() == 1);

        choose(firstRow(grid), R.id.menu_restoreapp);

        // The file's return and the emptied list are waited for together, since they may finish at
        // different moments.
        waitFor(() -> original.exists() && grid.getAdapter().getItemCount() == 0);
        assertTrue(original.isFile());
        assertEquals("meeting notes", new String(Files.readAllBytes(original.toPath()), StandardCharsets.UTF_8));
        // The file was moved back, not copied.
        assertFalse(recycled.exists());
        // The database row is removed as well.
        waitForNoRows();
        // The media scanner is told about the restored file itself, not only the storage root.
        waitFor(() -> ShadowMediaScannerConnection.getSavedPaths().contains(original.getAbsolutePath()));
    }

    @Test
    public void restoreOverAFileOfTheSameNameKeepsBothFiles() throws Exception {
        recycle("notes.txt");
        // A newer file already sits at the original path before the screen opens.
        try (FileOutputStream out = new FileOutputStream(original)) {
            out.write("newer notes".getBytes(StandardCharsets.UTF_8));
        }
        AppRecycleBinActivity activity = Robolectric.buildActivity(AppRecycleBinActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.rvBookmarksapp);
        waitFor(() -> grid.getAdapter().getItemCount() == 1);

        choose(firstRow(grid), R.id.menu_restoreapp);

        waitFor(() -> activity.getMDeleteCountapp() == 1); // the restore has ended
        // One more idle, so anything the restore posted has run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing is overwritten or moved: both files keep their contents, and the row stays both
        // in the list and in the database.
        assertEquals("newer notes", new String(Files.readAllBytes(original.toPath()), StandardCharsets.UTF_8));
        assertEquals("meeting notes", new String(Files.readAllBytes(recycled.toPath()), StandardCharsets.UTF_8));
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals(1, onWorker(() -> AppContextKt.getRecycleBinDao(app).getAllRecycleBinItems()).size());
    }

    @Test
    public void deleteRemovesTheFileForGood() throws Exception {
        recycle("notes.txt");
        AppRecycleBinActivity activity = Robolectric.buildActivity(AppRecycleBinActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.rvBookmarksapp);
        waitFor(() -> grid.getAdapter().getItemCount() == 1);

        choose(firstRow(grid), R.id.menu_deleteapp);

        waitFor(() -> grid.getAdapter().getItemCount() == 0);
        assertFalse(recycled.exists());
        assertFalse(original.exists());
        waitForNoRows();
    }

    @Test
    public void clearSelectedDeletesOnlyTheLongPressedFile() throws Exception {
        recycle("notes.txt");
        recycle("plan.txt");
        AppRecycleBinActivity activity = Robolectric.buildActivity(AppRecycleBinActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.rvBookmarksapp);
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
        View row = firstRow(grid);
        // The title is read rather than assumed, because the test does not rely on the order of
        // the two rows.
        String pressed = ((TextView) row.findViewById(R.id.titleapp)).getText().toString();

        grid.setItemAnimator(null); // as in AppBookmarksActivityTest
        // A long press selects that row alone.
        AppBookmarksActivityTest.longPress(row.findViewById(R.id.llMainapp));
        activity.findViewById(R.id.btnClearAllapp).performClick();
        // Confirms the clearing question.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        waitFor(() -> grid.getAdapter().getItemCount() == 1);
        String left = ((TextView) firstRow(grid).findViewById(R.id.titleapp)).getText().toString();
        // Only the other file is left, both in the list and in the recycle bin folder.
        assertEquals(pressed.equals("notes.txt") ? "plan.txt" : "notes.txt", left);
        assertTrue(new File(AppContextKt.getRecycleBin(app), left).exists());
        assertFalse(new File(AppContextKt.getRecycleBin(app), pressed).exists());
        // The progress spinner shown while clearing is closed once it ends.
        assertFalse(BaseDialogHelperKt.getProgressDialog().isShowing());
    }

    @Test
    public void aSecondProgressSpinnerClosesTheFirstSoDismissingLeavesNoneOnScreen() {
        AppRecycleBinActivity activity = Robolectric.buildActivity(AppRecycleBinActivity.class).setup().get();
        BaseDialogHelperKt.showCircularProgressDialogapp(activity, activity.getString(R.string.strClearRecycleBin), 0);
        // The first dialog is captured here, before the second one becomes the latest.
        Dialog clearing = ShadowDialog.getLatestDialog();
        BaseDialogHelperKt.showCircularProgressDialogapp(activity, activity.getString(R.string.strRestoreMsg), 0);

        // A single dismissal must leave neither dialog showing.
        BaseDialogHelperKt.dismissProgressDialogapp(activity);

        assertFalse(clearing.isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Opens the row's popup, picks the item and confirms the question that follows. */
    private static void choose(View row, int menuItem) {
        // Tapping the popup button only builds the menu. The item is then delivered through the
        // listener Robolectric recorded, as a tap on it would be.
        row.findViewById(R.id.button_popupapp).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(menuItem));
        // The confirmation is the latest alert shown by that menu choice.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /**
     * Lays the grid out at exactly 1080 by 1920 pixels so it attaches rows. Returns the first
     * attached child, or null while the adapter has none.
     */
    private static View firstRow(RecyclerView grid) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        return grid.getChildAt(0);
    }

    /**
     * Polls the database on a worker every 10 ms for up to ten seconds until no recycle bin rows
     * remain, then asserts that none do.
     */
    private void waitForNoRows() throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        List<RecycleBinModel> rows = onWorker(() -> AppContextKt.getRecycleBinDao(app).getAllRecycleBinItems());
        while (!rows.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            rows = onWorker(() -> AppContextKt.getRecycleBinDao(app).getAllRecycleBinItems());
        }
        assertTrue(rows.isEmpty());
    }

    /** Room refuses the main thread, so database calls of the test run on a worker. */
    private static <T> T onWorker(Callable<T> call) throws Exception {
        // A new single-thread executor for each call. get blocks until the call ends and rethrows
        // its failure wrapped in an ExecutionException.
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    /**
     * Waits by the clock, for ten seconds, idling the main looper before each check.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        // The condition is checked once more after the deadline, so a success at the last moment
        // still passes.
        assertTrue("condition not met in 10 s", condition.getAsBoolean());
    }
}
