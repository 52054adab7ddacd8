// Stand-in for the ad SDK's interstitial ad: ads are not rebuilt here; load succeeds at once with a blank ad.
package adrequests;

import adloading.InterstitialLoadCallback;
import adloading.LoadedInterstitial;
import android.content.Context;
import interstitial.ShowableAd;

public class InterstitialAdUnit extends ShowableAd {
    public static void load(Context context, String adUnitId, AdLoadRequest request, InterstitialLoadCallback callback) {
        callback.onLoaded(new LoadedInterstitial());
    }
}
