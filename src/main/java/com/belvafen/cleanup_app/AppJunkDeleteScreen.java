/*
 * Lists the junk found earlier in groups, lets the user pick items or whole groups, and then
 * cleans what was picked. The items live in the application-wide map listDataChildapp, keyed by
 * the header strings that setKeysListapp loads. onCreate sorts each group, sums the sizes and
 * fills an expandable list through ExpandableListAdapterapp. Child and group clicks change the
 * items' ischeckedapp flags, the list of ticked groups in indexapp and the running totals that
 * setTextOnTopapp shows on the clean button. The clean button starts deleteJunkapp, whose
 * background task deletes files, kills the chosen background processes and frees storage through
 * reflection before a result screen opens. onDestroy sets the shared map to null, so every reader
 * of it must run before then.
 */
package com.belvafen.cleanup_app;

import android.app.ActivityManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.belvafen.AppDocumentsApplication;
import com.belvafen.R;
import com.belvafen.cleanup_app.model.JunkListWrapper;
import com.belvafen.cleanup_app.util_app.AppDetermineTextSize;
import com.belvafen.cleanup_app.util_app.AppGlobalData;
import com.belvafen.cleanup_app.util_app.AppSharedPrefUtil;
import com.belvafen.cleanup_app.util_app.AppUtil;
import com.belvafen.leopard_app.interfaces_app.AppadmobCloseEvent;
import com.belvafen.leopard_app.main_app.AppAdsGlobalClassEveryTime;
import com.belvafen.leopard_app.utils_app.AppCommon;
import com.belvafen.leopard_app.utils_app.AppMyPreferenceManager;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * Group positions are fixed across the class: 0 system cache, 1 app cache, 2 temp folders, 3 APK
 * files, 4 empty folders and 5 boost. Position 5 exists only when removeBoostapp is false. The
 * header strings loaded by setKeysListapp must come in that order, or sizes and icons land on the
 * wrong group.
 */
public class AppJunkDeleteScreen extends AppCompatActivity {
    RelativeLayout adLAyoutapp;
    LinearLayout adViewapp;
    private Context contextapp;
    private int deviceWidthapp;
    private int deviceHeightapp;
    private ExpandableListView expListViewapp;
    private TextView tv_btm_textapp, tvJunkAllapp, tvJunkAll_unitapp;
    /**
     * Positions of the groups whose header checkbox shows as ticked. getGroupView ticks a header
     * exactly when its position is in this list. initapp seeds it with every default-selected
     * group.
     */
    ArrayList<Integer> indexapp = new ArrayList<>();
    private Button btnClearapp;
    public ArrayList<String> listDataHeaderapp;
    /**
     * deleteCacheapp starts true, and while it is true the background task calls clearAllCacheapp
     * after deleting files. nothingselectedapp is set when the checked set turns out to be empty.
     */
    private boolean deleteCacheapp = true, nothingselectedapp;
    /**
     * Byte totals per group, counting every item whether or not it is checked. chekSizeOfModuleapp
     * fills them, the group headers show them, and getSizeAsPerOS subtracts APP_CACHE_SIZEapp.
     */
    private long SYS_CACHE_SIZEapp, APP_CACHE_SIZEapp, TEMP_CACHE_SIZEapp, APK_CACHE_SIZEapp, BOOST_CACHE_SIZEapp, EMPTY_CACHE_SIZEapp;
    /**
     * Running sum of the sizes of the checked items. setTextOnTopapp changes it and keeps it at
     * zero or above.
     */
    private long totalsizeapp;
    /**
     * Adds up the sizes of the boost items the background task processes.
     */
    private long boostsizecheckedapp;
    /**
     * totalcountapp is the running count of checked items and is kept at zero or above.
     * totalemptyfoldersapp is counted again from the checked empty-folder items each time a clean
     * runs.
     */
    private int totalcountapp, totalemptyfoldersapp;
    /**
     * Per-group selection flags that header clicks set. Group 1 uses cache_checkedapp and group 5
     * uses boost_checkedapp. onPostExecute saves "junccleantime" only when five of these are true;
     * the APK flag is not one of them.
     */
    public boolean cache_checkedapp = true;
    private boolean emptyfolder_checkedapp = true;
    private boolean sys_checkedapp = true;
    private boolean temp_checkedapp = true;
    /**
     * The APK group starts unselected, which is why 3 is missing from the initial indexapp and the
     * selected-category count starts one below the group count.
     */
    private boolean apk_checkedapp = false;
    private boolean boost_checkedapp = true;
    /**
     * Set to true by a touch on a child row's check container and to false by a touch on a group
     * header. A header click ticks or unticks its children only while this is false.
     */
    private boolean fromChildapp;
    private ProgressDialog dialogapp;
    /**
     * Number of selected groups. The clean handler treats 1 as "only this group" and 0 as "nothing
     * selected".
     */
    private int totalSelectedCategoriesapp;
    private AppTrackEvent trackEventapp;
    /**
     * Count of empty folders (group 4) used for the button text when no bytes are selected.
     * onCreate sets it to the size of the whole group, and clicks then add or subtract one per
     * folder.
     */
    private int totalfoldersapp;

    private static final String TAGapp = "JunkDeleteScreen";

    // String constants for category
    private static final String LARGEFILESapp = "large";
    private static final String EMPTYapp = "empty";
    private static final String CACHEUSERapp = "usercache";
    private static final String TEMPapp = "temp";
    private static final String APPCACHEapp = "appcache";
    private static final String BOOSTFILESapp = "boost";
    private static final String APK = "apk";
    /**
     * totselectedTodeleteapp is the number of distinct name+path pairs among the checked items.
     * expSizeapp is how many groups the loops walk: 6, or 5 without boost.
     */
    private int totselectedTodeleteapp, expSizeapp;
    private boolean redirectToNotiapp;
    /**
     * Static, so the value lives on after this activity finishes. It is set from cache_checkedapp
     * just before a result screen starts.
     */
    public static boolean isSysCacheSelectedapp;
    /**
     * When true, the boost group is left out: the header array has no boost entry and the loops
     * stop at five groups.
     */
    private boolean removeBoostapp = false;

    //app Details
    private static final String APP_PKG_NAME_22app = "pkg";
    private static final String APP_PKG_NAME_21app = "com.android.settings.ApplicationPkgName";
    private static final String APP_DETAILS_PACKAGE_NAMEapp = "com.android.settings";
    private static final String APP_DETAILS_CLASS_NAMEapp = "com.android.settings.InstalledAppDetails";
    private static final String SCHEMEapp = "package";

    @Override
    protected void onCreate(Bundle savedInstanceStateapp) {
        super.onCreate(savedInstanceStateapp);
        // The animation style is set on the window attributes before the content is inflated.
        getWindow().getAttributes().windowAnimations = R.style.DefaultDialogAnimation;
        setContentView(R.layout.activity_junk_delete_screen_app);
        adLAyoutapp = (RelativeLayout) findViewById(R.id.adLAyoutapp);
        adViewapp = findViewById(R.id.adViewapp);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbarapp));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        AppUtil.appendLogcleanupmaster(TAGapp, " onCreate ", "");
        trackEventapp = new AppTrackEvent();
        // Boost is dropped on API levels above M, or when a boost or cool-down ran recently enough
        // (see showSavedTempapp).
        if (ifOSAboveMarshmallowapp() || isAlreadyBoostedapp()) {
            removeBoostapp = true;
        }
        // initapp must run first, because it binds the views and seeds indexapp. setKeysListapp
        // must run after removeBoostapp is decided, because it picks the header array from that
        // flag.
        initapp();
        redirectToNotiapp();
        setKeysListapp();
        totalcountapp = 0;
        totalsizeapp = 0;
        // Five of six groups start selected because the APK group starts unselected. Without
        // boost, it is four of five.
        totalSelectedCategoriesapp = 5;
        expSizeapp = 6;
        if (removeBoostapp) {
            expSizeapp = 5;
            totalSelectedCategoriesapp = 4;
        }
        // Sorts each group's list in the shared map in place. Every one of the first expSizeapp
        // headers needs a list in the map at this point.
        for (int j = 0; j < expSizeapp; j++) {
            Collections.sort(AppDocumentsApplication.getInstanceapp().listDataChildapp.get(listDataHeaderapp.get(j)), new Comparator<JunkListWrapper>() {
                @Override
                public int compare(JunkListWrapper o1, JunkListWrapper o2) {
                    // Arguments are reversed, so larger sizes come first. For example, items of
                    // 300 and 120 bytes end up ordered 300, 120.
                    return Long.compare(o2.size, o1.size);
                }
            });
        }
        AppUtil.appendLogcleanupmaster(TAGapp, " before ExpandableListAdapter set", "");
        // The adapter reads children straight from the shared map on every call, so the in-place
        // sorting above is what the list shows.
        expListViewapp.setAdapter(new ExpandableListAdapterapp(this, listDataHeaderapp, AppDocumentsApplication.getInstanceapp().listDataChildapp));
        AppUtil.appendLogcleanupmaster(TAGapp, " After ExpandableListAdapter set", "");
        // Expands the first group after a 1.5 second delay on the main thread's Handler.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                expListViewapp.expandGroup(0);
            }
        }, 1500);
        // Sums only the checked items into the running totals. chekSizeOfModuleapp, called for the
        // same list, records the full size of the group.
        for (int j = 0; j < expSizeapp; j++) {
            ArrayList<JunkListWrapper> wrap = AppDocumentsApplication.getInstanceapp().listDataChildapp.get(listDataHeaderapp.get(j));
            for (int k = 0; k < wrap.size(); k++) {
                if ((wrap.get(k)).ischeckedapp) {
                    totalcountapp++;
                    totalsizeapp += (wrap.get(k)).size;
                }
            }
            // Group 4 holds empty folders. Every folder in it is counted here, checked or not.
            if (j == 4)
                totalfoldersapp = wrap.size();
            chekSizeOfModuleapp(wrap, j);
        }
        setTextOnTopapp(0, true);
        // The big number is the checked total plus the whole APK group, even though the APK group
        // starts unchecked. The text is split on its first space into a value and a unit, so
        // convertBytesapp must return "value unit". For example, 40 MB checked and 10 MB of APKs
        // shows as 50 with the unit MB.
        String junk = AppUtil.convertBytesapp(totalsizeapp + getPerticulerJunkSizeapp(AppDocumentsApplication.getInstanceapp().listDataChildapp.get(listDataHeaderapp.get(3))));
        String[] index = junk.split(" ");
        tvJunkAllapp.setText(index[0]);
        tvJunkAll_unitapp.setText("" + index[1]);
        totalcountapp -= 1;
        btnClearapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View viewapp) {
                try {
                    trackEventapp.trackEventapp(contextapp, "JUNK_REMOVE_BUTTON_CM", "JUNK_REMOVE_VISIT");
                } catch (Exception eapp) {
                    eapp.printStackTrace();
                }
                // The button reads "Clean <zero bytes> Junk" only when setTextOnTopapp found no
                // bytes and no empty folders, so this catches a selection with nothing to delete.
                if(btnClearapp.getText().toString().equalsIgnoreCase("Clean "+AppUtil.convertBytesapp(0)+" Junk")){
                    Toast.makeText(contextapp, "Selected Category has nothing to delete ", Toast.LENGTH_SHORT).show();
                }else {
                    if (totalcountapp > 0) {
                        // On M and above, when app cache is the only selected group, nothing is
                        // deleted. The result screen opens straight away with the cleaning_aborted
                        // text.
                        if (totalSelectedCategoriesapp == 1 && cache_checkedapp && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            isSysCacheSelectedapp = cache_checkedapp;
                            Intent intentapp = new Intent(AppJunkDeleteScreen.this, AppCpuCoolerResultActivity.class);
                            intentapp.putExtra("DATA", "" + getResources().getString(R.string.cleaning_aborted));
                            intentapp.putExtra("TYPE", "JUNK");
                            intentapp.putExtra("REDIRECTNOTI", true);
                            // The activity finishes before the result screen starts, so back does
                            // not return here.
                            finish();
                            startActivity(intentapp);
                        } else {
                            // Records in the global data whether app cache was selected on M or
                            // above.
                            if (cache_checkedapp && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                AppGlobalData.cacheCheckedAboveMarshmallowapp = true;
                            } else {
                                AppGlobalData.cacheCheckedAboveMarshmallowapp = false;
                            }
                            deleteJunkapp();
                        }
                    } else {
                        // With no items checked, the toast depends on whether any group is still
                        // selected.
                        if (totalSelectedCategoriesapp > 0) {
                            Toast.makeText(contextapp, "Selected Category has nothing to delete ", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(contextapp, "Please select an item you want to clean", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
        // Keeps one group open at a time by collapsing the previous group when a different one
        // expands. previousItemapp is -1 until the first expansion.
        expListViewapp.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            int previousItemapp = -1;

            @Override
            public void onGroupExpand(int groupPositionapp) {
                if (groupPositionapp != previousItemapp)
                    expListViewapp.collapseGroup(previousItemapp);
                previousItemapp = groupPositionapp;
            }
        });
        AppUtil.appendLogcleanupmaster(TAGapp, " onCreate ends", "");
    }

    /**
     * Loads the group header strings. The boost-free array is used when removeBoostapp is true.
     * The strings are also the keys into listDataChildapp, so they must match the keys that map
     * was built with.
     */
    private void setKeysListapp() {
        String[] junkmoudles;
        if (!removeBoostapp)
            junkmoudles = getResources().getStringArray(R.array.junkmodules);
        else
            junkmoudles = getResources().getStringArray(R.array.junkmodulesaboveseven);

        listDataHeaderapp = new ArrayList<>();
        listDataHeaderapp.clear();
        for (int i = 0; i < junkmoudles.length; i++)
            listDataHeaderapp.add(junkmoudles[i]);
    }

    /**
     * Stores the full size of one group in the matching field. Positions outside 0 to 5 are
     * ignored, and an empty list stores 0.
     */
    private void chekSizeOfModuleapp(ArrayList<JunkListWrapper> junkListapp, int gPosapp) {
        switch (gPosapp) {
            case 0:
                SYS_CACHE_SIZEapp = getPerticulerJunkSizeapp(junkListapp);
                break;
            case 1:
                APP_CACHE_SIZEapp = getPerticulerJunkSizeapp(junkListapp);

                break;
            case 2:
                TEMP_CACHE_SIZEapp = getPerticulerJunkSizeapp(junkListapp);
                break;
            case 3:
                APK_CACHE_SIZEapp = getPerticulerJunkSizeapp(junkListapp);
                break;
            case 4:
                EMPTY_CACHE_SIZEapp = getPerticulerJunkSizeapp(junkListapp);
                break;
            case 5:
                BOOST_CACHE_SIZEapp = getPerticulerJunkSizeapp(junkListapp);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppCommon.INSTANCE.setUpadDialogapp(this);
        AppAdsGlobalClassEveryTime obj = new AppAdsGlobalClassEveryTime();
        AppMyPreferenceManager mAppPreferenceManagerapp = new AppMyPreferenceManager(this);
        String adIDapp = mAppPreferenceManagerapp.getGBannerIDapp();
        obj.showBannerAdapp(this, new AppadmobCloseEvent() {
            @Override
            public void setAdmobCloseEventapp() {

            }

            @Override
            public void setSuccessapp() {
                adLAyoutapp.setVisibility(View.VISIBLE);
            }

            @Override
            public void setFailedapp() {
                adLAyoutapp.setVisibility(View.GONE);
            }
        }, adIDapp, adViewapp);
    }

    /**
     * Binds the views and sizes the three summary texts from the screen height held in
     * BaseActivity.displaymetricsapp, which must be filled before this runs. On a screen 1920 px
     * tall, the targets are 192, 96 and 57 px, since integer division drops the .6 of 57.6.
     */
    private void initapp() {
        contextapp = this;
        btnClearapp = (Button) findViewById(R.id.junkclean_btnapp);
        expListViewapp = (ExpandableListView) findViewById(R.id.junk_exp_lvapp);
        tvJunkAllapp = (TextView) findViewById(R.id.junkdisplay_sizetvapp);
        tvJunkAll_unitapp = (TextView) findViewById(R.id.junkdisplay_sizetv_unitapp);
        tv_btm_textapp = (TextView) findViewById(R.id.junkdisplay_statusapp);

        tvJunkAllapp.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppDetermineTextSize.determineTextSizeapp(tvJunkAllapp.getTypeface(), BaseActivity.displaymetricsapp.heightPixels * 10 / 100));
        tvJunkAll_unitapp.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppDetermineTextSize.determineTextSizeapp(tvJunkAll_unitapp.getTypeface(), BaseActivity.displaymetricsapp.heightPixels * 5 / 100));
        tv_btm_textapp.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppDetermineTextSize.determineTextSizeapp(tv_btm_textapp.getTypeface(), BaseActivity.displaymetricsapp.heightPixels * 3 / 100));

        // Seeds the ticked-header list with the groups selected by default: 3 (APK) is left out,
        // and 5 (boost) is added only at M or below, the only levels where removeBoostapp can be
        // false.
        indexapp.add(0);
        indexapp.add(1);
        indexapp.add(2);
        indexapp.add(4);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            indexapp.add(5);
        }

    }

    /**
     * Adds or removes one item of the given size from the running totals, clamps both totals at
     * zero, then sets the button text. Bytes take priority; with 0 bytes the text falls back to
     * the empty-folder count, and with neither it shows the zero-byte text. For example, 0 bytes
     * and 3 folders gives "Clean 3 Empty Folders".
     */
    private void setTextOnTopapp(long sizeapp, boolean isCheckedapp) {
        if (isCheckedapp) {
            totalsizeapp += sizeapp;
            totalcountapp++;
        } else {
            totalsizeapp -= sizeapp;
            totalcountapp--;
        }
        if (totalsizeapp < 0)
            totalsizeapp = 0;
        if (totalcountapp < 0)
            totalcountapp = 0;
        Log.d("SIZEEEE", sizeapp + "    " + totalsizeapp);
        if (totalsizeapp > 0) {
            btnClearapp.setText("Clean " + AppUtil.convertBytesapp(totalsizeapp) + " Junk");
        } else if (totalfoldersapp > 0) {
            if (totalfoldersapp == 1)
                btnClearapp.setText("Clean 1 Empty Folder");
            else
                btnClearapp.setText("Clean " + totalfoldersapp + " Empty Folders");
        } else
            btnClearapp.setText("Clean " + AppUtil.convertBytesapp(totalsizeapp) + " Junk");
    }

    /**
     * Handles a tap on a child row. App-cache items open the system app-details page, user-cache
     * items list their files, temp items list the junk files in their folder, and anything else
     * gets a name, path and size alert.
     */
    private void perFormClickapp(JunkListWrapper junkapp) {
        if (junkapp.type.equalsIgnoreCase(APPCACHEapp)) {
            Intent intentapp = new Intent();
            final int apiLevelapp = Build.VERSION.SDK_INT;
            // Gingerbread and above use the standard details action with a package: URI. Older
            // levels target the Settings component directly, and the extra key depends on whether
            // the level is Froyo.
            if (apiLevelapp >= Build.VERSION_CODES.GINGERBREAD) { // gingerbread and above
                intentapp.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uriapp = Uri.fromParts(SCHEMEapp, junkapp.pkg, null);
                intentapp.setData(uriapp);
            } else { // below gingerbread version
                final String appPkgNameapp = (apiLevelapp == Build.VERSION_CODES.FROYO ? APP_PKG_NAME_22app : APP_PKG_NAME_21app);
                intentapp.setAction(Intent.ACTION_VIEW);
                intentapp.setClassName(APP_DETAILS_PACKAGE_NAMEapp, APP_DETAILS_CLASS_NAMEapp);
                intentapp.putExtra(appPkgNameapp, junkapp.pkg);
            }

            // startActivity throws when nothing handles the intent. The failure is only logged,
            // and the hint toast shows only after a successful start.
            try {
                contextapp.startActivity(intentapp);
                // From M onward the clear-cache control sits under Storage, so the hint names that
                // path.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Toast.makeText(contextapp, "Tap 'Storage > CLEAR CACHE' in the next screen", Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(contextapp, "Tap 'CLEAR CACHE' in the next screen", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception eapp) {
                eapp.printStackTrace();
            }
        } else if (junkapp.type.equalsIgnoreCase(CACHEUSERapp)) {
            final Dialog dialogapp = new Dialog(this);
            dialogapp.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogapp.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialogapp.setContentView(R.layout.dialog_junk_list_app);
            dialogapp.setCancelable(true);
            dialogapp.setCanceledOnTouchOutside(true);
            RelativeLayout dlg_headapp = (RelativeLayout) dialogapp.findViewById(R.id.main_headapp);
            ListView dlg_lvapp = (ListView) dialogapp.findViewById(R.id.listjunkfilesapp);
            try {
                // Reads the current screen height and gives the dialog header top and bottom
                // margins of 20% each. A 2000 px tall screen gets 400 px on each side. Any
                // exception while doing so is logged, and the dialog is shown without those
                // margins.
                DisplayMetrics displaymetricsapp = new DisplayMetrics();
                ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displaymetricsapp);
                deviceHeightapp = displaymetricsapp.heightPixels;
                deviceWidthapp = displaymetricsapp.widthPixels;
                FrameLayout.LayoutParams relativeParamsapp = new FrameLayout.LayoutParams(dlg_headapp.getLayoutParams());
                relativeParamsapp.setMargins(0, (deviceHeightapp * 20) / 100, 0, (deviceHeightapp * 20) / 100);
                dlg_headapp.setLayoutParams(relativeParamsapp);
            } catch (Exception eapp) {

                eapp.printStackTrace();
            }

            Button okbtnapp = (Button) dialogapp.findViewById(R.id.okbtnapp);
            okbtnapp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View viewapp) {
                    dialogapp.dismiss();
                }
            });

            // Shows the item's fileslist, one entry per row, as plain text.
            dlg_lvapp.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, junkapp.fileslist));
            dialogapp.show();
        } else {
            if (junkapp.type.equalsIgnoreCase(TEMPapp)) {
                // For temp items, name holds the folder path, and only the files in that folder
                // with junk suffixes are listed.
                ArrayList<String> listapp = getStringFromPathapp("" + junkapp.name);
                final Dialog dialogapp = new Dialog(this);
                dialogapp.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogapp.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialogapp.setContentView(R.layout.dialog_junk_list_app);
                dialogapp.setCancelable(true);
                dialogapp.setCanceledOnTouchOutside(true);
                RelativeLayout dlg_headapp = (RelativeLayout) dialogapp.findViewById(R.id.main_headapp);
                ListView dlg_lvapp = (ListView) dialogapp.findViewById(R.id.listjunkfilesapp);
                try {
                    DisplayMetrics displaymetricsapp = new DisplayMetrics();
                    ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displaymetricsapp);
                    deviceHeightapp = displaymetricsapp.heightPixels;
                    deviceWidthapp = displaymetricsapp.widthPixels;
                    FrameLayout.LayoutParams relativeParamsapp = new FrameLayout.LayoutParams(dlg_headapp.getLayoutParams());
                    relativeParamsapp.setMargins(0, (deviceHeightapp * 20) / 100, 0, (deviceHeightapp * 20) / 100);
                    dlg_headapp.setLayoutParams(relativeParamsapp);
                } catch (Exception eapp) {

                    eapp.printStackTrace();
                }

                Button okbtnapp = (Button) dialogapp.findViewById(R.id.okbtnapp);
                okbtnapp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View viewapp) {
                        dialogapp.dismiss();
                    }
                });

                dlg_lvapp.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, listapp));
                dialogapp.show();
            } else {
                AlertDialog.Builder alertDialogapp = new AlertDialog.Builder(this);
                // Not cancelable, so only the OK button closes this alert.
                alertDialogapp.setCancelable(false);
                // Path is optional; without it, the message shows only the name and size.
                if (junkapp.path != null)
                    alertDialogapp.setMessage("Name : " + junkapp.name +
                            "\n\nPath : " + junkapp.path +
                            "\n\nSize : " + AppUtil.convertBytesapp(junkapp.size));
                else
                    alertDialogapp.setMessage("Name : " + junkapp.name + "\n\nSize : " + AppUtil.convertBytesapp(junkapp.size));
                alertDialogapp.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichapp) {

                        dialog.dismiss();

                    }
                });
                alertDialogapp.show();
            }
        }
    }

    /**
     * Lists the direct children of the folder whose names end in a junk suffix, as
     * "path/name(size)". Returns an empty list when the path is not a directory or cannot be
     * listed. deleteFromFolderapp also matches .thumbnail and .thumbnails, so this dialog can list
     * fewer files than a clean removes.
     */
    private ArrayList<String> getStringFromPathapp(String pathapp) {
        ArrayList<String> listapp = new ArrayList<>();
        File f = new File(pathapp);
        String fileapp[] = f.list();
        if (f.isDirectory() && fileapp != null) {
            for (int i = 0; i < fileapp.length; i++) {
                if (fileapp[i].endsWith(".log") || fileapp[i].toLowerCase().endsWith(".xlog") || fileapp[i].toLowerCase().equalsIgnoreCase("log") || fileapp[i].toLowerCase().endsWith(".tmp") || fileapp[i].toLowerCase().endsWith(".dat") || fileapp[i].toLowerCase().endsWith(".journal") || fileapp[i].toLowerCase().endsWith(".cuid") || fileapp[i].toLowerCase().endsWith(".bat") || fileapp[i].toLowerCase().endsWith(".dk") || fileapp[i].toLowerCase().endsWith(".xml") || fileapp[i].toLowerCase().endsWith(".nomedia") || fileapp[i].toLowerCase().endsWith(".bin") || fileapp[i].toLowerCase().endsWith(".js") || fileapp[i].toLowerCase().endsWith(".css") || fileapp[i].toLowerCase().endsWith(".file") || fileapp[i].toLowerCase().endsWith(".idx"))
                    listapp.add(pathapp + "/" + fileapp[i] + "(" + AppUtil.convertBytesapp(new File(pathapp + "/" + fileapp[i]).length()) + ")");
            }

        }
        return listapp;
    }

    /**
     * Runs the clean as an AsyncTask. onPreExecute and onPostExecute run on the UI thread and
     * doInBackground runs off it, so the background code touches the UI only through
     * runOnUiThread.
     */
    private void deleteJunkapp() {
        new AsyncTask<String, String, String>() {
            @Override
            protected void onPreExecute() {
                // Shows an indeterminate progress dialog that cannot be cancelled. It is dismissed
                // in onPostExecute.
                dialogapp = ProgressDialog.show(contextapp, "", "Cleaning junk...", true, false);
                // Clears both global lists before addDataToDeleteapp fills junkToDeleteapp with
                // the current checked items.
                AppGlobalData.junkToDeleteapp.clear();
                AppGlobalData.junkDataapp.clear();
                addDataToDeleteapp();
                nothingselectedapp = false;
                totselectedTodeleteapp = 0;
                super.onPreExecute();
            }

            @Override
            protected String doInBackground(String... paramsapp) {
                File fspp;
                // Reset so that only the empty folders checked in this run are counted for the
                // result message.
                totalemptyfoldersapp = 0;
                ArrayList<JunkListWrapper> currentappapp = new ArrayList<>();
                ArrayList<String> temptemp = new ArrayList<>();
                // Collects every checked item from every group. temptemp keeps name and path
                // concatenated, so an item named "a" with path "b/c" is keyed "ab/c" and
                // duplicates count once.
                for (int i = 0; i < expSizeapp; i++) {
                    ArrayList<JunkListWrapper> wrap = AppDocumentsApplication.getInstanceapp().listDataChildapp.get(listDataHeaderapp.get(i));
                    for (int j = 0; j < wrap.size(); j++) {
                        if ((wrap.get(j)).ischeckedapp) {
                            currentappapp.add(wrap.get(j));
                            if ((wrap.get(j)).type.equalsIgnoreCase(EMPTYapp))
                                totalemptyfoldersapp++;
                            if (!temptemp.contains((wrap.get(j)).name + (wrap.get(j)).path))
                                temptemp.add((wrap.get(j)).name + (wrap.get(j)).path);
                        }
                    }
                }
                totselectedTodeleteapp = temptemp.size();
                ActivityManager activityManagerapp = (ActivityManager) contextapp.getSystemService(Context.ACTIVITY_SERVICE);
                if (currentappapp.size() == 0) {
                    nothingselectedapp = true;
                } else {
                    for (int i = 0; i < currentappapp.size(); i++) {

                        if (currentappapp.get(i).ischeckedapp) {
                            // Temp items delete the junk-suffix files in the parent of the item's
                            // path, not the path itself. A path of /x/y/z.log cleans the folder
                            // /x/y.
                            if ((currentappapp.get(i)).type.equalsIgnoreCase(TEMPapp)) {
                                File folderapp = new File(new File("" + currentappapp.get(i).path).getParent());
                                if (folderapp.isDirectory()) {
                                    deleteFromFolderapp(folderapp.getPath());
                                }
                            } else if ((currentappapp.get(i)).type.equalsIgnoreCase(BOOSTFILESapp)) {
                                // The item name is passed as the package to kill, which needs the
                                // KILL_BACKGROUND_PROCESSES permission. The notification with id
                                // 600 is then cancelled, and any failure is only logged.
                                activityManagerapp.killBackgroundProcesses((currentappapp.get(i)).name);
                                boostsizecheckedapp += (currentappapp.get(i)).size;
                                try {
                                    NotificationManager manager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                                    manager.cancel(600);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (!(currentappapp.get(i)).type.equalsIgnoreCase(CACHEUSERapp)) {

                                fspp = new File("" + (currentappapp.get(i)).path);
                                if (fspp.isDirectory()) {
                                    deleteFromFolderapp(currentappapp.get(i).path);
                                }

                                if (fspp.exists()) {
                                    fspp.delete();
                                    contextapp.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(fspp)));
                                }
                            } else {
                                // User-cache items carry their own list of file paths, and each
                                // file that exists is deleted and rescanned.
                                for (int k = 0; k < (currentappapp.get(i)).fileslist.size(); k++) {
                                    fspp = new File("" + (currentappapp.get(i)).fileslist.get(k));
                                    if (fspp.exists()) {
                                        fspp.delete();
                                        contextapp.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(fspp)));
                                    }
                                }
                            }
                        }
                    }
                }

                if (deleteCacheapp) {
                    // Invoked after file deletion, so the storage request covers whatever remains.
                    clearAllCacheapp();
                }
                // Below N, a boost run stores the boost, cool and pause times plus the current RAM
                // percentage. isAlreadyBoostedapp reads the boost and cool times on the next
                // launch.
                if (boost_checkedapp && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    //saved Time here
                    AppSharedPrefUtil pfapp = new AppSharedPrefUtil(contextapp);
                    pfapp.saveStringapp(AppSharedPrefUtil.LASTBOOSTTIMEapp, "" + System.currentTimeMillis());
                    pfapp.saveStringapp("LASTCOOLTIME", "" + System.currentTimeMillis());
                    pfapp.saveStringapp("RAMPAUSE", "" + System.currentTimeMillis());
                    pfapp.saveStringapp("RAMATPAUSE", "" + getRamSizeapp());
                }
                return null;
            }

            @Override
            protected void onPostExecute(String result) {
                // The progress dialog is dismissed and the activity finished before the result
                // screen starts.
                dialogapp.dismiss();
                finish();
                if (emptyfolder_checkedapp && sys_checkedapp && cache_checkedapp && temp_checkedapp && boost_checkedapp) {
                    AppSharedPrefUtil srpApp = new AppSharedPrefUtil(contextapp);
                    srpApp.saveStringapp("junccleantime", "" + System.currentTimeMillis());
                }

                // On M and above with app cache selected, the app-cache group's full size is taken
                // off the total shown. For example, 50 MB selected that is all app cache leaves 0,
                // which leads to the folder or aborted screens.
                long sizeapp = getSizeAsPerOS(totalsizeapp);
                if (totalsizeapp > 0) {

                    if (sizeapp == 0) {
                        String text = " Folder deleted.";
                        // The text is singular for one folder and plural otherwise, for example "3
                        // Folders deleted.".
                        if (totalemptyfoldersapp > 0) {
                            if (totalemptyfoldersapp != 1)
                                text = " Folders deleted.";
                            isSysCacheSelectedapp = cache_checkedapp;
                            startActivity(new Intent(contextapp, AppJunkDeleteAnimationScreen.class).putExtra("TYPE", "JUNK").putExtra("DATA", totalemptyfoldersapp + text).putExtra("REDIRECTNOTI", true));
                        } else {
                            isSysCacheSelectedapp = cache_checkedapp;
                            Intent intent = new Intent(AppJunkDeleteScreen.this, AppCpuCoolerResultActivity.class);
                            intent.putExtra("DATA", "" + getResources().getString(R.string.cleaning_aborted));
                            intent.putExtra("TYPE", "JUNK");
                            intent.putExtra("REDIRECTNOTI", true);
                            finish();
                            startActivity(intent);
                        }

                    } else {
                        startActivity(new Intent(contextapp, AppJunkDeleteAnimationScreen.class).putExtra("TYPE", "JUNK").putExtra("DATA", "" + AppUtil.convertBytesapp(sizeapp)).putExtra("REDIRECTNOTI", true));
                    }
                }else if(totalemptyfoldersapp > 0){
                    String text = " Folder deleted.";
                    if (totalemptyfoldersapp != 1)
                        text = " Folders deleted.";
                    isSysCacheSelectedapp = cache_checkedapp;
                    startActivity(new Intent(contextapp, AppJunkDeleteAnimationScreen.class).putExtra("TYPE", "JUNK").putExtra("DATA", totalemptyfoldersapp + text).putExtra("REDIRECTNOTI", true));
                }else {

                    isSysCacheSelectedapp = cache_checkedapp;
                    startActivity(new Intent(contextapp, AppJunkDeleteAnimationScreen.class).putExtra("TYPE", "JUNK").putExtra("DATA", "" + AppUtil.convertBytesapp(totalsizeapp)).putExtra("REDIRECTNOTI", true));
                }

            }
        }.execute("", "", "");
    }

    /**
     * Returns the total unchanged below M or when app cache is unselected. Otherwise it subtracts
     * the whole app-cache group size, whether or not those items were checked.
     */
    private long getSizeAsPerOS(long totalsizeapp) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return totalsizeapp;
        } else {
            if (!cache_checkedapp) {
                return totalsizeapp;
            } else {
                return totalsizeapp - APP_CACHE_SIZEapp;
            }
        }
    }

    /**
     * Copies every checked item of every shown group into the global delete list. An empty result
     * sets nothingselectedapp.
     */
    private void addDataToDeleteapp() {
        for (int i = 0; i < expSizeapp; i++) {
            ArrayList<JunkListWrapper> wrap = AppDocumentsApplication.getInstanceapp().listDataChildapp.get(listDataHeaderapp.get(i));
            for (int j = 0; j < wrap.size(); j++) {
                if ((wrap.get(j)).ischeckedapp) {
                    AppGlobalData.junkToDeleteapp.add(wrap.get(j));
                }
            }
        }
        if (AppGlobalData.junkToDeleteapp.size() == 0)
            nothingselectedapp = true;
        Log.d("TOTSIZE", "" + AppGlobalData.junkToDeleteapp.size());
    }

    /**
     * Looks up a method named freeStorage on the runtime PackageManager class. On M and above,
     * only a two-parameter overload is called, with 0 bytes. Below M, the first match is called
     * with Long.MAX_VALUE. The loop stops at the first method with that name, even when it was
     * skipped for having the wrong parameter count.
     */
    private void clearAllCacheapp() {
        PackageManager pmapp = getPackageManager();
        Method[] methodsapp = pmapp.getClass().getDeclaredMethods();
        for (Method mapp : methodsapp) {
            if (mapp.getName().equals("freeStorage")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (mapp.getParameterTypes().length == 2) {
                        try {
                            mapp.invoke(pmapp, 0L, null);
                        } catch (Exception eapp) {
                            eapp.printStackTrace();
                        }
                    }
                }else {
                    try {
                        mapp.invoke(pmapp, Long.MAX_VALUE, null);// Pass the size which you want to free
                    } catch (final Exception eapp) {
                        // This runs on the background thread, so the failure toast is posted to
                        // the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(contextapp, "" + eapp.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });

                        eapp.printStackTrace();
                    }
                }
                break;
            }
        }
    }

    /**
     * Adds up the sizes of every item in the list, checked or not; an empty list gives 0.
     */
    private long getPerticulerJunkSizeapp(ArrayList<JunkListWrapper> juncListapp) {
        long sizeapp = 0;
        for (int i = 0; i < juncListapp.size(); i++) {
            sizeapp += juncListapp.get(i).size;
        }
        return sizeapp;
    }

    @Override
    protected void onDestroy() {
        AppDocumentsApplication.getInstanceapp().listDataChildapp = null;
        listDataHeaderapp = null;
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
        super.onDestroy();
    }

    /**
     * Group titles come from the list passed in, but children are read from the shared application
     * map on every call. The map argument is accepted but not kept.
     */
    public class ExpandableListAdapterapp extends BaseExpandableListAdapter {

        private Context _contextapp;
        private List<String> _listDataHeaderapp; // header titles
        private PackageManager pmapp;

        public ExpandableListAdapterapp(Context contextapp, List<String> listDataHeaderappapp,
                                        HashMap<String, ArrayList<JunkListWrapper>> hashParamsapp) {
            this._contextapp = contextapp;
            this._listDataHeaderapp = listDataHeaderappapp;
            pmapp = getPackageManager();
        }

        @Override
        public Object getChild(int groupPosition, int childPosititon) {
            return AppDocumentsApplication.getInstanceapp().listDataChildapp.get(this._listDataHeaderapp.get(groupPosition))
                    .get(childPosititon);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // The child position doubles as its ID, and hasStableIds returns false, so IDs are not
            // relied on across data changes.
            return childPosition;
        }

        /**
         * Builds one child row, reusing convertViewapp when possible. Every listener and the
         * checkbox state are set again on each call, so a recycled row never keeps another item's
         * state.
         */
        @Override
        public View getChildView(final int gPosapp, final int ChildPosapp, final boolean isLastChildapp, View convertViewapp,
                                 ViewGroup parentapp) {

            final JunkListWrapper junkapp = (JunkListWrapper) getChild(gPosapp, ChildPosapp);

            View vapp = convertViewapp;
            if (vapp == null) {
                LayoutInflater inflapp = (LayoutInflater) this._contextapp
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                vapp = inflapp.inflate(R.layout.junklistitemlayout_app, null);
            }

            TextView txtapp = (TextView) vapp.findViewById(R.id.junklistitemapp);
            TextView txt_sizeapp = (TextView) vapp.findViewById(R.id.junklistitemsizeapp);
            ImageView imgapp = (ImageView) vapp.findViewById(R.id.junklistitemimageapp);
            final CheckBox cbJunkChildapp = (CheckBox) vapp.findViewById(R.id.junklistitemcheckapp);
            LinearLayout llcontapp = (LinearLayout) vapp.findViewById(R.id.checkcontainerapp);
            // The checkbox cannot take clicks or focus itself, so taps reach the container and the
            // row listeners.
            cbJunkChildapp.setFocusable(false);
            cbJunkChildapp.setClickable(false);
            // The package is shown when appname is empty, and name otherwise. Groups 0, 2 and 3
            // then replace that text.
            if (junkapp.appname.equalsIgnoreCase("")) {
                txtapp.setText("" + junkapp.pkg);
            } else {
                txtapp.setText("" + junkapp.name);
            }

            if (gPosapp == 0) {     //System Junk Display
                // For system junk, the label comes from the installed app. If the package is not
                // found, the earlier text stays.
                try {
                    txtapp.setText("" + pmapp.getApplicationLabel(getPackageManager().getApplicationInfo(junkapp.pkg, 0)));
                } catch (PackageManager.NameNotFoundException eapp) {
                    eapp.printStackTrace();
                }

            } else if (gPosapp == 2) {    //TempFolder Junk
                // Shows only the last path segment, so "/sdcard/foo/logs" displays as "logs".
                txtapp.setText("" + junkapp.name.substring((junkapp.name.lastIndexOf("/") + 1)));
            } else if (gPosapp == 3) {  //Apk_cache name
                // Reads the label from the APK file. The text is changed only when the archive
                // parses and has application info.
                PackageInfo archiveInfoapp = pmapp.getPackageArchiveInfo("" + junkapp.path, 0);
                if (archiveInfoapp != null && archiveInfoapp.applicationInfo != null)
                    txtapp.setText("" + archiveInfoapp.applicationInfo.loadLabel(pmapp).toString());
            }
            txt_sizeapp.setText("" + AppUtil.convertBytesapp(junkapp.size));
            // Returns false so the click listener still fires; the only effect is to mark the
            // gesture as coming from a child.
            llcontapp.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    fromChildapp = true;
                    return false;
                }
            });
            // Toggles the item, keeps the empty-folder count and totals in step, and then syncs
            // the group's header. The group joins indexapp only when every item in it is checked
            // and leaves it otherwise. The boost flag follows the same rule for group 5.
            llcontapp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (junkapp.ischeckedapp) {
                        junkapp.ischeckedapp = false;
                        cbJunkChildapp.setChecked(false);
                        if (gPosapp == 4)
                            totalfoldersapp--;
                        setTextOnTopapp(junkapp.size, false);
                    } else {
                        cbJunkChildapp.setChecked(true);
                        junkapp.ischeckedapp = true;
                        if (gPosapp == 4)
                            totalfoldersapp++;
                        setTextOnTopapp(junkapp.size, true);
                    }
                    if (cbJunkChildapp.isChecked()) {
                        if (allCheckedapp(AppDocumentsApplication.getInstanceapp().listDataChildapp.get(listDataHeaderapp.get(gPosapp)))) {
                            Log.d("ALLCHECKED", "all checked " + gPosapp);
                            if (!indexapp.contains(gPosapp)) {
                                totalSelectedCategoriesapp++;
                                indexapp.add(gPosapp);
                            }
                            if (gPosapp == 5)
                                boost_checkedapp = true;
                        } else {
                            // Boxing makes ArrayList.remove(Object) run, so the value gPosapp is
                            // removed rather than the element at that index. It returns true only
                            // if the value was there, so the category count drops at most once.
                            if (indexapp.remove(new Integer(gPosapp)))
                                totalSelectedCategoriesapp--;
                            Log.d("CHECKKK", indexapp.toString());
                            if (gPosapp == 5)
                                boost_checkedapp = false;
                        }
                    } else {
                        if (indexapp.remove(new Integer(gPosapp)))
                            totalSelectedCategoriesapp--;
                        Log.d("CHECKKK2", indexapp.toString());
                    }

                    // Redraws the list so that getGroupView re-reads indexapp and the header
                    // totals.
                    notifyDataSetChanged();
                }
            });
            // Groups 2 and 4 use a fixed folder icon. Other rows use the package's icon, falling
            // back to the launcher icon.
            if (gPosapp == 2 || gPosapp == 4) {
                imgapp.setImageDrawable(getADrawableapp(R.drawable.temp_files_icon_app));
            } else
                imgapp.setImageDrawable(getAppimgapp(junkapp.pkg));
            // The checkbox is hidden on app-cache rows, but tapping the container still toggles
            // the item.
            if (gPosapp == 1) {
                cbJunkChildapp.setVisibility(View.GONE);
            } else {
                cbJunkChildapp.setVisibility(View.VISIBLE);
            }
            // Empty folders have no meaningful size, so the size text is hidden for group 4.
            if (gPosapp == 4)
                txt_sizeapp.setVisibility(View.GONE);
            else
                txt_sizeapp.setVisibility(View.VISIBLE);
            // A tap on the row itself opens details through perFormClickapp, while a tap on the
            // check container toggles selection.
            vapp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View viewapp) {
                    perFormClickapp(junkapp);
                }
            });
            // Set last, from the model, so a recycled view shows this item's state.
            cbJunkChildapp.setChecked(junkapp.ischeckedapp);
            return vapp;
        }

        private Drawable getADrawableapp(int toolbox_images_icon) {
            // Uses the themed getDrawable overload from Lollipop on, and the older single-argument
            // form before that.
            return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) ? getResources().getDrawable(toolbox_images_icon, getTheme()) : getResources().getDrawable(toolbox_images_icon);
        }

        /**
         * True when no item is unchecked, which includes an empty list.
         */
        private boolean allCheckedapp(ArrayList<JunkListWrapper> listapp) {
            for (int i = 0; i < listapp.size(); i++) {
                JunkListWrapper wp = listapp.get(i);
                if (!wp.ischeckedapp)
                    return false;
            }
            return true;
        }

        /**
         * True when no item is checked, which includes an empty list.
         */
        private boolean allUnChecked(ArrayList<JunkListWrapper> listapp) {
            for (int i = 0; i < listapp.size(); i++) {
                JunkListWrapper wp = listapp.get(i);
                if (wp.ischeckedapp)
                    return false;
            }
            return true;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Reads the count from the shared map each time, so in-place changes to the lists show
            // up on the next layout.
            return AppDocumentsApplication.getInstanceapp().listDataChildapp.get(this._listDataHeaderapp.get(groupPosition))
                    .size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return this._listDataHeaderapp.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            return this._listDataHeaderapp.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        /**
         * Builds a group header with its title, the group's total and a checkbox driven by
         * indexapp. The arrow turns 90 degrees when the group is expanded. Group 4 shows how many
         * entries it holds rather than a byte size.
         */
        @Override
        public View getGroupView(final int gPosapp, boolean isExpandedapp, View convertViewapp,
                                 ViewGroup parentapp) {
            String grTitle = (String) getGroup(gPosapp);
            if (convertViewapp == null) {
                LayoutInflater infalInflaterapp = (LayoutInflater) this._contextapp
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertViewapp = infalInflaterapp.inflate(R.layout.list_header_app, null);
            }
            ImageView arrow = (ImageView) convertViewapp.findViewById(R.id.rightarrow_junkapp);
            TextView lblListHeader = (TextView) convertViewapp
                    .findViewById(R.id.tvjunknameapp);
            TextView txtsizeapp = (TextView) convertViewapp.findViewById(R.id.tvjunksizeapp);
            final CheckBox cBoxapp = (CheckBox) convertViewapp.findViewById(R.id.junk_checkapp);
            LinearLayout llcontapp = (LinearLayout) convertViewapp.findViewById(R.id.grp_checkcontainerapp);
            cBoxapp.setClickable(false);
            cBoxapp.setFocusable(false);
            if (isExpandedapp)
                arrow.animate().rotation(90).start();
            else
                arrow.animate().rotation(0).start();

            lblListHeader.setText("" + grTitle);

            switch (gPosapp) {
                case 0:
                    txtsizeapp.setText("" + AppUtil.convertBytesapp(SYS_CACHE_SIZEapp));
                    break;
                case 1:
                    txtsizeapp.setText("" + AppUtil.convertBytesapp(APP_CACHE_SIZEapp));
                    break;
                case 2:
                    txtsizeapp.setText("" + AppUtil.convertBytesapp(TEMP_CACHE_SIZEapp));
                    break;
                case 3:
                    txtsizeapp.setText("" + AppUtil.convertBytesapp(APK_CACHE_SIZEapp));
                    break;
                case 4:
                    txtsizeapp.setText("" + AppDocumentsApplication.getInstanceapp().listDataChildapp.get(listDataHeaderapp.get(gPosapp)).size());
                    break;
                case 5:
                    txtsizeapp.setText("" + AppUtil.convertBytesapp(BOOST_CACHE_SIZEapp));
                    break;
            }
            llcontapp.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    fromChildapp = false;
                    return false;
                }
            });
            // Toggles the header, updates the selected-category count, the group's flag and
            // indexapp, and then pushes the new state onto every child that differs. For example,
            // with children of 20 MB (checked), 10 MB and 5 MB, ticking the header adds 15 MB and
            // two items through setTextOnTopapp.
            llcontapp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View viewapp) {
                    if (cBoxapp.isChecked()) {
                        cBoxapp.setChecked(false);
                        totalSelectedCategoriesapp--;
                        if (gPosapp == 0)
                            sys_checkedapp = false;
                        else if (gPosapp == 1)
                            cache_checkedapp = false;
                        else if (gPosapp == 2)
                            temp_checkedapp = false;
                        else if (gPosapp == 3)
                            apk_checkedapp = false;
                        else if (gPosapp == 4)
                            emptyfolder_checkedapp = false;
                        else if (gPosapp == 5)
                            boost_checkedapp = false;
                        // Boxing removes the value gPosapp, not the element at index gPosapp.
                        indexapp.remove(new Integer(gPosapp));
                    } else {
                        cBoxapp.setChecked(true);
                        totalSelectedCategoriesapp++;
                        if (gPosapp == 0)
                            sys_checkedapp = true;
                        else if (gPosapp == 1)
                            cache_checkedapp = true;
                        else if (gPosapp == 2)
                            temp_checkedapp = true;
                        else if (gPosapp == 3)
                            apk_checkedapp = true;
                        else if (gPosapp == 4)
                            emptyfolder_checkedapp = true;
                        else if (gPosapp == 5)
                            boost_checkedapp = true;
                        if (!indexapp.contains(gPosapp)) {
                            indexapp.add(gPosapp);
                        }
                    }
                    try {

                        // Children are changed only when the touch came from the group header and
                        // the shared map still exists.
                        if (!fromChildapp && AppDocumentsApplication.getInstanceapp().listDataChildapp != null) {
                            for (int i = 0; i < AppDocumentsApplication.getInstanceapp().listDataChildapp.get(listDataHeaderapp.get(gPosapp)).size(); i++) {
                                if (AppDocumentsApplication.getInstanceapp().listDataChildapp.get(listDataHeaderapp.get(gPosapp)).get(i).ischeckedapp != cBoxapp.isChecked()) {
                                    // In the empty-folder group, each child whose state changes
                                    // moves the folder count by one in the direction of the
                                    // header.
                                    if (gPosapp == 4) {
                                        if (cBoxapp.isChecked())
                                            totalfoldersapp++;
                                        else
                                            totalfoldersapp--;
                                    }
                                    Log.d("IS2", "here");
                                    AppDocumentsApplication.getInstanceapp().listDataChildapp.get(listDataHeaderapp.get(gPosapp)).get(i).ischeckedapp = cBoxapp.isChecked();
                                    setTextOnTopapp(AppDocumentsApplication.getInstanceapp().listDataChildapp.get(listDataHeaderapp.get(gPosapp)).get(i).size, AppDocumentsApplication.getInstanceapp().listDataChildapp.get(listDataHeaderapp.get(gPosapp)).get(i).ischeckedapp);
                                }
                            }
                        }
                    } catch (Exception eapp) {
                        eapp.printStackTrace();
                    }

                    notifyDataSetChanged();
                }
            });
            // A touch on the header checkbox also marks the gesture as coming from the group.
            cBoxapp.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    fromChildapp = false;
                    return false;
                }
            });
            Log.d("CHECKKKG", indexapp.toString());
            // The header checkbox is ticked exactly when this position is in indexapp, so a
            // recycled header view reflects this group.
            if (indexapp.contains(gPosapp)) {
                cBoxapp.setChecked(true);
            } else {
                cBoxapp.setChecked(false);
            }

            return convertViewapp;
        }


        @Override
        public boolean isChildSelectable(int i, int i1) {
            return true;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }
    }

    /**
     * Returns the installed package's icon, or the launcher icon when the package cannot be found.
     */
    private Drawable getAppimgapp(String s) {
        PackageManager pm = getApplicationContext().getPackageManager();
        ApplicationInfo ai;
        try {
            ai = pm.getApplicationInfo(s, 0);
        } catch (final PackageManager.NameNotFoundException e) {
            ai = null;
        }
        return (ai != null) ? ai.loadIcon(pm) : getResources().getDrawable(R.mipmap.ic_launcher);

    }

    private boolean ifOSAboveMarshmallowapp() {
        // Strictly above M, so Marshmallow itself still shows the boost group.
        return android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.M;
    }

    /**
     * Reads the cool and boost timestamps that the clean task saves below N, and reports whether
     * either is recent enough to hide boost.
     */
    private boolean isAlreadyBoostedapp() {
        AppUtil.appendLogcleanupmaster(TAGapp, "method:isAlreadyBoosted", "");
        AppSharedPrefUtil pfapp = new AppSharedPrefUtil(this);
        String coolTimeP = pfapp.getStringapp("LASTCOOLTIME");
        String boostTimeP = pfapp.getStringapp(AppSharedPrefUtil.LASTBOOSTTIMEapp);
        if (showSavedTempapp(coolTimeP, boostTimeP)) {
            return true;
        }
        return false;
    }

    /**
     * Returns true when either stored time is within its pause window, comparing each timestamp's
     * difference from now against AppGlobalData.coolPauseapp and boostPauseapp. Returns false when
     * both are null.
     */
    private boolean showSavedTempapp(String lastcooltimeapp, String lastboosttimeapp) {
        if (lastcooltimeapp != null || lastboosttimeapp != null) {
            if (AppUtil.checkTimeDifferenceapp(System.currentTimeMillis() + "", lastcooltimeapp) <= AppGlobalData.coolPauseapp || AppUtil.checkTimeDifferenceapp(System.currentTimeMillis() + "", lastboosttimeapp) <= AppGlobalData.boostPauseapp) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Deletes only direct children whose names end in a known junk extension; subfolders are not
     * entered. Returns an empty string in every case.
     */
    private String deleteFromFolderapp(String pathapp) {
        File fspp = new File(pathapp);
        if (fspp.isDirectory()) {
            Log.d("TTTTTTTT", "is directory");
        }
        String[] listapp = fspp.list();
        if (fspp.isDirectory() && listapp != null) {
            File fsAppapp = null;
            // Delete only files with known junk endings
            for (int i = 0; i < listapp.length; i++) {
                if (listapp[i].toLowerCase().endsWith(".log") || listapp[i].toLowerCase().endsWith(".xlog") || (listapp[i]).equalsIgnoreCase("log") || listapp[i].toLowerCase().endsWith(".tmp") || listapp[i].toLowerCase().endsWith(".dat") || listapp[i].toLowerCase().endsWith(".journal") || listapp[i].toLowerCase().endsWith(".cuid") || listapp[i].toLowerCase().endsWith(".bat") || listapp[i].toLowerCase().endsWith(".dk") || listapp[i].toLowerCase().endsWith(".xml") || listapp[i].toLowerCase().endsWith(".nomedia") || listapp[i].toLowerCase().endsWith(".bin") || listapp[i].toLowerCase().endsWith(".thumbnail") || listapp[i].toLowerCase().endsWith(".thumbnails") || listapp[i].toLowerCase().endsWith(".js") || listapp[i].toLowerCase().endsWith(".css") || listapp[i].toLowerCase().endsWith(".file") || listapp[i].toLowerCase().endsWith(".idx")) {
                    // The child path is built by joining the folder and the name with "/". Each
                    // deleted candidate gets a media-scanner broadcast, whether or not the delete
                    // succeeded.
                    fsAppapp = new File(pathapp + "/" + listapp[i]);
                    fsAppapp.delete();
                    contextapp.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(fsAppapp)));
                }
            }
        }
        return "";
    }

    /**
     * Returns the share of RAM in use as a whole percentage, minus 1. For example, with 4000 MB
     * total and 1000 MB available, 3000 MB is in use, giving 75, and 74 is returned. The clean
     * task stores it under RAMATPAUSE.
     */
    private int getRamSizeapp() {
        ActivityManager activityManagerapp = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfoapp = new ActivityManager.MemoryInfo();
        activityManagerapp.getMemoryInfo(memoryInfoapp);
        long totalMemoryapp = 0;
        long availableMemoryapp = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            totalMemoryapp = memoryInfoapp.totalMem;
        }
        totalMemoryapp = memoryInfoapp.totalMem;
        availableMemoryapp = memoryInfoapp.totalMem - memoryInfoapp.availMem;
        long percentageAvailable = ((availableMemoryapp * 100) / totalMemoryapp);
        return Math.round(percentageAvailable) - 1;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItemapp) {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        AppUtil.appendLogcleanupmaster(TAGapp, " backpressed ", "");

        final Dialog dialogaddapp = new Dialog(this);
        dialogaddapp.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogaddapp.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialogaddapp.getWindow().getAttributes().windowAnimations = R.style.DefaultDialogAnimation;
        dialogaddapp.setContentView(R.layout.dialog_junk_cancel_app);
        dialogaddapp.setCancelable(false);
        dialogaddapp.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams windowParamsapp = dialogaddapp.getWindow().getAttributes();
        windowParamsapp.dimAmount = 0.80f;
        dialogaddapp.getWindow().setAttributes(windowParamsapp);
        ImageView junkanim_app_imgapp = (ImageView) dialogaddapp.findViewById(R.id.dialog_imgapp);
        junkanim_app_imgapp.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.dg_junk_cleaner_app));
        TextView junk_title_tvapp = (TextView) dialogaddapp.findViewById(R.id.dialog_titleapp);
        junk_title_tvapp.setText(getResources().getString(R.string.junk_result_title));
        TextView junk_msg_tvapp = (TextView) dialogaddapp.findViewById(R.id.dialog_msgapp);
        junk_msg_tvapp.setText(getResources().getString(R.string.junk_result_txt));
        Button junk_btn_cancelapp = (Button) dialogaddapp.findViewById(R.id.btn_cancelapp);
        junk_btn_cancelapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogaddapp.dismiss();
            }
        });
        Button junk_btn_countinueapp = (Button) dialogaddapp.findViewById(R.id.btn_countinueapp);
        junk_btn_countinueapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogaddapp.dismiss();
                AppUtil.appendLogcleanupmaster(TAGapp, " backpressed dialog finish", "");
                finish();
            }
        });
        dialogaddapp.show();
    }

    private void redirectToNotiapp() {
        // Stored from the launching intent's REDIRECTNOTI extra, and false when the extra is
        // absent.
        redirectToNotiapp = getIntent().getBooleanExtra("REDIRECTNOTI", false);
    }
}
