/*
 * Exercises the health record screens under Robolectric. Each test signs in or signs up through
 * ApiStandIn, opens the screens from home, and checks what the lists, detail views, web page and
 * upload screen show. openHealthRecord, openUpload and pickPng build the screens step by step.
 * list, tabs and token read the shared list, the tab bar and the stored access token that requests
 * and URLs are checked against. Some tests also recreate activities, or bind an adapter directly,
 * to check state kept across process death or row reuse.
 */
package com.solvodor.abdental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.solvodor.abdental.HealthRecord.PrescriptionAdapter;
import com.solvodor.abdental.HealthRecord.PrescriptionDetailFragment;
import com.solvodor.abdental.HealthRecord.RecordDetailFragment;
import com.solvodor.abdental.RestNew.model.AppointmentList;
import com.solvodor.abdental.RestNew.model.EMRList;
import com.solvodor.abdental.RestNew.model.PrescriptionList;
import com.solvodor.abdental.RestNew.model.resources.PrescriptionListData;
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
import java.util.Arrays;

/**
 * Health records, opened from home: prescriptions, reports and their details, and uploading a record.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthRecordTest {

    /**
     * Application context from setUp, used for TokenManager and the cache dir.
     */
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
        // The list fills only after the reply arrives, so the wait is for its first child.
        ApiStandIn.waitFor(() -> list(records).getChildCount() > 0);

        ApiStandIn.click(list(records).getChildAt(0));
        Activity page = ApiStandIn.startNext(records);
        // The URL is read from the extra under the key exactly as the app spells it.
        String url = page.getIntent().getStringExtra("url_to_oepn");
        // %5E is the URL-encoded caret, so the path must end with the token, a caret and 1; the
        // URL doubles as the failure message.
        assertTrue(url, url.endsWith("/" + token() + "%5E1"));
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void aReportShowsItsDetailAndBackReturnsToTheReports() throws Exception {
        ApiStandIn.signIn("patient@example.com", "secret1");
        Activity records = openHealthRecord();
        // The tab strip is the TabLayout's first child, and its child 1 is the second tab, the
        // reports.
        ApiStandIn.click(((ViewGroup) tabs(records).getChildAt(0)).getChildAt(1));
        ApiStandIn.waitFor(() -> list(records).getChildCount() > 0);
        assertEquals("Record No : 1", ((TextView) list(records).getChildAt(0).findViewById(R.id.txtItemRecordNo)).getText().toString());

        ApiStandIn.click(list(records).getChildAt(0));
        // The detail is shown inside the same activity, with a label cased differently from the
        // row's.
        assertEquals("Record no : 1", ((TextView) records.findViewById(R.id.txtRecordDetialRecordNo)).getText().toString());

        records.onBackPressed();
        // list(records) may be null until the list view is back after the first back press, hence
        // the null check in the wait.
        ApiStandIn.waitFor(() -> list(records) != null && list(records).getChildCount() > 0);
        // The first back leaves the reports tab selected and the activity open.
        assertEquals(1, tabs(records).getSelectedTabPosition());
        assertTrue(list(records).getChildAt(0).findViewById(R.id.txtItemRecordNo).isShown());
        assertFalse(records.isFinishing());

        records.onBackPressed();
        // A second back, from the list, finishes the activity.
        assertTrue(records.isFinishing());
    }

    @Test
    public void uploadsAPickedImageForAnAppointment() throws Exception {
        ApiStandIn.signUpFresh();
        // An appointment is booked first so the upload spinner has one to choose; its id is then
        // read back to match the uploaded record.
        ApiStandIn.call("bookappointment.json", token(), "doctor_id=1&clinicId=18&date_app=2026-12-30"
                + "&time_slot=10:00 - 10:30&ap_status=p&ap_type=Clinic Visit");
        String appointmentId = new Gson().fromJson(ApiStandIn.call("viewappointments.json", token(), null),
                AppointmentList.class).getData().get(0).getAppointment_table().getId();
        Activity upload = openUpload(1);

        ApiStandIn.click(upload.findViewById(R.id.btnRecordUpload));
        // Upload with no attachment is refused with a toast.
        assertEquals("Please add attachments", ShadowToast.getTextOfLatestToast());

        pickPng(upload);
        ApiStandIn.click(upload.findViewById(R.id.btnRecordUpload));
        ApiStandIn.waitFor(upload::isFinishing);
        // The uploaded record is found in the raw reply text by its app_id, with the exact spacing
        // written here.
        assertTrue(ApiStandIn.call("view_emr_of_patient.json", token(), null).contains("\"app_id\": \"" + appointmentId + "\""));
    }

    @Test
    public void uploadWithNoAppointmentToChooseAsksForOne() throws Exception {
        ApiStandIn.signUpFresh();
        // A new account has no appointments, so the spinner has 0 entries; with a file attached,
        // upload asks for an appointment and the screen stays open.
        Activity upload = openUpload(0);
        pickPng(upload);
        ApiStandIn.click(upload.findViewById(R.id.btnRecordUpload));
        assertEquals("Please select an appointment", ShadowToast.getTextOfLatestToast());
        assertFalse(upload.isFinishing());
    }

    @Test
    public void aRecordsDetailLeftWhenTheProcessIsKilledOpensOnTheListsAgain() throws Exception {
        ApiStandIn.signIn("patient@example.com", "secret1");
        Activity records = openHealthRecord();
        ApiStandIn.click(((ViewGroup) tabs(records).getChildAt(0)).getChildAt(1));
        ApiStandIn.waitFor(() -> list(records).getChildCount() > 0);
        ApiStandIn.click(list(records).getChildAt(0));
        // Recreated while a record's detail is shown; the new activity opens on the first tab with
        // no detail view.
        Activity again = ApiStandIn.recreateAfterProcessDeath(records, "HealthRecord.RecordDetailFragment.mItem");
        ApiStandIn.waitFor(() -> list(again).getChildCount() > 0);
        assertEquals(0, tabs(again).getSelectedTabPosition());
        assertNull(again.findViewById(R.id.txtRecordDetialRecordNo));
    }

    /** Shown in the home screen's frame: each detail shows its item again when the system makes it anew. */
    @Test
    public void aRecordOrPrescriptionDetailShowsItsItemAfterTheProcessIsKilled() throws Exception {
        ApiStandIn.signIn("patient@example.com", "secret1");
        // The patient's first record and first prescription are fetched and wrapped in their
        // detail fragments.
        Fragment[] details = {
                RecordDetailFragment.getInstance(new Gson().fromJson(ApiStandIn.call("view_emr_of_patient.json", token(), null), EMRList.class).getData().get(0)),
                PrescriptionDetailFragment.getInstance(new Gson().fromJson(ApiStandIn.call("prescriptionlist.json", token(), null), PrescriptionList.class).getData().get(0))};
        String[] shown = {"Record no : 1", "Prescription no : 1"};
        for (int i = 0; i < details.length; i++) {
            AppCompatActivity home = ApiStandIn.openHome();
            // commitNow attaches the detail at once, so it is in place before the activity is
            // recreated.
            home.getSupportFragmentManager().beginTransaction().replace(R.id.frame_main, details[i]).commitNow();
            Activity again = ApiStandIn.recreateAfterProcessDeath(home, "HealthRecord.RecordDetailFragment.mItem", "HealthRecord.PrescriptionDetailFragment.mItem");
            // Both detail kinds show their number in txtRecordDetialRecordNo.
            assertEquals(shown[i], ((TextView) again.findViewById(R.id.txtRecordDetialRecordNo)).getText().toString());
        }
    }

    @Test
    public void aReusedPrescriptionRowWithNoAttachmentDropsTheEarlierThumbnail() throws Exception {
        ApiStandIn.signIn("patient@example.com", "secret1");
        Activity records = openHealthRecord();
        // Two rows: the first has an empty emr string, the second a null emr.
        PrescriptionListData[] items = new Gson().fromJson("[{\"Document_table\": {\"id\": \"7\", \"emr\": \"\"}},"
                + " {\"Document_table\": {\"id\": \"8\", \"emr\": null}}]", PrescriptionListData[].class);
        PrescriptionAdapter adapter = new PrescriptionAdapter(records, Arrays.asList(items), null);
        // One holder is created and bound twice by hand, the way a RecyclerView reuses a row.
        PrescriptionAdapter.ViewHolder row = adapter.createViewHolder(list(records), 0);
        ImageView thumbnail = row.itemView.findViewById(R.id.imgItemRecordAttachmentThumb);
        adapter.bindViewHolder(row, 0);
        // Binding the first item sets a drawable on the thumbnail, possibly later, hence the wait.
        ApiStandIn.waitFor(() -> thumbnail.getDrawable() != null);

        adapter.bindViewHolder(row, 1);
        // Rebinding the same holder to the null-emr item must leave the thumbnail with no
        // drawable.
        assertNull(thumbnail.getDrawable());
    }

    @Test
    public void anUnknownTokenLeavesTheListsEmpty() throws Exception {
        ApiStandIn.signIn("patient@example.com", "secret1");
        AccessToken bogus = new AccessToken();
        bogus.setAccessToken("not-a-known-token");
        // A token the server does not know replaces the signed-in one before any screen opens.
        TokenManager.getInstance(app).saveToken(bogus);
        Activity home = ApiStandIn.startNext(Robolectric.buildActivity(UserActivity.class).setup().get());
        ApiStandIn.click(home.findViewById(R.id.btnHomeHealthRecord));
        Activity records = ApiStandIn.startNext(home);

        // The loading dialog is captured so the wait can end when it closes; the adapter must then
        // exist and hold no items.
        Dialog loading = ShadowDialog.getLatestDialog();
        ApiStandIn.waitFor(() -> !loading.isShowing());
        assertEquals(0, list(records).getAdapter().getItemCount());

        // The reports tab loads the same way and also ends empty, with the activity still open.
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

    /** Home, health records, the upload button: the upload screen once its spinner lists the appointments. */
    private Activity openUpload(int appointmentCount) throws Exception {
        Activity records = openHealthRecord();
        // The fab on the records screen opens the upload screen.
        ApiStandIn.click(records.findViewById(R.id.fab));
        Activity upload = ApiStandIn.startNext(records);
        Spinner appointments = upload.findViewById(R.id.appointment_spinner);
        // The wait is for the spinner's adapter to be set; its count must equal the appointments
        // the caller expects.
        ApiStandIn.waitFor(() -> appointments.getAdapter() != null);
        assertEquals(appointmentCount, appointments.getAdapter().getCount());
        return upload;
    }

    /** Add file, and the chooser hands back a small PNG: it is listed. */
    private void pickPng(Activity upload) throws Exception {
        ApiStandIn.click(upload.findViewById(R.id.btnRecordUploadAddFile));
        ShadowActivity.IntentForResult chooser = shadowOf(upload).getNextStartedActivityForResult();
        // Add file must start the file chooser for a result, with request code 5678.
        assertEquals("com.aditya.filebrowser.FileChooser", chooser.intent.getComponent().getClassName());
        assertEquals(5678, chooser.requestCode);
        ArrayList<Uri> picked = new ArrayList<>();
        picked.add(Uri.fromFile(smallPng()));
        // The result hands back the file's Uri in an ArrayList under SELECTED_ITEMS, after which
        // the attachment list holds one entry.
        shadowOf(upload).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("SELECTED_ITEMS", picked));
        assertEquals(1, ((RecyclerView) upload.findViewById(R.id.listRecordUploadAtcmnt)).getAdapter().getItemCount());
    }

    private RecyclerView list(Activity records) {
        return records.findViewById(R.id.list);
    }

    private TabLayout tabs(Activity records) {
        return records.findViewById(R.id.tabHealthRecord);
    }

    private String token() {
        // Current access token from TokenManager, as left by signIn or signUpFresh.
        return TokenManager.getInstance(app).getToken().getAccessToken();
    }

    /** A 4x4 PNG in the app's cache dir, as a file picker would hand back. */
    private File smallPng() throws Exception {
        // The same file name is overwritten on each call; the quality of 100 does not matter for
        // PNG, which is lossless.
        File png = new File(app.getCacheDir(), "scan.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }
}
