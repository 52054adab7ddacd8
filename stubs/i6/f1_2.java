// Stands in for the GPU filter library's class (GL filters are not rendered here).
package i6;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class f1_2 extends GPUImageFilter {
    public float first;
    public float second;
    public float third;

    public f1_2(float first, float second, float third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
