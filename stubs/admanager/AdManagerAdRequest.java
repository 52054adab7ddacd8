// Stand-in for the ad SDK's ad-manager request: ads are not rebuilt here, so the request carries nothing.
package admanager;

public class AdManagerAdRequest {
    public AdManagerAdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
