// Stand-in for the ad SDK's load error: ads are not rebuilt here and loads never fail, so it carries nothing.
package adbase;

public class LoadError {
}
