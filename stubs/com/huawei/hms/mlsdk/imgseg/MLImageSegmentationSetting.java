// Stand-in for the ML kit's segmentation setting (the ML SDK is not served here).
package com.huawei.hms.mlsdk.imgseg;

public class MLImageSegmentationSetting {
    public final int analyzerType;

    public MLImageSegmentationSetting(int analyzerType) {
        this.analyzerType = analyzerType;
    }

    public static class Factory {
        public int analyzerType;

        public Factory setAnalyzerType(int analyzerType) {
            this.analyzerType = analyzerType;
            return this;
        }

        public MLImageSegmentationSetting create() {
            return new MLImageSegmentationSetting(this.analyzerType);
        }
    }
}
