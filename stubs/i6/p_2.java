// Stands in for the GPU filter library's class (GL filters are not rendered here).
package i6;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class p_2 extends GPUImageFilter {
    public float value = 1.0f;

    public p_2() {
    }

    public p_2(float value) {
        this.value = value;
    }
}
