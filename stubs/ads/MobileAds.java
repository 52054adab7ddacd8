// Stand-in for the ad SDK's entry point: ads are not rebuilt here; initialisation completes at once.
package ads;

import android.content.Context;
import initialization.InitializationStatus;
import initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new InitializationStatus());
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }
}
