// Stand-in for the ad SDK's banner view: ads are not rebuilt here; an empty View that shows no ad.
package admanager;

import ads.AdSize;
import android.content.Context;
import android.view.View;
import internal.AdRequestParcel;

public class AdManagerAdView extends View {
    public final Loader a = new Loader();

    public AdManagerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSizes(AdSize... sizes) {
    }

    /** destroy */
    public void a() {
    }

    /** pause */
    public void b() {
    }

    /** resume */
    public void c() {
    }

    public static class Loader {
        public AdRequestParcel request;

        /** load: the blank banner has nothing to show, so the request is only remembered */
        public void d(AdRequestParcel request) {
            this.request = request;
        }
    }
}
