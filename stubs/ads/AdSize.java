// Stand-in for the ad SDK's banner size: ads are not rebuilt here; it only holds the requested width.
package ads;

import android.content.Context;

public class AdSize {
    public final int widthDp;

    private AdSize(int widthDp) {
        this.widthDp = widthDp;
    }

    /** adaptive banner size for the given width in dp */
    public static AdSize a(Context context, int widthDp) {
        return new AdSize(widthDp);
    }
}
