/*
 * Runs an in-app private browser: text typed into the search box is judged to be either a web
 * address or a search query, and the result is loaded into an AppAdvancedWebView. Two layers track
 * the page: the plain WebViewClient shows a progress bar, and the listener callbacks copy the
 * current URL into the box and hide the view until the page is done. Leaving through the popup
 * menu's confirmation, or pressing back when the history is used up, wipes form data, history,
 * cache and cookies. A NOTI_RESULT_BACK extra makes back open AppCleanerActivity instead, and a
 * SEARCHTEXT extra starts a search at once.
 */
package com.belvafen.cleanup_app.toolbox_module_app;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;

import com.belvafen.AppDocumentsApplication;
import com.belvafen.R;
import com.belvafen.cleanup_app.util_app.AppGlobalData;
import com.belvafen.cleanup_app.util_app.AppUtil;
import com.belvafen.leopard_app.interfaces_app.AppadmobCloseEvent;
import com.belvafen.leopard_app.main_app.AppAdsGlobalClassEveryTime;
import com.belvafen.leopard_app.utils_app.AppCommon;
import com.belvafen.leopard_app.utils_app.AppMyPreferenceManager;
import com.belvafen.scan_app.activity_app.AppCleanerActivity;

public class AppPrivateBrowser extends AppCompatActivity implements AppAdvancedWebView.Listener {


    EditText et_url;
    LinearLayout linearLayout_webview;
    LinearLayout linearLayout_showonly;
    ImageButton close_img;
    String url;
    private AppAdvancedWebView webView;
    private ProgressBar loading;
    private Context context;
    private String TAG = "PrivateBrowser";
    RelativeLayout adLAyout;
    LinearLayout adView;
    /**
     * Read once from the launching intent in redirectToNoti. When true, back only starts
     * AppCleanerActivity: it neither navigates the page nor clears data nor finishes this
     * activity.
     */
    private boolean noti_result_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

       Window window = getWindow();
         window.getAttributes().windowAnimations = R.style.DefaultDialogAnimation;
        setContentView(R.layout.activity_private_browser2_app);
        context = this;
        adLAyout = (RelativeLayout) findViewById(R.id.adLAyoutapp);
        adView = (LinearLayout) findViewById(R.id.adViewapp);

        // Must run before anything below touches webView, close_img, et_url or loading, because
        // all of them are null until getids assigns them.
        getids();
       redirectToNoti();


        // An analytics failure is caught and printed so it cannot stop the rest of onCreate.
        try {
            AppDocumentsApplication.getInstanceapp().trackEventgoglapp("PrivateBrowser Screen", "PrivateBrowser Screen", "PrivateBrowser Screen");
        } catch (Exception e) {
            e.printStackTrace();
        }
        webView.setListenerapp(this, this);
        webView.setGeolocationEnabledapp(false);
        webView.setMixedContentAllowedapp(true);
        webView.setCookiesEnabledapp(true);
        webView.setThirdPartyCookiesEnabledapp(true);


        // The progress bar is shown when a page starts and hidden again when it finishes or fails,
        // so a failed load does not leave it spinning.
        webView.setWebViewClient(new WebViewClient() {
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                loading.setVisibility(View.VISIBLE);

            }


            public void onPageFinished(WebView view, String url) {
                loading.setVisibility(View.INVISIBLE);
            }

            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);


                loading.setVisibility(View.INVISIBLE);
            }


        });

        webView.setWebChromeClient(new WebChromeClient() {
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

            }
        });
        // The same empty header is added again in startwebsearch before every load.
        webView.addHttpHeaderapp("X-Requested-With", "");


        // Every item in the popup menu leads to the same exit confirmation, because the clicked
        // item is never checked.
        close_img.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                PopupMenu menu = new PopupMenu(AppPrivateBrowser.this, close_img);
                MenuInflater inflater = menu.getMenuInflater();
                inflater.inflate(R.menu.browser_menu, menu.getMenu());
                menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {


                        closebrowser();

                        return true;
                    }
                });

                menu.show();


            }
        });




        et_url.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;

                // Other editor actions return false, so the system keeps its default handling for
                // them.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    url = et_url.getText().toString();
                    AppUtil.appendLogcleanupmaster(TAG, "SERACH BROWSER URL >>>>>>>" + url, AppGlobalData.FILE_NAMEapp);


                    // Only an exactly empty string is rejected. Input made only of spaces passes
                    // through and ends up as an encoded Google search.
                    if (url.equals("")) {
                        Log.e("------bbbbbb", "" + url);
                        AlertDialog.Builder alert = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
                        alert.setTitle("Cannot be empty !");
                        alert.setIcon(android.R.drawable.ic_dialog_alert);
                        alert.setMessage("Please type something to search. ");
                        alert.setPositiveButton("OK", null);
                        alert.show();
                    } else if (!isConnectingToInternetapp(context)) {
                        Log.e("------bbbbbb", "" + url);
                        AlertDialog.Builder alert = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
                        alert.setTitle("No internet connection !");
                        alert.setIcon(android.R.drawable.ic_dialog_alert);
                        alert.setMessage("Please check your internet connection and try again.");
                        alert.setPositiveButton("OK", null);
                        alert.show();
                    } else if (url.startsWith("http://") || url.startsWith("https://")) {
                        startwebsearch("" + url);
                        Log.e("------bbbbbb", "" + url);
                        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(et_url.getWindowToken(), 0);


                    } else {

                        if (url.contains(".com") && url.contains("@")) {
                            startwebsearch("https://www.google.com/search?q=" + Uri.encode(url));
                            Log.e("------bbbbbb", "https://www.google.com/search?q=" + url);
                            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(et_url.getWindowToken(), 0);
                        } else if (url.contains(".com") || url.contains(".net") || url.contains(".org") || url.contains(".gov") || url.contains(".in")) {
                            Log.e("------bbbbbb", "" + url);
                            startwebsearch("http://" + url);
                            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(et_url.getWindowToken(), 0);
                        } else {
                            Log.e("------bbbbbb", "" + url);
                            startwebsearch("https://www.google.com/search?q=" + Uri.encode(url));
                            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(et_url.getWindowToken(), 0);
                        }
                    }
                    // The action counts as handled even when a dialog was shown, so the search key
                    // is always consumed.
                    handled = true;
                }
                return handled;
            }

        });
        // The browser shortcut hands its search on as SEARCHTEXT: it is searched as if typed here.
        if (getIntent().getStringExtra("SEARCHTEXT") != null) {
            et_url.setText(getIntent().getStringExtra("SEARCHTEXT"));
            et_url.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the resume to the web view so that its own resume handling runs.
        webView.onResume();


        AppCommon.INSTANCE.setUpadDialogapp(AppPrivateBrowser.this);
        // The ad container is shown or hidden according to the banner callbacks. The banner is
        // requested again on every resume.
        new AppAdsGlobalClassEveryTime().showBannerAdapp(AppPrivateBrowser.this, new AppadmobCloseEvent() { public void setFailedapp() { adLAyout.setVisibility(View.GONE); } public void setSuccessapp() { adLAyout.setVisibility(View.VISIBLE); }

            @Override
            public void setAdmobCloseEventapp() {

            }
        }, new AppMyPreferenceManager(AppPrivateBrowser.this).getGBannerIDapp(), adView);

    }

    @Override
    protected void onPause() {
        // The web view is paused before the activity's own pause.
        webView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The web view's own teardown runs before the activity is destroyed.
        webView.onDestroyapp();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The result is passed on unchanged to the web view.
        webView.onActivityResultapp(requestCode, resultCode, intent);
    }




    /**
     * The first load swaps the placeholder layout for the web view layout. Nothing in this class
     * switches back to the placeholder.
     */
    private void startwebsearch(String url) {
        linearLayout_showonly.setVisibility(View.GONE);
        linearLayout_webview.setVisibility(View.VISIBLE);
        AppUtil.appendLogcleanupmaster(TAG, "startwebsearch(String url)", AppGlobalData.FILE_NAMEapp);
        webView.addHttpHeaderapp("X-Requested-With", "");
        webView.loadUrl(url);

    }

    private void getids() {
        linearLayout_showonly = (LinearLayout) findViewById(R.id.layout_hideapp);
        linearLayout_webview = (LinearLayout) findViewById(R.id.layout_webviewapp);
        close_img = (ImageButton) findViewById(R.id.iv_closeapp);
        et_url = (EditText) findViewById(R.id.edittextSearchapp);
        webView = findViewById(R.id.webview_browserapp);
        loading = findViewById(R.id.progressBarapp);
        AppUtil.appendLogcleanupmaster(TAG, "PrivateBrowser onCreate()", AppGlobalData.FILE_NAMEapp);

    }

    /**
     * The URL box follows the page actually loading, including redirects. The view stays hidden
     * until onPageFinishedapp or onPageErrorapp makes it visible again.
     */
    @Override
    public void onPageStartedapp(String url, Bitmap favicon) {
        et_url.setText("" + url);
        webView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onPageFinishedapp(String url) {
        et_url.setText("" + url);
        webView.setVisibility(View.VISIBLE);

    }

    @Override
    public void onPageErrorapp(int errorCode, String description, String failingUrl) {
        // Without this the view would stay hidden after a failed load, because onPageStartedapp
        // made it invisible.
        webView.setVisibility(View.VISIBLE);
    }

    /**
     * Download requests are ignored, so nothing is saved.
     */
    @Override
    public void onDownloadRequestedapp(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {

    }

    @Override
    public void onExternalPageRequestapp(String url) {
    }


    /**
     * "Yes" runs the same wipe as the last branch of onBackPressed and then finishes; "No" only
     * dismisses the dialog. The two wipe sequences must be changed together.
     */
    private void closebrowser() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Safe Browsing");
        builder.setMessage("Are you sure you want to exit?");
        builder.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        webView.clearFormData();
                        webView.clearHistory();
                        webView.clearCache(true);
                        CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(AppPrivateBrowser.this);
                        CookieManager cookieManager = CookieManager.getInstance();
                        // CookieManager is the process-wide WebView cookie store, so this removes
                        // all WebView cookies in the app, not just those of this screen.
                        cookieManager.removeAllCookie();
                        Toast.makeText(AppPrivateBrowser.this, "Your digital footprints have been cleaned.", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });

        builder.setNegativeButton("No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int id) {
                        dialog.dismiss();
                    }
                });

        // Create the alert dialog using the
        // builder class

        AlertDialog alertDialog = builder.create();


        alertDialog.show();
    }


    /**
     * Returns true as soon as any network reports CONNECTED. It returns false when there is no
     * connectivity service, no network list, or no connected entry.
     */
    public static boolean isConnectingToInternetapp(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            android.net.NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null)
                for (int i = 0; i < info.length; i++)
                    if (info[i].getState() == android.net.NetworkInfo.State.CONNECTED) {
                        return true;
                    }

        }
        return false;


    }

    @Override
    public void onBackPressed() {


        AppUtil.appendLogcleanupmaster(TAG, "onBackPressed() CAll Clear CHACE DATA IN BROWSER", AppGlobalData.FILE_NAMEapp);
        // This check comes first, so when the flag is set the history is never walked back and
        // nothing is cleared.
        if (noti_result_back) {

            startActivity(new Intent(context, AppCleanerActivity.class));
        } else {

            // Back steps through the page history one entry at a time. Only when the history is
            // used up is the data wiped and the activity closed through super.
            if (webView.canGoBack()) {
                webView.goBack();
            } else {

                webView.clearFormData();
                webView.clearHistory();
                webView.clearCache(true);
                CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(AppPrivateBrowser.this);
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.removeAllCookie();
                Toast.makeText(AppPrivateBrowser.this, "Your digital footprints have been cleaned.", Toast.LENGTH_SHORT).show();

                super.onBackPressed();
            }
        }
    }

    private void redirectToNoti(){

        Intent intent = getIntent();
         // A missing extra defaults to false, which gives the normal back behaviour.
         noti_result_back = intent.getBooleanExtra("NOTI_RESULT_BACK",false);



    }
}
