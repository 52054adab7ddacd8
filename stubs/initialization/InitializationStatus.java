// Stand-in for the ad SDK's initialisation status: ads are not rebuilt here, so it carries nothing.
package initialization;

public class InitializationStatus {
}
