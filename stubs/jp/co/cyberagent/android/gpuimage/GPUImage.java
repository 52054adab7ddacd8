// Stands in for the GPU image library's class (GL filters are not rendered here): holds the image and the filter.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class GPUImage {
    public enum ScaleType { CENTER_INSIDE, CENTER_CROP }

    private Bitmap image;
    private GPUImageFilter filter = new GPUImageFilter();
    private ScaleType scaleType = ScaleType.CENTER_INSIDE;

    public void setImage(Bitmap bitmap) {
        image = bitmap;
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    public GPUImageFilter getFilter() {
        return filter;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    /**
     * CENTER_INSIDE by default here; the library defaults to CENTER_CROP.
     */
    public ScaleType getScaleType() {
        return scaleType;
    }

    /** The image as rendered: the bitmap set last, as the filter is not applied here. */
    public Bitmap getBitmapWithFilterApplied() {
        return image;
    }
}
