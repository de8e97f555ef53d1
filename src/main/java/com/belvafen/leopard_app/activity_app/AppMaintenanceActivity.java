/*
 * Screen that shows an HTML-formatted maintenance notice taken from the "maintainceMessage" extra
 * of the launching Intent, and closes when its button is pressed. onCreate sets the layout first
 * and only then binds the views, because findViewById needs the inflated layout.
 */
package com.belvafen.leopard_app.activity_app;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belvafen.R;

public class AppMaintenanceActivity extends AppCompatActivity {
    private ScrollView scrollViewapp;
    private LinearLayout cardViewDiscriptonapp;
    private TextView maintenanceDescriptionapp;
    private Button btnContactapp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenance_app);

        initViewapp();

    }

    private void initViewapp() {
        scrollViewapp = findViewById(R.id.scrollViewapp);
        cardViewDiscriptonapp = findViewById(R.id.card_view_discriptonapp);
        maintenanceDescriptionapp = findViewById(R.id.maintenance_descriptionapp);
        btnContactapp = findViewById(R.id.btn_contactapp);
        // On Android N and later the two-argument Html.fromHtml is used with
        // FROM_HTML_MODE_LEGACY, since the one-argument overload is deprecated there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            maintenanceDescriptionapp.setText(Html.fromHtml(getIntent().getStringExtra("maintainceMessage"),Html.FROM_HTML_MODE_LEGACY));
        } else {
            maintenanceDescriptionapp.setText(Html.fromHtml(getIntent().getStringExtra("maintainceMessage")));
        }
        btnContactapp.setOnClickListener(v -> {
            // Only finishes this activity; the button starts no other action.
            finish();
        });


    }

}
