package com.solvodor.abdental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.solvodor.abdental.RestNew.model.AppointmentList;
import com.solvodor.abdental.User.UserActivity;
import com.solvodor.abdental.entities.AccessToken;
import com.solvodor.abdental.entities.TokenManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Health records, opened from home: prescriptions, reports and their details, and uploading a record.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthRecordTest {

    private Context app;

    @Before
    public void setUp() throws Exception {
        ApiStandIn.use();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void aPrescriptionOpensItsPageForTheTokenAndAppointment() throws Exception {
        ApiStandIn.signIn("patient@example.com", "secret1");
        Activity records = openHealthRecord();
        ApiStandIn.waitFor(() -> list(records).getChildCount() > 0);

        ApiStandIn.click(list(records).getChildAt(0));
        Activity page = ApiStandIn.startNext(records);
        String url = page.getIntent().getStringExtra("url_to_oepn");
        assertTrue(url, url.endsWith("/" + token() + "%5E1"));
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void aReportShowsItsDetailAndBackReturnsToTheReports() throws Exception {
        ApiStandIn.signIn("patient@example.com", "secret1");
        Activity records = openHealthRecord();
        ApiStandIn.click(((ViewGroup) tabs(records).getChildAt(0)).getChildAt(1));
        ApiStandIn.waitFor(() -> list(records).getChildCount() > 0);
        assertEquals("Record No : 1", ((TextView) list(records).getChildAt(0).findViewById(R.id.txtItemRecordNo)).getText().toString());

        ApiStandIn.click(list(records).getChildAt(0));
        assertEquals("Record no : 1", ((TextView) records.findViewById(R.id.txtRecordDetialRecordNo)).getText().toString());

        records.onBackPressed();
        ApiStandIn.waitFor(() -> list(records) != null && list(records).getChildCount() > 0);
        assertEquals(1, tabs(records).getSelectedTabPosition());
        assertTrue(list(records).getChildAt(0).findViewById(R.id.txtItemRecordNo).isShown());
        assertFalse(records.isFinishing());

        records.onBackPressed();
        assertTrue(records.isFinishing());
    }

    @Test
    public void uploadsAPickedImageForAnAppointment() throws Exception {
        ApiStandIn.signUpFresh();
        ApiStandIn.call("bookappointment.json", token(), "doctor_id=1&clinicId=18&date_app=2026-12-30"
                + "&time_slot=10:00 - 10:30&ap_status=p&ap_type=Clinic Visit");
        String appointmentId = new Gson().fromJson(ApiStandIn.call("viewappointments.json", token(), null),
                AppointmentList.class).getData().get(0).getAppointment_table().getId();
        Activity records = openHealthRecord();
        ApiStandIn.click(records.findViewById(R.id.fab));
        Activity upload = ApiStandIn.startNext(records);
        Spinner appointments = upload.findViewById(R.id.appointment_spinner);
        ApiStandIn.waitFor(() -> appointments.getAdapter() != null);
        assertEquals(1, appointments.getAdapter().getCount());

        ApiStandIn.click(upload.findViewById(R.id.btnRecordUpload));
        assertEquals("Please add attachments", ShadowToast.getTextOfLatestToast());

        ApiStandIn.click(upload.findViewById(R.id.btnRecordUploadAddFile));
        ShadowActivity.IntentForResult chooser = shadowOf(upload).getNextStartedActivityForResult();
        assertEquals("com.aditya.filebrowser.FileChooser", chooser.intent.getComponent().getClassName());
        assertEquals(5678, chooser.requestCode);
        ArrayList<Uri> picked = new ArrayList<>();
        picked.add(Uri.fromFile(smallPng()));
        shadowOf(upload).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("SELECTED_ITEMS", picked));
        assertEquals(1, ((RecyclerView) upload.findViewById(R.id.listRecordUploadAtcmnt)).getAdapter().getItemCount());

        ApiStandIn.click(upload.findViewById(R.id.btnRecordUpload));
        ApiStandIn.waitFor(upload::isFinishing);
        assertTrue(ApiStandIn.call("view_emr_of_patient.json", token(), null).contains("\"app_id\": \"" + appointmentId + "\""));
    }

    @Test
    public void anUnknownTokenLeavesTheListsEmpty() throws Exception {
        ApiStandIn.signIn("patient@example.com", "secret1");
        AccessToken bogus = new AccessToken();
        bogus.setAccessToken("not-a-known-token");
        TokenManager.getInstance(app).saveToken(bogus);
        Activity home = ApiStandIn.startNext(Robolectric.buildActivity(UserActivity.class).setup().get());
        ApiStandIn.click(home.findViewById(R.id.btnHomeHealthRecord));
        Activity records = ApiStandIn.startNext(home);

        Dialog loading = ShadowDialog.getLatestDialog();
        ApiStandIn.waitFor(() -> !loading.isShowing());
        assertEquals(0, list(records).getAdapter().getItemCount());

        ApiStandIn.click(((ViewGroup) tabs(records).getChildAt(0)).getChildAt(1));
        Dialog reportsLoading = ShadowDialog.getLatestDialog();
        ApiStandIn.waitFor(() -> !reportsLoading.isShowing());
        assertEquals(0, list(records).getAdapter().getItemCount());
        assertFalse(records.isFinishing());
    }

    private Activity openHealthRecord() throws Exception {
        Activity home = ApiStandIn.openHome();
        ApiStandIn.click(home.findViewById(R.id.btnHomeHealthRecord));
        return ApiStandIn.startNext(home);
    }

    private RecyclerView list(Activity records) {
        return records.findViewById(R.id.list);
    }

    private TabLayout tabs(Activity records) {
        return records.findViewById(R.id.tabHealthRecord);
    }

    private String token() {
        return TokenManager.getInstance(app).getToken().getAccessToken();
    }

    /** A 4x4 PNG in the app's cache dir, as a file picker would hand back. */
    private File smallPng() throws Exception {
        File png = new File(app.getCacheDir(), "scan.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }
}
