/*
 * Lists one category of media files from the application-wide current media list, lets the user
 * tick items, and deletes the ticked files. onCreate takes that list from the application
 * singleton and uses the same ArrayList as both recordsapp and filesDataapp. It then picks the
 * image grid for the first media type or the plain list otherwise, each wrapped in a sectioned
 * adapter. Row and check-all clicks flip ischeckedapp flags and the shared list's selected count
 * and size, then refresh the count text, the unit label and an animated size figure. The delete
 * button starts a background task that removes the ticked files and opens a result screen once
 * none of them is left on disk.
 */
package com.belvafen.cleanup_app.util_app;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.belvafen.AppDocumentsApplication;
import com.belvafen.R;
import com.belvafen.cleanup_app.AppCpuCoolerResultActivity;
import com.belvafen.cleanup_app.model.BigSizeFilesWrapper;
import com.belvafen.cleanup_app.socialapp_gird_app.AppMediaList;
import com.belvafen.cleanup_app.toolbox_module_app.AppIconHolder;
import com.belvafen.leopard_app.interfaces_app.AppadmobCloseEvent;
import com.belvafen.leopard_app.main_app.AppAdsGlobalClassEveryTime;
import com.belvafen.leopard_app.utils_app.AppCommon;
import com.belvafen.leopard_app.utils_app.AppMyPreferenceManager;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Extends AppCacheActivity, whose getBitmapFromMemCacheapp, addBitmapToMemoryCacheapp and
 * cancelPotentialWorkapp back the thumbnail paths below. The activity is itself the click listener
 * for the delete button and the back icon, both routed through onClick.
 */
public class AppFilesListScreen extends AppCacheActivity implements View.OnClickListener {
    /**
     * Filled from the default display in onCreate before initControlsapp runs, because
     * initControlsapp reads heightPixels from it to size the two size labels.
     */
    private DisplayMetrics displaymetricsapp;

    private FilesAdapterapp filesAdapterapp;
    private GridView listviewImagesapp;
    private ListView listviewapp;
    /**
     * Holds only the number part of the selected size; the unit sits in unitTvapp. Several
     * handlers read this text back with Float.parseFloat as the animation start value, so it must
     * stay a plain parsable number.
     */
    TextView SelectedValuesapp;
    int temp_previous_count = 0;

    private Button deleteBtnapp;
    private CheckBox checkAllapp;
    private TextView tvviewapp;
    /**
     * Set to true each time this screen hands a file to another activity and after a delete that
     * leads to the result screen.
     */
    private boolean resumedFromClickapp;

    /**
     * Static, so one value is shared by every instance of this screen and lives beyond any single
     * one.
     */
    public static String exten_typeapp = "";

    private AppSwitchAnimationUtil mSwitchAnimationUtilapp;

    /**
     * One of "images", "audios", "videos", "files" or "others", chosen in onCreate from the media
     * type's ordinal. setTitle, setAdapters, the delete task and the adapters compare against
     * these exact strings.
     */
    private String type;
    private String filter;

    /**
     * Filled by setAdapters with one section per entry of mHeaderPositionsapp and mHeaderNamesapp.
     */
    private ArrayList<AppSimpleSectionedListAdapter.Sectionapp> sectionsapp = new ArrayList<AppSimpleSectionedListAdapter.Sectionapp>();
    private ImageAdapterapp mAdapterapp;
    /**
     * Parallel to recordsapp, filled by setArrays. ImageAdapterapp reads it by row position, and a
     * zero entry makes it decode the file path instead of loading by id.
     */
    private int[] mImageIdsapp;
    /**
     * totalSelectedSizeapp copies the shared list's selectedSizeapp after each toggle.
     * totaldeletedsizeapp is built by the delete task: reset before it runs, raised per deleted
     * file, then lowered for any file that survived.
     */
    private long totalSelectedSizeapp = 0, totaldeletedsizeapp = 0;
    private FileAdapterapp fileAdapterapp;
    private ImgAdapterapp adapterapp;
    boolean isAudioAdap = false, flagWasChecked = false, isDocAdap = false;

    /**
     * Reassigned in onCreate to the very list object held in recordsapp. The BaseAdapters, the
     * ArrayAdapters, isallCheckedapp and the delete task therefore all read and flip ischeckedapp
     * on one list owned by the application's current media list.
     */
    private ArrayList<BigSizeFilesWrapper> filesDataapp = new ArrayList<BigSizeFilesWrapper>();

    private TextView unitTvapp;
    /**
     * Read from the "grp_position" and "child_position" intent extras, defaulting to 0 when the
     * caller passes none.
     */
    private int grpPositionapp, childPositionapp;
    RelativeLayout adLAyoutapp;
    /**
     * Reset to false at the start of every row check toggle in both BaseAdapters.
     */
    private boolean isTouchedapp = false;
    private ArrayList<BigSizeFilesWrapper> recordsapp = new ArrayList<BigSizeFilesWrapper>();

    /**
     * setAdapters walks these two arrays with one shared index, so they must keep equal length. As
     * set here they make a single header with an empty name at position 0.
     */
    private String[] mHeaderNamesapp = {""};
    private Integer[] mHeaderPositionsapp = {0};//section header positions
    LinearLayout adViewapp;

    /**
     * Converts density-independent pixels to pixels, rounding to nearest by adding 0.5 before
     * truncation. With density 2.0, 83.33 dip gives 166.66 + 0.5 = 167.16, which becomes 167.
     */
    private int dip2pxapp(float dip) {
        float r = getResources().getDisplayMetrics().density;
        return (int) (dip * r + 0.5f);
    }

    /**
     * Returns the lower-cased text after the last dot, or null when there is no dot. For
     * "dir/Clip.MP4?x=1" the query is removed first, leaving "dir/Clip.MP4", so the result is
     * "mp4".
     */
    private String fileExt(String urlapp) {
        // Strips everything from the first '?' so a query string cannot be mistaken for the
        // extension.
        if (urlapp.indexOf("?") > -1) {
            urlapp = urlapp.substring(0, urlapp.indexOf("?"));
        }
        // The dot test runs only after the query is removed, so "file?a.b" returns null.
        if (urlapp.lastIndexOf(".") == -1) {
            return null;
        } else {
            String ext = urlapp.substring(urlapp.lastIndexOf(".") + 1);
            // Cuts at a percent sign, so an encoded tail such as "pdf%20copy" yields "pdf".
            if (ext.indexOf("%") > -1) {
                ext = ext.substring(0, ext.indexOf("%"));
            }
            // Cuts at a slash, which covers a dot in a folder name: "my.dir/file" gives "dir"
            // here.
            if (ext.indexOf("/") > -1) {
                ext = ext.substring(0, ext.indexOf("/"));
            }
            return ext.toLowerCase();

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView adds content, so
        // this call has to stay above the next line.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_social_grid_app);

        adLAyoutapp = findViewById(R.id.adLAyoutapp);
        adViewapp = findViewById(R.id.adViewapp);

        // Both positions default to 0 when the starting intent does not carry them.
        this.grpPositionapp = getIntent().getIntExtra("grp_position", 0);
        this.childPositionapp = getIntent().getIntExtra("child_position", 0);

        // Must be filled before initControlsapp, which reads heightPixels from it.
        displaymetricsapp = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetricsapp);
        // initControlsapp assigns deleteBtnapp and the other views, so it has to run before
        // setListners and before any view below is touched.
        initControlsapp();
        setListners();


        // The list is owned by the application singleton and must already be set by the screen
        // that opened this one; everything below reads and changes it in place.
        final AppMediaList mediaListapp = AppDocumentsApplication.getInstanceapp().socialModuleapp.currentListapp;

        // Both fields point to the same ArrayList, so a flag changed through one is seen through
        // the other.
        recordsapp = mediaListapp.arrContentsapp;
        filesDataapp = recordsapp;
        // Maps the enum ordinal to a type string by index: ordinal 2 gives "videos" and ordinal 3
        // gives "files". An ordinal above 4 would throw ArrayIndexOutOfBoundsException here.
        type = new String[]{"images", "audios", "videos", "files", "others"}[mediaListapp.mediaTypeapp.ordinal()];

        // the first media type shows its items in the image grid
        if (mediaListapp.mediaTypeapp.ordinal() == 0) {
            // Grid path: ImgAdapterapp binds thumbnails, and the sectioned adapter wraps it with
            // header rows.
            adapterapp = new ImgAdapterapp(AppFilesListScreen.this);
            AppSimpleSectionedListAdapter sectionedAdapter = new AppSimpleSectionedListAdapter(AppFilesListScreen.this, adapterapp, R.layout.list_item_header_app, R.id.headerapp);
            listviewImagesapp.setAdapter(sectionedAdapter);
            listviewImagesapp.setVisibility(View.VISIBLE);
            listviewapp.setVisibility(View.GONE);
        } else {
            // List path for every other media type: FileAdapterapp binds name, size and an icon
            // per row.
            fileAdapterapp = new FileAdapterapp(AppFilesListScreen.this);
            AppSimpleSectionedListAdapter sectionedAdapter = new AppSimpleSectionedListAdapter(AppFilesListScreen.this, fileAdapterapp, R.layout.list_item_header_app, R.id.headerapp);
            listviewapp.setAdapter(sectionedAdapter);
            listviewImagesapp.setVisibility(View.GONE);
            listviewapp.setVisibility(View.VISIBLE);
        }

        // Check-all starts ticked only when every item is already selected, comparing the shared
        // count with totalCount.
        checkAllapp.setChecked(mediaListapp.selectedCountapp == mediaListapp.totalCount);
        // The byte total is shown split in two, the number here and the unit just below.
        SelectedValuesapp.setText(AppUtil.convertBytes_onlyapp(mediaListapp.selectedSizeapp));
        ((TextView) findViewById(R.id.tv_social_typeapp)).setText(mediaListapp.titleapp);
        ((TextView) findViewById(R.id.tv_social_countapp)).setText(mediaListapp.getSelectedTotalStringapp());
        unitTvapp.setText(AppUtil.convertBytes_unitapp(AppDocumentsApplication.getInstanceapp().socialModuleapp.currentListapp.selectedSizeapp));


        // The check-all handler selects or unselects every item through the shared list, then
        // refreshes the number, the count text and the unit, and animates the number from its old
        // to its new value.
        checkAllapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A CheckBox toggles its state before the click listener runs, so isChecked
                // already reflects the user's new choice.
                if (checkAllapp.isChecked()) {
                    mediaListapp.selectAllapp();
                } else {
                    mediaListapp.unSelectAllapp();
                }
                // The old number has to be read before the next line overwrites it, because it is
                // the start of the animation.
                final float initial_valueapp = Float.parseFloat(SelectedValuesapp.getText().toString());
                SelectedValuesapp.setText(AppUtil.convertBytes_onlyapp(mediaListapp.selectedSizeapp));
                ((TextView) findViewById(R.id.tv_social_countapp)).setText(mediaListapp.getSelectedTotalStringapp());
                totalSelectedSizeapp = mediaListapp.selectedSizeapp;
                unitTvapp.setText(AppUtil.convertBytes_unitapp(AppDocumentsApplication.getInstanceapp().socialModuleapp.currentListapp.selectedSizeapp));
                // Commas are removed before parsing so a grouped figure such as "1,024.5" parses
                // as 1024.5.
                float final_valueapp = Float.parseFloat(String.valueOf(AppUtil.convertBytes_onlyapp(totalSelectedSizeapp)).replace(",", ""));
                // Both ends are rounded to at most two decimals using US symbols, so the decimal
                // mark is a dot in any locale; 12.347 becomes 12.35.
                animateTextViewapp(Float.parseFloat(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(initial_valueapp)),
                        Float.parseFloat(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(final_valueapp)),
                        SelectedValuesapp);

                // onCreate builds only one of the two adapters, so only the one that exists is
                // told to redraw its ticks.
                if (adapterapp != null) {
                    adapterapp.notifyDataSetChanged();
                }
                if (fileAdapterapp != null) {
                    fileAdapterapp.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Makes the row holding the total size and its unit visible.
     */
    private void visibleSizeLinear() {
        ((LinearLayout) findViewById(R.id.linear_total_mbapp)).setVisibility(View.VISIBLE);
    }

    /**
     * Refreshes the counter and the check-all box from the shared list's current selected count.
     */
    public void clearArrayList() {
        updateCounterapp(AppDocumentsApplication.getInstanceapp().socialModuleapp.currentListapp.selectedCountapp);
    }

    /**
     * Writes "selected/total" and ticks check-all only when value equals the list size. With 3 of
     * 10 selected it shows "3/10" and clears the box; with an empty list and value 0 the box is
     * ticked.
     */
    void updateCounterapp(int value) {
        if (value == filesDataapp.size()) {
            ((CheckBox) findViewById(R.id.checkAllapp)).setChecked(true);
        } else {
            ((CheckBox) findViewById(R.id.checkAllapp)).setChecked(false);
        }
        ((TextView) findViewById(R.id.tv_social_countapp)).setText(value + "/" + filesDataapp.size());
    }

    /**
     * Refreshes the counter from the shared selected count, in the same way as clearArrayList.
     */
    public void SelectAllValues(String samplestr, String samplestr2) {
        updateCounterapp(AppDocumentsApplication.getInstanceapp().socialModuleapp.currentListapp.selectedCountapp);

    }

    /**
     * Puts the empty-state message for the current type into tvviewapp; a type matching no case
     * leaves the text as it was.
     */
    private void setTitle() {
        switch (type) {
            case "audios":
                tvviewapp.setText(R.string.notfound_audio);
                break;
            case "files":
                tvviewapp.setText(R.string.notfound_document);
                break;
            case "images":
                tvviewapp.setText(R.string.notfound_photo);
                break;
            case "others":
                tvviewapp.setText(R.string.notfound_data);
                break;
            case "videos":
                tvviewapp.setText(R.string.notfound_vidio);
                break;
        }
    }

    /**
     * Images and videos go to the grid through ImageAdapterapp inside a sectioned adapter; any
     * other type hides the grid and feeds the list directly with FilesAdapterapp.
     */
    private void setAdapters() {
        if (type.equalsIgnoreCase("images") || type.equalsIgnoreCase("videos")) {
            mAdapterapp = new ImageAdapterapp(AppFilesListScreen.this);

            // Adds one section per header entry; with the default arrays this is a single section
            // at position 0.
            for (int i = 0; i < mHeaderPositionsapp.length; i++) {
                sectionsapp.add(new AppSimpleSectionedListAdapter.Sectionapp(mHeaderPositionsapp[i], mHeaderNamesapp[i]));
            }

            AppSimpleSectionedListAdapter sectionedAdapter = new AppSimpleSectionedListAdapter(AppFilesListScreen.this, mAdapterapp, R.layout.list_item_header_app, R.id.headerapp);
            listviewImagesapp.setAdapter(sectionedAdapter);
        } else {
            // Only the grid is hidden here; the list's own visibility is left unchanged.
            listviewImagesapp.setVisibility(View.GONE);
            filesAdapterapp = new FilesAdapterapp(AppFilesListScreen.this);
            listviewapp.setAdapter(filesAdapterapp);
        }
    }

    /**
     * deleteBtnapp must already be assigned by initControlsapp, or this call throws
     * NullPointerException.
     */
    private void setListners() {
        deleteBtnapp.setOnClickListener(this);
    }

    /**
     * Copies each record's idapp into a new array in list order, so mImageIdsapp[i] matches row i
     * of ImageAdapterapp. It has to be run again whenever recordsapp changes size.
     */
    private void setArrays() {
        mImageIdsapp = new int[recordsapp.size()];
        for (int i = 0; i < recordsapp.size(); i++) {
            mImageIdsapp[i] = recordsapp.get(i).idapp;
        }
    }

    /**
     * Looks up the views, attaches the back handler and sizes both size labels from the screen
     * height.
     */
    private void initControlsapp() {
        unitTvapp = (TextView) findViewById(R.id.mediadisplay_sizetv_unitapp);
        listviewImagesapp = (GridView) findViewById(R.id.gridapp);
        deleteBtnapp = (Button) findViewById(R.id.btnfiledeleteapp);
        listviewapp = (ListView) findViewById(R.id.listviewapp);
        tvviewapp = (TextView) findViewById(R.id.tv_girdapp);
        checkAllapp = (CheckBox) findViewById(R.id.checkAllapp);
        SelectedValuesapp = (TextView) findViewById(R.id.mediadisplay_sizetvapp);

        ((ImageView) findViewById(R.id.iv_backapp)).setOnClickListener(this);

        // Text sizes come from a share of the screen height in pixels, with integer division: a
        // 1920 px tall screen gives 1920*6/100 = 115 px for the unit and 1920*9/100 = 172 px for
        // the number.
        unitTvapp.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                AppDetermineTextSize.determineTextSizeapp(unitTvapp.getTypeface(), displaymetricsapp.heightPixels * 6 / 100));
        SelectedValuesapp.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                AppDetermineTextSize.determineTextSizeapp(((TextView) findViewById(R.id.mediadisplay_sizetvapp)).getTypeface(), displaymetricsapp.heightPixels * 9 / 100));

    }

    /**
     * Handles the delete button and the back icon; any other view id does nothing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnfiledeleteapp) {

            // Looks for at least one ticked item and stops at the first one found.
            boolean doNotContainTrue = true;
            for (int i = 0; i < filesDataapp.size(); i++) {
                if (filesDataapp.get(i).ischeckedapp) {
                    doNotContainTrue = false;
                    break;
                }
            }
            // With nothing ticked, only a toast is shown and no task is started.
            if (doNotContainTrue) {
                Toast.makeText(AppFilesListScreen.this, "Please select at least one item to delete.", Toast.LENGTH_SHORT).show();
            } else {

                // The AsyncTask runs onPreExecute and onPostExecute on the main thread and
                // doInBackground on a worker thread, so file deletion stays off the UI thread
                // while the size bookkeeping around it happens on the main thread.
                AsyncTask<String, String, String> asyncTask = new AsyncTask<String, String, String>() {
                    @Override
                    protected void onPreExecute() {
                        // Resetting here keeps sizes from an earlier delete run out of this run's
                        // total.
                        totaldeletedsizeapp = 0;
                        super.onPreExecute();
                    }

                    @Override
                    protected String doInBackground(String... params) {
                        // The checked files are deleted here and their sizes counted; onPostExecute
                        // takes back the size of any that still exists.
                        for (BigSizeFilesWrapper itemapp : filesDataapp) {
                            if (itemapp.ischeckedapp) {
                                // The return value of delete is not checked here; onPostExecute
                                // instead tests whether each ticked file still exists and takes
                                // its size back out of the total.
                                new File(itemapp.pathapp).delete();
                                totaldeletedsizeapp += itemapp.sizeapp;
                            }
                        }
                        switch (type) {
                            case "files":
                                break;
                            case "images":
                                break;
                            case "videos":
                                break;
                            case "audios":
                                break;
                            case "others":
                                break;
                            default:
                                break;
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(String result) {
                        // Collects the paths of ticked files that are still on disk and subtracts
                        // their sizes from the deleted total.
                        ArrayList<String> paths = new ArrayList<>();
                        for (int i = 0; i < filesDataapp.size(); i++) {
                            if (filesDataapp.get(i).ischeckedapp) {

                                String path = filesDataapp.get(i).pathapp;
                                File file = new File(path);
                                boolean exists = file.exists();

                                if (exists) {
                                    paths.add(filesDataapp.get(i).pathapp);
                                    // Example: ticked files of 10, 20 and 30 bytes add up to 60;
                                    // if the 20-byte file still exists the total drops to 40 and
                                    // its path is recorded.
                                    totaldeletedsizeapp = totaldeletedsizeapp - filesDataapp.get(i).sizeapp;
                                }

                            }
                        }

                        // The result screen opens only when every ticked file is gone. If any
                        // remains, as in the 40-byte example, nothing further happens and this
                        // screen stays open with its ticks unchanged.
                        if (paths.size() <= 0) {
                            Intent intent = new Intent(AppFilesListScreen.this, AppCpuCoolerResultActivity.class);
                            // Global flags set for other screens to read after this one closes.
                            AppGlobalData.showIronsrcapp = true;

                            // The result screen receives the recovered size as formatted text
                            // together with the label "Recovered".
                            intent.putExtra("DATA", "" + AppUtil.convertBytesapp(totaldeletedsizeapp));
                            intent.putExtra("TYPE", "Recovered");
                            // finish only marks this activity to close, so startActivity on the
                            // following lines still launches the result screen.
                            AppFilesListScreen.this.finish();

                            AppFilesListScreen.this.resumedFromClickapp = true;
                            AppGlobalData.afterDeleteapp = true;
                            startActivity(intent);
                        }
                        super.onPostExecute(result);
                    }
                };
                asyncTask.execute();

            }

        } else if (id == R.id.iv_backapp) {
            // The back icon closes this screen without changing any selection.
            finish();
        }
    }

    /**
     * Animates the text of textview from initialValue to finalValue over 200 ms. A custom
     * evaluator keeps each step rounded to two decimals.
     */
    public void animateTextViewapp(float initialValue, float finalValue, final TextView textview) {
        ValueAnimator valueAnimatorapp = ValueAnimator.ofFloat(initialValue, finalValue);
        valueAnimatorapp.setDuration(200);
        valueAnimatorapp.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            public void onAnimationUpdate(ValueAnimator valueAnimatorapp) {
                // A value that prints as "0.0" is shown as "0" so an empty selection does not show
                // a trailing decimal.
                if (valueAnimatorapp.getAnimatedValue().toString().equalsIgnoreCase("0.0")) {
                    textview.setText("0");
                } else {

                    textview.setText(valueAnimatorapp.getAnimatedValue().toString());
                }
            }
        });
        // Replaces the default float evaluator so each frame is linearly interpolated and then
        // rounded to two decimals.
        valueAnimatorapp.setEvaluator(new TypeEvaluator<Float>() {
            @Override
            public Float evaluate(float fraction, Float startValue, Float endValue) {
                float clearsizeapp = 0;
                try {
                    // Round-trips both ends through a string with commas removed before doing the
                    // arithmetic.
                    startValue = Float.parseFloat(String.valueOf(startValue).replace(",", ""));
                    endValue = Float.parseFloat(String.valueOf(endValue).replace(",", ""));
                    // Linear interpolation: from 10 to 2.5 at fraction 0.5 gives 10 + 0.5 * (2.5 -
                    // 10) = 6.25.
                    clearsizeapp = startValue + fraction * (endValue - startValue);
                    // Rounds to at most two decimals with US symbols so the parse back to float
                    // cannot fail on a locale-specific decimal comma.
                    clearsizeapp = Float.parseFloat(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(clearsizeapp).replace(",", ""));
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any parsing error makes this frame show 0 instead of ending the animation.
                    clearsizeapp = 0;
                }
                return clearsizeapp;
            }
        });

        valueAnimatorapp.start();
    }

    /**
     * True when no item has ischeckedapp false, which includes the empty list.
     */
    private boolean isallCheckedapp() {
        for (int i = 0; i < filesDataapp.size(); i++) {
            if (!filesDataapp.get(i).ischeckedapp) {
                return false;
            }
        }
        return true;
    }

    /**
     * Every menu selection closes the screen before the default handling runs.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens a local file with an ACTION_VIEW intent and a MIME type guessed from its path. If the
     * first start fails, it retries with a content URI and a read grant. Launch failures are
     * caught here and not thrown to the caller.
     */
    public void openFileapp(Context context, File url) throws IOException {
        // Create URI
        Uri uri = Uri.fromFile(url);

        // The checks below are substring matches on the whole path, taken in order, so ".docx" is
        // caught by the ".doc" test and ".pptx" by the ".ppt" test; reordering the chain changes
        // which type wins.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Pick the MIME type by comparing the path with known extensions,
        // so Android knows which application can open the file
        if (url.toString().contains(".doc") || url.toString().contains(".docx")) {
            // Word document
            intent.setDataAndType(uri, "application/msword");
        } else if (url.toString().contains(".pdf")) {
            // PDF file
            intent.setDataAndType(uri, "application/pdf");
        } else if (url.toString().contains(".ppt") || url.toString().contains(".pptx")) {
            // Powerpoint file
            intent.setDataAndType(uri, "application/vnd.ms-powerpoint");
        } else if (url.toString().contains(".xls") || url.toString().contains(".xlsx")) {
            // Excel file
            intent.setDataAndType(uri, "application/vnd.ms-excel");
        } else if (url.toString().contains(".zip") || url.toString().contains(".rar")) {
            // ZIP or RAR archive
            intent.setDataAndType(uri, "application/x-wav");
        } else if (url.toString().contains(".rtf")) {
            // RTF file
            intent.setDataAndType(uri, "application/rtf");
        } else if (url.toString().contains(".wav") || url.toString().contains(".mp3")) {
            // WAV or MP3 audio file
            intent.setDataAndType(uri, "audio/x-wav");
        } else if (url.toString().contains(".gif")) {
            // GIF file
            intent.setDataAndType(uri, "image/gif");
        } else if (url.toString().contains(".jpg") || url.toString().contains(".jpeg") || url.toString().contains(".png")) {
            // JPG or PNG file
            intent.setDataAndType(uri, "image/jpeg");
        } else if (url.toString().contains(".txt")) {
            // Text file
            intent.setDataAndType(uri, "text/plain");
        } else if (url.toString().contains(".3gp") || url.toString().contains(".mpg") || url.toString().contains(".mpeg") || url.toString().contains(".mpe") || url.toString().contains(".mp4") || url.toString().contains(".avi")) {
            // Video files
            intent.setDataAndType(uri, "video/*");
        } else {
            // Paths matching none of the listed extensions are offered to any app with the
            // wildcard type.
            intent.setDataAndType(uri, "*/*");
        }

        // Needed because context may not be an Activity, and Android requires this flag to start
        // an activity from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // The first attempt passes the plain file URI; any exception, such as no matching
            // activity or a file URI being refused, leads to the retry below.
            context.startActivity(intent);
        } catch (Exception e) {
            Uri contentUri;
            try {
                // FileProvider returns a content URI only if a provider with this authority is
                // declared in the manifest and covers the file's folder; otherwise it throws.
                contentUri = FileProvider.getUriForFile(context, "com.belvafen.provider", url);
            } catch (Exception e2) {
                // If FileProvider fails, the retry falls back to the same file URI as the first
                // attempt.
                contentUri = Uri.fromFile(url);
            }

            try {
                if (contentUri != null) {
                    // The retry drops the guessed type for the wildcard and grants the receiving
                    // app read access to the URI.
                    intent.setDataAndType(contentUri, "*/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    context.startActivity(intent);
                }
            } catch (Exception ex) {
            }
            // The first exception is logged whether or not the retry succeeded; a failed retry is
            // silently ignored.
            e.printStackTrace();
        }
    }
    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    /**
     * Starts the list switch animation once, on the first focus gain after the views are laid out;
     * the null check keeps later focus changes from starting it again.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (mSwitchAnimationUtilapp == null) {
            mSwitchAnimationUtilapp = new AppSwitchAnimationUtil();
            mSwitchAnimationUtilapp.startAnimationapp(listviewapp, AppUtil.mTypeapp);
        }
    }

    /**
     * Serves the image from the memory cache under the id string, or else starts a background
     * decode if cancelPotentialWorkapp lets this view take new work.
     */
    public void loadBitmapapp(int resId, ImageView imageView, String type) {
        // The cache key is the id as text, so an id of 42 is stored and looked up under "42".
        final Bitmap bitmap = getBitmapFromMemCacheapp(String.valueOf(resId));
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else if (cancelPotentialWorkapp(resId, imageView)) {
            // decode in the background, the placeholder drawable keeps a reference to the task
            final BitmapWorkerTaskapp task = new BitmapWorkerTaskapp(imageView, type);
            final AsyncDrawableapp asyncDrawable = new AsyncDrawableapp(getResources(), null, task);
            imageView.setImageDrawable(asyncDrawable);
            // The worker receives the id as text and a single space as its two parameters.
            task.execute("" + resId, " ");
        }
    }

    /**
     * Returns true and hides the bottom hint when the last row is fully visible; otherwise it
     * shows the hint and returns false. With 20 rows and rows 12 to 19 on screen, it measures
     * child 19 - 12 = 7.
     */
    boolean MyListScroll() {
        int lastVisiblePosition = listviewapp.getLastVisiblePosition();
        if (lastVisiblePosition == listviewapp.getCount() - 1
                && listviewapp.getChildAt(lastVisiblePosition - listviewapp.getFirstVisiblePosition()).getBottom() <= listviewapp.getHeight()) {
            findViewById(R.id.tv_bottom_msgapp).setVisibility(View.GONE);
            return true;
        }
        findViewById(R.id.tv_bottom_msgapp).setVisibility(View.VISIBLE);
        return false;
    }

    /**
     * Row adapter over filesDataapp for list-style types. Each row's tick changes both the item
     * flag and the shared list's selected count and size, and tapping the row opens the file.
     */
    private class FilesAdapterapp extends BaseAdapter {
        private LayoutInflater mInflaterapp;

        public FilesAdapterapp(Context context) {
            mInflaterapp = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {

            // Reads the live shared list, so items added to or removed from it change the row
            // count on the next layout.
            return filesDataapp.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns null for every position, so code needing a row's data must index
            // filesDataapp directly, as getView does.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        //get view method will be called for each row in the adapter
        public View getView(final int position, View convertView,
                            ViewGroup parent) {

            // Recycled rows are reused and only inflated when none is offered.
            if (convertView == null) {
                convertView = mInflaterapp.inflate(R.layout.item_list_social_files_app, parent, false);
            }

            // ViewHolder keeps found child views in the row's tag, so each lookup runs
            // findViewById only once per row view.
            ImageView img = ViewHolder.getapp(convertView, R.id.junklistitemimageapp);
            final TextView textName = ViewHolder.getapp(convertView, R.id.junklistitemapp);
            final TextView textSize = ViewHolder.getapp(convertView, R.id.junklistitemsizeapp);
            final CheckBox checkboxobj = ViewHolder.getapp(convertView, R.id.junklistitemcheckapp);
            ImageView ivInfo = ViewHolder.getapp(convertView, R.id.listiteminfoapp);
            LinearLayout linCheck = ViewHolder.getapp(convertView, R.id.checkcontainerapp);

            // The checkbox cannot take focus or clicks, so taps land on linCheck, whose handler
            // updates the tick.
            checkboxobj.setFocusable(false);
            checkboxobj.setClickable(false);
            try {
                if (type.equalsIgnoreCase("videos")) {
                    // Thumbnail creation is posted to the main thread's queue, so it runs after
                    // getView returns rather than during binding.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            // MICRO_KIND asks for the smallest video thumbnail size.
                            Bitmap bitmapThumb = ThumbnailUtils.createVideoThumbnail(filesDataapp.get(position).pathapp, MediaStore.Images.Thumbnails.MICRO_KIND);
                            img.setImageBitmap(bitmapThumb);
                        }
                    });

                } else if (type.equalsIgnoreCase("audio")) {
                    // Reads embedded cover art from the audio file when one is present.
                    MediaMetadataRetriever mm = new MediaMetadataRetriever();
                    try {
                        mm.setDataSource(filesDataapp.get(position).pathapp);
                    } catch (IllegalArgumentException iae) {
                        textName.setText("" + filesDataapp.get(position).nameapp);
                        img.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.placeholder_audio_app));
                    }
                    // Embedded art is decoded from the raw bytes; a file without any gets the
                    // audio placeholder.
                    byte[] data = mm.getEmbeddedPicture();
                    if (data != null) {

                        img.setImageBitmap(BitmapFactory.decodeByteArray(data, 0, data.length));
                    } else {

                        img.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.placeholder_audio_app));
                    }
                } else if (type.equalsIgnoreCase("others")) {

                    // The "others" type uses the audio placeholder; every remaining type uses the
                    // document placeholder.
                    img.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.placeholder_audio_app));

                } else {
                    img.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.placeholder_doc_app));
                }


                // Name and formatted size are bound for every type after the icon is set.
                textName.setText("" + filesDataapp.get(position).nameapp);
                textSize.setText("" + AppUtil.convertBytesapp(filesDataapp.get(position).sizeapp));

                // A marquee only scrolls while its TextView is selected, so setSelected(true) is
                // needed alongside the ellipsize mode.
                textName.setSelected(true);
                textName.setEllipsize(TextUtils.TruncateAt.MARQUEE);

                // The info icon shows the name, path and formatted size in a dialog.
                ivInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(AppFilesListScreen.this);
                        // The dialog cannot be dismissed by back or an outside tap, only by its OK
                        // button.
                        builder.setCancelable(false);
                        builder.setMessage("Name : " + filesDataapp.get(position).nameapp + "\n\nPath : " + filesDataapp.get(position).pathapp + "\n\nSize : " + AppUtil.convertBytesapp(filesDataapp.get(position).sizeapp));
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        });
                        builder.show();
                    }
                });

                // Tapping the row opens the file: videos and audio through a direct ACTION_VIEW
                // intent, all others through openFileapp.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();

                        // Videos first try a file URI with video/mp4, then a content URI with a
                        // read grant if that start throws.
                        if (type.equalsIgnoreCase("videos")) {
                            intent.setAction(android.content.Intent.ACTION_VIEW);
                            intent.setDataAndType(Uri.parse("file://" + filesDataapp.get(position).pathapp), "video/mp4");
                            try {
                                resumedFromClickapp = true;
                                startActivity(intent);
                            } catch (Exception e) {
                                try {
                                    e.printStackTrace();
                                    Uri contentUri;
                                    try {
                                        contentUri = FileProvider.getUriForFile(
                                                AppFilesListScreen.this,
                                                "com.belvafen.provider", new File(
                                                        filesDataapp.get(position).pathapp));
                                    } catch (Exception e2) {
                                        // If FileProvider rejects the path, the retry uses the
                                        // plain file URI again.
                                        contentUri = Uri.fromFile(new File(filesDataapp.get(position).pathapp));
                                    }
                                    if (contentUri != null) {
                                        Log.d("TTTT", "" + contentUri.toString());
                                        intent.setDataAndType(contentUri, "video/mp4").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        startActivity(intent);
                                    }

                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                }
                            }

                        } else if (type.equalsIgnoreCase("audio")) {
                            // Audio follows the same two-step launch as video, using the audio
                            // wildcard type.
                            intent.setAction(android.content.Intent.ACTION_VIEW);
                            intent.setDataAndType(Uri.parse("file://" + filesDataapp.get(position).pathapp), "audio/*");
                            try {
                                resumedFromClickapp = true;
                                startActivity(intent);
                            } catch (Exception e) {
                                try {
                                    Uri contentUri;
                                    try {
                                        contentUri = FileProvider.getUriForFile(
                                                AppFilesListScreen.this,
                                                "com.belvafen.provider", new File(
                                                        filesDataapp.get(position).pathapp));
                                    } catch (Exception e2) {
                                        contentUri = Uri.fromFile(new File(filesDataapp.get(position).pathapp));
                                    }
                                    if (contentUri != null) {
                                        Log.d("TTTT", "" + contentUri.toString());
                                        intent.setDataAndType(contentUri, "audio/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        startActivity(intent);
                                    }

                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                }
                                e.printStackTrace();
                            }

                        } else {
                            // Other types go through openFileapp, which picks a MIME type from the
                            // path.
                            File openFileapp = new File(filesDataapp.get(position).pathapp);
                            try {
                                resumedFromClickapp = true;
                                openFileapp(AppFilesListScreen.this, openFileapp);
                            } catch (Exception e) {
                                Toast.makeText(AppFilesListScreen.this, "Sorry no activity found to open this type of file.", Toast.LENGTH_SHORT).show();
                                e.printStackTrace();
                            }

                        }
                    }
                });
                // Taken at bind time; the toggle below changes this shared list's totals in place.
                final AppMediaList mediaListapp = AppDocumentsApplication.getInstanceapp().socialModuleapp.currentListapp;

                // Flips the row's tick, adjusts the shared selected size and count by the item's
                // size and by one, and animates the number to the new total.
                linCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isTouchedapp = false;
                        // An already ticked item is unticked, so its size is subtracted from the
                        // shared total.
                        if (filesDataapp.get(position).ischeckedapp) {

                            mediaListapp.selectedSizeapp -= filesDataapp.get(position).sizeapp;
                            totalSelectedSizeapp = mediaListapp.selectedSizeapp;
                            // A positive total shows its unit from convertBytes_unitapp; a total
                            // of zero or less shows "B".
                            if (totalSelectedSizeapp > 0) {
                                final float initial_valueapp = Float.parseFloat(SelectedValuesapp.getText().toString());
                                final float final_valueapp = Float.parseFloat("" + AppUtil.convertBytes_onlyapp(totalSelectedSizeapp));
                                animateTextViewapp(Float.parseFloat(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(initial_valueapp)),
                                        Float.parseFloat(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(final_valueapp)),
                                        SelectedValuesapp);
                                unitTvapp.setText(AppUtil.convertBytes_unitapp(totalSelectedSizeapp));
                            } else {
                                final float initial_valueapp = Float.parseFloat(SelectedValuesapp.getText().toString());
                                final float final_valueapp = Float.parseFloat("" + AppUtil.convertBytes_onlyapp(totalSelectedSizeapp));
                                animateTextViewapp(Float.parseFloat(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(initial_valueapp)),
                                        Float.parseFloat(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(final_valueapp)),
                                        SelectedValuesapp);
                                unitTvapp.setText("B");
                            }


                            // The count changes only after the size, and both values stay in the
                            // shared list where the header reads them.
                            mediaListapp.selectedCountapp--;
                            filesDataapp.get(position).ischeckedapp = false;
                            checkboxobj.setChecked(false);

                        } else {
                            // An unticked item is ticked, so its size is added to the shared
                            // total.
                            mediaListapp.selectedSizeapp += filesDataapp.get(position).sizeapp;
                            totalSelectedSizeapp = mediaListapp.selectedSizeapp;
                            if (totalSelectedSizeapp > 0) {
                                final float initial_valueapp = Float.parseFloat(SelectedValuesapp.getText().toString());
                                final float final_valueapp = Float.parseFloat("" + AppUtil.convertBytes_onlyapp(totalSelectedSizeapp));
                                animateTextViewapp(Float.parseFloat(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(initial_valueapp)),
                                        Float.parseFloat(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(final_valueapp)),
                                        SelectedValuesapp);
                                unitTvapp.setText(AppUtil.convertBytes_unitapp(totalSelectedSizeapp));
                            } else {
                                final float initial_valueapp = Float.parseFloat(SelectedValuesapp.getText().toString());
                                final float final_valueapp = Float.parseFloat("" + AppUtil.convertBytes_onlyapp(totalSelectedSizeapp));
                                animateTextViewapp(Float.parseFloat(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(initial_valueapp)),
                                        Float.parseFloat(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(final_valueapp)),
                                        SelectedValuesapp);
                                unitTvapp.setText("B");
                            }


                            mediaListapp.selectedCountapp++;
                            filesDataapp.get(position).ischeckedapp = true;
                            checkboxobj.setChecked(true);
                        }

                        // Check-all follows the new state of the whole list, ticked only when no
                        // item is left unticked.
                        if (isallCheckedapp()) {

                            ((CheckBox) findViewById(R.id.checkAllapp)).setChecked(true);
                        } else {

                            ((CheckBox) findViewById(R.id.checkAllapp)).setChecked(false);
                        }
                    }
                });

                // Brings a recycled row's checkbox in line with the item bound to it now.
                if (filesDataapp.get(position).ischeckedapp) {
                    checkboxobj.setChecked(true);
                } else {
                    checkboxobj.setChecked(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return convertView;
        }
    }

    /**
     * Grid adapter over filesDataapp for images and videos. Thumbnails come from the memory cache,
     * a direct decode or an id-based background load, and a gradient overlay marks ticked cells.
     */
    private class ImageAdapterapp extends BaseAdapter {
        private LayoutInflater mInflaterapp;

        public ImageAdapterapp(Context context) {
            mInflaterapp = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {

            return filesDataapp.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView,
                            ViewGroup parent) {

            if (convertView == null) {
                convertView = mInflaterapp.inflate(R.layout.item_grid_social_img_app, parent, false);
            }

            ImageView img = ViewHolder.getapp(convertView, R.id.junklistitemimageapp);
            final TextView textSize = ViewHolder.getapp(convertView, R.id.junklistitemsizeapp);
            final CheckBox checkboxobj = ViewHolder.getapp(convertView, R.id.junklistitemcheckapp);
            final FrameLayout frameGradientapp = ViewHolder.getapp(convertView, R.id.frame_gradientapp);
            LinearLayout linCheck = ViewHolder.getapp(convertView, R.id.checkcontainerapp);

            checkboxobj.setFocusable(false);
            checkboxobj.setClickable(false);
            try {
                if (type.equalsIgnoreCase("images")) {
                    // Relies on mImageIdsapp being filled by setArrays with the same order as
                    // filesDataapp.
                    if (mImageIdsapp[position] == 0) {
                        // no media store id, decode the file and cache it by position
                        Bitmap bitmap = getBitmapFromMemCacheapp("" + position);
                        if (bitmap != null) {
                            img.setImageBitmap(bitmap);
                        } else {
                            bitmap = BitmapFactory.decodeFile(filesDataapp.get(position).pathapp);
                            img.setImageBitmap(bitmap);
                            addBitmapToMemoryCacheapp("" + position, bitmap);
                        }
                    } else {
                        // A non-zero id goes through loadBitmapapp, which caches by id and decodes
                        // in the background.
                        loadBitmapapp(mImageIdsapp[position], img, type);
                    }
                } else if (type.equalsIgnoreCase("videos")) {
                    // Videos follow the same scheme, but build a micro thumbnail from the file on
                    // a cache miss.
                    if (mImageIdsapp[position] == 0) {
                        Bitmap bitmap = getBitmapFromMemCacheapp("" + position);
                        if (bitmap != null) {
                            img.setImageBitmap(bitmap);
                        } else {
                            bitmap = ThumbnailUtils.createVideoThumbnail(filesDataapp.get(position).pathapp, MediaStore.Images.Thumbnails.MICRO_KIND);
                            img.setImageBitmap(bitmap);
                            addBitmapToMemoryCacheapp("" + position, bitmap);
                        }
                    } else {
                        loadBitmapapp(mImageIdsapp[position], img, type);
                    }
                } else {
                    // Any other type shows the generic files icon.
                    img.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.temp_files_icon_app));
                }

                textSize.setText("" + AppUtil.convertBytesapp(filesDataapp.get(position).sizeapp));

                final AppMediaList mediaListapp = AppDocumentsApplication.getInstanceapp().socialModuleapp.currentListapp;

                // Same toggle as the list adapter, and it also shows or hides the cell's gradient
                // overlay to match the tick.
                linCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isTouchedapp = false;
                        if (filesDataapp.get(position).ischeckedapp) {

                            mediaListapp.selectedSizeapp -= filesDataapp.get(position).sizeapp;
                            totalSelectedSizeapp = mediaListapp.selectedSizeapp;
                            if (totalSelectedSizeapp > 0) {
                                final float initial_valueapp = Float.parseFloat(SelectedValuesapp.getText().toString());
                                final float final_valueapp = Float.parseFloat(String.valueOf(AppUtil.convertBytes_onlyapp(totalSelectedSizeapp)).replace(",", ""));
                                animateTextViewapp(Float.parseFloat(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(initial_valueapp)),
                                        Float.parseFloat(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(final_valueapp)),
                                        SelectedValuesapp);
                                unitTvapp.setText(AppUtil.convertBytes_unitapp(totalSelectedSizeapp));
                            } else {
                                final float initial_valueapp = Float.parseFloat(SelectedValuesapp.getText().toString());
                                final float final_valueapp = Float.parseFloat(String.valueOf(AppUtil.convertBytes_onlyapp(totalSelectedSizeapp)).replace(",", ""));
                                animateTextViewapp(Float.parseFloat(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(initial_valueapp)),
                                        Float.parseFloat(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(final_valueapp)),
                                        SelectedValuesapp);
                                unitTvapp.setText("B");
                            }

                            mediaListapp.selectedCountapp--;
                            filesDataapp.get(position).ischeckedapp = false;
                            checkboxobj.setChecked(false);
                            // The overlay is hidden when the item is unticked and shown when it is
                            // ticked.
                            frameGradientapp.setVisibility(View.GONE);

                        } else {
                            mediaListapp.selectedSizeapp += filesDataapp.get(position).sizeapp;
                            totalSelectedSizeapp = mediaListapp.selectedSizeapp;
                            if (totalSelectedSizeapp > 0) {
                                final float initial_valueapp = Float.parseFloat(SelectedValuesapp.getText().toString());
                                final float final_valueapp = Float.parseFloat(String.valueOf(AppUtil.convertBytes_onlyapp(totalSelectedSizeapp)).replace(",", ""));
                                animateTextViewapp(Float.parseFloat(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(initial_valueapp)),
                                        Float.parseFloat(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(final_valueapp)),
                                        SelectedValuesapp);
                                unitTvapp.setText(AppUtil.convertBytes_unitapp(totalSelectedSizeapp));
                            } else {
                                final float initial_valueapp = Float.parseFloat(SelectedValuesapp.getText().toString());
                                final float final_valueapp = Float.parseFloat(String.valueOf(AppUtil.convertBytes_onlyapp(totalSelectedSizeapp)).replace(",", ""));
                                animateTextViewapp(Float.parseFloat(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(initial_valueapp)),
                                        Float.parseFloat(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(final_valueapp)),
                                        SelectedValuesapp);
                                unitTvapp.setText("B");
                            }

                            filesDataapp.get(position).ischeckedapp = true;
                            mediaListapp.selectedCountapp++;
                            checkboxobj.setChecked(true);
                            frameGradientapp.setVisibility(View.VISIBLE);
                        }

                        if (isallCheckedapp()) {
                            ((CheckBox) findViewById(R.id.checkAllapp)).setChecked(true);
                        } else {
                            ((CheckBox) findViewById(R.id.checkAllapp)).setChecked(false);
                        }

                        // When the selection total reaches zero, the delete button text is set
                        // back to "DELETE".
                        if (totalSelectedSizeapp == 0) {
                            deleteBtnapp.setText("DELETE");
                        }
                    }
                });

                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        type.equalsIgnoreCase("images");
                    }
                });

                // A recycled cell's checkbox and overlay are set to match the item bound to it
                // now.
                if (filesDataapp.get(position).ischeckedapp) {
                    checkboxobj.setChecked(true);
                    frameGradientapp.setVisibility(View.VISIBLE);
                } else {
                    checkboxobj.setChecked(false);
                    frameGradientapp.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return convertView;
        }

        /**
         * Writes "value/total" into the header counter without touching the check-all box.
         */
        void updateCounter(int value) {
            ((TextView) findViewById(R.id.tv_social_countapp)).setText(value + "/" + filesDataapp.size());
        }
    }


    /**
     * Caches child views in the row's tag as a SparseArray keyed by view id, so repeated binds of
     * the same row view skip findViewById.
     */
    public static class ViewHolder {
        @SuppressWarnings("unchecked")
        public static <T extends View> T getapp(View view, int id) {
            // The tag must be either empty or a SparseArray set by this method; any other tag type
            // fails the cast.
            SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
            if (viewHolder == null) {
                viewHolder = new SparseArray<View>();
                view.setTag(viewHolder);
            }
            View childView = viewHolder.get(id);
            // On a cache miss the view is found once and stored under its id.
            if (childView == null) {
                childView = view.findViewById(id);
                viewHolder.put(id, childView);
            }
            return (T) childView;
        }
    }

    /**
     * Each resume sets up the ad dialog and asks for a banner in adViewapp, using the banner id
     * kept in preferences.
     */
    @Override
    protected void onResume() {
        super.onResume();

        AppCommon.INSTANCE.setUpadDialogapp(AppFilesListScreen.this);
        AppAdsGlobalClassEveryTime appAdsGlobalClassapp = new AppAdsGlobalClassEveryTime();
        AppMyPreferenceManager mPrefManagerapp = new AppMyPreferenceManager(AppFilesListScreen.this);
        appAdsGlobalClassapp.showBannerAdapp(AppFilesListScreen.this, new AppadmobCloseEvent() {
            @Override
            public void setFailedapp() {
                // The ad container is hidden when loading fails and shown when it succeeds.
                adLAyoutapp.setVisibility(View.GONE);
            }

            @Override
            public void setSuccessapp() {
                adLAyoutapp.setVisibility(View.VISIBLE);
            }

            @Override
            public void setAdmobCloseEventapp() {

            }
        }, mPrefManagerapp.getGBannerIDapp(), adViewapp);
    }

    /**
     * Reports the menu as ready without adding any items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * ArrayAdapter over recordsapp for list-style types. Its ticks call the shared list's select
     * and unselect methods and refresh the header from the list's totals, and its icon and tap
     * action depend on the media type's ordinal.
     */
    public class FileAdapterapp extends ArrayAdapter<BigSizeFilesWrapper> {

        /**
         * Fixed thumbnail size in pixels; at density 3.0, 83.33 dip gives 250 px and 76.33 dip
         * gives 229 px.
         */
        int widthapp = dip2pxapp(83.33f);
        int heightapp = dip2pxapp(76.33f);
        private LayoutInflater mInflaterapp;
        AppIconHolder icapp;

        public FileAdapterapp(Context cntx) {
            // The adapter is backed by recordsapp, and getItem is overridden to read from that
            // same list.
            super(cntx, 0, recordsapp);
            // Icon holder created for this adapter; cleanupapp runs once, right after
            // construction.
            this.icapp = new AppIconHolder(cntx, true, true);
            this.icapp.cleanupapp();
            mInflaterapp = (LayoutInflater) cntx
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            final BigSizeFilesWrapper record = this.getItem(position);

            if (convertView == null) {
                convertView = mInflaterapp.inflate(R.layout.item_list_social_files_app,
                        null);
            }
            // Views are looked up on every bind rather than through ViewHolder.
            ImageView img = (ImageView) convertView.findViewById(R.id.junklistitemimageapp);
            TextView textName = (TextView) convertView.findViewById(R.id.junklistitemapp);
            final CheckBox chkapp = (CheckBox) convertView.findViewById(R.id.junklistitemcheckapp);
            TextView textSize = (TextView) convertView.findViewById(R.id.junklistitemsizeapp);

            textName.setText(record.nameapp);
            textSize.setText(AppUtil.convertBytesapp(record.sizeapp));

            if (record.ischeckedapp) {
                chkapp.setChecked(true);
            } else {
                chkapp.setChecked(false);
            }

            // The animation start is captured when the row is bound, so a later click animates
            // from the total as it was at bind time.
            final float initial_valueapp = Float.parseFloat(AppUtil.convertBytes_onlyapp(AppDocumentsApplication.getInstanceapp().socialModuleapp.currentListapp.selectedSizeapp));
            final AppMediaList mediaListapp = AppDocumentsApplication.getInstanceapp().socialModuleapp.currentListapp;

            // The checkbox toggles itself before this runs, so isChecked already holds the new
            // state.
            chkapp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chkapp.isChecked()) {
                        // Selection goes through the shared list by position, which relies on
                        // position matching the index in that list.
                        AppDocumentsApplication.getInstanceapp().socialModuleapp.currentListapp.selectNodeAtIndexapp(position);
                    } else {
                        AppDocumentsApplication.getInstanceapp().socialModuleapp.currentListapp.unSelectNodeAtIndexapp(position);

                        checkAllapp.setChecked(false);
                    }

                    // After the change the header is rebuilt from the shared list: check-all,
                    // number, count text and unit, followed by the animation.
                    checkAllapp.setChecked(mediaListapp.selectedCountapp == mediaListapp.totalCount);
                    SelectedValuesapp.setText(AppUtil.convertBytes_onlyapp(mediaListapp.selectedSizeapp));
                    ((TextView) findViewById(R.id.tv_social_countapp)).setText(mediaListapp.getSelectedTotalStringapp());


                    totalSelectedSizeapp = mediaListapp.selectedSizeapp;
                    unitTvapp.setText(AppUtil.convertBytes_unitapp(totalSelectedSizeapp));
                    final float final_valueapp = Float.parseFloat(String.valueOf(AppUtil.convertBytes_onlyapp(totalSelectedSizeapp)).replace(",", ""));
                    animateTextViewapp(Float.parseFloat(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(initial_valueapp)),
                            Float.parseFloat(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(final_valueapp)),
                            SelectedValuesapp);
                }
            });

            // thumbnail depends on the media type, compared by enum ordinal
            if (mediaListapp.mediaTypeapp.ordinal() == 3) {
                // Ordinal 3, the "files" type, shows the document placeholder.
                img.setImageResource(R.drawable.placeholder_doc_app);
            } else if (mediaListapp.mediaTypeapp.ordinal() == 2) {

                // Ordinal 2, "videos", loads the file through Glide, center-cropped to widthapp by
                // heightapp.
                Glide.with(AppFilesListScreen.this)
                        .load(record.file) //load the thumbnail from the file
                        .placeholder(R.drawable.broken_thumb_app) //default placeholder image loaded when request is in progress
                        .error(R.drawable.broken_thumb_app) //default error image shown when request is failed
                        .override(widthapp, heightapp)//specify width and height in pixel
                        .centerCrop() //crops the image so that image fills all the filled space in our image View.
                        .into(img);

            } else if (mediaListapp.mediaTypeapp.ordinal() == 1) {
                // Ordinal 1, "audios", shows the audio placeholder.
                img.setImageResource(R.drawable.placeholder_audio_app);

            } else if (mediaListapp.mediaTypeapp.ordinal() == 4) {

                // Ordinal 4, "others", goes through Glide in the same way as videos.
                Glide.with(AppFilesListScreen.this)
                        .load(record.file) //load the thumbnail from the file
                        .placeholder(R.drawable.broken_thumb_app) //default placeholder image loaded when request is in progress
                        .error(R.drawable.broken_thumb_app) //default error image shown when request is failed
                        .override(widthapp, heightapp)//specify width and height in pixel
                        .centerCrop() //crops the image so that image fills all the filled space in our image View.
                        .into(img);

            } else {
                // Any remaining ordinal, such as 0, shows the audio placeholder.
                img.setImageResource(R.drawable.placeholder_audio_app);

            }

            // Tapping a row opens the file with a handler chosen by ordinal; ordinals without a
            // case, such as 0, start nothing.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();

                    switch (mediaListapp.mediaTypeapp.ordinal()) {

                        case 3:
                            try {
                                // Files go through openFileapp, and a failure becomes a toast.
                                AppFilesListScreen.this.openFileapp(AppFilesListScreen.this, recordsapp.get(position).file);

                            } catch (Exception e) {
                                Toast.makeText(AppFilesListScreen.this, "Sorry no activity found to open this type of file.", Toast.LENGTH_SHORT).show();
                                e.printStackTrace();
                            }

                            break;
                        case 2:
                            // Videos try a file URI first, then a content URI with a read grant; a
                            // failed second start is ignored.
                            intent.setAction(android.content.Intent.ACTION_VIEW);
                            try {
                                intent.setDataAndType(Uri.parse("file://" + recordsapp.get(position).pathapp), "video/mp4");
                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Uri contentUri;
                                try {
                                    contentUri = FileProvider.getUriForFile(
                                            AppFilesListScreen.this,
                                            "com.belvafen.provider",
                                            recordsapp.get(position).file);
                                } catch (Exception e2) {
                                    contentUri = Uri.fromFile(recordsapp.get(position).file);
                                }
                                try {
                                    if (contentUri != null) {
                                        intent.setDataAndType(contentUri, "video/mp4").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        startActivity(intent);
                                    }
                                } catch (Exception ex) {
                                }
                            }
                            // Set once both attempts are done, whether or not either one started
                            // an activity.
                            resumedFromClickapp = true;
                            break;
                        // Audio uses the same two-step launch but does not set
                        // resumedFromClickapp.
                        case 1:
                            intent.setAction(android.content.Intent.ACTION_VIEW);
                            intent.setDataAndType(Uri.parse("file://" + recordsapp.get(position).pathapp), "audio/*");
                            try {
                                startActivity(intent);
                            } catch (Exception e) {
                                try {
                                    Uri contentUri;
                                    try {
                                        contentUri = FileProvider.getUriForFile(
                                                AppFilesListScreen.this,
                                                "com.belvafen.provider",
                                                recordsapp.get(position).file);
                                    } catch (Exception e2) {
                                        contentUri = Uri.fromFile(recordsapp.get(position).file);
                                    }
                                    if (contentUri != null) {
                                        Log.d("TTTT", "" + contentUri.toString());
                                        intent.setDataAndType(contentUri, "audio/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        startActivity(intent);
                                    }

                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                }
                                e.printStackTrace();
                            }
                            break;
                        // Ordinal 4 is opened as video/mp4 in the same way as ordinal 2.
                        case 4:
                            intent.setAction(android.content.Intent.ACTION_VIEW);
                            try {
                                intent.setDataAndType(Uri.parse("file://" + recordsapp.get(position).pathapp), "video/mp4");
                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Uri contentUri;
                                try {
                                    contentUri = FileProvider.getUriForFile(
                                            AppFilesListScreen.this,
                                            "com.belvafen.provider",
                                            recordsapp.get(position).file);
                                } catch (Exception e2) {
                                    contentUri = Uri.fromFile(recordsapp.get(position).file);
                                }
                                try {
                                    if (contentUri != null) {
                                        intent.setDataAndType(contentUri, "video/mp4").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        startActivity(intent);
                                    }
                                } catch (Exception ex) {
                                }
                            }
                            resumedFromClickapp = true;
                            break;

                    }
                }
            });

            return convertView;
        }

        /**
         * Tells the list that each position's item id does not change between data updates.
         */
        @Override
        public boolean hasStableIds() {
            return true;
        }

        /**
         * Reads recordsapp directly, the same list the constructor passed to the superclass.
         */
        @Override
        public BigSizeFilesWrapper getItem(int position) {
            return recordsapp.get(position);
        }

    }
    /**
     * Grid adapter over recordsapp used by onCreate for the first media type. A tick updates both
     * the shared list and the record's own flag, and tapping a cell opens the image.
     */
    public class ImgAdapterapp extends ArrayAdapter<BigSizeFilesWrapper> {

        int widthapp = dip2pxapp(83.33f);
        int heightapp = dip2pxapp(76.33f);
        private LayoutInflater mInflaterapp;

        public ImgAdapterapp(Context cntx) {
            super(cntx, 0, recordsapp);
            mInflaterapp = (LayoutInflater) cntx
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // The record is captured here so the click handler below can set its ischeckedapp flag
            // directly.
            final BigSizeFilesWrapper record = this.getItem(position);

            if (convertView == null) {
                convertView = mInflaterapp.inflate(R.layout.item_grid_social_img_app,
                        null);
            }
            ImageView img = (ImageView) convertView.findViewById(R.id.junklistitemimageapp);
            final CheckBox chkapp = (CheckBox) convertView.findViewById(R.id.junklistitemcheckapp);

            if (record.ischeckedapp) {
                chkapp.setChecked(true);
            } else {
                chkapp.setChecked(false);
            }

            // The animation start is taken at bind time, as in FileAdapterapp.
            final float initial_valueapp = Float.parseFloat(AppUtil.convertBytes_onlyapp(AppDocumentsApplication.getInstanceapp().socialModuleapp.currentListapp.selectedSizeapp));
            final AppMediaList mediaListapp = AppDocumentsApplication.getInstanceapp().socialModuleapp.currentListapp;


            // The checkbox state is already toggled when this runs; the shared list and the record
            // flag are both updated to match it.
            chkapp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chkapp.isChecked()) {
                        AppDocumentsApplication.getInstanceapp().socialModuleapp.currentListapp.selectNodeAtIndexapp(position);
                        // The flag is set here as well as through the shared list, so the tick
                        // shows correctly when the cell is bound again.
                        record.ischeckedapp = true;
                    } else {
                        AppDocumentsApplication.getInstanceapp().socialModuleapp.currentListapp.unSelectNodeAtIndexapp(position);
                        record.ischeckedapp = false;
                        checkAllapp.setChecked(false);
                    }

                    checkAllapp.setChecked(mediaListapp.selectedCountapp == mediaListapp.totalCount);
                    SelectedValuesapp.setText(AppUtil.convertBytes_onlyapp(mediaListapp.selectedSizeapp));
                    ((TextView) findViewById(R.id.tv_social_countapp)).setText(mediaListapp.selectedCountapp + "/" + mediaListapp.totalCount);
                    totalSelectedSizeapp = mediaListapp.selectedSizeapp;
                    unitTvapp.setText(AppUtil.convertBytes_unitapp(totalSelectedSizeapp));
                    final float final_valueapp = Float.parseFloat(String.valueOf(AppUtil.convertBytes_onlyapp(totalSelectedSizeapp)).replace(",", ""));
                    animateTextViewapp(Float.parseFloat(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(initial_valueapp)),
                            Float.parseFloat(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(final_valueapp)),
                            SelectedValuesapp);
                }
            });

            // Tapping a cell opens it as an image only for ordinal 0; other ordinals do nothing on
            // tap.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // The file URI is tried first; on failure a content URI with a read grant is
                    // tried, and any error there is swallowed.
                    if (mediaListapp.mediaTypeapp.ordinal() == 0) {
                        try {

                            intent.setAction(android.content.Intent.ACTION_VIEW);
                            intent.setDataAndType(Uri.parse("file://" + recordsapp.get(position).pathapp), "image/*");
                            startActivity(intent);
                        } catch (Exception e) {
                            try {
                                intent.setAction(android.content.Intent.ACTION_VIEW);
                                Uri contentUri;
                                try {
                                    contentUri = FileProvider.getUriForFile(
                                            AppFilesListScreen.this,
                                            "com.belvafen.provider",
                                            recordsapp.get(position).file);
                                } catch (Exception e2) {
                                    contentUri = Uri.fromFile(recordsapp.get(position).file);
                                }
                                try {
                                    if (contentUri != null) {
                                        intent.setDataAndType(contentUri, "image/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        startActivity(intent);
                                    }
                                } catch (Exception ex) {
                                }
                            } catch (Exception error) {
                            }
                        }
                        // Set after either launch attempt, whether or not it succeeded.
                        resumedFromClickapp = true;
                    }
                }
            });


            // Every ordinal except 2 has its thumbnail loaded through Glide; ordinal 2 leaves the
            // image view as it was.
            if (mediaListapp.mediaTypeapp.ordinal() != 2) {

                Glide.with(AppFilesListScreen.this)
                        .load(record.file) //load the thumbnail from the file
                        .placeholder(R.drawable.broken_thumb_app) //default placeholder image loaded when request is in progress
                        .error(R.drawable.broken_thumb_app) //default error image shown when request is failed
                        .override(widthapp, heightapp)//specify width and height in pixel
                        .centerCrop() //crops the image so that image fills all the filled space in our image View.
                        .into(img);
            }

            return convertView;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public BigSizeFilesWrapper getItem(int position) {
            // Same backing list the constructor handed to the superclass.
            return recordsapp.get(position);
        }

    }

    /**
     * Turns raw onScroll calls into one callback per change of direction, based on the first
     * visible position. Subclasses supply onScrollDownapp and onScrollUpapp.
     */
    public abstract class OnScrollObserver implements AbsListView.OnScrollListener {
        /**
         * First visible position seen on the previous onScroll call.
         */
        int last = 0;

        /**
         * True while the last reported direction was up, including at start, so the first downward
         * move reports down.
         */
        boolean control = true;

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int first, int visibles,
                             int total) {

            // Example: the first visible row goes 0 to 3, which calls onScrollDownapp and sets
            // control false; 3 to 5 calls nothing; 5 to 4 calls onScrollUpapp and sets control
            // true again.
            if (first < last && !control) {

                onScrollUpapp();
                control = true;
            } else if (first > last && control) {

                onScrollDownapp();
                control = false;
            }
            last = first;
        }

        public abstract void onScrollDownapp();

        public abstract void onScrollUpapp();
    }


}
