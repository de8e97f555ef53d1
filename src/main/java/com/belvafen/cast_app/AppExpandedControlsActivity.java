package com.belvafen.cast_app;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The full-screen cast controls. Nothing starts it yet: the application only leaves it out of the
 * watched-screen count (AppDocumentsApplication.onActivityCreated).
 */
public class AppExpandedControlsActivity extends AppCompatActivity {
}
