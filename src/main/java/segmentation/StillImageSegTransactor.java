package segmentation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting;

import jp.co.cyberagent.android.gpuimage.GPUImageView;
import picnic.photoeffect.skyphoto.travel.skyfilter.picnicsky.LoadPhotoActivity;
import picnic.photoeffect.skyphoto.travel.skyfilter.picnicsky.views.overlay.GraphicOverlay;

/**
 * Segments a still photo and lays the sky image over the region of the wanted category, leaving
 * the rest transparent, on the target view.
 */
public class StillImageSegTransactor implements ImageTransactor {
    /**
     * The last result: sky pixels where the mask is the category, transparent elsewhere.
     */
    public static Bitmap resultBitmap;
    public final MLImageSegmentationAnalyzer detector;
    public final Bitmap sky;
    public final GPUImageView target;
    public final int category;
    /**
     * Fills the region when there is no sky bitmap.
     */
    public int highlightColor = Color.GREEN;

    public StillImageSegTransactor(Context context, MLImageSegmentationSetting setting, Bitmap photo, Bitmap sky, GPUImageView target, int category) {
        this.detector = new MLImageSegmentationAnalyzer(setting);
        this.sky = sky;
        this.target = target;
        this.category = category;
    }

    @Override
    public void process(Bitmap bitmap, MLFrame frame, Object metadata, GraphicOverlay overlay) {
        // This holds one category byte per pixel, row by row like pixels. The frame must match the
        // bitmap's size, or masks is too short for the loop.
        byte[] masks = this.detector.analyseMasks(frame);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Without a sky image the pixels start at zero, and only the category's pixels become
        // highlightColor.
        int[] pixels = new int[width * height];
        if (this.sky != null) {
            // The sky is stretched to the photo's exact size so that each of its pixels lines up
            // with the mask.
            Bitmap.createScaledBitmap(this.sky, width, height, true).getPixels(pixels, 0, width, 0, 0, width, height);
        }
        for (int i = 0; i < pixels.length; i++) {
            if (masks[i] != this.category) {
                pixels[i] = Color.TRANSPARENT;
            } else if (this.sky == null) {
                pixels[i] = this.highlightColor;
            }
        }
        // An immutable result, so the sky slider copies it before changing its alpha.
        resultBitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        this.target.setImage(resultBitmap);
        // The dialog may already be gone or never shown, so dismiss it only while it is up.
        if (LoadPhotoActivity.loadingDialog != null && LoadPhotoActivity.loadingDialog.isShowing()) {
            LoadPhotoActivity.loadingDialog.dismiss();
        }
        // The busy flag is cleared last, after the result is shown. Until then the editor ignores
        // further effect taps.
        LoadPhotoActivity.processing = false;
    }
}
