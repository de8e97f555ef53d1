/*
 * Plays a timed sequence before a result screen. At start DATA goes into the temperature view with
 * a Celsius sign when TYPE is COOLER, otherwise into the size view. The timer view counts down and
 * the bin icon turns twice about its vertical axis. Half a second before the end the check icon
 * appears, and at the end openResultapp replaces this screen with the result screen. Both steps
 * are posted to one main-thread handler, which onDestroy empties.
 */
package com.belvafen.cleanup_app;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.belvafen.databinding.ActivityJunkDeleteAnimationScreenAppBinding;

/**
 * Short "cleaning" animation between a module and its result. DATA (a freed size, a cooled
 * temperature or a count) is shown while the bin turns and the timer ring fills; then
 * AppCpuCoolerResultActivity opens with the same DATA, TYPE and REDIRECTNOTI.
 */
public class AppJunkDeleteAnimationScreen extends BaseActivity {

    /**
     * How long the animation plays before the result opens, in milliseconds.
     */
    private static final long ANIMATION_TIMEapp = 2500L;

    private final Handler handlerapp = new Handler(Looper.getMainLooper());
    private ActivityJunkDeleteAnimationScreenAppBinding bindingapp;

    /**
     * Reads this activity's intent when it runs, so the extras are taken at the end of the
     * animation, not when the field is built.
     */
    private final Runnable openResultapp = new Runnable() {
        @Override
        public void run() {
            Intent intent = new Intent(AppJunkDeleteAnimationScreen.this, AppCpuCoolerResultActivity.class);
            intent.putExtra("DATA", getIntent().getStringExtra("DATA"));
            intent.putExtra("TYPE", getIntent().getStringExtra("TYPE"));
            intent.putExtra("REDIRECTNOTI", getIntent().getBooleanExtra("REDIRECTNOTI", false));
            // finish before start keeps this screen off the back stack, so back from the result
            // skips the animation.
            finish();
            startActivity(intent);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindingapp = ActivityJunkDeleteAnimationScreenAppBinding.inflate(getLayoutInflater());
        setContentView(bindingapp.getRoot());
        String data = getIntent().getStringExtra("DATA");
        if ("COOLER".equals(getIntent().getStringExtra("TYPE"))) {
            bindingapp.cpuTempTextapp.setText(data + "\u2103");
            bindingapp.cpuTempTextapp.setVisibility(View.VISIBLE);
        } else {
            bindingapp.tvSizeJunkdeleteapp.setText(data);
        }
        bindingapp.okIconJunkanimapp.setVisibility(View.INVISIBLE);
        // 2500 / 1000 in integer math is 2, so the timer gets 2 whole seconds while the screen
        // lasts 2.5.
        bindingapp.tViewapp.startapp((int) (ANIMATION_TIMEapp / 1000));
        // 720 degrees is two full turns, ending at 2000 ms, the moment the check icon is shown.
        ObjectAnimator turn = ObjectAnimator.ofFloat(bindingapp.deleteIconJunkanimapp, "rotationY", 0f, 720f);
        turn.setDuration(ANIMATION_TIMEapp - 500);
        turn.start();
        handlerapp.postDelayed(new Runnable() {
            @Override
            public void run() {
                bindingapp.okIconJunkanimapp.setVisibility(View.VISIBLE);
            }
        }, ANIMATION_TIMEapp - 500);
        handlerapp.postDelayed(openResultapp, ANIMATION_TIMEapp);
    }

    @Override
    protected void onDestroy() {
        // Leaving early opens no result.
        handlerapp.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
