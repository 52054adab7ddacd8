// Stands in for the GPU filter library's lookup filter class (GL filters are not rendered here).
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Bitmap;

import imaging.BitmapTarget;

public class GPUImageLookupFilter extends GPUImageFilter implements BitmapTarget {
    public Bitmap lookup;
    public float intensity = 1.0f;

    @Override
    public void setBitmap(Bitmap bitmap) {
        this.lookup = bitmap;
    }

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }
}
