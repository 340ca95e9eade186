// Stand-in for the MediaPicker library's ImagePicker (net.alhazmy13.mediapicker), which no
// registry here serves: a builder that starts ImageActivity for result (IMAGE_PICKER_REQUEST_CODE)
// with the chosen options as extras. The result carries EXTRA_IMAGE_PATH, an ArrayList<String>.
package net.alhazmy13.mediapicker.Image;

import android.app.Activity;
import android.content.Intent;

/**
 * Builder defaults are gallery mode, ComperesLevel.NONE, PNG and zero size, and zero size means
 * ImageActivity skips scaling. build() sends every enum as its ordinal, so ImageActivity compares
 * ordinals. Callers match IMAGE_PICKER_REQUEST_CODE in their own onActivityResult.
 */
public class ImagePicker {

    public static final int IMAGE_PICKER_REQUEST_CODE = 42141;
    public static final String EXTRA_IMAGE_PATH = "EXTRA_IMAGE_PATH";

    static final String EXTRA_MODE = "EXTRA_MODE";
    static final String EXTRA_COMPRESS_LEVEL = "EXTRA_COMPRESS_LEVEL";
    static final String EXTRA_DIRECTORY = "EXTRA_DIRECTORY";
    static final String EXTRA_EXTENSION = "EXTRA_EXTENSION";
    static final String EXTRA_WIDTH = "EXTRA_WIDTH";
    static final String EXTRA_HEIGHT = "EXTRA_HEIGHT";
    static final String EXTRA_ALLOW_MULTIPLE = "EXTRA_ALLOW_MULTIPLE";
    static final String EXTRA_DEBUG = "EXTRA_DEBUG";

    public enum Mode {
        CAMERA, GALLERY, CAMERA_AND_GALLERY
    }

    public enum ComperesLevel {
        HARD, MEDIUM, SOFT, NONE
    }

    public enum Directory {
        DEFAULT
    }

    public enum Extension {
        PNG, JPG
    }

    public static class Builder {

        private final Activity activity;
        private Mode mode = Mode.GALLERY;
        private ComperesLevel compressLevel = ComperesLevel.NONE;
        private Directory directory = Directory.DEFAULT;
        private Extension extension = Extension.PNG;
        private int width;
        private int height;
        private boolean allowMultiple;
        private boolean debug;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder mode(Mode mode) {
            this.mode = mode;
            return this;
        }

        public Builder compressLevel(ComperesLevel compressLevel) {
            this.compressLevel = compressLevel;
            return this;
        }

        public Builder directory(Directory directory) {
            this.directory = directory;
            return this;
        }

        public Builder extension(Extension extension) {
            this.extension = extension;
            return this;
        }

        public Builder scale(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder allowMultipleImages(boolean allowMultiple) {
            this.allowMultiple = allowMultiple;
            return this;
        }

        public Builder enableDebuggingMode(boolean debug) {
            this.debug = debug;
            return this;
        }

        public void build() {
            Intent intent = new Intent(activity, ImageActivity.class);
            intent.putExtra(EXTRA_MODE, mode.ordinal());
            intent.putExtra(EXTRA_COMPRESS_LEVEL, compressLevel.ordinal());
            intent.putExtra(EXTRA_DIRECTORY, directory.ordinal());
            intent.putExtra(EXTRA_EXTENSION, extension.ordinal());
            intent.putExtra(EXTRA_WIDTH, width);
            intent.putExtra(EXTRA_HEIGHT, height);
            intent.putExtra(EXTRA_ALLOW_MULTIPLE, allowMultiple);
            intent.putExtra(EXTRA_DEBUG, debug);
            activity.startActivityForResult(intent, IMAGE_PICKER_REQUEST_CODE);
        }
    }
}
