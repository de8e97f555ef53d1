/*
 * Lets the user choose a photo source (camera folders, all images or picked folders) and three
 * duplicate criteria on sliders, then runs a scan and opens AppDuplicatesScreen. onCreate looks up
 * the views and restores slider positions and the source choice from AppMySharedPreference. Each
 * slider snaps to fixed stops, and getProgressLevelTimeapp and getProgressLevelDistapp turn those
 * stops into seconds and meters. OK saves the choices and starts an AppDuplicacyRefreshAsyncTask
 * whose progress dialog is sized by a MediaStore count for the same source. When the task ends,
 * the criteria go into static fields of AppGlobalData and the source flags into the application's
 * duplicatesDataapp; picked folders travel through the static list
 * AppDuplicacyMidSettings.listItemapp.
 */
package com.belvafen.cleanup_app.duplicates_app;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Color;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.belvafen.AppDocumentsApplication;
import com.belvafen.R;
import com.belvafen.cleanup_app.BaseActivity;
import com.belvafen.cleanup_app.filemanager_app.AppDialogProperties;
import com.belvafen.cleanup_app.filemanager_app.AppDialogSelectionListener;
import com.belvafen.cleanup_app.filemanager_app.AppFilePickerDialog;
import com.belvafen.cleanup_app.filemanager_app.AppListItem;
import com.belvafen.cleanup_app.util_app.AppGlobalData;
import com.belvafen.cleanup_app.util_app.AppSharedPrefUtil;
import com.belvafen.cleanup_app.util_app.AppUtil;

import java.io.File;
import java.util.ArrayList;

/**
 * Handles the six plus/minus buttons and OK through its own onClick; sliders, radios and the
 * folder radio get separate listeners in setListeners.
 */
public class AppDuplicateSetttings extends AppCompatActivity implements View.OnClickListener {


    private static final String TAG = "DuplicateSetttings";

    /**
     * Its checked state chooses the source on OK and is written both to the DCAMERA preference and
     * to the FCAMERA toggle.
     */
    private RadioButton rbtnCamera;

    private SeekBar seekbar;
    private SeekBar seekBarTime;
    private SeekBar seekBarDist;
    private ImageButton plusButton;
    private ImageButton minusButton;
    private ImageButton plusTimeButton;
    private ImageButton minusTimeButton;
    private TextView perText;
    private TextView timeText;
    private Button okButton;
    /**
     * Registered in onCreate and unregistered in onDestroy; its only effect on this activity is
     * keeping batterylevel current.
     */
    private BatteryChangeReceiver batteryReceiver;
    private LinearLayout seekbarLayout1, seekbarLayout2, seekbarLayout3;
    private TextView hintText;
    /**
     * Shared by every scan path: each onPreExecute replaces it with a new dialog and the matching
     * onPostExecute dismisses it.
     */
    private ProgressDialog progressDialog;
    private RadioButton rbtnAll, rbtnFolder;
    /**
     * Rebuilt by initFolderDialog each time the folder radio is clicked, so every pick starts with
     * fresh listeners and properties.
     */
    private AppFilePickerDialog folderDialog;
    /**
     * Set to this in onCreate; the alert dialogs and the low-battery scan are built with it.
     */
    private Context context;
    private ImageButton plusDistButton;
    private ImageButton minusDistButton;
    private TextView distText;
    /**
     * Only the Camera Roll branch of OK keeps its task here; the other paths start anonymous tasks
     * without storing them.
     */
    private AppDuplicacyRefreshAsyncTask duplicacyRefreshAsyncTask;
    /**
     * Holds the raw EXTRA_LEVEL from the last battery broadcast and starts at 101 until the first
     * one arrives; showdialogcompress puts it in its message.
     */
    private int batterylevel = 101;

    /**
     * AppGlobalData.proceededToAdapp is static, so code anywhere can set it; whenever it is true
     * on resume, this screen closes at once.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (AppGlobalData.proceededToAdapp) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be inflated before initViews looks up its ids.
        setContentView(R.layout.activity_duplicate_settings_app);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        AppUtil.appendLogcleanupmaster(TAG, "onCreate", "");
        context = this;

        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current level
        // soon after registering, not only on the next change.
        batteryReceiver = new BatteryChangeReceiver();
        registerReceiver(this.batteryReceiver,
                new IntentFilter(Intent.ACTION_BATTERY_CHANGED));


        // Order matters: initViews fills the view fields and creates listItemapp, which the folder
        // listener, setListeners and setText all dereference; setListeners also restores the saved
        // slider positions and radio state.
        initViews();
        initFolderDialog();
        setListeners();
        setText();
        setLayoutSizes();

    }


    /**
     * Builds a folder picker whose result either fills listItemapp and starts callDuplicates or,
     * on cancel or a null result, moves the choice back to Camera Roll.
     */
    private void initFolderDialog() {
        AppDialogProperties properties = new AppDialogProperties();
        folderDialog = new AppFilePickerDialog(this, properties);
        folderDialog.setTitle("Select Folder");

        // Cancelling puts the check back on Camera Roll instead of leaving Select Folder checked
        // with nothing picked.
        folderDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

                rbtnCamera.setChecked(true);
            }
        });
        // Neither touching outside nor the back key dismisses this dialog.
        folderDialog.setCanceledOnTouchOutside(false);
        folderDialog.setCancelable(false);
        properties.selection_typeapp = 1;
        properties.selection_modeapp = 1;

        folderDialog.setDialogSelectionListenerapp(new AppDialogSelectionListener() {
            @Override
            public void onSelectedFilePathsapp(String[] files) {
                // A null result means nothing was picked; the radio falls back to Camera Roll and
                // no scan starts.
                if (files == null) {
                    rbtnCamera.setChecked(true);
                    return;
                }
                // The list is cleared first so only this pick is scanned; paths are added in the
                // order returned and are not checked for repeats.
                AppDuplicacyMidSettings.listItemapp.clear();
                for (String path : files) {
                    File file = new File(path);
                    AppListItem item = new AppListItem();
                    item.setNameapp(file.getName());
                    item.setPathapp(file.getAbsolutePath());
                    AppDuplicacyMidSettings.listItemapp.add(item);
                    Log.e("zzz", "601 Selected Path is = " + item.getPathapp());

                }
                // An empty array leaves the list empty and starts no scan, while Select Folder
                // stays checked.
                if (AppDuplicacyMidSettings.listItemapp.size() > 0) {
                    callDuplicates();

                }
            }
        });
    }


    /**
     * Runs the scan for the folders just picked, straight from the picker without waiting for OK;
     * unlike OK it writes no slider positions or source choice to AppMySharedPreference first.
     */
    private void callDuplicates() {

        new AppDuplicacyRefreshAsyncTask(AppDuplicateSetttings.this) {
            @Override
            protected void onPreExecute() {
                AppUtil.appendLogcleanupmaster(TAG, "DuplicacyRefreshAsyncTask called onpre", "");
                // Keeps the display on while images are read, so screen timeout does not cut a
                // long scan; onPostExecute clears the keep-on flag.
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
                // This path always marks fromselectedFolder true, while fromCamera copies the
                // camera radio as it is at this moment.
                AppDocumentsApplication.getInstanceapp().duplicatesDataapp.fromCamera = rbtnCamera.isChecked();
                AppDocumentsApplication.getInstanceapp().duplicatesDataapp.fromselectedFolder = true;
                progressDialog = new ProgressDialog(AppDuplicateSetttings.this);
                progressDialog.setMessage("Fetching images...");
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(false);
                // Counting rows that match listItemapp gives the bar a real maximum; a count of 0,
                // whether nothing matched or the query failed, skips setMax and the dialog keeps
                // its default maximum.
                long cursorCount=getFolderCursorCount();
                if(cursorCount>0)
                {
                    progressDialog.setMax((int)cursorCount);
                }
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.show();
                super.onPreExecute();
            }

            @Override
            protected void onProgressUpdate(String... progress) {
                super.onProgressUpdate(progress);
                try {
                    // Progress arrives as strings and only the first is read; a non-numeric value
                    // is printed and ignored, leaving the bar where it was.
                    progressDialog.setProgress(Integer.parseInt(progress[0]));
                }
                catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                progressDialog.dismiss();
                // Criteria are published after the scan: the matching level stays raw 0 to 100,
                // time becomes seconds and distance meters, e.g. both sliders at 72 give 600
                // seconds and 20 meters.
                AppGlobalData.duplicacyLevelapp = seekbar.getProgress();
                AppGlobalData.duplicacyTimeapp = getProgressLevelTimeapp(seekBarTime.getProgress());
                AppGlobalData.duplicacyDistapp = getProgressLevelDistapp(seekBarDist.getProgress());
                Log.d("CRITERIA0", AppGlobalData.duplicacyDistapp+" "+AppGlobalData.duplicacyLevelapp+"  "+AppGlobalData.duplicacyTimeapp);
                AppUtil.appendLogcleanupmaster(TAG, "DuplicacyRefreshAsyncTask called onpost", "");
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                Intent intent = new Intent(AppDuplicateSetttings.this, AppDuplicatesScreen.class);
                intent.putExtra("FROMCAMERA", rbtnCamera.isChecked());
                AppUtil.appendLogcleanupmaster(TAG, "DuplicacyRefreshAsyncTask onpost screen called " + rbtnCamera.isChecked(), "");
                // FCAMERA records which source produced these results, apart from the DCAMERA
                // preference that restores the radio.
                new AppSharedPrefUtil(AppDuplicateSetttings.this).saveBooleanToggleapp("FCAMERA", rbtnCamera.isChecked());
                // finish() only schedules the close, so startActivity on the next line still
                // launches AppDuplicatesScreen from this activity.
                finish();
                startActivity(intent);
            }
        }.execute();


    }


    /**
     * Sizes each slider row to 70% of screen width and 12% of screen height, e.g. 1080 x 2340
     * pixels gives 756 x 280 after integer division.
     */
    private void setLayoutSizes() {

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) seekbarLayout1.getLayoutParams();
        // Display metrics are cached in a static field on BaseActivity and are measured here only
        // while that field is still null.
        if (BaseActivity.displaymetricsapp == null) {
            BaseActivity.displaymetricsapp = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(BaseActivity.displaymetricsapp);
        }
        int width = BaseActivity.displaymetricsapp.widthPixels * 70 / 100;
        int hight = BaseActivity.displaymetricsapp.heightPixels * 12 / 100;
        params.width = width;
        params.height = hight;

        // The one params object taken from seekbarLayout1 is set on all three rows, so they share
        // its width, height and any margins it carries.
        seekbarLayout1.setLayoutParams(params);
        seekbarLayout2.setLayoutParams(params);
        seekbarLayout3.setLayoutParams(params);


    }

    private void setText() {

        // Each span starts at the space before \n and ends at the string length, so the second
        // line is drawn at 80% size in grey; this label has 55 characters, so 11 to 55. Changing a
        // label text needs new indices, because setSpan throws when an end passes the text length.
        Spannable spanCamera = new SpannableString("Camera Roll \n Includes photos clicked with your device.");
        spanCamera.setSpan(new RelativeSizeSpan(0.8f), 11, 55, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanCamera.setSpan(new ForegroundColorSpan(Color.parseColor("#919194")), 11, 55, 0);
        rbtnCamera.setText(spanCamera);

        // Same scheme: 47 characters, with the span running from the space at index 10 to the end.
        Spannable spanAllPhoto = new SpannableString("All Photos \n Includes all photos in the device.");
        spanAllPhoto.setSpan(new RelativeSizeSpan(0.8f), 10, 47, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanAllPhoto.setSpan(new ForegroundColorSpan(Color.parseColor("#919194")), 10, 47, 0);
        rbtnAll.setText(spanAllPhoto);

        // Same scheme: 69 characters, with the span running from index 13 to the end.
        Spannable spanSelectFolder = new SpannableString("Select Folder \n Scan for duplicates in specific areas of your device.");
        spanSelectFolder.setSpan(new RelativeSizeSpan(0.8f), 13, 69, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanSelectFolder.setSpan(new ForegroundColorSpan(Color.parseColor("#919194")), 13, 69, 0);
        rbtnFolder.setText(spanSelectFolder);

        // The first hint follows the saved DCAMERA choice; setListeners sets it again when it
        // restores the radios.
        if (AppMySharedPreference.isDuplicacyCameraCheckedapp("DCAMERA", AppDuplicateSetttings.this)) {
            hintText.setText("Find duplicate photos amongst the ones that have been clicked with your Android device\u2019s camera.");
        } else {
            hintText.setText("Includes all photos & the ones from different sources(if any).");
        }

    }

    private void setListeners() {
        // Plus/minus buttons and OK all go to onClick, which switches on the view id.
        okButton.setOnClickListener(this);
        plusButton.setOnClickListener(this);
        minusButton.setOnClickListener(this);
        plusTimeButton.setOnClickListener(this);
        minusTimeButton.setOnClickListener(this);
        plusDistButton.setOnClickListener(this);
        minusDistButton.setOnClickListener(this);
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // On release the matching slider snaps to the nearest of the five stops 0, 25, 50,
                // 75 and 100, cutting at each midpoint; e.g. 40 falls in 38 to 62 and becomes 50,
                // Almost similar. onProgressChanged is empty, so the label changes only on
                // release.
                int prog = seekbar.getProgress();
                if (prog <= 12) {
                    seekbar.setProgress(0);
                    perText.setText("Least similar");
                } else if (prog > 12 && prog <= 37) {
                    seekbar.setProgress(25);
                    perText.setText("Slightly similar");
                } else if (prog > 37 && prog <= 62) {
                    seekbar.setProgress(50);
                    perText.setText("Almost similar");
                } else if (prog > 62 && prog <= 87) {
                    seekbar.setProgress(75);
                    perText.setText("Very similar");
                } else if (prog > 87) {
                    seekbar.setProgress(100);
                    perText.setText("Exact");
                }
            }

        });

        seekBarTime.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // Eight stops at 0, 14, 29, 43, 57, 72, 86 and 100, cut about halfway between; the
                // labels are the values getProgressLevelTimeapp returns as seconds. Example:
                // releasing at 60 lands in 51 to 65, snaps to 57 and reads 5 minutes, which is 300
                // seconds.
                int prog = seekBarTime.getProgress();
                if (prog <= 7) {
                    seekBarTime.setProgress(0);
                    timeText.setText("Ignore filter");
                } else if (prog > 7 && prog <= 21) {
                    seekBarTime.setProgress(14);
                    timeText.setText("1 second");
                } else if (prog > 21 && prog <= 36) {
                    seekBarTime.setProgress(29);
                    timeText.setText("5 seconds");
                } else if (prog > 36 && prog <= 50) {
                    seekBarTime.setProgress(43);
                    timeText.setText("1 minute");
                } else if (prog > 50 && prog <= 65) {
                    seekBarTime.setProgress(57);
                    timeText.setText("5 minutes");
                } else if (prog > 65 && prog <= 79) {
                    timeText.setText("10 minutes");
                    seekBarTime.setProgress(72);
                } else if (prog > 79 && prog <= 93) {
                    seekBarTime.setProgress(86);
                    timeText.setText("1 hour");
                } else if (prog > 93) {
                    seekBarTime.setProgress(100);
                    timeText.setText("24 hours");
                }
            }

        });
        seekBarDist.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // Same stops and cuts as the time slider, read as meters by
                // getProgressLevelDistapp; e.g. releasing at 30 snaps to 29 and shows 2 meters.
                int prog = seekBarDist.getProgress();
                if (prog <= 7) {
                    seekBarDist.setProgress(0);
                    distText.setText("Ignore filter");
                } else if (prog > 7 && prog <= 21) {
                    seekBarDist.setProgress(14);
                    distText.setText("1 meter");
                } else if (prog > 21 && prog <= 36) {
                    seekBarDist.setProgress(29);
                    distText.setText("2 meters");
                } else if (prog > 36 && prog <= 50) {
                    seekBarDist.setProgress(43);
                    distText.setText("5 meters");
                } else if (prog > 50 && prog <= 65) {
                    seekBarDist.setProgress(57);
                    distText.setText("10 meters");
                } else if (prog > 65 && prog <= 79) {
                    distText.setText("20 meters");
                    seekBarDist. setProgress(72);
                } else if (prog > 79 && prog <= 93) {
                    seekBarDist.setProgress(86);
                    distText.setText("50 meters");
                } else if (prog > 93) {
                    seekBarDist.setProgress(100);
                    distText.setText("100 meters");
                }
            }

        });

        rbtnCamera.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {


                // Checked shows the camera-only hint and unchecked shows the all-photos hint.
                if (b == true) {
                    hintText.setText("Find duplicate photos amongst the ones that have been clicked with your Android device\u2019s camera.");
                } else {
                    hintText.setText("Includes all photos & the ones from different sources(if any).");
                }


            }
        });

        rbtnAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {


                // Mirror of the camera listener: if both fire when the choice moves between Camera
                // Roll and All Photos, both write the hint of the newly chosen source.
                if (b == true) {
                    hintText.setText("Includes all photos & the ones from different sources(if any).");
                } else {
                    hintText.setText("Find duplicate photos amongst the ones that have been clicked with your Android device\u2019s camera.");
                }


            }
        });

        // A click listener rather than a checked-change one, so tapping Select Folder opens the
        // picker even when it is already checked.
        rbtnFolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A failure in the analytics call is printed and swallowed, so the picker still
                // opens.
                try {
                    AppDocumentsApplication.getInstanceapp().trackEventgoglapp("Duplicate Setting Select folder", "Duplicate Setting Select folder", "Duplicate Setting Select folder");
                }catch ( Exception e){
                    e.printStackTrace();
                }
                // A new dialog for every click, replacing the one built in onCreate.
                initFolderDialog();

                folderDialog.show();

            }
        });



        // Saved raw positions are restored first, and each label below is then built from the same
        // stored values.
        seekbar.setProgress(AppMySharedPreference.getDuplicacyLevelapp(AppDuplicateSetttings.this));
        seekBarTime.setProgress(AppMySharedPreference.getDuplicacyLevelTimeapp(AppDuplicateSetttings.this));
        seekBarDist.setProgress(AppMySharedPreference.getDuplicacyLevelDistapp(AppDuplicateSetttings.this));

        // getValText bands the stored value the same way the slider snaps, e.g. a stored 50 gives
        // Almost similar.
        perText.setText("" + getValText(AppMySharedPreference.getDuplicacyLevelapp(AppDuplicateSetttings.this)));
        timeText.setText("" + getTimeText());
        // The label is built from the meters value, e.g. a stored 43 maps to 5 and shows 5 meters;
        // 0 means the distance filter is off.
        if(getProgressLevelDistapp(AppMySharedPreference.getDuplicacyLevelDistapp(AppDuplicateSetttings.this)) != 0)
            distText.setText(""+getProgressLevelDistapp(AppMySharedPreference.getDuplicacyLevelDistapp(AppDuplicateSetttings.this))+" meters");
        else
            distText.setText("Ignore filter");



        // Select Folder is never restored as checked: a false DCAMERA means All Photos. These
        // setChecked calls also fire the radio listeners, which write the same hint.
        if (AppMySharedPreference.isDuplicacyCameraCheckedapp("DCAMERA", AppDuplicateSetttings.this)) {
            hintText.setText("Find duplicate photos amongst the ones that have been clicked with your Android device\u2019s camera.");
            rbtnCamera.setChecked(true);
            rbtnAll.setChecked(false);
        } else {
            hintText.setText("Includes all photos & the ones from different sources(if any).");

            rbtnAll.setChecked(true);
            rbtnCamera.setChecked(false);
        }


    }

    /**
     * Asks to switch from recommended to custom settings; Change finishes this screen and opens a
     * new instance with extra FROM set to C, while Cancel only dismisses.
     */
    public void showdialogapp() {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("Are you want to change setting from recommended to custom?\n");
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setPositiveButton("Change", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent(context, AppDuplicateSetttings.class);
                intent.putExtra("FROM", "C");
                finish();
                startActivity(intent);
            }
        });
        builder.show();

    }

    private String getTimeText() {

        // Turns the saved time position into seconds, then into words; e.g. a stored 72 gives 600
        // seconds and 600 / 60 = 10, so 10 minutes, while a stored 86 gives 3600, which reaches
        // the hour branch as 1 hour.
        int progress = getProgressLevelTimeapp(AppMySharedPreference.getDuplicacyLevelTimeapp(this));

            // Ranges: 1 to 59 print seconds, 60 to 3599 print whole minutes by integer division, 0
            // prints Ignore filter, and 3600 or more print whole hours.
            if (progress >= 60 && progress < 3600) {
                int time = progress / 60;
                return time > 1 ? time + " minutes" : time + " minute";
            } else if (progress < 60 && progress > 0) {
                return progress > 1 ? progress + " seconds" : progress + " second";
            } else if( progress == 0){
                return "Ignore filter";
            } else {
                int time = progress / 3600;
                return time + " hour";
            }

    }

    private void initViews() {
        // Every id must exist in activity_duplicate_settings_app.
        rbtnCamera = findViewById(R.id.rbtn_cameraapp);
        rbtnAll = findViewById(R.id.rbtn_allapp);
        rbtnFolder = findViewById(R.id.rbtn_folderapp);
        seekbar = findViewById(R.id.settings_seekbar1app);
        seekBarTime = findViewById(R.id.settings_seekbar2app);
        seekBarDist = findViewById(R.id.settings_seekbar3app);
        plusButton = findViewById(R.id.btn_seekplus1app);
        minusButton = findViewById(R.id.btn_seekminus1app);
        plusTimeButton = findViewById(R.id.btn_seekplus2app);
        minusTimeButton = findViewById(R.id.btn_seekminus2app);
        plusDistButton = findViewById(R.id.btn_seekplus3app);
        minusDistButton = findViewById(R.id.btn_seekminus3app);
        seekbarLayout1 = findViewById(R.id.seeklayout1app);
        seekbarLayout2 = findViewById(R.id.seeklayout2app);
        seekbarLayout3 = findViewById(R.id.seeklayout3app);
        perText = findViewById(R.id.per_set_duplicate1app);
        hintText = findViewById(R.id.tvhintapp);
        timeText = findViewById(R.id.per_set_duplicate2app);
        distText = findViewById(R.id.per_set_duplicate3app);
        okButton = findViewById(R.id.okbtnapp);
        // Replaces the static folder list with an empty one, so a pick from an earlier visit is
        // not reused; getFolderCursorCount and the folder scan both read this list.
        AppDuplicacyMidSettings.listItemapp = new ArrayList<>();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_seekplus1app:
                // Matching level moves in steps of 25 and the guards stop at the ends, e.g. 75 +
                // 25 = 100 shows Exact. setMatchingLevelText names only exact stops, so a value
                // off that grid leaves the label as it was.
                if (seekbar.getProgress() < 100) {
                    seekbar.setProgress(seekbar.getProgress() + 25);
                    setMatchingLevelText(seekbar.getProgress());
                }
                break;
            case R.id.btn_seekminus1app:
                if (seekbar.getProgress() > 0) {
                    seekbar.setProgress(seekbar.getProgress() - 25);
                    setMatchingLevelText(seekbar.getProgress());
                }

                break;
            case R.id.btn_seekplus2app:
                if (seekBarTime.getProgress() < 100) {
                    // Time moves in steps of 14, then setTimeValue re-snaps onto the uneven stops:
                    // 57 + 14 = 71 becomes 72, 10 minutes, and 86 + 14 = 100 is 24 hours.
                    seekBarTime.setProgress(seekBarTime.getProgress() + 14);
                    setTimeValue(seekBarTime.getProgress());
                }

                break;
            case R.id.btn_seekminus2app:
                if (seekBarTime.getProgress() > 0) {
                    // Going down, 29 - 14 = 15 snaps to 14, 1 second, and 14 - 14 = 0 turns the
                    // filter off.
                    seekBarTime.setProgress(seekBarTime.getProgress() - 14);
                    setTimeValue(seekBarTime.getProgress());
                }

                break;
            case R.id.btn_seekplus3app:
                if (seekBarDist.getProgress() < 100) {
                    // Distance uses the same steps and the same snapping through setDistValue,
                    // e.g. 43 + 14 = 57, 10 meters.
                    seekBarDist.setProgress(seekBarDist.getProgress() + 14);
                    setDistValue(seekBarDist.getProgress());
                }

                break;
            case R.id.btn_seekminus3app:
                if (seekBarDist.getProgress() > 0) {
                    seekBarDist.setProgress(seekBarDist.getProgress() - 14);
                    setDistValue(seekBarDist.getProgress());
                }

                break;

            case R.id.okbtnapp:
                // The choices are saved before the scan starts, so they are already stored even if
                // the scan never completes.
                AppMySharedPreference.setDupicacyLevelapp(context, seekbar.getProgress());
                AppMySharedPreference.setDupicacyLevelTimeapp(context, seekBarTime.getProgress());
                AppMySharedPreference.setDupicacyLevelDistapp(context, seekBarDist.getProgress());
                AppMySharedPreference.setDuplicatesCameraCheckedapp(context, rbtnCamera.isChecked(), "DCAMERA");

                // The source picks the scan: Camera Roll first, then All Photos, else the folders
                // held in listItemapp.
                if (rbtnCamera.isChecked()){
                    // Only this branch keeps the task in a field, and its onPostExecute does not
                    // finish this activity, so the settings screen stays below the results.
                    duplicacyRefreshAsyncTask = new AppDuplicacyRefreshAsyncTask(AppDuplicateSetttings.this) {
                        @Override
                        protected void onPreExecute() {
                            super.onPreExecute();
                            // The source flags go into the application-wide duplicatesDataapp in
                            // onPreExecute, before the background work of the task begins.
                            AppDocumentsApplication.getInstanceapp().duplicatesDataapp.fromCamera = true;
                            AppDocumentsApplication.getInstanceapp().duplicatesDataapp.fromselectedFolder = false;
                            AppUtil.appendLogcleanupmaster(TAG, " DuplicacyRefreshAsyncTask  preexecute", "");
                            progressDialog = new ProgressDialog(AppDuplicateSetttings.this);
                            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
                            progressDialog.setMessage("Fetching images...");
                            progressDialog.setCanceledOnTouchOutside(false);
                            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                            progressDialog.setCancelable(false);
                            // The maximum is the number of images matching the three camera folder
                            // patterns; 0 keeps the default.
                            long cursorCount = getCameraCursorCount();
                            if(cursorCount > 0){
                                progressDialog.setMax((int) cursorCount);
                            }
                            progressDialog.show();
                        }

                        @Override
                        protected void onProgressUpdate(String... progress) {
                            super.onProgressUpdate(progress);
                            try {
                                // As in the other paths, a non-numeric progress string is printed
                                // and the bar stays where it was.
                                progressDialog.setProgress(Integer.parseInt(progress[0]));
                            }catch (NumberFormatException e){
                                e.printStackTrace();
                            }
                        }

                        @Override
                        protected void onPostExecute(String s) {
                            super.onPostExecute(s);
                            // Criteria are published after the scan, as on the other paths: raw
                            // level, then seconds, then meters.
                            AppGlobalData.duplicacyLevelapp = seekbar.getProgress();
                            AppGlobalData.duplicacyTimeapp = getProgressLevelTimeapp(seekBarTime.getProgress());
                            AppGlobalData.duplicacyDistapp = getProgressLevelDistapp(seekBarDist.getProgress());
                            AppUtil.appendLogcleanupmaster(TAG, " DuplicacyRefreshAsyncTask  onPostExecute", "");
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                            progressDialog.dismiss();

                            Intent intent = new Intent(AppDuplicateSetttings.this, AppDuplicatesScreen.class);
                            intent.putExtra("FROMCAMERA", true);
                            new AppSharedPrefUtil(AppDuplicateSetttings.this).saveBooleanToggleapp("FCAMERA", true);
                            startActivity(intent);
                        }
                    };
                    // This call passes three empty strings as parameters; the other branches call
                    // execute() with none.
                    duplicacyRefreshAsyncTask.execute("", "", "");
                }

                else if (rbtnAll.isChecked()){
                    new AppDuplicacyRefreshAsyncTask(AppDuplicateSetttings.this) {
                        @Override
                        protected void onPreExecute() {
                            AppUtil.appendLogcleanupmaster(TAG, "DuplicacyRefreshAsyncTask called onpre", "");
                            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
                            // This branch is reached only when the camera radio is unchecked, so
                            // fromCamera is false here.
                            AppDocumentsApplication.getInstanceapp().duplicatesDataapp.fromCamera = rbtnCamera.isChecked();
                            AppDocumentsApplication.getInstanceapp().duplicatesDataapp.fromselectedFolder = false;
                            progressDialog = new ProgressDialog(AppDuplicateSetttings.this);
                            progressDialog.setMessage("Fetching images...");
                            progressDialog.setCanceledOnTouchOutside(false);
                            progressDialog.setCancelable(false);
                            // The maximum is the count of every image on the external volume.
                            long cursorCount=getCursorCount();
                            if(cursorCount>0)
                            {
                                progressDialog.setMax((int)cursorCount);
                            }
                            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                            progressDialog.show();
                            super.onPreExecute();
                        }

                        @Override
                        protected void onProgressUpdate(String... progress) {
                            super.onProgressUpdate(progress);
                            try {
                                progressDialog.setProgress(Integer.parseInt(progress[0]));
                            }catch (NumberFormatException e){
                                e.printStackTrace();
                            }
                        }

                        @Override
                        protected void onPostExecute(String s) {
                            super.onPostExecute(s);
                            progressDialog.dismiss();
                            AppGlobalData.duplicacyLevelapp = seekbar.getProgress();
                            AppGlobalData.duplicacyTimeapp = getProgressLevelTimeapp(seekBarTime.getProgress());
                            AppGlobalData.duplicacyDistapp = getProgressLevelDistapp(seekBarDist.getProgress());
                            Log.d("CRITERIA0", AppGlobalData.duplicacyDistapp+" "+AppGlobalData.duplicacyLevelapp+"  "+AppGlobalData.duplicacyTimeapp);
                            AppUtil.appendLogcleanupmaster(TAG, "DuplicacyRefreshAsyncTask called onpost", "");
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


                            Intent intent = new Intent(AppDuplicateSetttings.this, AppDuplicatesScreen.class);
                            intent.putExtra("FROMCAMERA", rbtnCamera.isChecked());
                            AppUtil.appendLogcleanupmaster(TAG, "DuplicacyRefreshAsyncTask onpost screen called " + rbtnCamera.isChecked(), "");
                            new AppSharedPrefUtil(AppDuplicateSetttings.this).saveBooleanToggleapp("FCAMERA", rbtnCamera.isChecked());
                            finish();
                            startActivity(intent);
                        }
                    }.execute();
                }

                else
                {
                    // Scans the folders in listItemapp; if nothing was picked since initViews,
                    // that list is empty.
                    new AppDuplicacyRefreshAsyncTask(AppDuplicateSetttings.this) {
                        @Override
                        protected void onPreExecute() {
                            AppUtil.appendLogcleanupmaster(TAG, "DuplicacyRefreshAsyncTask called onpre", "");
                            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
                            AppDocumentsApplication.getInstanceapp().duplicatesDataapp.fromCamera = rbtnCamera.isChecked();
                            // Marks the scan as folder-based, the same way callDuplicates does.
                            AppDocumentsApplication.getInstanceapp().duplicatesDataapp.fromselectedFolder = true;
                            progressDialog = new ProgressDialog(AppDuplicateSetttings.this);
                            progressDialog.setMessage("Fetching images...");
                            progressDialog.setCanceledOnTouchOutside(false);
                            progressDialog.setCancelable(false);
                            long cursorCount=getFolderCursorCount();
                            if(cursorCount>0)
                            {
                                progressDialog.setMax((int)cursorCount);
                            }
                            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                            progressDialog.show();
                            super.onPreExecute();
                        }

                        @Override
                        protected void onProgressUpdate(String... progress) {
                            super.onProgressUpdate(progress);
                            try {
                                progressDialog.setProgress(Integer.parseInt(progress[0]));
                            }catch (NumberFormatException e){
                                e.printStackTrace();
                            }
                        }

                        @Override
                        protected void onPostExecute(String s) {
                            super.onPostExecute(s);
                            AppGlobalData.duplicacyLevelapp = seekbar.getProgress();
                            AppGlobalData.duplicacyTimeapp = getProgressLevelTimeapp(seekBarTime.getProgress());
                            AppGlobalData.duplicacyDistapp = getProgressLevelDistapp(seekBarDist.getProgress());
                            progressDialog.dismiss();
                            Log.d("CRITERIA0", AppGlobalData.duplicacyDistapp+" "+AppGlobalData.duplicacyLevelapp+"  "+AppGlobalData.duplicacyTimeapp);
                            AppUtil.appendLogcleanupmaster(TAG, "DuplicacyRefreshAsyncTask called onpost", "");
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                            Intent intent = new Intent(AppDuplicateSetttings.this, AppDuplicatesScreen.class);
                            intent.putExtra("FROMCAMERA", rbtnCamera.isChecked());
                            AppUtil.appendLogcleanupmaster(TAG, "DuplicacyRefreshAsyncTask onpost screen called " + rbtnCamera.isChecked(), "");
                            new AppSharedPrefUtil(AppDuplicateSetttings.this).saveBooleanToggleapp("FCAMERA", rbtnCamera.isChecked());
                            finish();
                            startActivity(intent);
                        }
                    }.execute();
                }
                break;
        }
    }

    /**
     * Counts the images whose DATA path contains any selected folder, used as the progress bar's
     * maximum. The selection has one LIKE placeholder per item in listItemapp. Any exception is
     * printed and the method returns 0.
     */
    private long getFolderCursorCount() {
        Cursor cursor = null;
        try {
            String[] projection = new String[]{MediaStore.Images.ImageColumns._ID};
            String[] finalSelectionArgs = new String[AppDuplicacyMidSettings.listItemapp.size()];
            StringBuilder selection = new StringBuilder();

            for (int i = 0; i < AppDuplicacyMidSettings.listItemapp.size(); i++) {
                // %path% matches the folder anywhere in the file path, so a pick of /sdcard/Pics
                // also matches files under /sdcard/Pics2.
                finalSelectionArgs[i] = "%" + AppDuplicacyMidSettings.listItemapp.get(i).getPathapp() + "%";
                // One placeholder per folder, joined by OR; e.g. two folders give _data like ? OR
                // _data like ?.
                selection.append(i > 0 ? " OR " : "").append(MediaStore.Images.Media.DATA + " like ?");

            }

            // Only _ID is projected because only the row count is used; the sort order does not
            // change that count.
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection.toString(), finalSelectionArgs, MediaStore.Images.Media.DATE_TAKEN + " DESC");
            Log.i("CURSORCOUNT1", "" + cursor.getCount());
            // The count is also appended to a log file named cameracount.txt.
            AppUtil.appendLog("imagecount =" + cursor.getCount(), "cameracount.txt");

            return cursor.getCount();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return 0;

    }


    /**
     * Snaps a stepped distance position in 14-wide bands: below 14 is off, below 28 is 14, below
     * 42 is 29, and so on, with 98 and above becoming 100. Example: 71 is under 84, so it becomes
     * 72, 20 meters. These bands differ from the drag thresholds, but any plus or minus step from
     * a stop lands on a stop.
     */
    private void setDistValue(int prog) {


        if (prog < 14) {
            seekBarDist.setProgress(0);
            distText.setText("Ignore filter");
        } else if (prog < 28) {
            seekBarDist.setProgress(14);
            distText.setText("1 meter");
        } else if (prog < 42) {

            seekBarDist.setProgress(29);
            distText.setText("2 meters");
        } else if (prog < 56) {
            seekBarDist.setProgress(43);
            distText.setText("5 meters");
        } else if (prog < 70) {
            seekBarDist.setProgress(57);
            distText.setText("10 meters");
        } else if (prog < 84) {
            distText.setText("20 meters");
            seekBarDist.setProgress(72);
        } else if (prog < 98) {
            seekBarDist.setProgress(86);
            distText.setText("50 meters");
        } else if (prog >= 98) {
            seekBarDist.setProgress(100);
            distText.setText("100 meters");
        }

    }

    /**
     * Same bands as setDistValue, giving the stops and labels of the time drag listener; e.g. 72 -
     * 14 = 58 is under 70 and becomes 57, 5 minutes.
     */
    private void setTimeValue(int prog) {

        if (prog < 14) {
            seekBarTime.setProgress(0);
            timeText.setText("Ignore filter");
        } else if (prog < 28) {
            seekBarTime.setProgress(14);
            timeText.setText("1 second");
        } else if (prog < 42) {
            seekBarTime.setProgress(29);

            timeText.setText("5 seconds");
        } else if (prog < 56) {
            seekBarTime.setProgress(43);
            timeText.setText("1 minute");
        } else if (prog < 70) {
            seekBarTime.setProgress(57);
            timeText.setText("5 minutes");
        } else if (prog < 84) {
            timeText.setText("10 minutes");
            seekBarTime.setProgress(72);
        } else if (prog < 98) {
            seekBarTime.setProgress(86);
            timeText.setText("1 hour");
        } else if (prog >= 98) {
            seekBarTime.setProgress(100);
            timeText.setText("24 hours");
        }

    }

    /**
     * Names only the exact stops 0, 25, 50, 75 and 100; any other value leaves perText unchanged.
     */
    private void setMatchingLevelText(int progress) {
        if (progress == 0) {
            perText.setText("Least similar");
        } else if (progress == 25) {
            perText.setText("Slightly similar");
        } else if (progress == 50) {
            perText.setText("Almost similar");
        } else if (progress == 75) {
            perText.setText("Very similar");
        } else if (progress == 100) {
            perText.setText("Exact");
        }
    }

    /**
     * Warns about low battery; on Ok it saves the choices, publishes the criteria at once and
     * starts a scan behind a spinner dialog.
     */
    public void showdialogcompress2() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setMessage("Battery low (15%). Charge your device before processing aborts.");
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AppMySharedPreference.setDupicacyLevelapp(context, seekbar.getProgress());
                AppMySharedPreference.setDupicacyLevelTimeapp(context, seekBarTime.getProgress());
                AppMySharedPreference.setDupicacyLevelDistapp(context, seekBarDist.getProgress());
                AppMySharedPreference.setDuplicatesCameraCheckedapp(context, rbtnCamera.isChecked(), "DCAMERA");

                // Here the criteria go into AppGlobalData before the task runs, not in
                // onPostExecute as on the OK paths.
                AppGlobalData.duplicacyLevelapp = seekbar.getProgress();
                AppGlobalData.duplicacyTimeapp = getProgressLevelTimeapp(seekBarTime.getProgress());
                AppGlobalData.duplicacyDistapp = getProgressLevelDistapp(seekBarDist.getProgress());

                // This task sets no duplicatesDataapp source flags and gives its dialog no maximum
                // or horizontal style.
                new AppDuplicacyRefreshAsyncTask(context) {

                    @Override
                    protected void onPreExecute() {
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
                        progressDialog = new ProgressDialog(AppDuplicateSetttings.this.context);
                        progressDialog.setMessage("Finding Duplicates...");
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                        super.onPreExecute();
                    }

                    @Override
                    protected void onPostExecute(String s) {

                        // super.onPostExecute runs last here, after the results screen has been
                        // started.
                        progressDialog.dismiss();
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        Intent intent = new Intent(AppDuplicateSetttings.this.context, AppDuplicatesScreen.class);
                        intent.putExtra("FROMCAMERA", rbtnCamera.isChecked());
                        new AppSharedPrefUtil(AppDuplicateSetttings.this).saveBooleanToggleapp("FCAMERA", rbtnCamera.isChecked());
                        finish();
                        startActivity(intent);
                        super.onPostExecute(s);
                    }


                }.execute();
            }
        })

                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });


        builder.show();

    }

    /**
     * Shows the last level stored by the battery receiver; Ok only closes the dialog.
     */
    public void showdialogcompress() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setMessage("Battery level is " + batterylevel + "% which is too low to continue processing.");
        // An AlertDialog button dismisses its dialog by itself, so the empty handler is enough.
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });

        builder.show();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        // Hides the reset action from the inflated settings menu.
        menu.findItem(R.id.action_resetapp).setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow closes the screen without saving anything.
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.action_resetapp) {
            // Reset puts matching at 25 and both time and distance on the 72 stop, which is 10
            // minutes and 20 meters; nothing is saved until OK.
            seekbar.setProgress(25);
            perText.setText("Slightly similar");

            seekBarDist.setProgress(72);
            seekBarTime.setProgress(72);
            timeText.setText("10 minutes");

            // The distance label follows the saved distance preference rather than the new slider
            // position, so a saved filter that is off still shows Ignore filter.
            if(getProgressLevelDistapp(AppMySharedPreference.getDuplicacyLevelDistapp(AppDuplicateSetttings.this)) != 0)
                distText.setText("20 meter");
            else
                distText.setText("Ignore filter");
        }


        return super.onOptionsItemSelected(item);
    }


    /**
     * Info dialog for the matching slider; the single View parameter fits the android:onClick
     * attribute signature.
     */
    public void matchdialogapp(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("You can set the Matching Level for resultant duplicate photos ranging from least similar to exact duplicates.");
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });

        builder.show();


    }

    /**
     * Info dialog for the time slider, with the same onClick-style signature.
     */
    public void timedialogapp(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("Time Interval determines an interval between capture dates ranging from 1 second to 24 hours. If you don't want to compare photos on the basis of Time Interval, you can turn off 'Time Interval' setting by sliding the slider to the left.");
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });

        builder.show();


    }

    /**
     * Info dialog for the distance slider, with the same onClick-style signature.
     */
    public void gpsdialogapp(View v) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("This setting determines the location difference between the photos and ranges from 1 meter to 100 meters. If you don't want to compare photos on the basis of location, you can turn off the 'GPS' setting by sliding the slider to left.");
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });

        builder.show();


    }

    /**
     * Broadcast receiver to get the current battery level
     */
    public class BatteryChangeReceiver extends BroadcastReceiver {
        /**
         * scale, voltage and temp are stored, but only level is copied out of the receiver.
         */
        int scale = -1;
        int level = -1;
        int voltage = -1;
        int temp = -1;

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any extra missing from the intent reads as -1.
            this.level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            this.scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            this.temp = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1);
            this.voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1);

            // level is the raw EXTRA_LEVEL, not divided by EXTRA_SCALE, so it reads as a
            // percentage only when the scale is 100.
            batterylevel = level;
        }

    }


    /**
     * Counts images in common camera folders for the progress maximum; SQLite LIKE ignores ASCII
     * case, so %/dcim/camera/% also matches /DCIM/Camera/. A null cursor or any query error is
     * printed and gives 0.
     */
    private long getCameraCursorCount() {
        Cursor cursor = null;
        try {
            String[] projection = new String[]{MediaStore.Images.ImageColumns._ID};
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, MediaStore.Images.Media.DATA + " like ? OR " + MediaStore.Images.Media.DATA + " like ? OR " + MediaStore.Images.Media.DATA + " like ?"
                    , new String[]{"%/dcim/camera/%", "%/dcim/100MEDIA/%", "%/dcim/100andro/%"}, MediaStore.Images.Media.DATE_TAKEN + " DESC");
            Log.i("CURSORCOUNT1", "" + cursor.getCount());
            AppUtil.appendLog("imagecount =" + cursor.getCount(), "cameracount.txt");
            return cursor.getCount();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return 0;
    }

    /**
     * Counts every image row on the external volume for the All Photos maximum; any exception
     * gives 0.
     */
    private long getCursorCount() {
        Cursor cursor = null;
        try {
            String[] projection = new String[]{MediaStore.Images.ImageColumns._ID};
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Images.Media.DATE_TAKEN + " DESC");
            return cursor.getCount();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return 0;
    }


    @Override
    protected void onDestroy() {
        try {
            // The stop flag is static on AppDuplicacyRefreshAsyncTask, so every instance shares
            // it, and it is set only on versions above M.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {

                AppDuplicacyRefreshAsyncTask.stopExecutingapp = true;
            }
            // Kept inside the try so an IllegalArgumentException from unregistering does not skip
            // super.onDestroy().
            unregisterReceiver(this.batteryReceiver);
        }catch (Exception ex){
            ex.printStackTrace();
        }

        super.onDestroy();
    }

    /**
     * Turns a distance slider position into meters using the drag snapping bands; e.g. 57 gives 10
     * and 100 gives 100, while 7 or less, negatives included, gives 0.
     */
    public static int getProgressLevelDistapp(int prog) {
        if (prog <= 7) {
            return 0;
        } else if (prog > 7 && prog <= 21) {
            return 1;
        } else if (prog > 21 && prog <= 36) {
            return 2;
        } else if (prog > 36 && prog <= 50) {
            return 5;
        } else if (prog > 50 && prog <= 65) {
            return 10;
        } else if (prog > 65 && prog <= 79) {
            return 20;
        } else if (prog > 79 && prog <= 93) {
            return 50;
        } else if (prog > 93) {
            return 100;
        }
        return 0;
    }

    /**
     * Same bands as the distance map, returning seconds 0, 1, 5, 60, 300, 600, 3600 or 86400; e.g.
     * 43 gives 60, and anything above 93 gives 86400, which is 24 hours.
     */
    public static int getProgressLevelTimeapp(int prog) {
        if (prog <= 7) {
            return 0;
        } else if (prog > 7 && prog <= 21) {
            return 1;
        } else if (prog > 21 && prog <= 36) {
            return 5;
        } else if (prog > 36 && prog <= 50) {
            return 60;
        } else if (prog > 50 && prog <= 65) {
            return 300;
        } else if (prog > 65 && prog <= 79) {
            return 600;
        } else if (prog > 79 && prog <= 93) {
            return 3600;
        } else if (prog > 93) {
            return 86400;
        }
        return 0;
    }

    /**
     * The bands match the matching-slider snap; anything above 87, even past 100, reads Exact.
     */
    private String getValText(int progress) {

        if (progress <= 12) {
            return "Least similar";
        } else if (progress > 12 && progress <= 37) {
            return "Slightly similar";
        } else if (progress > 37 && progress <= 62) {
            return "Almost similar";
        } else if (progress > 62 && progress <= 87) {
            return "Very similar";
        }
        return "Exact";
    }

}
