// Stands in for the GPU filter library's class (GL filters are not rendered here).
package i6;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import android.graphics.PointF;

public class w1_2 extends GPUImageFilter {
    public PointF center;
    public float[] color;
    public float start;
    public float end;

    public w1_2(PointF center, float[] color, float start, float end) {
        this.center = center;
        this.color = color;
        this.start = start;
        this.end = end;
    }
}
