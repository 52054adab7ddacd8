// Stands in for the GPU image library's renderer class (GL is not rendered here): only the background colour.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageRenderer {
    public float r;
    public float s;
    public float t;
}
