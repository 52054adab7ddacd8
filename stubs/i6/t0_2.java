// Stands in for the GPU filter library's lookup filter class (GL filters are not rendered here).
package i6;

import android.graphics.Bitmap;

import imaging.BitmapTarget;

public class t0_2 extends c0_2 implements BitmapTarget {
    public Bitmap lookup;
    public float intensity = 1.0f;

    public void o(Bitmap bitmap) {
        this.lookup = bitmap;
    }

    @Override
    public void setBitmap(Bitmap bitmap) {
        this.lookup = bitmap;
    }

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }
}
