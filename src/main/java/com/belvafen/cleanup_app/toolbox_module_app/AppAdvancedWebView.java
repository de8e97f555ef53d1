/*
 * Wraps a WebView so that a host screen gets page, error, download and external-link events
 * through one Listener. initapp installs fixed internal WebViewClient and WebChromeClient
 * instances through super. The overridden setters only record the caller's clients, and the
 * internal clients then forward to them, so the internal routing cannot be replaced. The file
 * chooser is a two-step exchange: onShowFileChooser stores the page's callback and starts the
 * picker on the weakly held activity, and that activity must later call onActivityResultapp, which
 * answers the callback and clears it. onDestroyapp must be the last call made on the view.
 */
package com.belvafen.cleanup_app.toolbox_module_app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * A WebView that reports page starts, finishes, main-frame errors, downloads and links it cannot
 * open itself to one {@link Listener}, sends extra HTTP headers with every {@code loadUrl}, and
 * lets pages pick files through the activity's result.
 * <p>
 * The view keeps its own WebViewClient and WebChromeClient. Clients passed to
 * {@code setWebViewClient} and {@code setWebChromeClient} are called from those, after the
 * listener, so both see every event.
 */
public class AppAdvancedWebView extends WebView {

    /**
     * Receives the events from the view's single listener slot; with no listener set, the view
     * still loads pages and only the reports are skipped.
     */
    public interface Listener {
        void onPageStartedapp(String url, Bitmap favicon);

        void onPageFinishedapp(String url);

        /**
         * Only errors of the main-frame request reach here; errorCode is the WebResourceError code
         * and description its text as String.valueOf gives it.
         */
        void onPageErrorapp(int errorCode, String description, String failingUrl);

        /**
         * suggestedFilename comes from URLUtil.guessFileName over the URL, Content-Disposition and
         * MIME type; the view itself downloads nothing, so the listener must do it.
         */
        void onDownloadRequestedapp(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent);

        /**
         * A link whose scheme the view does not load itself, such as mailto: or tel:.
         */
        void onExternalPageRequestapp(String url);
    }

    /**
     * The request code used for the file chooser; onActivityResultapp ignores every other one.
     */
    private static final int REQUEST_CODE_FILE_PICKERapp = 51426;

    /**
     * Held weakly so the view does not keep a finished activity alive; it is set from an Activity
     * context at construction or by setListenerapp, and read when a file chooser opens.
     */
    private WeakReference<Activity> activityapp;
    private Listener listenerapp;
    /**
     * The caller's clients from the overridden setters; the internal clients call them after the
     * listener, and null means only the internal behaviour runs.
     */
    private WebViewClient customWebViewClientapp;
    private WebChromeClient customWebChromeClientapp;
    private final Map<String, String> httpHeadersapp = new HashMap<String, String>();
    /**
     * Mirrors the WebSettings flag and is the answer given to every geolocation prompt.
     */
    private boolean geolocationEnabledapp;
    /**
     * Set while a picker started by onShowFileChooser is open; every path that clears it answers
     * it first, except the failed start, where returning false hands the request back to WebView.
     */
    private ValueCallback<Uri[]> fileUploadCallbackapp;

    public AppAdvancedWebView(Context context) {
        super(context);
        initapp(context);
    }

    public AppAdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initapp(context);
    }

    public AppAdvancedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initapp(context);
    }

    /**
     * Runs from every constructor; in the layout editor preview it returns before touching
     * settings or clients.
     */
    private void initapp(Context context) {
        if (isInEditMode()) {
            return;
        }
        if (context instanceof Activity) {
            activityapp = new WeakReference<Activity>((Activity) context);
        }
        WebSettings settings = getSettings();
        // Most sites the browser opens, search results included, need scripts and DOM storage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        setGeolocationEnabledapp(false);

        // super is needed because this class's setWebViewClient only records a custom client, and
        // the internal client must be the one WebView calls.
        super.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (listenerapp != null) {
                    listenerapp.onPageStartedapp(url, favicon);
                }
                if (customWebViewClientapp != null) {
                    customWebViewClientapp.onPageStarted(view, url, favicon);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (listenerapp != null) {
                    listenerapp.onPageFinishedapp(url);
                }
                if (customWebViewClientapp != null) {
                    customWebViewClientapp.onPageFinished(view, url);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Failed images or scripts inside a page are not a page error.
                if (listenerapp != null && request.isForMainFrame()) {
                    listenerapp.onPageErrorapp(error.getErrorCode(), String.valueOf(error.getDescription()), request.getUrl().toString());
                }
                // The custom client sees every error, subresource failures included.
                if (customWebViewClientapp != null) {
                    customWebViewClientapp.onReceivedError(view, request, error);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // Example: a mailto link has scheme mailto, which is not loadable, so the listener
                // gets the URL and true stops WebView from loading it; the custom client is not
                // asked.
                if (!isLoadableSchemeapp(request.getUrl().getScheme())) {
                    if (listenerapp != null) {
                        listenerapp.onExternalPageRequestapp(url);
                    }
                    return true;
                }
                // For loadable schemes the custom client decides; without one, false lets WebView
                // load the URL itself.
                if (customWebViewClientapp != null) {
                    return customWebViewClientapp.shouldOverrideUrlLoading(view, request);
                }
                return false;
            }
        });

        // Title and progress go to the custom chrome client instead of the default handling, not
        // in addition to it.
        super.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (customWebChromeClientapp != null) {
                    customWebChromeClientapp.onReceivedTitle(view, title);
                } else {
                    super.onReceivedTitle(view, title);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (customWebChromeClientapp != null) {
                    customWebChromeClientapp.onProgressChanged(view, newProgress);
                } else {
                    super.onProgressChanged(view, newProgress);
                }
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // The answer follows setGeolocationEnabledapp and is not remembered.
                callback.invoke(origin, geolocationEnabledapp, false);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                Activity activity = activityapp != null ? activityapp.get() : null;
                // Without a live activity there is nothing to start a picker from; false tells
                // WebView that no chooser was shown.
                if (activity == null) {
                    return false;
                }
                // A chooser still open is answered with nothing before the new one starts.
                if (fileUploadCallbackapp != null) {
                    fileUploadCallbackapp.onReceiveValue(null);
                }
                fileUploadCallbackapp = filePathCallback;
                // If starting the chooser intent throws, for example because no app handles it,
                // the stored callback is dropped and false is returned, so WebView treats the
                // request as not handled.
                try {
                    activity.startActivityForResult(fileChooserParams.createIntent(), REQUEST_CODE_FILE_PICKERapp);
                } catch (Exception e) {
                    fileUploadCallbackapp = null;
                    return false;
                }
                return true;
            }
        });

        // Downloads only reach the listener; with none set they are ignored.
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                if (listenerapp != null) {
                    String suggestedFilename = URLUtil.guessFileName(url, contentDisposition, mimeType);
                    listenerapp.onDownloadRequestedapp(url, suggestedFilename, mimeType, contentLength, contentDisposition, userAgent);
                }
            }
        });
    }

    /**
     * A null scheme counts as loadable. Example: HTTPS lowercases to https and loads in the view,
     * while tel returns false and goes to onExternalPageRequestapp.
     */
    private static boolean isLoadableSchemeapp(String scheme) {
        if (scheme == null) {
            return true;
        }
        scheme = scheme.toLowerCase();
        return scheme.equals("http") || scheme.equals("https") || scheme.equals("about")
                || scheme.equals("data") || scheme.equals("javascript") || scheme.equals("blob");
    }

    /**
     * The activity starts the file chooser and must pass its results to onActivityResultapp.
     */
    public void setListenerapp(Activity activity, Listener listener) {
        // A null activity keeps whatever the constructor captured, while the listener is replaced
        // even by null, which stops the reports.
        if (activity != null) {
            activityapp = new WeakReference<Activity>(activity);
        }
        listenerapp = listener;
    }

    public void setGeolocationEnabledapp(boolean enabled) {
        geolocationEnabledapp = enabled;
        // The settings flag and the prompt answer change together, so location is granted to a
        // page only while enabled is true.
        getSettings().setGeolocationEnabled(enabled);
    }

    /**
     * Whether an https page may load http content.
     */
    public void setMixedContentAllowedapp(boolean allowed) {
        getSettings().setMixedContentMode(allowed ? WebSettings.MIXED_CONTENT_ALWAYS_ALLOW : WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    /**
     * This is the app-wide CookieManager setting, so it applies to every WebView of the app.
     */
    public void setCookiesEnabledapp(boolean enabled) {
        CookieManager.getInstance().setAcceptCookie(enabled);
    }

    public void setThirdPartyCookiesEnabledapp(boolean enabled) {
        // Unlike setCookiesEnabledapp, this setting applies to this view only.
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, enabled);
    }

    /**
     * Adds or replaces a header sent with every following loadUrl.
     */
    public void addHttpHeaderapp(String name, String value) {
        httpHeadersapp.put(name, value);
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        // Only recorded; the internal client stays installed and forwards to this one, and null
        // stops the forwarding.
        customWebViewClientapp = client;
    }

    @Override
    public void setWebChromeClient(WebChromeClient client) {
        customWebChromeClientapp = client;
    }

    @Override
    public void loadUrl(String url) {
        // With no stored headers the plain load is used; otherwise the stored map goes straight to
        // super, bypassing the merging overload below.
        if (httpHeadersapp.isEmpty()) {
            super.loadUrl(url);
        } else {
            super.loadUrl(url, httpHeadersapp);
        }
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        // Copies the stored headers so the caller's value wins on a shared name without changing
        // the stored map. Example: stored X-A: 1 and passed X-A: 2 sends X-A: 2, and the next
        // loadUrl(url) still sends X-A: 1.
        Map<String, String> headers = new HashMap<String, String>(httpHeadersapp);
        if (additionalHttpHeaders != null) {
            headers.putAll(additionalHttpHeaders);
        }
        super.loadUrl(url, headers);
    }

    /**
     * Hands a file chooser result back to the page. Results for other request codes are ignored.
     */
    public void onActivityResultapp(int requestCode, int resultCode, Intent intent) {
        if (requestCode != REQUEST_CODE_FILE_PICKERapp || fileUploadCallbackapp == null) {
            return;
        }
        // parseResult turns the picker's result code and data into URIs, null when the picker was
        // cancelled, and the page receives that as its answer.
        Uri[] result = WebChromeClient.FileChooserParams.parseResult(resultCode, intent);
        fileUploadCallbackapp.onReceiveValue(result);
        // Cleared so that a later result with the same request code is ignored.
        fileUploadCallbackapp = null;
    }

    /**
     * Call from the activity's onDestroy. The view is taken out of its parent and destroyed, and
     * must not be used afterwards.
     */
    public void onDestroyapp() {
        // A page still waiting on a chooser is answered with nothing before the view goes away.
        if (fileUploadCallbackapp != null) {
            fileUploadCallbackapp.onReceiveValue(null);
            fileUploadCallbackapp = null;
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        // Called after the view has left its parent; once destroy() has run, no method of the view
        // may be called.
        stopLoading();
        removeAllViews();
        destroy();
    }
}
