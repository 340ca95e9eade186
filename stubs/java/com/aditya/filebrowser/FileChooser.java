// Stand-in for the FileBrowser library's FileChooser (com.aditya.filebrowser), which no registry
// here serves: instead of its own file browser it opens the system picker and returns the picked
// Uris as an ArrayList<Uri> under "SELECTED_ITEMS".
package com.aditya.filebrowser;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Hands the pick straight to the system's document picker, asking for several items only when the
 * SELECTION_MODE ordinal is MULTIPLE_SELECTION, then finishes as soon as the picker answers; a
 * cancelled pick or an empty one ends with RESULT_CANCELED and no extras.
 */
public class FileChooser extends AppCompatActivity {

    private static final int PICK_REQUEST_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        int mode = getIntent().getIntExtra(Constants.SELECTION_MODE,
                Constants.SELECTION_MODES.SINGLE_SELECTION.ordinal());
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("*/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        if (mode == Constants.SELECTION_MODES.MULTIPLE_SELECTION.ordinal()) {
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        startActivityForResult(pick, PICK_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_REQUEST_CODE) {
            return;
        }
        ArrayList<Uri> picked = new ArrayList<Uri>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    Uri uri = clip.getItemAt(i).getUri();
                    if (uri != null) {
                        picked.add(uri);
                    }
                }
            } else if (data.getData() != null) {
                picked.add(data.getData());
            }
        }
        if (picked.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent result = new Intent();
            result.putParcelableArrayListExtra(Constants.SELECTED_ITEMS, picked);
            setResult(RESULT_OK, result);
        }
        finish();
    }
}
