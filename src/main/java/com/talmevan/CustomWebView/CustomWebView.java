/*
 * Creates WebViews inside arrangements, files them in a map under ids the caller chooses, and
 * passes each view's page start, page finish, JavaScript alert and JavaScript confirm to the form
 * as events. The settings fields hold the current configuration. CreateWebView applies all of them
 * to a new view, and each setter stores its value and reapplies the whole set to the view under
 * webViewId only. GoToUrl, CanGoBack and GoBack also act on that selected view, which must exist
 * by then. A JavaScript dialog stays pending in a JsResult field until DismissJsAlert or ConfirmJs
 * answers it.
 */
package com.talmevan.CustomWebView;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.talmevan.CustomWebView.util.Constants;

import java.util.HashMap;

/**
 * Web views made inside arrangements and kept by id. The settings are held here and applied to
 * each web view as it is created and to the selected one whenever they change; the pages'
 * progress and JavaScript dialogs come back as events carrying the web view's id.
 */
public class CustomWebView extends AndroidNonvisibleComponent {
    /**
     * Calling CreateWebView again with an id already used replaces the map entry, while the
     * earlier view stays in its container.
     */
    private final HashMap<Integer, WebView> webViews = new HashMap<>();
    /**
     * Starts at the default id, which may name no web view; until one exists, the setters only
     * store their values.
     */
    private int webViewId = Constants.DEFAULT_WEBVIEW_ID;
    /**
     * Null until UserAgent is called; WebSettings treats a null user agent as the system default.
     */
    private String userAgent;
    private boolean zoomEnabled = true;
    private boolean displayZoom = true;
    private boolean longClickable = true;
    /**
     * Only one alert is held, so a second alert that arrives before DismissJsAlert replaces it.
     */
    private JsResult jsAlertResult;
    private JsResult jsConfirmResult;

    public CustomWebView(ComponentContainer container) {
        super(container.getForm());
    }

    public void CreateWebView(AndroidViewComponent container, final int id) {
        WebView webView = new WebView(form);
        // The clients capture id, so each event names the web view it came from.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                PageStarted(id, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                PageLoaded(id);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                jsAlertResult = result;
                OnJsAlert(id, url, message);
                // Returning true tells the WebView that the app shows the dialog itself; the
                // page's script then waits until the held JsResult is answered.
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                jsConfirmResult = result;
                OnJsConfirm(id, url, message);
                return true;
            }
        });
        // Applying the settings here gives the new view every setting made so far, including any
        // made while no web view was selected.
        applySettings(webView);
        ((ViewGroup) container.getView()).addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webViews.put(id, webView);
    }

    public void SetWebView(int id) {
        webViewId = id;
        // Selecting a view also reapplies the current settings, so a view that missed earlier
        // changes catches up.
        applySettings(webViews.get(id));
    }

    private void applySettings(WebView webView) {
        // This return lets the setters and SetWebView run while the selected id has no web view.
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        // Pages show their dialogs through JavaScript, so it is on in every web view.
        settings.setJavaScriptEnabled(true);
        settings.setUserAgentString(userAgent);
        settings.setSupportZoom(zoomEnabled);
        // Built-in zoom controls follow the same flag as zoom support, and setDisplayZoomControls
        // only affects those built-in controls, so DisplayZoom shows nothing while zoom is off.
        settings.setBuiltInZoomControls(zoomEnabled);
        settings.setDisplayZoomControls(displayZoom);
        webView.setLongClickable(longClickable);
    }

    public void UserAgent(String userAgent) {
        this.userAgent = userAgent;
        // Only the selected view is updated; other views keep their old settings until SetWebView
        // selects them.
        applySettings(webViews.get(webViewId));
    }

    public void ZoomEnabled(boolean enabled) {
        zoomEnabled = enabled;
        applySettings(webViews.get(webViewId));
    }

    public void DisplayZoom(boolean display) {
        displayZoom = display;
        applySettings(webViews.get(webViewId));
    }

    public void LongClickable(boolean clickable) {
        longClickable = clickable;
        applySettings(webViews.get(webViewId));
    }

    public void GoToUrl(String url) {
        webViews.get(webViewId).loadUrl(url);
    }

    public boolean CanGoBack() {
        return webViews.get(webViewId).canGoBack();
    }

    public void GoBack() {
        webViews.get(webViewId).goBack();
    }

    public void DismissJsAlert() {
        if (jsAlertResult != null) {
            jsAlertResult.confirm();
            // Clearing the field makes a repeated call do nothing until the next alert arrives.
            jsAlertResult = null;
        }
    }

    public void ConfirmJs(boolean confirm) {
        if (jsConfirmResult != null) {
            // confirm makes the page's confirm() return true, and cancel makes it return false.
            if (confirm) {
                jsConfirmResult.confirm();
            } else {
                jsConfirmResult.cancel();
            }
            jsConfirmResult = null;
        }
    }

    public void PageStarted(int id, String url) {
        EventDispatcher.dispatchEvent(this, "PageStarted", id, url);
    }

    public void PageLoaded(int id) {
        EventDispatcher.dispatchEvent(this, "PageLoaded", id);
    }

    public void OnJsAlert(int id, String url, String message) {
        EventDispatcher.dispatchEvent(this, "OnJsAlert", id, url, message);
    }

    public void OnJsConfirm(int id, String url, String message) {
        EventDispatcher.dispatchEvent(this, "OnJsConfirm", id, url, message);
    }
}
