// Stand-in for the ad SDK's request configuration: ads are not rebuilt here, so it carries nothing.
package ads;

import java.util.List;

public class RequestConfiguration {
    public RequestConfiguration(int childDirected, int underAge, String maxRating, List<String> testDeviceIds) {
    }
}
