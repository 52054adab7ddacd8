// Stand-in for the ad SDK's initialisation listener: ads are not rebuilt here.
package adsinitstatus;

public interface InitListener {
    void onInitialized(InitStatus status);
}
