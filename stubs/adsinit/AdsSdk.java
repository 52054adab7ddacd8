// Stand-in for the ad SDK's initialiser: ads are not rebuilt here; initialisation completes at once.
package adsinit;

import adsinitstatus.InitListener;
import adsinitstatus.InitStatus;
import android.content.Context;

public class AdsSdk {
    public static void initialize(Context context, InitListener listener) {
        listener.onInitialized(new InitStatus());
    }
}
