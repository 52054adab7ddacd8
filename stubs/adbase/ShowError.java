// Stand-in for the ad SDK's show error: ads are not rebuilt here and shows never fail, so it carries nothing.
package adbase;

public class ShowError {
}
