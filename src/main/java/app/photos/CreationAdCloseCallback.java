/*
 * Clears the creation screen's interstitial reference once its ad is dismissed or fails to show,
 * so a later tap finds no ad to show.
 */
package app.photos;

import adbase.ShowCallback;
import adbase.ShowError;

public class CreationAdCloseCallback extends ShowCallback {
    public final CreationAdLoader owner;

    public CreationAdCloseCallback(final CreationAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onDismissed() {
        this.owner.activity.interstitialAd = null;
    }

    @Override
    public void onShown() {

    }

    @Override
    public void onShowFailed(ShowError error) {
        this.owner.activity.interstitialAd = null;
    }
}
