package com.solvodor.abdental.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class Utils {

    private static ProgressDialog progressDialog;

    /**
     * Shows one shared "Loading..." dialog; hideProgressDialog closes it.
     */
    public static void showProgressDialog(Context context) {
        hideProgressDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    /**
     * A text/plain multipart body holding the given text.
     */
    public static RequestBody createPartFromString(String text) {
        return RequestBody.create(MediaType.parse("text/plain"), text);
    }

    /**
     * URL of a static map image centred on the given address.
     */
    public static String getMap(String address) {
        String place = Uri.encode(address);
        return "https://maps.googleapis.com/maps/api/staticmap?zoom=15&size=600x300&center=" + place
                + "&markers=" + place;
    }
}
