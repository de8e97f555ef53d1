/*
 * Lists installed user apps that are not yet stored as games, lets the user pick some, and appends
 * the picks to the "games.txt" list in app-private storage. onCreate reads that file through
 * fillNongameAppsapp into the shared AppGlobalData.nongameAppsapp. It then turns each package into
 * a "label@package" string in gamesListapp, sorts the list and hands it to CacheListAdapterapp.
 * Row buttons record pending picks in temp_arraylistapp and per-row flags in checklistapp. Only
 * the OK image writes the picks to the file, each as "package@GAME", through addGameToListapp, and
 * onResume loads a banner ad into the ad layout.
 */
package com.belvafen.cleanup_app.gamebooster_moduel_app;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.belvafen.R;
import com.belvafen.cleanup_app.BaseActivity;
import com.belvafen.cleanup_app.model.AppDetails;
import com.belvafen.cleanup_app.model.PackageInfoStruct;
import com.belvafen.cleanup_app.util_app.AppGlobalData;
import com.belvafen.cleanup_app.util_app.AppNonScrollListView;
import com.belvafen.cleanup_app.util_app.AppUtil;
import com.belvafen.leopard_app.interfaces_app.AppadmobCloseEvent;
import com.belvafen.leopard_app.main_app.AppAdsGlobalClassEveryTime;
import com.belvafen.leopard_app.utils_app.AppCommon;
import com.belvafen.leopard_app.utils_app.AppMyPreferenceManager;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class AppListActivityGame extends BaseActivity {
    ArrayList<String> gamesListapp;
    AppNonScrollListView listViewapp;
    TextView tvEmptyapp;
    /**
     * One flag per row, true while the add button should show. Adding a row sets its flag to
     * false, and removing it sets the flag back to true.
     */
    ArrayList<Boolean> checklistapp;
    Context contextapp;
    /**
     * Pending picks in "label@package" form, added by the row add buttons and saved only when OK
     * is tapped.
     */
    ArrayList<String> temp_arraylistapp = new ArrayList<String>();
    LinearLayout adViewapp;
    RelativeLayout adLAyoutapp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_applistgamebooster_app);
        adLAyoutapp = findViewById(R.id.adLAyoutapp);
        adViewapp = findViewById(R.id.adViewapp);
        contextapp = this;
        Toolbar toolbarapp = (Toolbar) findViewById(R.id.toolbarapp);
        setSupportActionBar(toolbarapp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        listViewapp = (AppNonScrollListView) findViewById(R.id.listcachedelteapp);
        tvEmptyapp = (TextView) findViewById(R.id.emptytvapp);
        // Bottom padding is three times the value AppUtil.actionbarsizeapp returns.
        listViewapp.setPadding(0, 0, 0, AppUtil.actionbarsizeapp(contextapp) * 3);
        // Order matters here: fillNongameAppsapp fills AppGlobalData.nongameAppsapp, and both the
        // flag loop and makelistOfNamesapp read that list.
        fillNongameAppsapp();
        checklistapp = new ArrayList<>();
        for (int i = 0; i < AppGlobalData.nongameAppsapp.size(); i++) {
            checklistapp.add(true);
        }
        makelistOfNamesapp();
        // Sorting the whole "label@package" strings orders rows by label first, ignoring case, so
        // "angry@..." comes before "Zebra@...". Row positions, and with them checklistapp, refer
        // to this sorted order.
        Collections.sort(gamesListapp, new Comparator<String>() {
            @Override
            public int compare(String s1, String s2) {
                // ignore case in sorting
                return s1.compareToIgnoreCase(s2);
            }
        });
        for (int i = 0; i < gamesListapp.size(); i++) {
        }
        // With no candidates the empty text is shown and the OK image is hidden, so nothing can be
        // saved.
        if (gamesListapp.size() == 0) {
            tvEmptyapp.setVisibility(View.VISIBLE);
            ((ImageView) findViewById(R.id.iv_okapp)).setVisibility(View.GONE);
        } else {
            ((ImageView) findViewById(R.id.iv_okapp)).setVisibility(View.VISIBLE);
        }
        ((ImageView) findViewById(R.id.iv_okapp)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (temp_arraylistapp.size() > 0) {
                    for (int i = 0; i < temp_arraylistapp.size(); i++) {
                        addGameToListapp(temp_arraylistapp.get(i).split("@")[1] + "@GAME");
                    }
                    AppListActivityGame.this.finish();
                } else {
                    Toast.makeText(contextapp, "Please add game(s) to boost", Toast.LENGTH_SHORT).show();
                }
            }
        });
        CacheListAdapterapp cacheListAdapterapp = new CacheListAdapterapp(AppListActivityGame.this, R.layout.junklistitemlayout_app, gamesListapp);
        listViewapp.setAdapter(cacheListAdapterapp);


    }

    /**
     * Reads the whole serialized list from "games.txt", appends one entry and writes the full list
     * back. Any exception is only logged, and if reading fails nothing is written.
     */
    private void addGameToListapp(final String pkgapp) {
        try {
            ArrayList<String> gListapp = new ArrayList<String>();
            FileInputStream fisapp = openFileInput("games.txt");
            ObjectInputStream oisapp = new ObjectInputStream(fisapp);
            gListapp.addAll((ArrayList<String>) oisapp.readObject());
            gListapp.add(pkgapp);

            oisapp.close();
            fisapp.close();
            // MODE_PRIVATE replaces the old contents, which is why the whole list, not just the
            // new entry, is written.
            FileOutputStream fosapp = openFileOutput("games.txt", Context.MODE_PRIVATE);
            ObjectOutputStream oosapp = new ObjectOutputStream(fosapp);
            oosapp.writeObject(gListapp);
            oosapp.close();
            fosapp.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The apps that may be added as games: the installed user apps whose "package@GAME" entry is
     * not yet in "games.txt". An empty "games.txt" is written when there is none, so that the
     * first pick can be appended to it.
     */
    private void fillNongameAppsapp() {
        ArrayList<String> gListapp = new ArrayList<String>();
        try {
            if (!getFileStreamPath("games.txt").exists()) {
                ObjectOutputStream oosapp = new ObjectOutputStream(openFileOutput("games.txt", Context.MODE_PRIVATE));
                oosapp.writeObject(gListapp);
                oosapp.close();
            }
            ObjectInputStream oisapp = new ObjectInputStream(openFileInput("games.txt"));
            gListapp.addAll((ArrayList<String>) oisapp.readObject());
            oisapp.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared first, so each call rebuilds the shared list instead of adding to the results of
        // an earlier call.
        AppGlobalData.nongameAppsapp.clear();
        for (PackageInfoStruct appapp : new AppDetails(this).getInstalledUserApps()) {
            // Saved entries carry the "@GAME" suffix, so the package is compared in that form. An
            // app already saved as "com.example.chess@GAME" is left out.
            if (!gListapp.contains(appapp.pname + "@GAME")) {
                AppGlobalData.nongameAppsapp.add(appapp.pname);
            }
        }
    }

    /**
     * Turns each candidate package into "label@package". A package whose ApplicationInfo cannot be
     * read is logged and skipped, so gamesListapp can end up shorter than
     * AppGlobalData.nongameAppsapp.
     */
    private void makelistOfNamesapp() {
        gamesListapp = new ArrayList<>();

        PackageManager pmapp = getPackageManager();
        String lableapp = "";
        for (int i = 0; i < AppGlobalData.nongameAppsapp.size(); i++) {
            try {
                ApplicationInfo applicationInfoapp = pmapp.getApplicationInfo(AppGlobalData.nongameAppsapp.get(i) + "", 0);
                lableapp = "" + pmapp.getApplicationLabel(applicationInfoapp);
                gamesListapp.add(lableapp + "@" + AppGlobalData.nongameAppsapp.get(i));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void removeGameFromList(final String pkgapp) {
        try {
            ArrayList<String> gListapp = new ArrayList<String>();
            FileInputStream fisapp = openFileInput("games.txt");
            ObjectInputStream oisapp = new ObjectInputStream(fisapp);
            gListapp.addAll((ArrayList<String>) oisapp.readObject());
            for (int i = 0; i < gListapp.size(); i++) {
                if (gListapp.get(i).startsWith(pkgapp + "")) {
                    gListapp.remove(i);
                }
            }
            gListapp.remove(pkgapp);
            oisapp.close();
            fisapp.close();
            FileOutputStream fosapp = openFileOutput("games.txt", Context.MODE_PRIVATE);
            ObjectOutputStream oosapp = new ObjectOutputStream(fosapp);
            oosapp.writeObject(gListapp);
            oosapp.close();
            fosapp.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow closes the screen without calling addGameToListapp, so pending picks are
        // not saved.
        if (id == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Row adapter over gamesListapp. It reads and changes the activity's checklistapp and
     * temp_arraylistapp by row position.
     */
    public class CacheListAdapterapp extends ArrayAdapter<String> {
        private final Context contextapp;
        private final ArrayList<String> dataapp;
        PackageManager packageManagerapp;
        private LayoutInflater inflaterapp;

        public CacheListAdapterapp(Context contextapp, int textViewResourceId, ArrayList<String> dataapp) {
            super(contextapp, textViewResourceId, dataapp);
            this.contextapp = contextapp;
            this.inflaterapp = (LayoutInflater) contextapp.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.dataapp = dataapp;
            packageManagerapp = getPackageManager();

        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {


            final ViewHolder holderapp;

            // New rows inflate allapp_gamelist_app and cache their child views in a ViewHolder
            // tag, and recycled rows reuse that tag instead of looking the views up again.
            if (convertView == null) {
                holderapp = new ViewHolder();
                convertView = inflaterapp.inflate(R.layout.allapp_gamelist_app, null);

                holderapp.imageviewapp = (ImageView) convertView.findViewById(R.id.junklistitemimageapp);
                holderapp.textNameapp = (TextView) convertView.findViewById(R.id.junklistitemapp);
                holderapp.btnaddapp = (ImageButton) convertView.findViewById(R.id.btnaddapp);
                holderapp.btndelapp = (ImageButton) convertView.findViewById(R.id.btnremoveapp);
                convertView.setTag(holderapp);
            } else {
                holderapp = (ViewHolder) convertView.getTag();
            }

            holderapp.textNameapp.setText("" + dataapp.get(position).split("@")[0]);
            // Listeners are set again on every bind, so a recycled row's buttons act on the
            // position it now shows.
            holderapp.btnaddapp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holderapp.btnaddapp.setVisibility(View.INVISIBLE);
                    holderapp.btndelapp.setVisibility(View.VISIBLE);
                    checklistapp.set(position, false);
                    // Stores the whole "label@package" string, from which the OK handler later
                    // takes the package.
                    temp_arraylistapp.add(dataapp.get(position));

                }
            });
            holderapp.btndelapp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holderapp.btnaddapp.setVisibility(View.VISIBLE);
                    holderapp.btndelapp.setVisibility(View.INVISIBLE);
                    checklistapp.set(position, true);
                    // Drops pending entries that match this row's string, ignoring case.
                    if (temp_arraylistapp.size() > 0) {
                        for (int i = 0; i < temp_arraylistapp.size(); i++) {
                            if (temp_arraylistapp.get(i).equalsIgnoreCase(dataapp.get(position)))
                                temp_arraylistapp.remove(i);
                        }
                    }


                }
            });

            // The package is the part after the first '@'. If its icon lookup fails, the error is
            // only logged.
            String pkgapp = dataapp.get(position).split("@")[1];
            if (pkgapp != null) {
                try {
                    holderapp.imageviewapp.setImageDrawable(contextapp.getPackageManager().getApplicationIcon(pkgapp));
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
            // Sets the add button's visibility from the row's flag, so a recycled view shows this
            // row's state.
            if (checklistapp.get(position)) {
                holderapp.btnaddapp.setVisibility(View.VISIBLE);
            } else holderapp.btnaddapp.setVisibility(View.INVISIBLE);
            return convertView;
        }

        class ViewHolder {
            int id;
            ImageView imageviewapp;
            TextView textNameapp;
            ImageButton btnaddapp, btndelapp;

        }
    }

    /**
     * Each resume sets up the ad dialog and requests a banner using the ID from
     * AppMyPreferenceManager. The callbacks show adLAyoutapp on success and hide it on failure,
     * and the close callback does nothing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        AppCommon.INSTANCE.setUpadDialogapp(this);

        new AppAdsGlobalClassEveryTime().showBannerAdapp(this, new AppadmobCloseEvent() {
            @Override
            public void setAdmobCloseEventapp() {

            }

            @Override
            public void setFailedapp() {
                adLAyoutapp.setVisibility(View.GONE);
            }

            @Override
            public void setSuccessapp() {
                adLAyoutapp.setVisibility(View.VISIBLE);
            }
        }, new AppMyPreferenceManager(this).getGBannerIDapp(), adViewapp);
    }
}
