package segmentation;

import android.graphics.Bitmap;

import com.huawei.hms.mlsdk.common.MLFrame;

import picnic.photoeffect.skyphoto.travel.skyfilter.picnicsky.views.overlay.GraphicOverlay;

/**
 * Runs one analysis on an image and shows its result.
 */
public interface ImageTransactor {
    /**
     * The still-photo implementation uses only the bitmap and the frame.
     */
    void process(Bitmap bitmap, MLFrame frame, Object metadata, GraphicOverlay overlay);
}
