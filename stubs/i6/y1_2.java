// Stands in for the GPU filter library's class (GL filters are not rendered here).
package i6;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class y1_2 extends GPUImageFilter {
    public float first;
    public float second;

    public y1_2(float first, float second) {
        this.first = first;
        this.second = second;
    }
}
