// Stand-in for the ad SDK's interstitial load callback: ads are not rebuilt here; the static load methods
// call onLoaded at once with a blank LoadedInterstitial.
package adloading;

import adbase.LoadError;

public abstract class InterstitialLoadCallback {
    public abstract void onLoaded(Object loaded);

    public abstract void onLoadFailed(LoadError error);
}
