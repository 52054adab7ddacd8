// Stands in for the GPU image library's class (GL filters are not rendered here): holds the image and the filter.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

import i6.c0_2;

public class GPUImage {
    public enum ScaleType { CENTER_INSIDE, CENTER_CROP }

    public GPUImageRenderer b = new GPUImageRenderer();
    private Bitmap image;
    private c0_2 filter = new c0_2();
    private ScaleType scaleType = ScaleType.CENTER_INSIDE;

    public void setImage(Bitmap bitmap) {
        image = bitmap;
    }

    public void setFilter(c0_2 filter) {
        this.filter = filter;
    }

    public c0_2 getFilter() {
        return filter;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public ScaleType getScaleType() {
        return scaleType;
    }

    /** The image as rendered: the bitmap set last, as the filter is not applied here. */
    public Bitmap a() {
        return image;
    }
}
