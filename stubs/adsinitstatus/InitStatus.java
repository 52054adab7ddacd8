// Stand-in for the ad SDK's initialisation status: ads are not rebuilt here, so it carries nothing.
package adsinitstatus;

public class InitStatus {
}
