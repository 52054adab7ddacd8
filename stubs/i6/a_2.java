// Stands in for the GPU filter library's class (GL filters are not rendered here).
package i6;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class a_2 extends GPUImageFilter {
    public int mode;
    public float[] kernel;

    public a_2(int mode) {
        this.mode = mode;
    }

    /** Stores the 3x3 kernel (row-major). */
    public void p(float[] kernel) {
        this.kernel = kernel;
    }
}
