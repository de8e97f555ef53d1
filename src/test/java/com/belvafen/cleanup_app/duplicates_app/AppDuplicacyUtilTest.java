/*
 * Checks the duplicate photo scorer on generated PNG files: two pixel-identical images score 1.0,
 * and an image with every pixel flipped scores 0.7. The helper writes each bitmap to a temporary
 * file and fills in the image detail fields passed to the scorer.
 */
package com.belvafen.cleanup_app.duplicates_app;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ExifInterface;

import com.belvafen.cleanup_app.util_app.AppGlobalData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AppDuplicacyUtilTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    // Left half dark, right half light; inverted swaps them.
    private AppImageDetail imageapp(String name, boolean inverted) throws Exception {
        // A pixel is light where (x*7 + y*3) mod 20 is below 10, which gives diagonal bands. For
        // example, (0,0) gives 0 and is light, while (1,1) gives 10 and is dark. Comparing with
        // inverted flips every pixel.
        Bitmap bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 60; y++) {
            for (int x = 0; x < 60; x++) {
                boolean light = (x * 7 + y * 3) % 20 < 10;
                bitmap.setPixel(x, y, light != inverted ? Color.WHITE : Color.BLACK);
            }
        }
        File file = folder.newFile(name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AppImageDetail detail = new AppImageDetail();
        detail.pathapp = file.getAbsolutePath();
        detail.exifapp = new ExifInterface(file.getAbsolutePath());
        detail.latapp = "null";
        detail.lonapp = null;
        return detail;
    }

    @Test
    public void equalImagesMatchAndDifferentOnesAreRejected() throws Exception {
        // The scorer's static settings are set explicitly, with zero time and distance, so the
        // scores do not depend on values left over from other tests.
        AppGlobalData.shouldContinueapp = true;
        AppGlobalData.duplicacyTimeapp = 0;
        AppGlobalData.duplicacyDistapp = 0;

        AppImageDetail a = imageapp("a", false);
        AppImageDetail copy = imageapp("copy", false);
        AppImageDetail inverted = imageapp("inverted", true);

        // Both expected scores must match to within 0.0001.
        assertEquals(1.0f, AppDuplicacyUtil.calculateHamingScoreapp(a, copy, 0, 0), 0.0001f);
        assertEquals(0.7f, AppDuplicacyUtil.calculateHamingScoreapp(a, inverted, 0, 0), 0.0001f);
    }
}
