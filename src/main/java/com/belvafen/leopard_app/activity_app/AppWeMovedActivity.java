/*
 * Screen that tells the user about a move: it renders the HTML "movedDescription" extra and, when
 * the button is pressed, opens the "movedURL" extra with an ACTION_VIEW intent. Both values come
 * from the Intent that started the activity, and the URL is read only at click time.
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

public class AppWeMovedActivity extends AppCompatActivity {
    private ScrollView scrollViewapp;
    private LinearLayout cardViewDiscriptonapp;
    private TextView movedDescriptionapp;
    private Button btnMoved;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_we_moved_app);

        initViewapp();

    }

    private void initViewapp() {
        scrollViewapp = findViewById(R.id.scrollViewapp);
        cardViewDiscriptonapp = findViewById(R.id.card_view_discriptonapp);
        movedDescriptionapp = findViewById(R.id.moved_descriptionapp);
        btnMoved = findViewById(R.id.btn_movedapp);
        // Same API-level split as the other notice screens: N and later pass FROM_HTML_MODE_LEGACY
        // to the two-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            movedDescriptionapp.setText(Html.fromHtml(getIntent().getStringExtra("movedDescription"),Html.FROM_HTML_MODE_LEGACY));
        } else {
            movedDescriptionapp.setText(Html.fromHtml(getIntent().getStringExtra("movedDescription")));
        }
        btnMoved.setOnClickListener(v -> {
            // Read on each click rather than stored in a field, always from the Intent that
            // started this activity.
            String url =getIntent().getStringExtra("movedURL");
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        });


    }

}
