// Stands in for the GPU filter library's tone curve filter class (GL filters are not rendered here).
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.PointF;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class GPUImageToneCurveFilter extends GPUImageFilter {
    private PointF[] rgbCompositeControlPoints;
    private PointF[] redControlPoints;
    private PointF[] greenControlPoints;
    private PointF[] blueControlPoints;

    public void setRgbCompositeControlPoints(PointF[] points) {
        this.rgbCompositeControlPoints = points;
    }

    public void setRedControlPoints(PointF[] points) {
        this.redControlPoints = points;
    }

    public void setGreenControlPoints(PointF[] points) {
        this.greenControlPoints = points;
    }

    public void setBlueControlPoints(PointF[] points) {
        this.blueControlPoints = points;
    }

    /** Reads one big-endian 16-bit value from the stream. */
    public short readShort(InputStream in) throws IOException {
        int high = in.read();
        int low = in.read();
        // Throws at end of stream; the library's version reads -1 unchecked.
        if (high < 0 || low < 0) {
            throw new EOFException();
        }
        return (short) ((high << 8) | low);
    }
}
