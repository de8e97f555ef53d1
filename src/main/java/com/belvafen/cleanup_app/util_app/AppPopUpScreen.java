/*
 * Shows a pop-up message passed in the launching intent's "MSG" extra, closing it when either text
 * view is tapped or after four seconds. If the message mentions permissions, the first text view
 * is hidden and the second is pushed down by a share of the screen height. The screen size comes
 * from displaymetricsapp, which BaseActivity supplies, and is read before the margin is worked
 * out.
 */
package com.belvafen.cleanup_app.util_app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvafen.R;
import com.belvafen.cleanup_app.BaseActivity;

import java.util.Timer;
import java.util.TimerTask;

public class AppPopUpScreen extends BaseActivity {

    TextView tvapp;
    private int deviceHeightapp,deviceWidthapp;
    private LayoutInflater layoutInflaterapp;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pop_up_screen_app);
        // Must run before the margin calculation, which needs deviceHeightapp.
        setDeviceDimensionsapp();
        tvapp = (TextView) findViewById(R.id.tvpopupscreenapp);
        TextView tv2app = (TextView) findViewById(R.id.tvpopupscreen2app);
        try {
            String msg = getIntent().getStringExtra("MSG");
            // The match ignores case. A missing extra makes msg null, and the exception is caught
            // below, so the text is never set.
            if (msg.toLowerCase().contains("permissions")) {
                // The cast only works if the text view's parent is a LinearLayout. Otherwise the
                // catch below takes over.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tv2app.getLayoutParams();
                // Integer math: on a 2000-pixel-tall screen, 2000 * 32 / 100 = 640 pixels.
                int topMargin = (deviceHeightapp * 32) / 100;
                params.setMargins(0, topMargin, 0, 0);
                tv2app.setLayoutParams(params);

                tvapp.setVisibility(View.GONE);
            }
            tv2app.setText("" + msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        layoutInflaterapp = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        tvapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv2app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Close the pop-up automatically after 4 seconds
        try {
            // The Timer runs the task once on its own thread. It is not cancelled if the pop-up
            // closes earlier, so finish() still runs when it fires.
            Timer timer = new Timer();
            TimerTask task = new TimerTask() {

                public void run() {
                    try {
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            timer.schedule(task, 4000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setDeviceDimensionsapp() {
        this.deviceHeightapp = displaymetricsapp.heightPixels;
        this.deviceWidthapp = displaymetricsapp.widthPixels;
    }

}
