// Stand-in for the ad SDK's internal request parcel: ads are not rebuilt here; it wraps the options.
package internal;

public class AdRequestParcel {
    public final AdRequestOptions options;

    public AdRequestParcel(AdRequestOptions options) {
        this.options = options;
    }
}
