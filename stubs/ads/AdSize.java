// Stand-in for the ad SDK's banner size: ads are not rebuilt here; it holds the requested width
// and a plain banner height of 50 dp.
package ads;

import android.content.Context;

public class AdSize {
    public final int widthDp;
    public final int heightDp = 50;

    private AdSize(int widthDp) {
        this.widthDp = widthDp;
    }

    /** adaptive banner size for the given width in dp */
    public static AdSize a(Context context, int widthDp) {
        return new AdSize(widthDp);
    }
}
