/*
 * Handles the interstitial load result for the photo-loading activity. On failure the ad field is
 * cleared. On success the ad is stored and given a close callback that clears it after dismissal
 * or a failed show.
 */
package app.photos;

import adbase.LoadError;
import adloading.InterstitialLoadCallback;
import adloading.LoadedInterstitial;
import picnic.photoeffect.skyphoto.travel.skyfilter.picnicsky.LoadPhotoActivity;

public class LoadPhotoAdLoader extends InterstitialLoadCallback {
    public final LoadPhotoActivity activity;

    public LoadPhotoAdLoader(final LoadPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadFailed(LoadError error) {
        this.activity.interstitialAd = null;
    }

    @Override
    public void onLoaded(Object obj) {
        this.activity.interstitialAd = (LoadedInterstitial) obj;
        ((LoadedInterstitial) this.activity.interstitialAd).setShowCallback(new LoadPhotoAdCloseCallback(this));
    }
}
