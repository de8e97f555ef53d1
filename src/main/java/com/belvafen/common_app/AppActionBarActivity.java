package com.belvafen.common_app;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the activities that show an action bar: the document browser and the about screen.
 */
public abstract class AppActionBarActivity extends AppCompatActivity {
}
