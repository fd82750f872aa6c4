/*
 * Stand-in for the unserved cn.bertsir.zbar scanner library: the settings of a scan. The camera
 * and its view are not here, so only the orientation, title colour and looping are applied.
 */
package cn.bertsir.zbar;

public class QrConfig {

    boolean showLight;
    boolean showAlbum;
    boolean needCrop;
    int cornerColor;
    int lineColor;
    int lineSpeed;
    int scanType;
    int scanViewType;
    int customBarcodeFormat;
    boolean playSound;
    boolean onlyCenter;
    int titleBackgroundColor;
    boolean showZoom;
    boolean doubleEngine;
    /**
     * The -1 default is Android's unspecified orientation, and QRActivity passes this value
     * straight to setRequestedOrientation. The library's setScreenOrientation takes its own
     * QrConfig.SCREEN_* constants, which this stub does not define.
     */
    int screenOrientation = -1;
    boolean looperScan;

    public static class Builder {

        private final QrConfig config = new QrConfig();

        public Builder setShowLight(boolean value) {
            config.showLight = value;
            return this;
        }

        public Builder setShowAlbum(boolean value) {
            config.showAlbum = value;
            return this;
        }

        public Builder setNeedCrop(boolean value) {
            config.needCrop = value;
            return this;
        }

        public Builder setCornerColor(int value) {
            config.cornerColor = value;
            return this;
        }

        public Builder setLineColor(int value) {
            config.lineColor = value;
            return this;
        }

        public Builder setLineSpeed(int value) {
            config.lineSpeed = value;
            return this;
        }

        public Builder setScanType(int value) {
            config.scanType = value;
            return this;
        }

        public Builder setScanViewType(int value) {
            config.scanViewType = value;
            return this;
        }

        public Builder setCustombarcodeformat(int value) {
            config.customBarcodeFormat = value;
            return this;
        }

        public Builder setPlaySound(boolean value) {
            config.playSound = value;
            return this;
        }

        public Builder setIsOnlyCenter(boolean value) {
            config.onlyCenter = value;
            return this;
        }

        public Builder setTitleBackgroudColor(int value) {
            config.titleBackgroundColor = value;
            return this;
        }

        public Builder setShowZoom(boolean value) {
            config.showZoom = value;
            return this;
        }

        public Builder setDoubleEngine(boolean value) {
            config.doubleEngine = value;
            return this;
        }

        public Builder setScreenOrientation(int value) {
            config.screenOrientation = value;
            return this;
        }

        public Builder setLooperScan(boolean value) {
            config.looperScan = value;
            return this;
        }

        public QrConfig create() {
            return config;
        }
    }
}
