/*
 * Pairs a display name with the content Uri of an attachment the user picked; both fields are
 * fixed at construction.
 */
package com.solvodor.abdental.HealthRecord.dummy;

import android.net.Uri;

public class PickedAttachment {

    public final String name;
    public final Uri uri;

    public PickedAttachment(String pathName, Uri uri) {
        this.name = pathName;
        this.uri = uri;
    }
}
