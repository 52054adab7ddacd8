/*
 * Runs the launch screen. When ads are allowed, it starts the ads SDK and requests an
 * interstitial, sizes the before/after comparison view to the screen width, and gives that view
 * two images loaded through Glide. A spinner shows first, and the go button stays hidden until the
 * delayed task that onResume posts has run. onPause removes that task and unregisters the
 * receiver. Tapping the button checks the storage permissions; once they are granted, the activity
 * opens MainActivity, finishes, and shows the interstitial if interstitialAd is non-null at that
 * moment.
 */
package picnic.photoeffect.skyphoto.travel.skyfilter.picnicsky;

import adrequests.AdLoadRequest;
import adrequests.InterstitialAdUnit;

import adsinit.AdsSdk;

import adsinitstatus.InitListener;
import adsinitstatus.InitStatus;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import appsupport.SplashAdCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.ybq.android.spinkit.SpinKitView;

import interstitial.ShowableAd;

import permissioncallbacks.PermissionCallback;

import photo.gallery.pro.GlobalAppData;

import picnic.photoeffect.skyphoto.travel.skyfilter.picnicsky.views.graphic.DesignViewACT;

import spinner.SpinnerSprite;

import spinnerstyle.LoadingSprite;

public class SplashActivity extends Activity {
    /**
     * Storage permissions that must be granted before the go button leads on to MainActivity.
     */
    public static String[] permissions;
    public DesignViewACT designView;
    public int height;
    public SpinKitView loadingView;
    public ImageView goButton;
    public InterstitialAdUnit interstitialAd;
    public int width;
    /**
     * Created while the activity is constructed, so it binds to that thread's looper and
     * showButtonTask runs there, where it may touch views.
     */
    public Handler handler = new Handler();
    public Runnable showButtonTask;
    /**
     * Milliseconds before the go button first appears; the task also reposts itself with this same
     * interval.
     */
    public int delayMillis = 4000;

    static {
        permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash_act);
        // Any exception from ad setup or loading is swallowed, so the splash screen still builds
        // its views when ads fail.
        try {
            if (GlobalAppData.canShowAds(getApplicationContext())) {
                // The empty listener means the interstitial request below is sent right away,
                // without waiting for initialization to finish.
                AdsSdk.initialize(this, new InitListener() {
                    @Override
                    public void onInitialized(InitStatus initStatus) {
                    }
                });
                AdLoadRequest adRequest = new AdLoadRequest(new AdLoadRequest.Builder());
                // The ad unit id comes from a string resource, and the callback receives this
                // activity.
                InterstitialAdUnit.load(this, getResources().getString(R.string.ads_interstitialAd), adRequest, new SplashAdCallback(this));
            }
        } catch (Exception e) {
        }
        this.designView = findViewById(R.id.view);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        this.width = displayMetrics.widthPixels;

        // Keeps an 800:1333 width-to-height ratio with integer division; for example, width 1080
        // gives 1080*1333/800 = 1799 (1799.55 truncated). The layout params are set before the
        // first layout pass, so no requestLayout is needed.
        this.height = (this.width * 1333) / 800;
        this.designView.getLayoutParams().height = this.height;
        this.designView.getLayoutParams().width = this.width;
        this.loadingView = (SpinKitView) findViewById(R.id.spinKitView1);

        this.goButton = (ImageView) findViewById(R.id.btn_go);
        // White spinner shown while waiting; the button stays GONE until showButtonTask runs.
        SpinnerSprite fadingCircle = new LoadingSprite();
        fadingCircle.setColor(Color.WHITE);
        this.loadingView.setIndeterminateDrawable(fadingCircle);
        this.loadingView.setVisibility(View.VISIBLE);
        this.goButton.setVisibility(View.GONE);
        this.goButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only onGranted is overridden, and no rationale or options are passed, so leaving
                // the splash screen depends solely on both permissions being granted.
                com.nabinbhandari.android.permissions.Permissions.check(SplashActivity.this, SplashActivity.permissions, null, null, new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        SplashActivity.this.startActivity(intent);
                        SplashActivity.this.finish();
                        // Read after finish(); if the interstitial has not been stored yet, no ad
                        // is shown.
                        ShowableAd ad = SplashActivity.this.interstitialAd;
                        if (ad != null) {
                            ad.show(SplashActivity.this);
                        }
                    }
                });
            }
        });

        // Load the before/after images and hand them to the design view
        RequestBuilder<Drawable> beforeRequest = Glide.with(getApplicationContext()).load(R.drawable.before_image).listener(new RequestListener<Drawable>() {


            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                Drawable result = (Drawable) resource;
                // The design view fits the drawable to its size only if it has already been
                // measured; otherwise its onMeasure fits it later.
                designView.setDrawableLeft(result);
                // Returning false leaves Glide's normal handling of the result in place.
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }
        });
        // preload() asks the loader for the image at its original size; the result reaches the
        // design view only through the listener, which returns false so the target still
        // receives it.
        beforeRequest.preload();


        RequestBuilder<Drawable> afterRequest = Glide.with(getApplicationContext()).load(R.drawable.after_image).listener(new RequestListener<Drawable>() {


            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                Drawable result = (Drawable) resource;
                designView.setDrawableRight(result);
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }
        });
        // Same preload as the before image; the two loads finish in any order because each fills
        // its own side of the view.
        afterRequest.preload();
    }

    @Override
    public void onPause() {
        // Unregister the data receiver from the local broadcasts; it must be the same receiver
        // instance that onResume registered.
        LocalBroadcastManager.getInstance(SplashActivity.this).unregisterReceiver(dataReceiver);
        try {
            // Stops the pending button task while the activity is not visible; onResume builds and
            // posts a fresh one.
            handler.removeCallbacks(showButtonTask);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Register the data receiver for local ACTION_UPDATE_DATA broadcasts
        LocalBroadcastManager.getInstance(SplashActivity.this).registerReceiver(dataReceiver, new IntentFilter("ACTION_UPDATE_DATA"));
        try {

            // Define the task to show the goButton
            showButtonTask = new Runnable() {
                public void run() {
                    // Schedule the task again and show the goButton
                    handler.postDelayed(showButtonTask, delayMillis);
                    goButton.setVisibility(View.VISIBLE);

                }
            };

            // Post the runnable to the handler with the configured delay
            handler.postDelayed(showButtonTask, delayMillis);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    /**
     * onReceive is empty; the receiver exists so that the register in onResume and the unregister
     * in onPause pair up.
     */
    public final BroadcastReceiver dataReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
        }
    };
}
