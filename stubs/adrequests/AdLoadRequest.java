// Stand-in for the ad SDK's ad request: ads are not rebuilt here, so the request carries nothing.
package adrequests;

public class AdLoadRequest {
    public AdLoadRequest(Builder builder) {
    }

    public static class Builder {
    }
}
