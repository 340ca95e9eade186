// Stand-in for the MediaPicker library's ImageActivity (net.alhazmy13.mediapicker), which no
// registry here serves: opens the system image picker, scales the picked image to the asked
// size, saves it as PNG (or JPEG) in the app's files dir and returns its path under
// ImagePicker.EXTRA_IMAGE_PATH. Only gallery picks of a single image are handled.
package net.alhazmy13.mediapicker.Image;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Reads the options from the starting intent on every creation, but opens the chooser only when
 * there is no saved state, so a recreated activity still gets the pending result. onActivityResult
 * decodes the chosen image, scales it only when both sizes are positive, and writes it. It then
 * finishes with either the one-path list or RESULT_CANCELED.
 */
public class ImageActivity extends Activity {

    private static final String TAG = "ImageActivity";
    private static final int PICK_REQUEST_CODE = 1;

    private int width;
    private int height;
    private boolean png;
    private int quality;
    private boolean debug;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent options = getIntent();
        width = options.getIntExtra(ImagePicker.EXTRA_WIDTH, 0);
        height = options.getIntExtra(ImagePicker.EXTRA_HEIGHT, 0);
        png = options.getIntExtra(ImagePicker.EXTRA_EXTENSION, ImagePicker.Extension.PNG.ordinal())
                == ImagePicker.Extension.PNG.ordinal();
        quality = qualityFor(options.getIntExtra(ImagePicker.EXTRA_COMPRESS_LEVEL,
                ImagePicker.ComperesLevel.NONE.ordinal()));
        debug = options.getBooleanExtra(ImagePicker.EXTRA_DEBUG, false);

        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(Intent.createChooser(pick, "Select image"), PICK_REQUEST_CODE);
        }
    }

    private static int qualityFor(int level) {
        if (level == ImagePicker.ComperesLevel.HARD.ordinal()) {
            return 20;
        } else if (level == ImagePicker.ComperesLevel.MEDIUM.ordinal()) {
            return 50;
        } else if (level == ImagePicker.ComperesLevel.SOFT.ordinal()) {
            return 80;
        }
        return 100;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_REQUEST_CODE) {
            return;
        }
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        try {
            String path = saveImage(data.getData());
            ArrayList<String> paths = new ArrayList<String>();
            paths.add(path);
            Intent result = new Intent();
            result.putExtra(ImagePicker.EXTRA_IMAGE_PATH, paths);
            setResult(RESULT_OK, result);
        } catch (IOException e) {
            Log.e(TAG, "could not save the picked image", e);
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private String saveImage(Uri uri) throws IOException {
        Bitmap bitmap;
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        try {
            bitmap = BitmapFactory.decodeStream(in);
        } finally {
            in.close();
        }
        if (bitmap == null) {
            throw new IOException("not an image: " + uri);
        }
        if (width > 0 && height > 0) {
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }

        File dir = getExternalFilesDir(null);
        if (dir == null) {
            dir = getFilesDir();
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + (png ? ".png" : ".jpg"));
        OutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, quality, out);
        } finally {
            out.close();
        }
        if (debug) {
            Log.d(TAG, "saved " + uri + " to " + file.getAbsolutePath());
        }
        return file.getAbsolutePath();
    }
}
