// Stands in for the GPU image library's view (GL is not rendered here): draws its image fitted inside, transparent elsewhere.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class GPUImageView extends View {
    private final GPUImage gpuImage = new GPUImage();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final RectF dst = new RectF();

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScaleType(GPUImage.ScaleType scaleType) {
        gpuImage.setScaleType(scaleType);
        postInvalidate();
    }

    /** May be called from any thread. */
    public void setImage(Bitmap bitmap) {
        gpuImage.setImage(bitmap);
        postInvalidate();
    }

    /** The filter is only stored: it is not applied to the drawn image. */
    public void setFilter(GPUImageFilter filter) {
        gpuImage.setFilter(filter);
        postInvalidate();
    }

    /** The GL clear colour: nothing is cleared here, so the area around the image stays transparent. */
    public void setBackgroundColor(float red, float green, float blue) {
    }

    public GPUImage getGPUImage() {
        return gpuImage;
    }

    /**
     * Must run on the UI thread, as invalidate() does, unlike the library's, which may be called
     * from any thread.
     */
    public void requestRender() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap image = gpuImage.getBitmapWithFilterApplied();
        int w = getWidth();
        int h = getHeight();
        if (image == null || image.isRecycled() || image.getWidth() <= 0 || image.getHeight() <= 0 || w <= 0 || h <= 0) {
            return;
        }
        float sx = (float) w / image.getWidth();
        float sy = (float) h / image.getHeight();
        float scale = gpuImage.getScaleType() == GPUImage.ScaleType.CENTER_CROP ? Math.max(sx, sy) : Math.min(sx, sy);
        float dw = image.getWidth() * scale;
        float dh = image.getHeight() * scale;
        float left = (w - dw) / 2f;
        float top = (h - dh) / 2f;
        dst.set(left, top, left + dw, top + dh);
        canvas.save();
        canvas.clipRect(0, 0, w, h);
        canvas.drawBitmap(image, null, dst, paint);
        canvas.restore();
    }
}
