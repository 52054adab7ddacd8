// Stand-in for the ad SDK's initialisation listener: ads are not rebuilt here.
package initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
