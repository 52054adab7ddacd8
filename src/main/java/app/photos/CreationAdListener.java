/*
 * Takes the creation activity without storing it, and its a() override does nothing.
 */
package app.photos;

import picnic.photoeffect.skyphoto.travel.skyfilter.picnicsky.Activity_Creation;

public class CreationAdListener extends com.google.android.gms.ads.c_2.a_2 {
    public CreationAdListener(Activity_Creation activity) {
    }

    @Override
    public void a() {
    }
}
