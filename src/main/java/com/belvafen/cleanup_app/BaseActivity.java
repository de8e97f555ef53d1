/*
 * Every subclass's onCreate refreshes the shared display metrics before running its own setup. A
 * subclass must therefore call super.onCreate before it reads displaymetricsapp. onClick is a
 * do-nothing default for subclasses to override.
 */
package com.belvafen.cleanup_app;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common base of the cleaner screens. It measures the screen once per create into the shared
 * displaymetricsapp, which other screens read to size their views, and it is the click listener
 * the screens hand to their own views.
 */
public class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Screen metrics of the last cleaner screen created. Null until a BaseActivity has run in this
     * process, so screens that do not extend BaseActivity must check it first.
     */
    public static DisplayMetrics displaymetricsapp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new object is made on each create, so a reference kept from earlier keeps the old
        // values; a rotation shows up only after the next BaseActivity is created.
        displaymetricsapp = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetricsapp);
    }

    /**
     * No view of the base itself is clickable. Subclasses handle their own ids and pass the rest
     * here.
     */
    @Override
    public void onClick(View view) {
    }
}
