/*
 * Checks the bookmark, custom-tag and recycle-bin DAOs against real rows: each test inserts a few
 * rows, reads them back through the DAO's queries, deletes some and checks what is left. Every DAO
 * call goes through onWorker, which hands it to one worker thread and blocks until it returns, so
 * the steps run strictly in the order written. tearDown drops the database singleton and stops the
 * worker after each test, so each test starts from its own getInstance call.
 */
package com.belvafen.database;

import com.belvafen.database.interfaces.BookmarkTagDao;
import com.belvafen.database.interfaces.CustomTagDao;
import com.belvafen.database.interfaces.RecycleBinTagDao;
import com.belvafen.database.models.BookmarkTag;
import com.belvafen.database.models.CustomTagModel;
import com.belvafen.database.models.RecycleBinModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The three DAOs through FileManagerDatabase.getInstance, on the database file the app uses. Room
 * refuses queries on the main thread, so every call runs on a worker thread.
 */
@RunWith(RobolectricTestRunner.class)
public class FileManagerDatabaseTest {

    /**
     * One thread runs every DAO call, so no two calls overlap; shutdownNow in tearDown stops it
     * after each test.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    @After
    public void tearDown() {
        // Clearing the singleton makes the next test's db() build its instance again instead of
        // reusing this one.
        FileManagerDatabase.Companion.destroyInstance();
        worker.shutdownNow();
    }

    private FileManagerDatabase db() {
        return FileManagerDatabase.Companion.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * get() blocks until the call finishes, so each assertion sees every earlier write; an
     * exception thrown on the worker comes back wrapped in an ExecutionException and fails the
     * test.
     */
    private <T> T onWorker(Callable<T> call) throws Exception {
        return worker.submit(call).get();
    }

    /**
     * Only the URI, the id and the tag vary between rows; the id also fills the path suffix and
     * the next two arguments, and the mime type and 1000L are fixed.
     */
    private static BookmarkTag bookmark(String uri, String id, int tag) {
        return new BookmarkTag(null, uri, "/sdcard/" + id, id, id, "text/plain", tag, 1000L, false);
    }

    @Test
    public void bookmarksAreFilteredByTagAndDeletedByUriAndId() throws Exception {
        BookmarkTagDao dao = db().BookmarkTagDao();
        // Two rows carry tag 101 and one carries 102, so the tag filter below must return 2 of the
        // 3 rows.
        onWorker(() -> {
            dao.insert(bookmark("content://a", "a.txt", 101));
            dao.insert(bookmark("content://b", "b.txt", 102));
            dao.insert(bookmark("content://c", "c.txt", 101));
            return null;
        });

        // The cast unboxes the Integer that onWorker returns, so assertEquals compares ints.
        assertEquals(3, (int) onWorker(() -> dao.getAllBookmarks().size()));
        List<BookmarkTag> tagged = onWorker(() -> dao.getAllBookmarksWithTag(101));
        assertEquals(2, tagged.size());
        for (BookmarkTag row : tagged) {
            assertEquals(101, row.getCustomTag());
        }
        assertTrue(onWorker(() -> dao.isBookmarked("content://a", "a.txt")));
        assertFalse(onWorker(() -> dao.isBookmarked("content://other", "a.txt")));

        // Both URI and id must match; a wrong URI deletes nothing.
        onWorker(() -> { dao.deleteBookmarkTags("content://other", "a.txt"); return null; });
        assertEquals(3, (int) onWorker(() -> dao.getAllBookmarks().size()));
        onWorker(() -> { dao.deleteBookmarkTags("content://a", "a.txt"); return null; });
        // This delete matches on the document id alone, so b.txt goes whatever its URI.
        onWorker(() -> { dao.deleteBookmarkTagsWithDocumentId("b.txt"); return null; });

        // Of the 3 rows, a.txt went by URI and id and b.txt by id alone, so only c.txt should be
        // left, with its own URI.
        List<BookmarkTag> left = onWorker(dao::getAllBookmarks);
        assertEquals(1, left.size());
        assertEquals("c.txt", left.get(0).getDocumentID());
        assertEquals("content://c", left.get(0).getDocumentUri());

        onWorker(() -> { dao.clearBookmarkTags(); return null; });
        assertTrue(onWorker(dao::getAllBookmarks).isEmpty());
    }

    @Test
    public void customTagsKeepNameColourAndMaximum() throws Exception {
        CustomTagDao dao = db().CustomTagDao();
        // No tag yet: max() is NULL and reads as 0, so the first new tag becomes 1.
        assertEquals(0, (int) onWorker(dao::getMaxCustomTag));
        // hasAnyTag returns a count rather than a flag: 0 here and 2 after the two inserts.
        assertEquals(0, (int) onWorker(dao::hasAnyTag));
        assertNull(onWorker(() -> dao.getCustomTagName(101)));

        // Tag values 101 and 105 are not consecutive, so the maximum read below must be 105 and
        // not the row count.
        onWorker(() -> {
            dao.insert(new CustomTagModel(null, 101, "Red", "#F44336", false, 0));
            dao.insert(new CustomTagModel(null, 105, "Work", "#3F51B5", true, 0));
            return null;
        });

        assertEquals(105, (int) onWorker(dao::getMaxCustomTag));
        assertEquals(2, (int) onWorker(dao::hasAnyTag));
        assertEquals("Work", onWorker(() -> dao.getCustomTagName(105)));
        List<CustomTagModel> tags = onWorker(dao::getAllCustomTags);
        assertEquals(2, tags.size());
        // The test does not rely on the order getAllCustomTags returns, so it picks the row by its
        // tag value.
        CustomTagModel work = tags.get(0).getCustomTag() == 105 ? tags.get(0) : tags.get(1);
        assertEquals("#3F51B5", work.getCustomTagColor());
        assertTrue(work.isSelected());
    }

    @Test
    public void recycleBinRowsAreDeletedByPathAndPurgedAfterThirtyDays() throws Exception {
        RecycleBinTagDao dao = db().RecycleBinTagDao();
        // One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
        long day = 24L * 60 * 60 * 1000;
        long now = System.currentTimeMillis();
        // The rows differ only in their second timestamp: now, 31 days ago and 1 day ago. Each
        // also has its own bin path, which is the key used to delete one row.
        onWorker(() -> {
            dao.insert(new RecycleBinModel(null, "/sdcard/Docs/new.txt", "/sdcard/Docs/new.txt", "new.txt",
                    "text/plain", "/bin/new.txt", null, now, now, false));
            dao.insert(new RecycleBinModel(null, "/sdcard/Docs/old.txt", "/sdcard/Docs/old.txt", "old.txt",
                    "text/plain", "/bin/old.txt", null, now, now - 31 * day, false));
            dao.insert(new RecycleBinModel(null, "/sdcard/Docs/gone.txt", "/sdcard/Docs/gone.txt", "gone.txt",
                    "text/plain", "/bin/gone.txt", null, now, now - day, false));
            return null;
        });
        assertEquals(3, (int) onWorker(() -> dao.getAllRecycleBinItems().size()));

        // Only the row from 31 days ago is past thirty days, so the purge removes old.txt and
        // keeps gone.txt, which is 1 day old.
        onWorker(() -> { dao.deleteFromRecycleBinFor30Days(); return null; });
        // gone.txt survives the purge and goes only through this delete by its bin path.
        onWorker(() -> { dao.deleteFromRecycleBin("/bin/gone.txt"); return null; });

        List<RecycleBinModel> left = onWorker(dao::getAllRecycleBinItems);
        assertEquals(1, left.size());
        assertEquals("/bin/new.txt", left.get(0).getNewPath());
        assertEquals("/sdcard/Docs/new.txt", left.get(0).getOriginalDocumentUri());
        // Both timestamps of the surviving row were set to now, so this checks the value comes
        // back unchanged.
        assertEquals(now, left.get(0).getCreated_at());
    }
}
