/*
 * Shows one group of duplicate images from the application-wide duplicatesDataapp state, and lets
 * the user mark single images for deletion. A horizontal Gallery lists the group's thumbnails.
 * Selecting one loads it at large size, records its position and builds a details string for the
 * menu dialog. Tapping the check layout flips the shared ischeckedapp flag, calls selectNode or
 * unselectNode and updates the marked counter, but it never lets every image of the group be
 * marked. Each resume requests a banner ad into the ad container.
 */
package com.belvafen.cleanup_app.duplicates_app;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.belvafen.AppDocumentsApplication;
import com.belvafen.R;
import com.belvafen.cleanup_app.util_app.AppUtil;
import com.belvafen.leopard_app.interfaces_app.AppadmobCloseEvent;
import com.belvafen.leopard_app.main_app.AppAdsGlobalClassEveryTime;
import com.belvafen.leopard_app.utils_app.AppCommon;
import com.belvafen.leopard_app.utils_app.AppMyPreferenceManager;

import java.io.File;
import java.util.ArrayList;

public class AppImageViewerScreen extends AppCompatActivity {
    private Context contextapp;
    private ImageView selected_galleryapp;
    private ImageView imageapp;
    private int deviceWidthapp;
    private int deviceHeightapp;
    LinearLayout parent_galleryapp, adViewapp;
    TextView preview_group_noapp;
    private Gallery preview_galleryapp;
    /**
     * Position of the image currently in focus. It starts at 0 and is the index every click
     * handler uses in the shared currentListapp.
     */
    int selectedLocationapp = 0;
    private CheckBox parent_checkapp;
    private TextView image_checkapp;
    private RelativeLayout parent_checkLayoutapp;
    /**
     * Local count of marked images. It is seeded from the shared flags in onCreate and then
     * adjusted by one on each toggle rather than recounted.
     */
    private int totalSelectedForDeleteapp;
    /**
     * Details text for the menu dialog. It stays null until the gallery first reports a selection.
     */
    private String img_detailsapp;
    DisplayMetrics metricsapp;
    RelativeLayout adLAyoutapp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_viewer_screen_app);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Preview");

        contextapp = this;
        metricsapp = new DisplayMetrics();
        adLAyoutapp = (RelativeLayout) findViewById(R.id.adLAyoutapp);
        adViewapp = (LinearLayout) findViewById(R.id.adViewapp);
        // Must run after contextapp and metricsapp are assigned and before the layout params and
        // adapter use the device sizes.
        getScreenSizeapp();
        // Seeds the counter from flags already set, so toggles continue from the group's existing
        // marks.
        totalSelectedForDeleteapp = getTotalselectedapp();
        parent_galleryapp = (LinearLayout) findViewById(R.id.parent_galleryapp);
        preview_galleryapp = (Gallery) findViewById(R.id.preview_group_imgapp);
        image_checkapp = (TextView) findViewById(R.id.image_checkapp);
        parent_checkapp = (CheckBox) findViewById(R.id.parent_checkapp);
        parent_checkLayoutapp = (RelativeLayout) findViewById(R.id.check_layoutapp);


        preview_group_noapp = (TextView) findViewById(R.id.tv_group_heading_nameapp);
        selected_galleryapp = (ImageView) findViewById(R.id.selected_galleryapp);
        imageapp = (ImageView) findViewById(R.id.preview_imgapp);

        // Preview box is 35% of each screen dimension, using integer maths with the multiply
        // first: a 1080x1920 screen gives 378x672.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(deviceWidthapp * 35 / 100, deviceHeightapp * 35 / 100);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);

        selected_galleryapp.setLayoutParams(params);
        try {
            preview_group_noapp.setText("Group: " + com.belvafen.AppDocumentsApplication.getInstanceapp().duplicatesDataapp.currentGroupIndexapp);
            imageAdapterapp = new ImageAdapterapp(contextapp);
            preview_galleryapp.setAdapter(imageAdapterapp);
            // Opens the gallery on the child the user picked before arriving here, not on position
            // 0.
            preview_galleryapp.setSelection(com.belvafen.AppDocumentsApplication.getInstanceapp().duplicatesDataapp.currentGroupChildIndexapp);

            preview_galleryapp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View v,
                                           int position, long id) {

                    selectedLocationapp = position;

                    AppImageDetail current_imagedetailapp = com.belvafen.AppDocumentsApplication.getInstanceapp().duplicatesDataapp.currentListapp.get(position);
                    // Builds the text the details menu item shows later; the size goes through
                    // AppUtil.convertBytesapp.
                    img_detailsapp = "Name: " + current_imagedetailapp.nameapp + "\n\n" + "Path: " + current_imagedetailapp.pathapp + "\n\n" + "Width: " + current_imagedetailapp.widthapp + "\n\n" + "Height: " + current_imagedetailapp.heightapp + "\n\n" + "Size: " + AppUtil.convertBytesapp(current_imagedetailapp.sizeapp);
                    Glide
                            .with(AppImageViewerScreen.this)
                            .load(new File(current_imagedetailapp.pathapp))
                            .placeholder(R.drawable.broken_thumb_app)
                            .error(R.drawable.broken_thumb_app)
                            .centerCrop()
                            .into(imageapp);
                    // Syncs the checkbox to the newly focused image's flag so the next tap toggles
                    // from the right state.
                    parent_checkapp.setChecked(current_imagedetailapp.ischeckedapp);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            image_checkapp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both branches only refresh the adapter so thumbnail alpha follows the flags.
                    // When the current image is unmarked, the refresh happens only while fewer
                    // than size minus one images are marked.
                    if (com.belvafen.AppDocumentsApplication.getInstanceapp().duplicatesDataapp.currentListapp.get(selectedLocationapp).ischeckedapp) {

                        imageAdapterapp.notifyDataSetChanged();
                    } else {
                        if (getTotalSelectedapp() < com.belvafen.AppDocumentsApplication.getInstanceapp().duplicatesDataapp.currentListapp.size() - 1) {

                            imageAdapterapp.notifyDataSetChanged();
                        }
                    }
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }

        // The checkbox cannot toggle itself, so the only path is the layout click below, which
        // keeps checkbox, counter and shared flag in step.
        parent_checkapp.setClickable(false);
        parent_checkapp.setFocusable(false);

        parent_checkLayoutapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!parent_checkapp.isChecked()) {
                    // Refuses a mark that would leave no image unmarked. In a group of 3 with 1
                    // marked, 2 are unmarked and marking proceeds; with 2 marked, only 1 is
                    // unmarked and the toast shows instead.
                    if (notAllCheckedapp()) {
                        parent_checkapp.setChecked(true);

                        totalSelectedForDeleteapp++;
                        com.belvafen.AppDocumentsApplication.getInstanceapp().duplicatesDataapp.currentListapp.get(selectedLocationapp).ischeckedapp = true;

                        // The flag is set on the list item first, then the same item object is
                        // passed to selectNode.
                        com.belvafen.AppDocumentsApplication.getInstanceapp().duplicatesDataapp.selectNode(com.belvafen.AppDocumentsApplication.getInstanceapp().duplicatesDataapp.currentListapp.get(selectedLocationapp));
                    } else {
                        Toast.makeText(AppImageViewerScreen.this, "All photos of the same group cannot be marked", Toast.LENGTH_LONG).show();
                    }
                } else {
                    parent_checkapp.setChecked(false);
                    totalSelectedForDeleteapp--;
                    com.belvafen.AppDocumentsApplication.getInstanceapp().duplicatesDataapp.currentListapp.get(selectedLocationapp).ischeckedapp = false;
                    com.belvafen.AppDocumentsApplication.getInstanceapp().duplicatesDataapp.unselectNode(com.belvafen.AppDocumentsApplication.getInstanceapp().duplicatesDataapp.currentListapp.get(selectedLocationapp));
                }
                // Counter text after the toggle, e.g. "2 Marked for delete out of 3"; it is only
                // written here, so it first appears after a toggle.
                image_checkapp.setText(totalSelectedForDeleteapp + " Marked for delete out of " + com.belvafen.AppDocumentsApplication.getInstanceapp().duplicatesDataapp.currentListapp.size());
            }
        });

    }

    ImageAdapterapp imageAdapterapp;

    // True while more than one image of the group is still unmarked
    private boolean notAllCheckedapp() {
        ArrayList<AppImageDetail> listapp = com.belvafen.AppDocumentsApplication.getInstanceapp().duplicatesDataapp.currentListapp;
        int okcountapp = 0;
        for (int i = 0; i < listapp.size(); i++) {
            if (!listapp.get(i).ischeckedapp) {
                okcountapp++;
            }
        }
        // An empty or single-item list returns false, so no image can be marked there.
        return okcountapp > 1;
    }

    /**
     * Counts marked images by fetching the shared list once; onCreate uses it for the initial
     * counter.
     */
    private int getTotalselectedapp() {
        ArrayList<AppImageDetail> listapp = com.belvafen.AppDocumentsApplication.getInstanceapp().duplicatesDataapp.currentListapp;
        int okcountapp = 0;
        for (int i = 0; i < listapp.size(); i++) {
            if (listapp.get(i).ischeckedapp) {
                okcountapp++;
            }
        }
        return okcountapp;
    }

    /**
     * Same count as getTotalselectedapp, but it re-reads the shared list on every iteration; the
     * image_checkapp handler uses it.
     */
    private int getTotalSelectedapp() {
        int okcountapp = 0;
        for (int i = 0; i < com.belvafen.AppDocumentsApplication.getInstanceapp().duplicatesDataapp.currentListapp.size(); i++) {
            if (com.belvafen.AppDocumentsApplication.getInstanceapp().duplicatesDataapp.currentListapp.get(i).ischeckedapp) {
                okcountapp++;
            }
        }
        return okcountapp;
    }

    /**
     * Reads the shared currentListapp on every call, so getCount and getView reflect the current
     * flags whenever notifyDataSetChanged runs. getItem and getItemId both return the position
     * itself.
     */
    public class ImageAdapterapp extends BaseAdapter {
        int imageBackground;

        public ImageAdapterapp(Context context) {
            // Reads the first attribute of the Gallery1 styleable as a resource id, defaulting to
            // 0, then recycles the TypedArray as the API requires.
            TypedArray typedArray = obtainStyledAttributes(R.styleable.Gallery1);

            imageBackground = typedArray.getResourceId(0, 0);
            typedArray.recycle();
        }

        public int getCount() {
            return com.belvafen.AppDocumentsApplication.getInstanceapp().duplicatesDataapp.currentListapp.size();
        }

        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call builds a new ImageView, and the Glide load into it is tied to this
            // activity's lifecycle.
            ImageView i = new ImageView(contextapp);

            try {

                AppImageDetail current_imagedetailapp = com.belvafen.AppDocumentsApplication.getInstanceapp().duplicatesDataapp.currentListapp.get(position);

                Glide
                        .with(AppImageViewerScreen.this)
                        .load(new File(current_imagedetailapp.pathapp))
                        .placeholder(R.drawable.broken_thumb_app)
                        .error(R.drawable.broken_thumb_app)
                        .centerCrop()
                        .into(i);

                if (com.belvafen.AppDocumentsApplication.getInstanceapp().duplicatesDataapp.currentListapp.get(position).ischeckedapp) {
                    // On the 0-255 scale, 150 shows a marked thumbnail at about 59% opacity;
                    // unmarked ones stay fully opaque.
                    i.setAlpha(150);
                } else {
                    i.setAlpha(255);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            i.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Thumbnails are 32% of each screen dimension, so 1080x1920 gives 345x614.
            i.setLayoutParams(new Gallery.LayoutParams(deviceWidthapp * 32 / 100, deviceHeightapp * 32 / 100));
            return i;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_imageviewr, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            // The action bar's up arrow, enabled in onCreate, simply closes the screen.
            case android.R.id.home:
                finish();
                return true;

            case R.id.action_imagedetailapp:
                // Shows the details of the last selected image; the empty OK handler leaves the
                // dialog to dismiss itself on the click.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // String concatenation turns a still-null value into the text "null" rather than
                // throwing.
                builder.setMessage("" + img_detailsapp);
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.show();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fills metricsapp from the default display and keeps the raw pixel width and height used for
     * all sizing. It needs contextapp to be set already.
     */
    public void getScreenSizeapp() {
        WindowManager wm = (WindowManager) contextapp
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        display.getMetrics(metricsapp);
        deviceHeightapp = metricsapp.heightPixels;
        deviceWidthapp = metricsapp.widthPixels;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a hint to the VM, which may ignore it.
        Runtime.getRuntime().gc();
    }

    @Override
    protected void onResume() {
        // Runs on every return to the foreground, so the ad dialog setup and the banner request
        // repeat each time.
        super.onResume();

        AppCommon.setUpadDialogapp(this);
        AppAdsGlobalClassEveryTime everyTime = new AppAdsGlobalClassEveryTime();
        // Banner callbacks: a failure hides the whole ad layout, a success shows it, and the close
        // event has no effect here.
        AppadmobCloseEvent global = new AppadmobCloseEvent() {

            @Override
            public void setFailedapp() {
                adLAyoutapp.setVisibility(View.GONE);
            }

            @Override
            public void setSuccessapp() {
                adLAyoutapp.setVisibility(LinearLayout.VISIBLE);

            }

            @Override
            public void setAdmobCloseEventapp() {

            }
        };

        AppMyPreferenceManager preferenceManager = new AppMyPreferenceManager(AppImageViewerScreen.this);

        // The banner unit id comes from stored preferences and is loaded into adViewapp inside
        // adLAyoutapp.
        everyTime.showBannerAdapp(AppImageViewerScreen.this, global, preferenceManager.getGBannerIDapp(), adViewapp);

    }
}
