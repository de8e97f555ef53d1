/*
 * Tests the row popup actions of the document browser on the internal storage: info, rename, copy,
 * cut and paste, delete, share and open, plus an `ACTION_CREATE_DOCUMENT` request from another
 * app. Each test writes real files into the volume folder prepared by
 * `AppDocumentsActivityTest.device`. It then calls `start` to refresh the roots cache and build
 * the activity, and taps the internal storage tile. `choose` opens a row's popup and runs one
 * item, while `rename` and `paste` drive the dialog and the move bar that follow. The file reuses
 * the static row, click, layout and wait helpers of `AppDocumentsActivityTest` and checks both the
 * screen and the disk.
 */
package com.belvafen;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belvafen.fragment_app.AppDetailFragment;
import com.belvafen.fragment_app.AppDirectoryFragment;
import com.belvafen.fragment_app.AppMoveFragment;
import com.belvafen.fragment_app.AppRenameFragment;
import com.belvafen.fragment_app.AppSaveFragment;
import com.belvafen.misc_app.AppRootsCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import static com.belvafen.AppDocumentsActivityTest.clickRow;
import static com.belvafen.AppDocumentsActivityTest.rows;
import static com.belvafen.AppDocumentsActivityTest.shownFragment;
import static com.belvafen.AppDocumentsActivityTest.texts;
import static com.belvafen.AppDocumentsActivityTest.waitFor;
import static com.belvafen.AppDocumentsActivityTest.writeFile;
import static com.belvafen.AppDocumentsActivityTest.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The row popup's actions on files of the internal storage, and a create from another app.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDocumentActionsTest {

    /**
     * Set in `setUp` before every test, so no test sees another test's application.
     */
    private Application app;
    /**
     * The external storage folder returned by `device`. Tests write their files here, and the
     * internal storage root lists this folder.
     */
    private File storage;

    @Before
    public void setUp() {
        // Installed first, because the application reaches for the key store as soon as it is
        // used.
        FakeAndroidKeyStore.install();
        app = RuntimeEnvironment.getApplication();
        // Grants the storage permissions, mounts a volume and fills in memory, battery and app
        // data, all of which the screens read.
        storage = AppDocumentsActivityTest.device(app);
    }

    @Test
    public void infoShowsNameTypeSizeDateAndPath() throws IOException {
        // Writes 2048 zero bytes, the size the info panel must later show.
        File file = writeFile(new File(storage, "report.pdf"), 2048);
        // `GregorianCalendar` months count from zero, so 2 means March. Only the year is checked
        // below.
        assertTrue(file.setLastModified(new GregorianCalendar(2020, 2, 4, 10, 0).getTimeInMillis()));
        AppDocumentsActivity activity = openStorage();

        choose(activity, "report.pdf", R.id.menu_infoapp);

        // The details panel is looked up in the child fragment manager of the shown folder
        // fragment, and `assertNotNull` fails if the info action opened nothing.
        AppDetailFragment details = AppDetailFragment.getapp(shownFragment(activity).getChildFragmentManager());
        assertNotNull(details);
        // The size is the field the test waits on before reading the others. `Formatter` produces
        // the same localized text the panel uses, so the comparison does not depend on units.
        waitFor(() -> Formatter.formatFileSize(activity, 2048).equals(text(details.getView(), R.id.sizeapp)));
        assertEquals("report.pdf", text(details.getView(), R.id.nameapp));
        assertEquals("PDF document", text(details.getView(), R.id.typeapp));
        // The actual text is the failure message. Only the year is checked because the rest of the
        // date format depends on locale.
        assertTrue(text(details.getView(), R.id.modifiedapp), text(details.getView(), R.id.modifiedapp).contains("2020"));
        assertEquals(file.getAbsolutePath(), text(details.getView(), R.id.pathapp));
    }

    @Test
    public void renameRenamesOnDiskAndAnEmptyNameLeavesTheFile() throws IOException {
        File file = writeFile(new File(storage, "draft.txt"), 5);
        AppDocumentsActivity activity = openStorage();

        // An empty name is refused: the dialog closes and the file keeps its name.
        rename(activity, "draft.txt", "  ");
        // After a blank name the original file still exists and the folder holds exactly one
        // entry, so no file was created under the blank name.
        assertTrue(file.exists());
        assertEquals(1, storage.list().length);

        // The same row title still works because the refused rename left the name unchanged.
        rename(activity, "draft.txt", "final.txt");
        // Waits for both the disk and the list, because the rename and the reload finish on their
        // own schedules.
        waitFor(() -> new File(storage, "final.txt").exists() && rows(activity).contains("final.txt"));
        assertFalse(file.exists());
    }

    @Test
    public void copyAndCutPasteIntoTheFolderOpenedAfterwards() throws IOException {
        // The two sizes, 7 and 9 bytes, let each pasted file be matched to its source by length.
        writeFile(new File(storage, "a.txt"), 7);
        writeFile(new File(storage, "b.txt"), 9);
        assertTrue(new File(storage, "Target").mkdirs());
        AppDocumentsActivity activity = openStorage();

        // Copy marks the file. Opening Target and then pasting through the move bar writes it
        // there.
        choose(activity, "a.txt", R.id.menu_copyapp);
        clickRow(activity, "Target");
        paste(activity);
        waitFor(() -> rows(activity).contains("a.txt"));
        assertEquals(7, new File(storage, "Target/a.txt").length());
        // A copy leaves the source in place, unlike the cut below.
        assertTrue(new File(storage, "a.txt").exists());

        // Back returns to the storage top, where b.txt is listed.
        activity.onBackPressed();
        waitFor(() -> rows(activity).contains("b.txt"));
        choose(activity, "b.txt", R.id.menu_cutapp);
        clickRow(activity, "Target");
        paste(activity);
        waitFor(() -> rows(activity).contains("b.txt"));
        assertEquals(9, new File(storage, "Target/b.txt").length());
        // The source of a cut may disappear after the copy is already listed, so its removal gets
        // its own wait.
        waitFor(() -> !new File(storage, "b.txt").exists());
    }

    @Test
    public void deleteRemovesTheFileOnceConfirmed() throws IOException {
        File file = writeFile(new File(storage, "old.log"), 3);
        writeFile(new File(storage, "keep.txt"), 3);
        AppDocumentsActivity activity = openStorage();

        // Delete first asks for confirmation. The latest dialog is that confirmation, and its
        // positive button carries out the delete.
        choose(activity, "old.log", R.id.menu_deleteapp);
        Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        waitFor(() -> !file.exists() && !rows(activity).contains("old.log"));
        // The other file survives, so only the chosen row was deleted.
        assertTrue(rows(activity).contains("keep.txt"));
    }

    @Test
    public void shareAndOpenSendTheFilesUriAndType() throws Exception {
        writeFile(new File(storage, "notes.txt"), 4);
        // An app that views text.
        ComponentName viewer = new ComponentName("org.example.viewer", "org.example.viewer.ViewActivity");
        // Registers a viewer activity with a filter for viewing plain text, so the package manager
        // has a handler for the open intent.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(viewer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("text/plain");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(viewer, filter);
        AppDocumentsActivity activity = openStorage();

        choose(activity, "notes.txt", R.id.menu_shareapp);
        // Share starts a chooser that wraps the actual `ACTION_SEND` intent in `EXTRA_INTENT`.
        // That intent is unwrapped and checked.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file is shared as a content URI of the app's external storage documents authority,
        // and its path ends with the file name.
        assertEquals("com.belvafen.externalstorage.documents", shared.getAuthority());
        assertTrue(shared.toString(), shared.getPath().endsWith("notes.txt"));

        choose(activity, "notes.txt", R.id.menu_openapp);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Open uses the same URI and type as share.
        assertEquals(shared, view.getData());
        assertEquals("text/plain", view.getType());
    }

    @Test
    public void createDocumentSavesUnderTheGivenNameInTheOpenedFolder() {
        assertTrue(new File(storage, "Docs").mkdirs());
        // The class is set explicitly, so Robolectric builds this activity for the create request.
        // `EXTRA_TITLE` gives the name the save bar must offer.
        Intent create = new Intent(Intent.ACTION_CREATE_DOCUMENT).setType("text/plain")
                .putExtra(Intent.EXTRA_TITLE, "memo.txt").setClass(app, AppDocumentsActivity.class);
        AppDocumentsActivity activity = start(create);
        activity.findViewById(R.id.rlInternalStorageapp).performClick();
        waitFor(() -> rows(activity).contains("Docs"));
        // While the caller waits, the row popup offers no changes to the files.
        clickRow(activity, "Docs", R.id.button_popupapp);
        // The delete item exists but is hidden while a caller waits for a document.
        assertFalse(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.menu_deleteapp).isVisible());
        // Closes the popup before the row itself is tapped.
        ShadowPopupMenu.getLatestPopupMenu().dismiss();
        clickRow(activity, "Docs");
        // The action bar title switching to Docs shows that the folder is open, and that is the
        // folder the save goes into.
        waitFor(() -> "Docs".equals(String.valueOf(activity.getSupportActionBar().getTitle())));

        // The save bar lives in the activity's fragment manager. Its title field is prefilled from
        // `EXTRA_TITLE`, and `button1` saves.
        View save = AppSaveFragment.getapp(activity.getSupportFragmentManager()).getView();
        assertEquals("memo.txt", text(save, android.R.id.title));
        save.findViewById(android.R.id.button1).performClick();

        // Saving finishes the activity once the document exists, and that is when the result is
        // readable.
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertTrue(result.getData().toString(), result.getData().getPath().endsWith("Docs/memo.txt"));
        // The result grants write access to the URI, so the caller can fill the new document.
        assertTrue((result.getFlags() & Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != 0);
        assertTrue(new File(storage, "Docs/memo.txt").isFile());
    }

    /**
     * Opens the internal storage root and waits until at least one row shows, so callers must
     * write a file or folder first. Otherwise `waitFor` gives up with an `AssertionError`.
     */
    private AppDocumentsActivity openStorage() {
        AppDocumentsActivity activity = start(new Intent(app, AppDocumentsActivity.class));
        activity.findViewById(R.id.rlInternalStorageapp).performClick();
        waitFor(() -> !rows(activity).isEmpty());
        return activity;
    }

    /**
     * Refreshes the roots cache before building, so files and folders made by the test count. It
     * then idles the looper so work posted during setup has run.
     */
    private AppDocumentsActivity start(Intent intent) {
        AppRootsCache.updateRootsapp(app, null);
        AppDocumentsActivity activity = Robolectric.buildActivity(AppDocumentsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Opens the popup of the row showing title and picks the item itemId from it.
     */
    private static void choose(AppDocumentsActivity activity, String title, int itemId) {
        // Taps the popup button of the row, found by its title, and then reads the popup that this
        // tap created.
        clickRow(activity, title, R.id.button_popupapp);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Asserting visibility first makes a hidden action fail the test instead of running
        // anyway.
        assertTrue(popup.getMenu().findItem(itemId).isVisible());
        // Calls the popup's click listener with the item, which is the same path a tap on it
        // takes. The idle then runs what the item posts.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void rename(AppDocumentsActivity activity, String title, String name) {
        choose(activity, title, R.id.menu_renameapp);
        // The rename dialog is found by its tag in the activity's fragment manager, so it must
        // already be shown after `choose`.
        AppRenameFragment dialog = (AppRenameFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(AppRenameFragment.TAGapp);
        AlertDialog alert = (AlertDialog) dialog.getDialog();
        // The name field starts with the current name. It is then replaced with the new one.
        assertEquals(title, ((EditText) alert.findViewById(android.R.id.text1)).getText().toString());
        ((EditText) alert.findViewById(android.R.id.text1)).setText(name);
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void paste(AppDocumentsActivity activity) {
        // The move bar is fetched without a null check, so it must already be shown, which it is
        // after a copy or cut.
        Fragment bar = activity.getSupportFragmentManager().findFragmentByTag(AppMoveFragment.TAGapp);
        // The title has to read Target first, so the paste goes into that folder and not the one
        // left behind.
        waitFor(() -> "Target".equals(String.valueOf(activity.getSupportActionBar().getTitle())));
        bar.getView().findViewById(android.R.id.button1).performClick();
        // The move bar disappearing marks the paste as done.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(AppMoveFragment.TAGapp) == null);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
