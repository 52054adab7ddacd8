/*
 * Sets the photo-loading activity's interstitial reference to null when its ad is dismissed or
 * fails to show. Nothing happens when the ad appears.
 */
package app.photos;

import adbase.ShowCallback;
import adbase.ShowError;

public class LoadPhotoAdCloseCallback extends ShowCallback {
    public final LoadPhotoAdLoader owner;

    public LoadPhotoAdCloseCallback(final LoadPhotoAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onShown() {

    }

    @Override
    public void onDismissed() {
        this.owner.activity.interstitialAd = null;
    }

    @Override
    public void onShowFailed(ShowError error) {
        this.owner.activity.interstitialAd = null;
    }
}
