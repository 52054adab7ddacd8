// Stands in for the GPU filter library's base filter class (GL filters are not rendered here).
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageFilter {
    public GPUImageFilter() {
    }
}
