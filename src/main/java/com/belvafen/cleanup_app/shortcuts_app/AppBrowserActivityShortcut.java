/*
 * Activity with a single search field that passes the typed text to the private browser screen.
 * Pressing the keyboard's search action shows an alert for empty text or when there is no internet
 * connection. Otherwise it closes this screen and starts AppPrivateBrowser with the text in the
 * SEARCHTEXT extra. The close icon just finishes the activity. Each resume sets up the ad dialog
 * and requests a banner, whose container is shown or hidden by the load result.
 */
package com.belvafen.cleanup_app.shortcuts_app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.belvafen.R;
import com.belvafen.cleanup_app.toolbox_module_app.AppPrivateBrowser;
import com.belvafen.cleanup_app.util_app.AppUtil;
import com.belvafen.leopard_app.interfaces_app.AppadmobCloseEvent;
import com.belvafen.leopard_app.main_app.AppAdsGlobalClassEveryTime;
import com.belvafen.leopard_app.utils_app.AppCommon;
import com.belvafen.leopard_app.utils_app.AppMyPreferenceManager;

public class AppBrowserActivityShortcut extends AppCompatActivity implements View.OnClickListener {

    EditText et_searchapp;
    String et_valueapp;
    Context contextapp;
    RelativeLayout adLAyoutapp;
    LinearLayout adViewapp;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window animation style is set before the content view is inflated.
        WindowManager.LayoutParams wmlp = getWindow().getAttributes();
        wmlp.windowAnimations = R.style.DefaultDialogAnimation;
        setContentView(R.layout.activity_browsershortcut_app);

        adLAyoutapp = findViewById(R.id.adLAyoutapp);
        adViewapp = findViewById(R.id.adViewapp);

        // Kept so the listener's alert dialogs are built on the activity context, which themed
        // dialogs need.
        contextapp = this;
        ImageView backImg = findViewById(R.id.iv_closeapp);

        backImg.setOnClickListener(this);
        et_searchapp = findViewById(R.id.edittextSearchapp);
        et_searchapp.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; returning false leaves other actions to
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    et_valueapp = et_searchapp.getText().toString();

                    // Only a truly empty field is rejected; text of spaces passes on to the
                    // connectivity check.
                    if (et_valueapp.equals("")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(contextapp, R.style.AppCompatAlertDialogStyle);
                        builder.setTitle("Cannot be empty !");
                        builder.setIcon(android.R.drawable.ic_dialog_alert);
                        builder.setMessage("Please type something to search. ");
                        builder.setPositiveButton("OK", null);
                        // Create the AlertDialog
                        builder.show();
                    } else if (!AppUtil.isConnectingToInternetapp(contextapp)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(contextapp, R.style.AppCompatAlertDialogStyle);
                        builder.setTitle("No internet connection !");
                        builder.setIcon(android.R.drawable.ic_dialog_alert);
                        builder.setMessage("Please check your internet connection and try again.");
                        builder.setPositiveButton("OK", null);
                        // Create the AlertDialog
                        builder.show();
                    } else {
                        // Finishing before starting the browser removes this screen from the back
                        // stack, so going back from the browser does not return here.
                        AppBrowserActivityShortcut.this.finish();
                        Intent intent = new Intent(getApplicationContext(), AppPrivateBrowser.class);
                        // The field is read again, giving the same text that was just checked.
                        intent.putExtra("SEARCHTEXT", "" + et_searchapp.getText().toString());
                        startActivity(intent);
                    }
                    // Returning true marks the search action as handled in all three outcomes.
                    return true;
                }

                return false;

            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_closeapp:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppCommon.INSTANCE.setUpadDialogapp(this);
        AppAdsGlobalClassEveryTime global = new AppAdsGlobalClassEveryTime();
        global.showBannerAdapp(this, new AppadmobCloseEvent() {
            @Override
            public void setAdmobCloseEventapp() {
            }

            @Override
            public void setFailedapp() {
                adLAyoutapp.setVisibility(View.GONE);
            }

            @Override
            public void setSuccessapp() {
                adLAyoutapp.setVisibility(View.VISIBLE);
            }
        }, new AppMyPreferenceManager(this).getGBannerIDapp(), adViewapp);
    }
}
