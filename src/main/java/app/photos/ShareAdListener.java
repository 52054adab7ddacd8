/*
 * Takes the share activity without storing it, and its a() override does nothing.
 */
package app.photos;

import picnic.photoeffect.skyphoto.travel.skyfilter.picnicsky.Activity_Share;

public class ShareAdListener extends com.google.android.gms.ads.c_2.a_2 {
    public ShareAdListener(Activity_Share activity) {
    }

    @Override
    public void a() {
    }
}
