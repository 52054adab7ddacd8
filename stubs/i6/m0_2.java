// Stands in for the GPU filter library's class (GL filters are not rendered here).
package i6;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class m0_2 extends GPUImageFilter {
    public float first;
    public float second;

    public m0_2(float first, float second) {
        this.first = first;
        this.second = second;
    }
}
