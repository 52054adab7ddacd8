// Stands in for the GPU filter library's class (GL filters are not rendered here).
package i6;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class q0_2 extends GPUImageFilter {
    public float[] values;

    public void o(float a, float b, float c, float d, float e) {
        this.values = new float[]{a, b, c, d, e};
    }
}
