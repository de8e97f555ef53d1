/*
 * Screen that shows an HTML update notice from the launching Intent's "versionMessage" extra and
 * sends the user to this app's store listing. The button first tries a market: URI, which opens a
 * store app if one is installed, and falls back to an http Play Store page when no activity can
 * handle that URI.
 */
package com.belvafen.leopard_app.activity_app;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belvafen.R;

public class AppUpdateActivity extends AppCompatActivity {
    private ScrollView scrollViewapp;
    private LinearLayout cardViewDiscriptonapp;
    private TextView updateDescriptionapp;
    private Button btnUpdateapp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_update);

        initViewapp();

    }

    private void initViewapp() {
        scrollViewapp = findViewById(R.id.scrollViewapp);
        cardViewDiscriptonapp = findViewById(R.id.card_view_discriptonapp);
        updateDescriptionapp = findViewById(R.id.update_descriptionapp);
        btnUpdateapp = findViewById(R.id.btn_updateapp);
        // The API-level check picks the two-argument Html.fromHtml on N and later, where the
        // one-argument overload is deprecated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            updateDescriptionapp.setText(Html.fromHtml(getIntent().getStringExtra("versionMessage"),Html.FROM_HTML_MODE_LEGACY));
        } else {
            updateDescriptionapp.setText(Html.fromHtml(getIntent().getStringExtra("versionMessage")));
        }
        btnUpdateapp.setOnClickListener(v -> {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException anfe) {
                // Reached when no installed app handles market: URIs; the same package id is then
                // opened as a web page, normally in a browser.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        });


    }

}
