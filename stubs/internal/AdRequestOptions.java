// Stand-in for the ad SDK's internal request options: ads are not rebuilt here; only the test-device list.
package internal;

import java.util.ArrayList;
import java.util.List;

public class AdRequestOptions {
    public final List<String> testDevices = new ArrayList<>();
}
