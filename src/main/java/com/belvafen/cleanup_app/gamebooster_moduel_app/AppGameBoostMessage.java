/*
 * Plays a short pulsing "boost" animation over the icon of the app named by the "PKG" extra, then
 * launches that app. onCreate binds the views and starts two animations on the decorative images.
 * It turns the target's icon into a bitmap kept in applicationIconapp and queues a chain of
 * runnables on im_logoapp at 300 ms steps from 1000 to 4600 ms. The runnables read that shared
 * bitmap field, switching the logo between alpha 50 and 255 and redrawing it with size arguments
 * 17 and 13. The last runnable closes this screen and starts the target's launch intent.
 */
package com.belvafen.cleanup_app.gamebooster_moduel_app;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.belvafen.R;
import com.belvafen.cleanup_app.util_app.AppImageUtil;
import com.belvafen.utils_app.AppDrawableKt;

public class AppGameBoostMessage extends AppCompatActivity {

    ImageView im_logoapp;
    private Animation animcir1app, animcir2app;
    /**
     * Screen size in pixels, filled from the default display by setdimentionapp.
     */
    private int deviceHeightapp, deviceWidthapp;
    private Drawable applicationIconapp;
    private TextView tvsizeapp;
    ImageView imageViewapp;
    ImageView imageview2app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_boost_message_app);
        // getidapp must run first, because every later step in onCreate calls methods on the views
        // it finds, and those stay null until then.
        getidapp();
        setdimentionapp();
        // Read once here and captured by the final launch runnable, which runs 4600 ms later.
        final String pkgapp = getIntent().getStringExtra("PKG");
        animcir1app = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.cycle_minus);
        animcir2app = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.cycle_plus);


        imageViewapp.startAnimation(animcir1app);
        imageview2app.startAnimation(animcir2app);
        try {
            // Only NameNotFoundException is caught, so an icon that is not a BitmapDrawable, such
            // as an adaptive icon, is drawn into a bitmap for the casts below.
            Drawable icon = getPackageManager().getApplicationIcon(pkgapp);
            // Kept in a field because the delayed steps rescale the same bitmap.
            applicationIconapp = new BitmapDrawable(getResources(), AppDrawableKt.convertToBitmap(icon));
            // First draw, with arguments 13, 13 and 2. On the failure path this line is skipped,
            // so the logo is not drawn from the bitmap until the 1900 ms step.
            AppImageUtil.setScalledBackgroundapp(im_logoapp, this, ((BitmapDrawable) applicationIconapp).getBitmap(), 13, 13, 2);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Not installed, or no PKG: the pulses scale this app's own icon, and the launch step
            // shows "Game not found."
            applicationIconapp = new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        }
        // Hidden until the 1000 ms step, which shows it at alpha 50, so for the first second only
        // the two circle animations are visible.
        im_logoapp.setVisibility(View.GONE);

        // Each 1200 ms cycle runs alpha 50, 255, 50, then 255 with the size-17 redraw, and the
        // next step returns to size 13 at alpha 50. The cycles start at 1000, 2200 and 3400 ms, so
        // the three peaks fall at 1900, 3100 and 4300 ms.
        im_logoapp.postDelayed(new Runnable() {
            @Override
            public void run() {
                im_logoapp.setVisibility(View.VISIBLE);
                im_logoapp.setImageAlpha(50);
            }
        }, 1000);

        im_logoapp.postDelayed(new Runnable() {
            @Override
            public void run() {
                im_logoapp.setImageAlpha(255);
            }
        }, 1300);

        im_logoapp.postDelayed(new Runnable() {
            @Override
            public void run() {
                im_logoapp.setImageAlpha(50);
            }
        }, 1600);

        im_logoapp.postDelayed(new Runnable() {
            @Override
            public void run() {
                im_logoapp.setImageAlpha(255);
                // First large redraw. The cast holds because both branches in onCreate store a
                // BitmapDrawable in applicationIconapp.
                AppImageUtil.setScalledBackgroundapp(im_logoapp, AppGameBoostMessage.this, ((BitmapDrawable) applicationIconapp).getBitmap(), 17, 17, 2);
            }
        }, 1900);

        im_logoapp.postDelayed(new Runnable() {
            @Override
            public void run() {
                AppImageUtil.setScalledBackgroundapp(im_logoapp, AppGameBoostMessage.this, ((BitmapDrawable) applicationIconapp).getBitmap(), 13, 13, 2);
                im_logoapp.setImageAlpha(50);
            }
        }, 2200);

        im_logoapp.postDelayed(new Runnable() {
            @Override
            public void run() {
                im_logoapp.setImageAlpha(255);
            }
        }, 2500);

        im_logoapp.postDelayed(new Runnable() {
            @Override
            public void run() {
                im_logoapp.setImageAlpha(50);
            }
        }, 2800);

        im_logoapp.postDelayed(new Runnable() {
            @Override
            public void run() {
                im_logoapp.setImageAlpha(255);
                AppImageUtil.setScalledBackgroundapp(im_logoapp, AppGameBoostMessage.this, ((BitmapDrawable) applicationIconapp).getBitmap(), 17, 17, 2);
            }
        }, 3100);

        im_logoapp.postDelayed(new Runnable() {
            @Override
            public void run() {
                AppImageUtil.setScalledBackgroundapp(im_logoapp, AppGameBoostMessage.this, ((BitmapDrawable) applicationIconapp).getBitmap(), 13, 13, 2);
                im_logoapp.setImageAlpha(50);
            }
        }, 3400);

        im_logoapp.postDelayed(new Runnable() {
            @Override
            public void run() {
                im_logoapp.setImageAlpha(255);
            }
        }, 3700);

        im_logoapp.postDelayed(new Runnable() {
            @Override
            public void run() {
                im_logoapp.setImageAlpha(50);
            }
        }, 4000);

        im_logoapp.postDelayed(new Runnable() {
            @Override
            public void run() {
                im_logoapp.setImageAlpha(255);
                AppImageUtil.setScalledBackgroundapp(im_logoapp, AppGameBoostMessage.this, ((BitmapDrawable) applicationIconapp).getBitmap(), 17, 17, 2);
            }
        }, 4300);

        // Last step, 300 ms after the final large redraw.
        im_logoapp.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    Intent launchIntentapp = getPackageManager().getLaunchIntentForPackage(pkgapp);
                    // Because finish() is called before startActivity, this screen closes whether
                    // or not the launch that follows succeeds.
                    finish();
                    startActivity(launchIntentapp);
                    Toast.makeText(AppGameBoostMessage.this, "Game boosted successfully. Launching...", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    Toast.makeText(AppGameBoostMessage.this, "Game not found.", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        }, 4600);


    }

    /**
     * Copies the default display's height and width in pixels into deviceHeightapp and
     * deviceWidthapp.
     */
    private void setdimentionapp() {
        DisplayMetrics metricsapp = new DisplayMetrics();
        WindowManager wmapp = (WindowManager) getSystemService(WINDOW_SERVICE);
        wmapp.getDefaultDisplay().getMetrics(metricsapp);
        deviceHeightapp = metricsapp.heightPixels;
        deviceWidthapp = metricsapp.widthPixels;
    }

    /**
     * Binds the logo and the two circle images from the layout that onCreate sets, so
     * setContentView must run before this.
     */
    private void getidapp() {
        im_logoapp = findViewById(R.id.imapp);

        imageViewapp = findViewById(R.id.img1app);
        imageview2app = findViewById(R.id.img2app);
    }
}
