/*
 * Receives the interstitial load result for the creation screen. A failure sets the activity's ad
 * field to null. A success stores the ad there and attaches a close callback that sets the field
 * back to null.
 */
package app.photos;

import adbase.LoadError;
import adloading.InterstitialLoadCallback;
import adloading.LoadedInterstitial;
import picnic.photoeffect.skyphoto.travel.skyfilter.picnicsky.Activity_Creation;

public class CreationAdLoader extends InterstitialLoadCallback {
    public final Activity_Creation activity;

    public CreationAdLoader(final Activity_Creation activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadFailed(LoadError error) {
        this.activity.interstitialAd = null;
    }

    @Override
    public void onLoaded(Object loaded) {
        this.activity.interstitialAd = (LoadedInterstitial) loaded;
        ((LoadedInterstitial) this.activity.interstitialAd).setShowCallback(new CreationAdCloseCallback(this));
    }
}
