// Stand-in for the ML kit's image segmentation analyzer (the ML SDK and its model are not served
// here). Instead of a model it labels each pixel by a plain colour rule: a blue-dominant pixel is
// sky (category 2), anything else background (0).
package com.huawei.hms.mlsdk.imgseg;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.huawei.hms.mlsdk.common.MLFrame;

import java.io.IOException;

public class MLImageSegmentationAnalyzer {
    public static final byte SKY = 2;
    public final MLImageSegmentationSetting setting;

    public MLImageSegmentationAnalyzer(MLImageSegmentationSetting setting) {
        this.setting = setting;
    }

    /**
     * One category per pixel, row by row.
     */
    public byte[] analyseMasks(MLFrame frame) {
        Bitmap bitmap = frame.getPreviewBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        byte[] masks = new byte[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int blue = Color.blue(pixels[i]);
            // Blue must strictly exceed both red and green; ties count as background.
            masks[i] = blue > Color.red(pixels[i]) && blue > Color.green(pixels[i]) ? SKY : 0;
        }
        return masks;
    }

    public void stop() throws IOException {
    }
}
