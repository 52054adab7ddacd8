// Stands in for the GPU image library's renderer class (GL is not rendered here): only the background colour.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageRenderer {
    private float backgroundRed;
    private float backgroundGreen;
    private float backgroundBlue;

    public void setBackgroundColor(float red, float green, float blue) {
        this.backgroundRed = red;
        this.backgroundGreen = green;
        this.backgroundBlue = blue;
    }
}
