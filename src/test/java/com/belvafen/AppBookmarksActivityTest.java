package com.belvafen;

import org.junit.Before;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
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

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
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
        FileManagerDatabase.Companion.destroyInstance();
    }

    @Test
    public void gridListsAllBookmarksOrOnlyThoseOfTheChosenTag() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Room refuses the main thread, so the rows go in from a worker.
        Executors.newSingleThreadExecutor().submit(() -> {
            BookmarkTagDao dao = AppContextKt.getBookmarkTagDao(app);
            dao.insert(new BookmarkTag(null, "content://docs/report", "/sdcard/report.pdf", "report.pdf",
                    "report.pdf", "application/pdf", 101, 1000L, false));
            dao.insert(new BookmarkTag(null, "content://docs/photo", "/sdcard/photo.jpg", "photo.jpg",
                    "photo.jpg", "image/jpeg", 102, 1000L, false));
        }).get();

        AppBookmarksActivity all = Robolectric.buildActivity(AppBookmarksActivity.class).setup().get();
        RecyclerView allGrid = all.findViewById(R.id.rvBookmarksapp);
        waitFor(() -> allGrid.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, allGrid.getVisibility());
        assertEquals(View.GONE, all.findViewById(R.id.tvBookmarksNoFoundapp).getVisibility());
        assertEquals(new HashSet<>(Arrays.asList("report.pdf", "photo.jpg")), titles(allGrid));

        // Opened from the tags screen for one tag, only that tag's bookmarks are shown.
        Intent oneTag = new Intent(app, AppBookmarksActivity.class)
                .putExtra(AppConstants.IS_FROM_ACTIVITYapp, true)
                .putExtra(AppConstants.CUSTOM_TAG_MODELapp, new CustomTagModel(null, 102, "Work", "#3F51B5", false, 0));
        AppBookmarksActivity tagged = Robolectric.buildActivity(AppBookmarksActivity.class, oneTag).setup().get();
        RecyclerView taggedGrid = tagged.findViewById(R.id.rvBookmarksapp);
        waitFor(() -> taggedGrid.getAdapter().getItemCount() == 1);
        assertEquals(Collections.singleton("photo.jpg"), titles(taggedGrid));
    }

    private static Set<String> titles(RecyclerView grid) {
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
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        assertTrue("condition not met in 10 s", condition.getAsBoolean());
    }
}
