/*
 * Full-screen activity that shows the charging layout with its action bar hidden, and closes with
 * a slide-out animation when either the root layout or the close view is tapped. It keeps itself
 * in a static field so that closeapp can finish it from other code. Any exception from that call,
 * including one raised before an instance exists, is ignored.
 */
package com.belvafen.cleanup_app.util_app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belvafen.R;

public class AppChargingScreen extends AppCompatActivity {
    private LinearLayout parentlapp;

    TextView tv;
    private TextView tv2app;
    private LayoutInflater layoutInflater;

    private static Context contextapp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.charging_layout_app);
        // Overwritten on every creation, so closeapp acts on the most recently created instance.
        contextapp = this;
        tv2app = findViewById(R.id.btncloseapp);
        parentlapp = findViewById(R.id.parentapp);
        parentlapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                // Must follow finish(); the same slide_out animation is used as both the enter and
                // the exit transition.
                overridePendingTransition(R.anim.slide_out, R.anim.slide_out);
            }
        });
        getSupportActionBar().hide();

        tv2app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.slide_out, R.anim.slide_out);
            }
        });
    }

    public static void closeapp() {
        try {
            ((AppCompatActivity) contextapp).finish();
        } catch (Exception e) {
        }
    }

}
