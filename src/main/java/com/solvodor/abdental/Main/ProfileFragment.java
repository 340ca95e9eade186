/*
 * Shows the signed-in user's profile from the AppUserManager cache, lets the user edit it, saves
 * it to the server and reloads it. onCreateView inflates and binds the views, then onViewCreated
 * starts read-only mode and fills the views from the cached user. The edit icon toggles editMode.
 * The upload button runs checkForAnyUpdate, which compares every input with the cache and, if any
 * value differs, sends all of them in one multipart request. A reply with a body leaves edit mode
 * and calls fetchProfile, which stores the returned user and refills the views by calling
 * onViewCreated again; imagePath, set from the image picker's result, carries a picked picture
 * into that upload.
 */
package com.solvodor.abdental.Main;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solvodor.abdental.R;
import com.solvodor.abdental.Rest.DataManager;
import com.solvodor.abdental.entities.AppUserManager;
import com.solvodor.abdental.entities.Message;
import com.solvodor.abdental.entities.profile.ProfileModel;
import com.solvodor.abdental.utils.Utils;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.util.Calendar;
import java.util.List;

import net.alhazmy13.mediapicker.Image.ImagePicker;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileFragment extends Fragment {

    public static final String TAG = ProfileFragment.class.getSimpleName();

    /**
     * These fields are filled during ButterKnife.bind in onCreateView and set to null in
     * onDestroyView, so they can be used only between those two calls.
     */
    @Bind(R.id.imgProfile)
    ImageView imgProfile;
    @Bind(R.id.imgProfileEdit)
    ImageView imgProfileEdit;
    @Bind(R.id.imgProfileInfoEdit)
    ImageView imgProfileInfoEdit;
    @Bind(R.id.edtProfileName)
    EditText edtProfileName;
    @Bind(R.id.edtProfileEmail)
    EditText edtProfileEmail;
    @Bind(R.id.edtProfilePass)
    EditText edtProfilePass;
    @Bind(R.id.edtProfileMobile)
    EditText edtProfileMobile;
    @Bind(R.id.spiProfileGender)
    Spinner spiProfileGender;

    @Bind(R.id.spiProfileSalutation)
    Spinner spiProfileSalutation;
    @Bind(R.id.edtProfileLastName)
    EditText edtProfileLastName;
    @Bind(R.id.txtProfileDOB)
    TextView txtProfileDOB;
    @Bind(R.id.imgProfileInfoUpload)
    ImageView imgProfileInfoUpload;
    @Bind(R.id.edtProfileAddress)
    EditText edtProfileAddress;
    @Bind(R.id.edtProfileCountry)
    EditText edtProfileCountry;
    @Bind(R.id.edtProfileState)
    EditText edtProfileState;
    @Bind(R.id.edtProfileCity)
    EditText edtProfileCity;
    @Bind(R.id.edtProfileZIP)
    EditText edtProfileZIP;

    /**
     * Starts false and is turned off again after a successful save; editMode uses it to pick the
     * icon, enable the inputs and show the upload button.
     */
    private boolean isInEditMode = false;

    /**
     * Filled by checkForAnyUpdate with the trimmed input values, which are the values it sends in
     * the upload.
     */
    private String firstNameValue, lastNameValue, genderValue, emailValue,
            mobileValue, salutationValue, addressValue, zipValue, stateValue,
            countryValue, dobValue, cityValue;


    /**
     * Local path of the image picked through ImagePicker; it stays null until onActivityResult
     * sets it, and while it is null the upload sends an empty img part.
     */
    private String imagePath;

    /**
     * A new dialog is created for each request, and the callbacks dismiss whichever dialog this
     * field holds at that moment.
     */
    ProgressDialog progressDialog;
    AppUserManager appUserManager;


    public ProfileFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Clears any views already in the container; the layout is then inflated with attachToRoot
        // false, so the fragment manager adds the returned view itself.
        if (container != null) {
            container.removeAllViews();
        }

        View view = inflater.inflate(R.layout.fragment_profile,
                container, false);
        ButterKnife.bind(this, view);
        // The same "prefs" file must hold the logged-in user, or the fields below stay empty.
        appUserManager = AppUserManager.getInstance(getActivity().getSharedPreferences("prefs", Context.MODE_PRIVATE));


        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Applies the current mode; on first creation it is false, so every input starts disabled.
        editMode(isInEditMode);
        // Registers a listener with MainActivity so that an image it reports is shown in the
        // profile picture; this sets only the preview and leaves imagePath unchanged.
        MainActivity.setOnImagePickedListener(new MainActivity.OnImagePickedListener() {
            @Override
            public void onImagePicked(Uri imageUri) {
                imgProfile.setImageURI(imageUri);
            }
        });

        // Everything below reads the cached user; when none is stored, the views keep what the
        // layout gives them.
        if (appUserManager.getUser() != null) {
            // Both null and the literal text null count as no image, and in either case nothing is
            // loaded.
            if (appUserManager.getUser().getUser().getImg() != null
                    && !appUserManager.getUser().getUser().getImg().equals("null")) {
                Glide.with(getActivity())
                        .load("http://crm.dental-app.example/img/profile_pic/" + appUserManager.getUser().getUser().getImg())
                        .into(imgProfile);
            }
            // Formatting with %s turns a null name into the text null rather than failing.
            edtProfileName.setText(String.format("%s", appUserManager.getUser().getUser().getFname()));
            edtProfileLastName.setText(String.format("%s", appUserManager.getUser().getUser().getLname()));
            edtProfileEmail.setText(String.format("%s", appUserManager.getUser().getUser().getEmail()));
            edtProfileMobile.setText(String.format("%s", appUserManager.getUser().getUser().getMobile()));
            // A missing gender defaults to male. Male selects position 1 and female position 2,
            // and any other value selects position 0, so the spinner entries must keep that order.
            String gender = "male";
            if (appUserManager.getUser().getUser().getGender() != null)
                gender = appUserManager.getUser().getUser().getGender();
            int position = 0;
            if (gender.equalsIgnoreCase("male"))
                position = 1;
            else if (gender.equalsIgnoreCase("female"))
                position = 2;
            spiProfileGender.setSelection(position);

            // Null, the all-zero date and an empty string all show an empty field with the hint;
            // for example 0000-00-00 shows blank with the yyyy-mm-dd hint.
            if (appUserManager.getUser().getUser().getDob() == null) {
                txtProfileDOB.setText("");
                txtProfileDOB.setHint("Update DOB (yyyy-mm-dd)");
            } else if (appUserManager.getUser().getUser().getDob().equals("0000-00-00") ||
                    appUserManager.getUser().getUser().getDob().equals("")) {
                txtProfileDOB.setText("");
                txtProfileDOB.setHint("Update DOB (yyyy-mm-dd)");
            } else {
                txtProfileDOB.setText(appUserManager.
                        getUser().getUser().getDob());
            }

            // Address, country, state, city and ZIP follow one rule: null, the text null or an
            // empty value give an empty field with an Update hint, and any other value is shown as
            // it is.
            if (appUserManager.getUser().getUser().getAddress() == null) {
                edtProfileAddress.setText("");
                edtProfileAddress.setHint("Update Address");
            } else if (appUserManager.getUser().getUser().getAddress().equals("null") ||
                    appUserManager.getUser().getUser().getAddress().equals("")) {
                edtProfileAddress.setText("");
                edtProfileAddress.setHint("Update Address");
            } else {
                edtProfileAddress.setText(String.format("%s", appUserManager.getUser().getUser().getAddress()));
            }

            if (appUserManager.getUser().getUser().getCountry() == null) {
                edtProfileCountry.setText("");
                edtProfileCountry.setHint("Update Country");
            } else if (appUserManager.getUser().getUser().getCountry().equals("null") ||
                    appUserManager.getUser().getUser().getCountry().equals("")) {
                edtProfileCountry.setText("");
                edtProfileCountry.setHint("Update Country");
            } else {
                edtProfileCountry.setText(String.format("%s", appUserManager.getUser().getUser().getCountry()));
            }

            if (appUserManager.getUser().getUser().getState() == null) {
                edtProfileState.setText("");
                edtProfileState.setHint("Update State");
            } else if (appUserManager.getUser().getUser().getState().equals("null") ||
                    appUserManager.getUser().getUser().getState().equals("")) {
                edtProfileState.setText("");
                edtProfileState.setHint("Update State");
            } else {
                edtProfileState.setText(String.format("%s", appUserManager.getUser().getUser().getState()));
            }

            if (appUserManager.getUser().getUser().getCity() == null) {
                edtProfileCity.setText("");
                edtProfileCity.setHint("Update City");
            } else if (appUserManager.getUser().getUser().getCity().equals("null") ||
                    appUserManager.getUser().getUser().getCity().equals("")) {
                edtProfileCity.setText("");
                edtProfileCity.setHint("Update City");
            } else {
                edtProfileCity.setText(String.format("%s", appUserManager.getUser().getUser().getCity()));
            }

            if (appUserManager.getUser().getUser().getZip() == null) {
                edtProfileZIP.setText("");
                edtProfileZIP.setHint("Update ZIP");
            } else if (appUserManager.getUser().getUser().getZip().equals("null") ||
                    appUserManager.getUser().getUser().getZip().equals("")) {
                edtProfileZIP.setText("");
                edtProfileZIP.setHint("Update ZIP");
            } else {
                edtProfileZIP.setText(String.format("%s", appUserManager.getUser().getUser().getZip()));
            }
        }
    }

    /**
     * Enables or disables all the inputs together, including the gender spinner and the DOB field.
     * The edit icon switches between the save and edit drawables, and the upload button is GONE
     * outside edit mode.
     */
    private void editMode(boolean isInEditMode) {
        imgProfileInfoEdit.setImageResource(isInEditMode ? R.drawable.ic_save_file_option : R.drawable.ic_edit);
        spiProfileGender.setEnabled(isInEditMode);
        edtProfileName.setEnabled(isInEditMode);
        edtProfileLastName.setEnabled(isInEditMode);
        edtProfileEmail.setEnabled(isInEditMode);
        edtProfileMobile.setEnabled(isInEditMode);
        edtProfilePass.setEnabled(isInEditMode);

        txtProfileDOB.setEnabled(isInEditMode);
        edtProfileAddress.setEnabled(isInEditMode);
        edtProfileCountry.setEnabled(isInEditMode);
        edtProfileState.setEnabled(isInEditMode);
        edtProfileCity.setEnabled(isInEditMode);
        edtProfileZIP.setEnabled(isInEditMode);

        imgProfileInfoUpload.setVisibility(isInEditMode ? View.VISIBLE : View.GONE);
    }

    /**
     * Reads each input and compares it with the cached user; if at least one of the eleven values
     * differs, it sends all of them.
     */
    private void checkForAnyUpdate() {

        RequestBody fNameRB, lNameRB, emailRB, mobileRB, dobRB, genderRB, addressRB, countryRB, stateRB, cityRB, zipRB;

        boolean shouldUpdateProfileToServer = false;

        // Reads the text of the spinner's selected row rather than its item, so the gender sent is
        // the label shown; the cast expects that row to be a TextView.
        genderValue = ((TextView) spiProfileGender.getSelectedView()).getText().toString().trim();
        // The comparison ignores case, so changing only the case of a value, e.g. john to John, is
        // not a change. A null cached value always counts as a change, because
        // equalsIgnoreCase(null) returns false.
        if (!genderValue.equalsIgnoreCase(appUserManager.getUser().getUser().getGender()))
            shouldUpdateProfileToServer = true;

        firstNameValue = edtProfileName.getText().toString().trim();
        if (!firstNameValue.equalsIgnoreCase(appUserManager.getUser().getUser().getFname()))
            shouldUpdateProfileToServer = true;

        lastNameValue = edtProfileLastName.getText().toString().trim();
        if (!lastNameValue.equalsIgnoreCase(appUserManager.getUser().getUser().getLname()))
            shouldUpdateProfileToServer = true;

        emailValue = edtProfileEmail.getText().toString().trim();
        if (!emailValue.equalsIgnoreCase(appUserManager.getUser().getUser().getEmail()))
            shouldUpdateProfileToServer = true;

        mobileValue = edtProfileMobile.getText().toString().trim();
        if (!mobileValue.equalsIgnoreCase(appUserManager.getUser().getUser().getMobile()))
            shouldUpdateProfileToServer = true;

        // The DOB field is shown empty for a cached 0000-00-00, and an empty string differs from
        // that, so such a user always has a change to send; the same holds for other fields cached
        // as the text null.
        dobValue = txtProfileDOB.getText().toString().trim();
        if (!dobValue.equalsIgnoreCase(appUserManager.getUser().getUser().getDob()))
            shouldUpdateProfileToServer = true;

        addressValue = edtProfileAddress.getText().toString().trim();
        if (!addressValue.equalsIgnoreCase(appUserManager.getUser().getUser().getAddress()))
            shouldUpdateProfileToServer = true;

        countryValue = edtProfileCountry.getText().toString().trim();
        if (!countryValue.equalsIgnoreCase(appUserManager.getUser().getUser().getCountry()))
            shouldUpdateProfileToServer = true;

        stateValue = edtProfileState.getText().toString().trim();
        if (!stateValue.equalsIgnoreCase(appUserManager.getUser().getUser().getState()))
            shouldUpdateProfileToServer = true;

        cityValue = edtProfileCity.getText().toString().trim();
        if (!cityValue.equalsIgnoreCase(appUserManager.getUser().getUser().getCity()))
            shouldUpdateProfileToServer = true;

        zipValue = edtProfileZIP.getText().toString().trim();
        if (!zipValue.equalsIgnoreCase(appUserManager.getUser().getUser().getZip()))
            shouldUpdateProfileToServer = true;

        // Every field is sent, not only the ones that changed.
        if (shouldUpdateProfileToServer) {
            fNameRB = Utils.createPartFromString(firstNameValue);
            lNameRB = Utils.createPartFromString(lastNameValue);
            emailRB = Utils.createPartFromString(emailValue);
            mobileRB = Utils.createPartFromString(mobileValue);
            genderRB = Utils.createPartFromString(genderValue);
            dobRB = Utils.createPartFromString(dobValue);
            addressRB = Utils.createPartFromString(addressValue);
            countryRB = Utils.createPartFromString(countryValue);
            stateRB = Utils.createPartFromString(stateValue);
            cityRB = Utils.createPartFromString(cityValue);
            zipRB = Utils.createPartFromString(zipValue);

            // Empty image part unless a new picture was picked
            RequestBody uploadedFile = RequestBody.create(MediaType.parse("text/plain"), "");
            // With no picked image, the img part is an empty body with an empty file name.
            MultipartBody.Part imgPart = MultipartBody.Part.createFormData("img", "", uploadedFile);

            // A picked file is sent as the img part under its own file name, still with the
            // text/plain media type.
            if (imagePath != null) {
                File file = new File(imagePath);
                uploadedFile = RequestBody.create(MediaType.parse("text/plain"), file);
                imgPart = MultipartBody.Part.createFormData("img", file.getName(), uploadedFile);
            }

            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Loading...");
            progressDialog.show();
            DataManager.getInstance(getActivity())
                    .uploadProfileDetails(fNameRB, lNameRB, emailRB, mobileRB, genderRB, dobRB, addressRB, countryRB, stateRB, cityRB, zipRB, imgPart, new Callback<Message>() {
                        @Override
                        public void onResponse(Call<Message> call, Response<Message> response) {

                            progressDialog.dismiss();
                            // The screen may be gone by the time the reply arrives.
                            if (getView() == null) return;
                            // Any reply with a non-null body counts as success; the content of the
                            // message is not checked.
                            Message message = response.body();
                            if (message != null) {
                                // Edit mode is left before the refresh, so the refilled views come
                                // back disabled.
                                isInEditMode = false;
                                editMode(isInEditMode);
                                fetchProfile();
                            } else
                                Toast.makeText(getActivity(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onFailure(Call<Message> call, Throwable t) {
                            // On a network failure the fields stay editable and the upload button
                            // stays visible, so the user can retry; a toast says the save failed.
                            progressDialog.dismiss();
                            t.printStackTrace();
                            if (getView() == null) return;
                            Toast.makeText(getActivity(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
                        }
                    });
        } else {
            // Reached when all eleven values match the cache; a picked image on its own does not
            // count as a change, so it is not uploaded.
            Toast.makeText(getActivity(), "No changes found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The request uses the cached user's id, which must parse as an int; otherwise parseInt throws
     * NumberFormatException after the dialog is already shown and before any request is sent.
     */
    public void fetchProfile() {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        // Stores the saved profile as the signed-in user and shows it in the fields again.
        DataManager.getInstance(getActivity()).getProfileDetails(Integer.parseInt(appUserManager.getUser().getUser().getId()), new Callback<ProfileModel>() {
            @Override
            public void onResponse(Call<ProfileModel> call, Response<ProfileModel> response) {
                progressDialog.dismiss();
                // Only a body that carries data replaces the cached user; otherwise the old cache
                // and the current views are kept.
                if (response.body() != null && response.body().getData() != null) {
                    appUserManager.saveUser(response.body().getData());
                    // The screen may be gone by the time the reply arrives.
                    if (getView() != null) {
                        // Running onViewCreated again reapplies editMode, registers the image
                        // listener again and refills every field from the user just saved.
                        onViewCreated(getView(), null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ProfileModel> call, Throwable t) {
                // A failed fetch only dismisses the dialog, so the views keep what they showed
                // before.
                progressDialog.dismiss();
                t.printStackTrace();
            }
        });
    }

    /**
     * Builds an ImagePicker for a single gallery image, as PNG, scaled to 600 by 600;
     * onActivityResult handles a result that carries IMAGE_PICKER_REQUEST_CODE.
     */
    @OnClick(R.id.imgProfile)
    public void takePicture(View view) {

        new ImagePicker.Builder(getActivity())
                .mode(ImagePicker.Mode.GALLERY)
                .compressLevel(ImagePicker.ComperesLevel.MEDIUM)
                .directory(ImagePicker.Directory.DEFAULT)
                .extension(ImagePicker.Extension.PNG)
                .scale(600, 600)
                .allowMultipleImages(false)
                .enableDebuggingMode(true)
                .build();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult: called Here in fragment");
        // Only a successful result with data for the picker's request code is handled; all other
        // results are ignored here.
        if (requestCode == ImagePicker.IMAGE_PICKER_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // The picker returns a list of paths, and only the first is kept because multiple
            // selection is turned off.
            List<String> mPaths = (List<String>) data.getSerializableExtra("EXTRA_IMAGE_PATH");
            if (mPaths.size() > 0) {
                imagePath = mPaths.get(0);
            }

            // Shows the picked path as the preview, while imagePath keeps it for the next upload.
            imgProfile.setImageURI(Uri.parse(imagePath));
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; the upload and fetch callbacks check getView before they touch
        // any view.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.imgProfileEdit, R.id.imgProfileInfoEdit, R.id.imgProfileInfoUpload, R.id.txtProfileDOB})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgProfileEdit:
                // The crop picker is started on the activity, so its result goes to the activity
                // rather than to this fragment's onActivityResult.
                CropImage.startPickImageActivity(getActivity());
                break;
            case R.id.imgProfileInfoEdit:
                // Toggling only enables or disables the inputs; saving happens through the
                // separate upload button.
                isInEditMode = !isInEditMode;
                editMode(isInEditMode);

                break;
            case R.id.imgProfileInfoUpload:
                checkForAnyUpdate();
                break;
            case R.id.txtProfileDOB:
                // The picker opens at today's date, not at the stored date of birth.
                final Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH); // note that it starts at 0
                int day = calendar.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // month is zero-based, so it is shifted by one and padded to two digits.
                        // Picking 5 March 1990 gives month 2 and the text 1990-03-05, which
                        // matches the yyyy-mm-dd hint.
                        txtProfileDOB.setText(String.format("%d-%s-%s", year, String.format("%02d", (month + 1)), String.format("%02d", dayOfMonth)));
                    }
                }, year, month, day);
                datePickerDialog.show();
                break;
        }
    }
}
