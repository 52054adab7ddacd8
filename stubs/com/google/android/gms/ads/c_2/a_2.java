// Stand-in for the ad SDK's (obfuscated) ad listener: ads are not rebuilt here, so it is never called.
package com.google.android.gms.ads.c_2;

public abstract class a_2 {
    public void a() {
    }
}
