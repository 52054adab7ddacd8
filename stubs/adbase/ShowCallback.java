// Stand-in for the ad SDK's full-screen show callback: ads are not rebuilt here; ShowableAd.show reports to it.
package adbase;

public abstract class ShowCallback {
    public abstract void onShown();

    public abstract void onDismissed();

    public abstract void onShowFailed(ShowError error);
}
