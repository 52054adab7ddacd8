// Stand-in for the ad SDK's banner view: ads are not rebuilt here; an empty View of the banner's
// size that shows no ad.
package admanager;

import ads.AdSize;
import android.content.Context;
import android.view.View;
import internal.AdRequestParcel;

public class AdManagerAdView extends View {
    public final Loader a = new Loader();
    public AdSize size;

    public AdManagerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSizes(AdSize... sizes) {
        this.size = sizes[0];
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.size == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            float density = getResources().getDisplayMetrics().density;
            setMeasuredDimension(Math.round(this.size.widthDp * density), Math.round(this.size.heightDp * density));
        }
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
