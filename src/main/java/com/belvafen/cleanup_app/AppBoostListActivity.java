/*
 * Works directly on the shared AppGlobalData.processDataListapp. The adapter holds that same list,
 * so ticking a row changes the ProcessWrapper in it and refreshes the header totals through
 * showSelectedapp. Boost walks the list for checked entries, asks ActivityManager to stop each
 * package, sums their sizes, clears the list, records the boost time and replaces this screen with
 * AppJunkDeleteAnimationScreen. Back clears the list too. REDIRECTNOTI is only passed on to the
 * animation, while NOTI_RESULT_BACK only decides where back leads.
 */
package com.belvafen.cleanup_app;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.belvafen.R;
import com.belvafen.cleanup_app.model.ProcessWrapper;
import com.belvafen.cleanup_app.util_app.AppGlobalData;
import com.belvafen.cleanup_app.util_app.AppSharedPrefUtil;
import com.belvafen.cleanup_app.util_app.AppUtil;
import com.belvafen.databinding.ActivityBoostListAppBinding;
import com.belvafen.databinding.ContentBoostListAppBinding;
import com.belvafen.databinding.ProcessListitemAppBinding;
import com.belvafen.scan_app.activity_app.AppCleanerActivity;

import java.util.ArrayList;

/**
 * Lists the running apps the boost scan put in AppGlobalData.processDataListapp (API 23 and
 * lower), each with a check box. Boost stops the checked ones and plays the cleaning animation
 * with the memory they held.
 */
public class AppBoostListActivity extends BaseActivity {

    private static final String TAG = "BoostListActivity";

    private ActivityBoostListAppBinding bindingapp;
    private ContentBoostListAppBinding contentapp;
    private ProcessAdapterapp adapterapp;
    /**
     * Read once in onCreate and only forwarded to the animation screen as REDIRECTNOTI.
     */
    private boolean redirectToNotiapp;
    /**
     * When true, back opens AppCleanerActivity before this screen closes.
     */
    private boolean notiResultBackapp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindingapp = ActivityBoostListAppBinding.inflate(getLayoutInflater());
        setContentView(bindingapp.getRoot());
        // The content is inflated separately and added to the root under the ad container
        // (adsMainapp), filling the rest of the screen.
        contentapp = ContentBoostListAppBinding.inflate(getLayoutInflater());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.BELOW, R.id.adsMainapp);
        bindingapp.getRoot().addView(contentapp.getRoot(), params);

        setSupportActionBar(bindingapp.toolbarapp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        bindingapp.toolbarTitleapp.setText(R.string.phone_boost_small);
        redirectToNotiapp = getIntent().getBooleanExtra("REDIRECTNOTI", false);
        notiResultBackapp = getIntent().getBooleanExtra("NOTI_RESULT_BACK", false);

        // The adapter keeps the global list itself, not a copy, so check changes land in the same
        // objects boostapp later reads.
        adapterapp = new ProcessAdapterapp(AppGlobalData.processDataListapp);
        contentapp.boostProcesslistviewapp.setAdapter(adapterapp);
        // Fills the header before any row is drawn, from whatever ischecked values the scan left
        // in the list.
        showSelectedapp();
        // This activity is the listener; onClick first lets BaseActivity handle the view, then
        // checks for the boost button.
        contentapp.boostBtnapp.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.boost_btnapp) {
            boostapp();
        }
    }

    /**
     * Stops every checked app and opens the animation with the memory they held. The boost time
     * is saved so a boost within the pause shows the result at once.
     */
    private void boostapp() {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Sum in bytes of the checked entries; e.g. two checked apps of 40 MB and 25 MB give about
        // 65 MB on the animation screen.
        long freed = 0;
        for (ProcessWrapper process : AppGlobalData.processDataListapp) {
            if (process.ischecked) {
                // The size is added whether or not the app actually stops, so the freed figure is
                // the sum of the listed sizes.
                activityManager.killBackgroundProcesses(process.name);
                freed += process.size;
            }
        }
        AppUtil.appendLogcleanupmaster(TAG, "boosted " + AppUtil.convertBytesapp(freed), "");
        // Emptied so a later scan starts from an empty list.
        AppGlobalData.processDataListapp.clear();
        // Stored as a string of epoch milliseconds.
        new AppSharedPrefUtil(this).saveStringapp(AppSharedPrefUtil.LASTBOOSTTIMEapp, "" + System.currentTimeMillis());
        // finish comes first so this screen is not left under the animation on the back stack; the
        // start still runs because finish only schedules the close.
        finish();
        startActivity(new Intent(this, AppJunkDeleteAnimationScreen.class)
                .putExtra("DATA", AppUtil.convertBytesapp(freed))
                .putExtra("TYPE", "BOOST")
                .putExtra("REDIRECTNOTI", redirectToNotiapp));
    }

    /**
     * The header shows the checked apps' memory as number and unit, and how many are checked.
     */
    private void showSelectedapp() {
        long selected = 0;
        int count = 0;
        for (ProcessWrapper process : AppGlobalData.processDataListapp) {
            if (process.ischecked) {
                selected += process.size;
                count++;
            }
        }
        // Splits on the space between number and unit, so it relies on convertBytesapp giving
        // exactly two parts; e.g. "65.2 MB" gives "65.2" and "MB".
        String[] size = AppUtil.convertBytesapp(selected).split(" ");
        contentapp.symbolapp.setText(size[0]);
        contentapp.boostUnitapp.setText(size[1]);
        // The second number counts every listed app, checked or not; e.g. "3 of 7 apps selected".
        contentapp.boostStatusapp.setText(count + " of " + AppGlobalData.processDataListapp.size() + " apps selected");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow goes through onBackPressed, so it clears the list as well.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Leaving without a boost drops the list. Entered from a boost that was itself entered from
     * the cleaner, back goes to the cleaner screen.
     */
    @Override
    public void onBackPressed() {
        AppGlobalData.processDataListapp.clear();
        if (notiResultBackapp) {
            // Started before super closes this screen, so the cleaner screen appears in its place.
            startActivity(new Intent(this, AppCleanerActivity.class));
        }
        super.onBackPressed();
    }

    /**
     * Rows bound to the shared list; each row's check box writes straight into its ProcessWrapper.
     */
    private class ProcessAdapterapp extends BaseAdapter {
        private final ArrayList<ProcessWrapper> processesapp;

        ProcessAdapterapp(ArrayList<ProcessWrapper> processes) {
            this.processesapp = processes;
        }

        @Override
        public int getCount() {
            return processesapp.size();
        }

        @Override
        public ProcessWrapper getItem(int position) {
            return processesapp.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is bound again instead of inflating a new one.
            ProcessListitemAppBinding row = convertView == null
                    ? ProcessListitemAppBinding.inflate(getLayoutInflater(), parent, false)
                    : ProcessListitemAppBinding.bind(convertView);
            final ProcessWrapper process = getItem(position);
            row.boostitemnameapp.setText(process.appname);
            row.boostitemsizeapp.setText(AppUtil.convertBytesapp(process.size));
            // The icon lookup throws when the name is not an installed package; the row then shows
            // no icon instead of failing.
            try {
                row.boostitemiconapp.setImageDrawable(getPackageManager().getApplicationIcon(process.name));
            } catch (Exception e) {
                row.boostitemiconapp.setImageDrawable(null);
            }
            // The old listener is removed first: a recycled row's box still carries the previous
            // item's listener, and setChecked would otherwise write this item's state into that
            // other ProcessWrapper.
            row.boostitemcheckapp.setOnCheckedChangeListener(null);
            row.boostitemcheckapp.setChecked(process.ischecked);
            row.boostitemcheckapp.setOnCheckedChangeListener((buttonView, isChecked) -> {
                process.ischecked = isChecked;
                // Every toggle recomputes the header from the whole list.
                showSelectedapp();
            });
            return row.getRoot();
        }
    }
}
