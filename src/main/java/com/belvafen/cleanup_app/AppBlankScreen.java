/*
 * Displays a fixed empty layout and does nothing else; it keeps no state and reads no extras.
 */
package com.belvafen.cleanup_app;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.belvafen.R;

/**
 * Opened by the third button of the shortcut notification (AppHomeActivity). It shows only its
 * empty layout.
 */
public class AppBlankScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blank_screen_app);
    }
}
