/*
 * Shows an HTML page bundled in the app's assets inside a full-screen WebView, with the action bar
 * hidden. The back button, the system back key and the home menu item all start MainActivity and
 * finish this screen. WebView pause and resume follow the activity's own pause and resume.
 */
package picnic.photoeffect.skyphoto.travel.skyfilter.picnicsky;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import compat.ViewClickListener;

import web.PageWebClient;

public class PrivacyPolicy extends AppCompatActivity {
    public ImageView backButton;
    public ProgressBar loadingBar;
    public WebView webView;
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onBackPressed() {
        // Starts a new MainActivity rather than returning through the back stack, then closes this
        // screen.
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1 is Window.FEATURE_NO_TITLE, and flag 1024 is
        // WindowManager.LayoutParams.FLAG_FULLSCREEN; the feature request must come before
        // setContentView.
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        // Hide the action bar
        getSupportActionBar().hide();
        setContentView(R.layout.ly_activity_privacy_policy);
        // Same call again after setContentView; hide() does nothing when the bar is already
        // hidden.
        getSupportActionBar().hide();
        this.backButton = (ImageView) findViewById(R.id.imgBackApps);
        this.loadingBar = (ProgressBar) findViewById(R.id.prgLoading);
        this.webView = (WebView) findViewById(R.id.webView1);
        // The click handler is a ViewClickListener built with the code 4 and this activity.
        this.backButton.setOnClickListener(new ViewClickListener(4, this));
        // Any exception during WebView setup or page loading is swallowed, and the screen then
        // stays without the page.
        try {
            this.webView.setClickable(true);
            this.webView.setFocusableInTouchMode(true);
            this.webView.getSettings().setJavaScriptEnabled(true);
            loadPolicyPage();
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the home item is handled here, and it takes the same path as the back key.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }

    @Override
    public final void onPause() {
        // The WebView is paused before the activity's own pause runs.
        this.webView.onPause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.webView.onResume();
    }

    public final void loadPolicyPage() {
        // 0 is View.VISIBLE; isShown also returns false when an ancestor is hidden, so the bar is
        // shown in that case too.
        if (!this.loadingBar.isShown()) {
            this.loadingBar.setVisibility(0);
        }
        // JavaScript is enabled again here, so this method sets it even when called on its own.
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setUseWideViewPort(true);
        // The page client is a PageWebClient built with the code 2 and this activity.
        this.webView.setWebViewClient(new PageWebClient(2, this));
        this.webView.loadUrl("file:///android_asset/videomixer.html");
    }
}
