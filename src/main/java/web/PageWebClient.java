/*
 * WebViewClient for the privacy screen that hides the activity's loading bar once a page finishes
 * loading.
 */
package web;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import picnic.photoeffect.skyphoto.travel.skyfilter.picnicsky.PrivacyPolicy;

/**
 * Hides the privacy page's loading bar once the page has finished loading.
 */
public class PageWebClient extends WebViewClient {
    public final int kind;
    public final PrivacyPolicy activity;

    public PageWebClient(int kind, PrivacyPolicy activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Runs after every finished load, including later navigations, so the bar stays hidden.
        this.activity.loadingBar.setVisibility(View.GONE);
    }
}
