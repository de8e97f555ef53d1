/*
 * Shows a timed scanning screen: two slide animations bounce the scan images up and down while a
 * handler raises a percentage label every 100 ms. When the counter passes 100, the activity closes
 * and, if the app is in the foreground, launches one fixed installed package through its launch
 * intent. onResume repeats that hand-off if the user comes back after the count has ended. The
 * back key and the toolbar home arrow both open a confirmation dialog. Its continue button ends
 * the screen and opens AppCleanerActivity when the starting intent asked for it.
 */
package com.belvafen.cleanup_app.toolbox_module_app;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.belvafen.R;
import com.belvafen.cleanup_app.util_app.AppForegroundCheck;
import com.belvafen.scan_app.activity_app.AppCleanerActivity;

import java.util.List;

public class AppAntivirusActivity extends AppCompatActivity {

    RelativeLayout relativeLayoutapp;
    Context contextapp;
    TextView txt_scanapp;
    int deviceHeightapp, deviceWidthapp;
    ImageView img_shdowapp, img_withapp, img_withoutapp;
    Animation slideUpAnimationapp, slideDownAnimationapp;
    private Handler handlerapp;
    /**
     * The counter starts at 1, so the first tick shows 2%. The value 101 marks the end of the
     * scan, both for the handler runnable and for onResume.
     */
    private int progressapp = 1;
    /**
     * Filled from the REDIRECTHOME intent extra by redirectToHomeapp(). Only the dialog's continue
     * button reads it.
     */
    private boolean redirectToHomeapp;
    String urlapp = "https://sites.fastspring.com/examplestore/checkout/exampleproduct&mode=test&&class=apm-off+sp-off";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_antivirus_app);

        Toolbar toolbar = findViewById(R.id.toolbarapp);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        contextapp = this;
        // getidapp() must run before setdimantionapp(), because that method reads the layout
        // params of relativeLayoutapp and changes img_shdowapp.
        getidapp();
        setdimantionapp();
        redirectToHomeapp();

        slideUpAnimationapp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scan_up);
        slideDownAnimationapp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scan_down);
        // Both images share one Animation instance, so the single listener below drives both of
        // them.
        img_shdowapp.setAnimation(slideUpAnimationapp);
        img_withoutapp.setAnimation(slideUpAnimationapp);

        // The two listeners chain the animations into an endless loop: the end of the up slide
        // starts the down slide, and the end of the down slide starts the up slide again.
        slideUpAnimationapp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                img_shdowapp.startAnimation(slideDownAnimationapp);
                img_withoutapp.setAnimation(slideDownAnimationapp);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        slideDownAnimationapp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                img_shdowapp.startAnimation(slideUpAnimationapp);
                img_withoutapp.startAnimation(slideUpAnimationapp);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // The handler is created on the main thread inside onCreate, so the runnable runs there
        // too, which lets it call setText on the label directly.
        handlerapp = new Handler();
        handlerapp.postDelayed(new Runnable() {
            @Override
            public void run() {
                progressapp++;
                // The counter goes from 1 to 101 in 100 ticks of about 100 ms each, so the scan
                // phase lasts roughly ten seconds. From here on the runnable is not posted again.
                if (progressapp == 101) {
                    // Scan finished: close and open the installed security suite, if any
                    try {
                        // The hand-off only happens when getapp().isBackgroundapp() returns false.
                        // Otherwise the activity stays open with progressapp at 101, and onResume
                        // performs the hand-off when the screen returns.
                        if (!AppForegroundCheck.getapp().isBackgroundapp()) {
                            finish();
                            List<ApplicationInfo> packages = getPackageManager().getInstalledApplications(0);
                            // Walks every installed application looking for one package name,
                            // compared without regard to case. The return stops at the first match
                            // after its launch intent has been started.
                            for (int i = 0; i < packages.size(); i++) {
                                try {
                                    if (packages.get(i).packageName.equalsIgnoreCase("com.wsandroid.suite")) {
                                        Intent LaunchIntent = getPackageManager().getLaunchIntentForPackage("com.wsandroid.suite");
                                        startActivity(LaunchIntent);
                                        return;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    String text = "";
                    text = progressapp  + "% Completed";
                    SpannableStringBuilder span = new SpannableStringBuilder(text);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    int start = 0;
                    // Styling covers the first three characters. For "45% Completed" that is
                    // "45%", for "100% Completed" it is "100" with the % left plain, and for "2%
                    // Completed" it is "2% ".
                    int end = 3;
                    int flag = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;
                    span.setSpan(styleSpan, start, end, flag);
                    RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.2f);
                    span.setSpan(sizeSpan, start, end, flag);
                    span.setSpan(new ForegroundColorSpan(Color.WHITE), start, end, flag);
                    txt_scanapp.setText(span);
                    // Re-posting the same runnable keeps the ticks going until the counter reaches
                    // 101.
                    handlerapp.postDelayed(this, 100);
                }
            }
        }, 100);
    }

    @Override
    protected void onResume() {
        // On the first start progressapp is 1, so nothing happens. The check only passes after the
        // final tick has run while the app was in the background.
        if (progressapp > 100) {
            finish();
            List<ApplicationInfo> packages = getPackageManager().getInstalledApplications(0);
            for (int i = 0; i < packages.size(); i++) {
                try {
                    if (packages.get(i).packageName.equalsIgnoreCase("com.wsandroid.suite")) {
                        Intent LaunchIntent = getPackageManager().getLaunchIntentForPackage("com.wsandroid.suite");
                        startActivity(LaunchIntent);
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow goes through onBackPressed, so it shows the same confirmation
        // dialog instead of closing the screen right away.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DefaultDialogAnimation;
        dialog.setContentView(R.layout.dialog_junk_cancel_app);
        // Because the dialog can't be cancelled by back or by an outside touch, only its two
        // buttons can close it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        ImageView img = dialog.findViewById(R.id.dialog_imgapp);
        img.setImageDrawable(ContextCompat.getDrawable(AppAntivirusActivity.this, R.drawable.dg_antivirus_app));
        TextView title = dialog.findViewById(R.id.dialog_titleapp);
        title.setText(getResources().getString(R.string.virus_scan_title));

        TextView msg = dialog.findViewById(R.id.dialog_msgapp);
        msg.setText(getResources().getString(R.string.virus_scan_txt));

        Button btn_cancel = dialog.findViewById(R.id.btn_cancelapp);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog, and the scan ticks and animations carry on.
                dialog.dismiss();
            }
        });

        Button btn_countinue = dialog.findViewById(R.id.btn_countinueapp);
        btn_countinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handlerapp.removeMessages(0);
                dialog.dismiss();
                finish();
                // Opens AppCleanerActivity only when the starting intent carried REDIRECTHOME set
                // to true. Otherwise the user just returns to the previous screen.
                if (redirectToHomeapp)
                    startActivity(new Intent(contextapp, AppCleanerActivity.class));
            }
        });
        dialog.show();
    }

    private void getidapp() {
        relativeLayoutapp = findViewById(R.id.scanlayout_animapp);
        txt_scanapp = findViewById(R.id.text_scanningapp);
        img_shdowapp = findViewById(R.id.imgview_scan_shdowapp);
        img_withapp = findViewById(R.id.imgview_scan_withapp);
        img_withoutapp = findViewById(R.id.imgview_scan_withoutapp);
    }

    private void setdimantionapp() {
        WindowManager wm = (WindowManager) contextapp.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        deviceHeightapp = metrics.heightPixels;
        deviceWidthapp = metrics.widthPixels;

        RelativeLayout.LayoutParams param1 = (RelativeLayout.LayoutParams) relativeLayoutapp.getLayoutParams();
        // The division is integer division before multiplying. A 1920 px tall display gives 1920 /
        // 100 = 19, and 19 * 6 = 114 px, not 115.2.
        param1.topMargin = deviceHeightapp / 100 * 6;
        img_shdowapp.setLayoutParams(param1);
    }

    private void redirectToHomeapp() {
        // The value defaults to false when the intent has no REDIRECTHOME extra.
        redirectToHomeapp = getIntent().getBooleanExtra("REDIRECTHOME", false);
    }
}
