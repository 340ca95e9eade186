/*
 * Lets the user pick files and an appointment and upload one image as a health record. onCreate
 * sets up the toolbar and a horizontal attachment list, then loads appointments into two parallel
 * lists whose order matches the spinner, so a spinner position indexes the id. The file chooser
 * result adds every picked file to the list and turns the first one into a JPEG in app storage,
 * held in attachment. The upload button validates and then sends a multipart request with the
 * appointment id, a fixed clinic id and that JPEG.
 */
package com.solvodor.abdental.HealthRecord;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.aditya.filebrowser.Constants;
import com.aditya.filebrowser.FileChooser;
import com.solvodor.abdental.HealthRecord.dummy.PickedAttachment;
import com.solvodor.abdental.R;
import com.solvodor.abdental.RestNew.DataManager;
import com.solvodor.abdental.RestNew.model.AppointmentList;
import com.solvodor.abdental.RestNew.model.DataResponse;
import com.solvodor.abdental.entities.AppUserManager;
import com.solvodor.abdental.entities.TokenManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class RecordUploadActivity extends AppCompatActivity {

    @Bind(R.id.btnRecordUploadAddFile)
    Button btnRecordUploadAddFile;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.listRecordUploadAtcmnt)
    RecyclerView listRecordUploadAtcmnt;

    @Bind(R.id.appointment_spinner)
    Spinner appointmentSpinner;
    ProgressDialog progressDialog;
    /**
     * Picked files shown in the horizontal list; validation only requires that it is non-empty.
     */
    List<PickedAttachment> attachments = new ArrayList<>();

    List<AppointmentList.DataBean> appointments = new ArrayList<>();

    /**
     * Spinner labels; entry i describes the same appointment as appointmentIds entry i.
     */
    List<String> appointmentNames = new ArrayList<>();

    /**
     * Appointment ids as strings, read by position in chooseAppointment.
     */
    List<String> appointmentIds = new ArrayList<>();

    /**
     * Null until the spinner reports a selection; it is the value sent as the appointment part.
     */
    String appointmentId;

    private RecordUploadAttachmentAdapter adapter;
    /**
     * The JPEG written by createNewFile; it is the only file the upload sends, whatever else is in
     * attachments.
     */
    private File attachment;
    private String remarks;
    private String healthRecordType;
    AppUserManager appUserManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_upload);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Horizontal, not reversed: picked files run left to right in the order they were added.
        listRecordUploadAtcmnt.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new RecordUploadAttachmentAdapter(this, attachments);
        listRecordUploadAtcmnt.setAdapter(adapter);
        appUserManager = AppUserManager.getInstance(getSharedPreferences("prefs", MODE_PRIVATE));
        fetchAppointments();
    }

    private void fetchAppointments() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();

        // Retrofit delivers these callbacks on the main thread, so views and dialogs are touched
        // directly.
        DataManager.getInstance().getAppointmentList(TokenManager.getInstance(this).getToken().getAccessToken(), new retrofit2.Callback<AppointmentList>() {
            @Override
            public void onResponse(Call<AppointmentList> call, Response<AppointmentList> response) {
                progressDialog.dismiss();
                AppointmentList appointmentList = response.body();
                if (appointmentList != null) {
                    // A null body, such as an error status, adds nothing and leaves the spinner
                    // with an empty adapter.
                    appointments.addAll(appointmentList.getData());
                }
                for (AppointmentList.DataBean appointment : appointments) {
                    // Each label is first and last name, then the appointment date in parentheses
                    // on a second line.
                    appointmentNames.add(String.format("%s %s\n(%s)", appointment.getUser().getFname(), appointment.getUser().getLname(), appointment.getAppointment_table().getDate_app()));
                    appointmentIds.add(String.format("%s", appointment.getAppointment_table().getId()));
                }
                // With a non-empty adapter the spinner normally reports position 0 once laid out,
                // which sets appointmentId without a user tap.
                appointmentSpinner.setAdapter(new ArrayAdapter(RecordUploadActivity.this, android.R.layout.simple_list_item_1, appointmentNames));
            }

            @Override
            public void onFailure(Call<AppointmentList> call, Throwable throwable) {
                progressDialog.dismiss();
                // No adapter is set on failure, so appointmentId stays null and validation stops
                // any upload.
                Toast.makeText(RecordUploadActivity.this, "Could not load the appointments", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick({R.id.btnRecordUpload, R.id.btnRecordUploadAddFile})
    public void onViewClicked(View view) {
        // Both buttons share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.btnRecordUpload:
                if (validation()) {

                    // appointmentId comes only from chooseAppointment; validation() has checked
                    // that the spinner reported a selection.
                    RequestBody appIdRB = RequestBody.create(MediaType.parse("text/plain"), appointmentId);
                    // The clinic id is a fixed value, not taken from the chosen appointment.
                    RequestBody clinicIdRB = RequestBody.create(MediaType.parse("text/plain"), "18");


                    // create RequestBody instance from file
                    RequestBody requestFileImage =
                            RequestBody.create(MediaType.parse("multipart/form-data"), attachment);

                    // MultipartBody.Part is used to send also the actual file name
                    MultipartBody.Part attachmentPart =
                            MultipartBody.Part.createFormData("img", attachment.getName(), requestFileImage);

                    // A new dialog is made per upload so this callback dismisses the one it
                    // showed.
                    progressDialog = new ProgressDialog(this);
                    progressDialog.setMessage("Loading...");
                    progressDialog.show();

                    DataManager.getInstance().uploadEMR(TokenManager.getInstance(this).getToken().getAccessToken(), appIdRB, clinicIdRB, attachmentPart, new retrofit2.Callback<DataResponse>() {
                        @Override
                        public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                            progressDialog.dismiss();
                            // The screen closes only when the server returns a body; otherwise the
                            // dialog goes away and the user can try again.
                            if (response.body() != null) {
                                Toast.makeText(RecordUploadActivity.this, "Upload Success", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        }

                        @Override
                        public void onFailure(Call<DataResponse> call, Throwable throwable) {
                            // Failure is only logged; the user sees no message.
                            progressDialog.dismiss();
                            throwable.printStackTrace();
                        }
                    });
                }


                break;
            case R.id.btnRecordUploadAddFile:
                Intent intentPdf = new Intent(this, FileChooser.class);
                // Multiple selection is requested, so the result holds a list of Uris under
                // SELECTED_ITEMS.
                intentPdf.putExtra("SELECTION_MODE", Constants.SELECTION_MODES.MULTIPLE_SELECTION.ordinal());
                // Request code 5678 is matched again in onActivityResult.
                startActivityForResult(intentPdf, 5678);
                break;
        }
    }


    @OnItemSelected({R.id.appointment_spinner})
    public void chooseAppointment(Spinner spinner, int position) {
        // Position indexes appointmentIds because the spinner adapter was built from
        // appointmentNames in the same order.
        appointmentId = appointmentIds.get(position);
    }

    /**
     * Checks that at least one file was picked, then that an appointment was chosen. None can be
     * while the list is empty or failed to load.
     */
    private boolean validation() {
        boolean validation = true;
        if (attachments.size() < 1) {
            Toast.makeText(this, "Please add attachments", Toast.LENGTH_SHORT).show();
            validation = false;
        } else if (appointmentId == null) {
            Toast.makeText(this, "Please select an appointment", Toast.LENGTH_SHORT).show();
            validation = false;
        }
        return validation;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Timber.d("file path: onActivityResult");
        Toast.makeText(this, "onActivityResult", Toast.LENGTH_SHORT).show();

        // Cancelling the chooser returns a result code other than RESULT_OK, so nothing is added.
        if (requestCode == 5678 && data != null && resultCode == RESULT_OK) {
            ArrayList<Uri> selectedFiles = data.getParcelableArrayListExtra(
                    "SELECTED_ITEMS");
            // Each Uri is appended, so picking the same file twice gives two entries.
            for (Uri file : selectedFiles) {
                Timber.d("file path: " + file.getPath());
                Toast.makeText(this, "" + file.getPath(), Toast.LENGTH_SHORT).show();
                // The display name is the last path segment of the Uri.
                PickedAttachment atcmnt = new PickedAttachment(getRealPathFromURI(file), file);
                attachments.add(atcmnt);
                adapter.notifyDataSetChanged();
            }

            // only the first picked file is converted into the upload attachment
            try {
                // An IOException here leaves attachment as it was, either an earlier converted
                // file or null.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), selectedFiles.get(0));
                createNewFile(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Writes the bitmap as a JPEG at quality 90 into saved_images under app storage with a random
     * name, and points attachment at it for the upload. For example, a draw of 437 gives
     * Image-437.jpg; draws run from 0 to 9999, so a repeat name replaces the older file.
     */
    public void createNewFile(Bitmap photoBitmap) {
        File myDir = new File(getFilesDir(), "saved_images");
        // mkdirs returns false when the folder already exists; that result is not needed.
        myDir.mkdirs();
        Random generator = new SecureRandom();
        int n = 10000;
        n = generator.nextInt(n);
        String fname = "Image-" + n + ".jpg";
        attachment = new File(myDir, fname);
        if (attachment.exists()) attachment.delete();
        // try-with-resources closes the stream even when compress or flush throws.
        try (FileOutputStream out = new FileOutputStream(attachment)) {
            photoBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();

        } catch (Exception e) {
            e.printStackTrace();
            // A partly written file is not sent.
            attachment.delete();
        }
        Timber.d("File to be uploaded : " + attachment.getName());
    }

    /**
     * Returns everything after the last slash in the Uri path: a path of /docs/scan.png gives
     * scan.png, and a path with no slash is returned whole because lastIndexOf gives -1.
     */
    public String getRealPathFromURI(Uri contentUri) {
        return contentUri.getPath().substring(contentUri.getPath().lastIndexOf("/") + 1);
    }

    /**
     * Every menu item, including the toolbar's up arrow, acts as back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();

        return super.onOptionsItemSelected(item);
    }
}
