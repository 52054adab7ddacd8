// Stand-in for the ad SDK's ad-manager interstitial: ads are not rebuilt here; load succeeds at once with a blank ad.
package admanager;

import adloading.InterstitialLoadCallback;
import adloading.LoadedInterstitial;
import adrequests.InterstitialAdUnit;
import android.content.Context;

public class AdManagerInterstitialAd extends InterstitialAdUnit {
    public static void load(Context context, String adUnitId, AdManagerAdRequest request, InterstitialLoadCallback callback) {
        callback.onLoaded(new LoadedInterstitial());
    }
}
