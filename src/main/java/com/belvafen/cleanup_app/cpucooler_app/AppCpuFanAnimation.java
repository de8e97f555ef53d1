/*
 * Shows a spinning fan with a timed text readout that counts from 1% to 100% and then hands off to
 * the CPU cooler result screen. onCreate loads the views, sizes the top panel from the screen
 * metrics, starts the fan animation and begins a Handler chain that updates the text every 100 ms.
 * onResume asks for a banner ad and shows or hides its container depending on the outcome.
 * onDestroy clears the Handler so no queued tick runs after the screen is gone.
 */
package com.belvafen.cleanup_app.cpucooler_app;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvafen.R;
import com.belvafen.cleanup_app.AppCpuCoolerResultActivity;
import com.belvafen.cleanup_app.BaseActivity;
import com.belvafen.leopard_app.interfaces_app.AppadmobCloseEvent;
import com.belvafen.leopard_app.main_app.AppAdsGlobalClassEveryTime;
import com.belvafen.leopard_app.utils_app.AppCommon;
import com.belvafen.leopard_app.utils_app.AppMyPreferenceManager;

public class AppCpuFanAnimation extends BaseActivity {
    Context contextapp;
    private int deviceWidthapp;
    private int deviceHeightapp;

    private RelativeLayout relativeLayoutapp;
    private ImageView imageView_fanapp;
    private Animation animoneapp;
    RelativeLayout adLAyoutapp;
    /**
     * Starts at 0 and is only changed by the Handler runnable, so the text first reads 1% and the
     * result screen opens on the 101st tick, about 10.1 seconds after onCreate.
     */
    private int progressapp;
    LinearLayout adViewapp;

    private TextView textView_scanapp;
    private Handler handlerapp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_cpu_fan_animation_app);

        super.onCreate(savedInstanceState);
        contextapp = AppCpuFanAnimation.this;
        animoneapp = AnimationUtils.loadAnimation(this, R.anim.cycle_plus);

        adLAyoutapp = findViewById(R.id.adLAyoutapp);
        adViewapp = findViewById(R.id.adViewapp);


        // getidapp must run before setdimensitonapp, because the sizing step reads
        // relativeLayoutapp and would fail on a null view.
        getidapp();
        setdimensitonapp();


        imageView_fanapp.startAnimation(animoneapp);

        // Advances the scan progress by one percent every 100 ms, then opens the result screen
        handlerapp = new Handler();
        handlerapp.postDelayed(new Runnable() {
            public void run() {
                progressapp++;
                if (progressapp == 101) {


                    Intent intentapp = new Intent(AppCpuFanAnimation.this, AppCpuCoolerResultActivity.class);
                    // The result screen always receives the normal-temperature string; nothing
                    // measured here changes it.
                    intentapp.putExtra("DATA", getResources().getString(R.string.normaltemp));
                    intentapp.putExtra("TYPE", "COOLER");
                    startActivity(intentapp);
                    finish();

                } else {
                    Log.e("-----", progressapp + "");
                    String writtenTextapp = progressapp + "% Completed \nScanning the CPU ";
                    SpannableStringBuilder builderapp = new SpannableStringBuilder(writtenTextapp);

                    StyleSpan boldSpanapp = new StyleSpan(Typeface.BOLD);
                    // The span covers characters 0 to 14: for 100 that is exactly "100%
                    // Completed", while for 5 it is "5% Completed " plus the newline.
                    builderapp.setSpan(boldSpanapp, 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    RelativeSizeSpan sSpanapp = new RelativeSizeSpan(1.8f);
                    builderapp.setSpan(sSpanapp, 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    ForegroundColorSpan foregroundColorSpanapp = new ForegroundColorSpan(Color.WHITE);
                    builderapp.setSpan(foregroundColorSpanapp, 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    textView_scanapp.setText(builderapp);


                    // Posts the same runnable again; the chain stops when progress reaches
                    // 101 or the screen is destroyed.
                    handlerapp.postDelayed(this, 100);
                }
            }
        }, 100);


    }

    /**
     * Binds the scan text, the top panel and the fan image; later steps use these fields without
     * null checks.
     */
    private void getidapp() {
        textView_scanapp = findViewById(R.id.text_scanningsapp);
        relativeLayoutapp = findViewById(R.id.top_layo_twoapp);
        imageView_fanapp = findViewById(R.id.fan_cooloerapp);
    }

    /**
     * Sizes the top panel from the display in pixels: for 1080x1920 it gets height 672, top margin
     * 384 and side margins of 21 each, through integer division.
     */
    private void setdimensitonapp() {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManagerapp = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        windowManagerapp.getDefaultDisplay().getMetrics(displayMetrics);
        deviceHeightapp = displayMetrics.heightPixels;
        deviceWidthapp = displayMetrics.widthPixels;


        // The cast needs the panel's parent to be a RelativeLayout, or a ClassCastException is
        // thrown.
        RelativeLayout.LayoutParams layoutParamlistapp = (RelativeLayout.LayoutParams) relativeLayoutapp.getLayoutParams();
        layoutParamlistapp.height = ((deviceHeightapp * 35) / 100);
        layoutParamlistapp.setMargins((deviceWidthapp * 2) / 100, (deviceHeightapp * 20) / 100, (deviceWidthapp * 2) / 100, 0);
        relativeLayoutapp.setLayoutParams(layoutParamlistapp);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen sets up the ad dialog and requests a
        // banner again.
        AppCommon.INSTANCE.setUpadDialogapp(AppCpuFanAnimation.this);

        new AppAdsGlobalClassEveryTime().showBannerAdapp(AppCpuFanAnimation.this, new AppadmobCloseEvent() {
            @Override
            public void setSuccessapp() {
                // The container is made visible only once a banner has loaded, and hidden again if
                // loading fails.
                adLAyoutapp.setVisibility(View.VISIBLE);
            }

            @Override
            public void setFailedapp() {
                adLAyoutapp.setVisibility(View.GONE);
            }

            @Override
            public void setAdmobCloseEventapp() {

            }

        }, new AppMyPreferenceManager(AppCpuFanAnimation.this).getGBannerIDapp(), adViewapp);
    }

    @Override
    protected void onDestroy() {
        if (handlerapp != null) {
            // A null token removes every pending runnable and message on this Handler, including
            // the next scan tick.
            handlerapp.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
