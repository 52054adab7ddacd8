package appsupport;

import adbase.LoadError;
import adloading.InterstitialLoadCallback;
import adloading.LoadedInterstitial;
import picnic.photoeffect.skyphoto.travel.skyfilter.picnicsky.SplashActivity;

/**
 * Keeps the loaded interstitial on the splash screen and clears the field when loading fails.
 */
public class SplashAdCallback extends InterstitialLoadCallback {
    public final SplashActivity activity;

    public SplashAdCallback(final SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadFailed(LoadError error) {
        // A failed load leaves the field null, so anything that later shows the splash ad has to
        // test for null first.
        this.activity.interstitialAd = null;
    }

    @Override
    public void onLoaded(Object loaded) {
        this.activity.interstitialAd = (LoadedInterstitial) loaded;
    }
}
