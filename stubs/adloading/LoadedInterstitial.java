// Stand-in for the ad SDK's loaded interstitial: ads are not rebuilt here; a blank ad whose show callback can be set.
package adloading;

import adbase.ShowCallback;
import admanager.AdManagerInterstitialAd;

public class LoadedInterstitial extends AdManagerInterstitialAd {
    public void setShowCallback(ShowCallback callback) {
        this.showCallback = callback;
    }
}
