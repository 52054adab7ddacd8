// Stand-in for the ad SDK's showable full-screen ad: ads are not rebuilt here; show() displays nothing and
// reports shown, then dismissed, to the show callback if one is set.
package interstitial;

import adbase.ShowCallback;
import android.app.Activity;

public class ShowableAd {
    protected ShowCallback showCallback;

    public void show(Activity activity) {
        if (showCallback != null) {
            showCallback.onShown();
            showCallback.onDismissed();
        }
    }
}
