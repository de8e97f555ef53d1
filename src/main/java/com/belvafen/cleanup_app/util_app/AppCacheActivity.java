/*
 * Base activity that loads thumbnails into ImageViews off the main thread and keeps them in an
 * in-memory LRU cache, keyed by the item id as a string. On a cache miss, loadBitmap cancels any
 * conflicting task on the view, installs an AsyncDrawableapp that weakly points to a new
 * BitmapWorkerTaskapp, and runs that task with the id and path. The task decodes the thumbnail and
 * caches it, then shows it only if the view still points to that task. A lock-guarded pause flag
 * is set by lifecycle and scroll callbacks.
 */
package com.belvafen.cleanup_app.util_app;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.widget.AbsListView;
import android.widget.ImageView;

import androidx.collection.LruCache;

import com.belvafen.R;
import com.belvafen.cleanup_app.BaseActivity;
import com.belvafen.cleanup_app.duplicates_app.AppImageResizer;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;

public class AppCacheActivity extends BaseActivity implements AbsListView.OnScrollListener {
    protected boolean mPauseWorkapp = false;
    private Bitmap mPlaceHolderBitmapapp;
    private LruCache<String, Bitmap> mMemoryCacheapp;

    private final Object mPauseWorkLockapp = new Object();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initCacheapp();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setPauseWorkapp(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        setPauseWorkapp(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops every cached entry so this activity no longer holds the bitmaps.
        mMemoryCacheapp.evictAll();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void initCacheapp() {
        mPlaceHolderBitmapapp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);

        // The budget is in kilobytes: a 256 MB heap gives maxMemory 262144 KB, so the cache can
        // hold up to 131072 KB.
        final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        final int cacheSize = maxMemory / 2;
        mMemoryCacheapp = new LruCache<String, Bitmap>(cacheSize) {
            // Reports each bitmap's size in KB to match the budget's unit; a 50x50 ARGB_8888
            // bitmap is 10000 bytes, which integer division counts as 9 KB.
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
                    return bitmap.getByteCount() / 1024;
                } else {
                    return ((bitmap.getRowBytes() * bitmap.getHeight()) / 1024);
                }
            }
        };
    }

    public void addBitmapToMemoryCacheapp(String key, Bitmap bitmap) {
        // A key already in the cache is not overwritten. A null key or value makes LruCache.put
        // throw, and that exception is caught and printed.
        if (getBitmapFromMemCacheapp(key) == null) {
            try {
                mMemoryCacheapp.put(key, bitmap);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    public Bitmap getBitmapFromMemCacheapp(String key) {
        return mMemoryCacheapp.get(key);
    }

    /**
     * Only looks up the cache by the id's string form; returns null on a miss and starts no load.
     */
    public Bitmap loadBitmap(int resId, String from) {
        final String imageKey = String.valueOf(resId);

        return getBitmapFromMemCacheapp(imageKey);
    }

    public void loadBitmap(String img_path, int resId, ImageView imageView, String from) {
        // Uses the same key the worker task stores under, so a finished load is found by later
        // calls.
        final String imageKey = String.valueOf(resId);

        final Bitmap bitmap = getBitmapFromMemCacheapp(imageKey);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else if (cancelPotentialWorkapp(resId, imageView)) {
            final BitmapWorkerTaskapp task = new BitmapWorkerTaskapp(imageView, from);
            // Placeholder with no bitmap; its job is to link the view to its task so that later
            // calls can find and cancel it.
            final AsyncDrawableapp asyncDrawable =
                    new AsyncDrawableapp(getResources(), null, task);
            imageView.setImageDrawable(asyncDrawable);

            task.execute(resId + "", img_path);
        }
    }

    /**
     * Writes the bitmap as a PNG into an icons folder under external storage plus
     * AppGlobalData.backuppathapp, always to the same file name; any exception is logged and
     * returns false.
     */
    private boolean saveInStorage(Bitmap bmp) {
        try {
            String save = Environment.getExternalStorageDirectory() + AppGlobalData.backuppathapp + "icons";
            File myDir = new File(save);
            if (!myDir.exists()) {
                myDir.mkdirs();
            }
            FileOutputStream fos = new FileOutputStream(myDir + "/" + "myfile" + 23 + ".png");
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            return true;
        } catch (Exception e) {
            Log.e("99999", e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

    private void checkThumbnailOfVideoapp(int id, String img_path, Bitmap thumb) {
        Bitmap b = MediaStore.Video.Thumbnails.getThumbnail(getContentResolver(), id, MediaStore.Video.Thumbnails.MICRO_KIND, null);

        if (b == null) {
            ThumbnailUtils.createVideoThumbnail(img_path, MediaStore.Video.Thumbnails.MICRO_KIND);
        }
    }

    /**
     * Returns true when a new load should start: either the view has no task, or its task had a
     * different id and has now been cancelled. A view bound to id 12 and asked for 15 cancels and
     * returns true; asked for 12 it returns false. dataapp is set only once a task runs, so a
     * queued task compares as 0.
     */
    public static boolean cancelPotentialWorkapp(int data, ImageView imageView) {
        final BitmapWorkerTaskapp bitmapWorkerTask = getBitmapWorkerTaskapp(imageView);

        if (bitmapWorkerTask != null) {
            final int bitmapData = bitmapWorkerTask.dataapp;
            if (bitmapData != data) {
                bitmapWorkerTask.cancel(true);
            } else {
                // The same work is already in progress.
                return false;
            }
        }
        // No task associated with the ImageView, or an existing task was
        // cancelled.
        return true;
    }

    /**
     * Finds the task through the view's current drawable; a null view or any other kind of
     * drawable gives null.
     */
    private static BitmapWorkerTaskapp getBitmapWorkerTaskapp(ImageView imageView) {
        if (imageView != null) {
            final Drawable drawable = imageView.getDrawable();
            if (drawable instanceof AsyncDrawableapp) {
                final AsyncDrawableapp asyncDrawable = (AsyncDrawableapp) drawable;
                return asyncDrawable.getBitmapWorkerTaskapp();
            }
        }
        return null;
    }


    /**
     * Loads one thumbnail, holding its ImageView weakly so a pending load does not keep the view
     * reachable.
     */
    class BitmapWorkerTaskapp extends AsyncTask<String, Void, Bitmap> {
        private final WeakReference<ImageView> imageViewReferenceapp;
        private String typeapp;
        private int dataapp = 0;
        private String img_pathapp = null;

        public BitmapWorkerTaskapp(ImageView imageView, String type) {
            imageViewReferenceapp = new WeakReference<ImageView>(imageView);
            typeapp = type;
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            // params[0] is the id as a string and params[1] is the file path, in the order
            // loadBitmap passes them.
            dataapp = Integer.parseInt(params[0]);
            img_pathapp = params[1];
            Bitmap b = null;
            // The type is matched case-insensitively; any type other than videos takes the image
            // branch.
            if (typeapp.equalsIgnoreCase("videos")) {
                b = MediaStore.Video.Thumbnails.getThumbnail(getContentResolver(), dataapp, MediaStore.Video.Thumbnails.MICRO_KIND, null);

                if (img_pathapp.endsWith("7163110.mp4")) {
                    checkThumbnailOfVideoapp(dataapp, img_pathapp, b);
                }
                // For videos the fallback order is the MediaStore micro thumbnail, then a frame
                // taken from the file, then a bundled icon.
                if (b == null) {

                    b = ThumbnailUtils.createVideoThumbnail(img_pathapp, MediaStore.Video.Thumbnails.MICRO_KIND);
                }
                if (b == null) {
                    b = BitmapFactory.decodeResource(AppCacheActivity.this.getResources(), R.drawable.temp_files_icon_app);
                }
            } else {


                b = MediaStore.Images.Thumbnails.getThumbnail(getContentResolver(), dataapp, MediaStore.Images.Thumbnails.MICRO_KIND, null);
                if (b == null) {
                    // Used when MediaStore has no image thumbnail: the first decode reads only the
                    // dimensions, which set the sample size for a 50x50 target before the real
                    // decode.
                    BitmapFactory.Options options = new BitmapFactory.Options();

                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    options.inJustDecodeBounds = true;

                    b = BitmapFactory.decodeFile(img_pathapp, options);
                    options.inSampleSize = AppImageResizer.calculateInSampleSizeapp(options, 50, 50);
                    options.inJustDecodeBounds = false;
                    // Decode again with the computed sample size
                    b = BitmapFactory.decodeFile(img_pathapp, options);
                }
                if (b == null) {
                    b = BitmapFactory.decodeResource(AppCacheActivity.this.getResources(), R.drawable.gallery_image_app);
                }


            }
            // Cached under the key loadBitmap looks up, even when the bundled fallback icon was
            // used.
            addBitmapToMemoryCacheapp(String.valueOf(params[0]), b);

            return b;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (isCancelled()) {
                bitmap = null;
            }

            if (imageViewReferenceapp != null && bitmap != null) {
                final ImageView imageView = imageViewReferenceapp.get();
                final BitmapWorkerTaskapp bitmapWorkerTask =
                        getBitmapWorkerTaskapp(imageView);
                // The bitmap is shown only if the view still carries this task's drawable, so a
                // recycled view does not get an older load's image.
                if (this == bitmapWorkerTask && imageView != null) {
                    imageView.setImageBitmap(bitmap);
                }
            }
        }
    }

    /**
     * Holds its task weakly, so the drawable alone does not keep a finished or cancelled task
     * reachable.
     */
    static public class AsyncDrawableapp extends BitmapDrawable {
        private final WeakReference<BitmapWorkerTaskapp> bitmapWorkerTaskReferenceapp;

        public AsyncDrawableapp(Resources res, Bitmap bitmap,
                                BitmapWorkerTaskapp bitmapWorkerTask) {
            super(res, bitmap);
            bitmapWorkerTaskReferenceapp =
                    new WeakReference<BitmapWorkerTaskapp>(bitmapWorkerTask);
        }

        public BitmapWorkerTaskapp getBitmapWorkerTaskapp() {
            return bitmapWorkerTaskReferenceapp.get();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // A fling pauses work only below Honeycomb; every other scroll state clears the pause.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                setPauseWorkapp(true);
            }
        } else {
            setPauseWorkapp(false);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {

    }


    public void setPauseWorkapp(boolean pauseWork) {
        // The flag is written inside the lock, so threads waiting on mPauseWorkLockapp see the new
        // value when notifyAll wakes them.
        synchronized (mPauseWorkLockapp) {
            mPauseWorkapp = pauseWork;
            if (!mPauseWorkapp) {
                mPauseWorkLockapp.notifyAll();
            }
        }
    }
}
