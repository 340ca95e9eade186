/*
 * Shows a form for a new patient's name, birth date, gender, mobile and email, and checks it when
 * the done button is pressed. Views are bound in onCreateView and released in onDestroyView. Both
 * buttons land in onViewClicked. The calendar button opens a date picker that writes the chosen
 * date into the birth-date field. The done button runs validation and, on success, shows a
 * confirmation and asks the host activity to go back.
 */
package com.solvodor.abdental.BookAppointment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvodor.abdental.R;

import java.util.Calendar;

public class AddPatientFragment extends Fragment {
    public static final String TAG = AddPatientFragment.class.getSimpleName();
    private String email;
    private String name;
    private String dob;
    private String mobile;
    @Bind(R.id.edtAddPatientName)
    EditText edtAddPatientName;
    @Bind(R.id.edtAddPatientDOB)
    EditText edtAddPatientDOB;
    @Bind(R.id.spiAddPatientGender)
    AppCompatSpinner spiAddPatientGender;
    @Bind(R.id.edtAddPatientMobile)
    EditText edtAddPatientMobile;
    @Bind(R.id.edtAddPatientEmail)
    EditText edtAddPatientEmail;
    @Bind(R.id.btnPatientAddNewDone)
    Button btnPatientAddNewDone;
    @Bind(R.id.imgbtnPatientAddCalender)
    ImageButton imgbtnPatientAddCalender;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        // Clearing the container first leaves only this layout in it. Inflating with attachToRoot
        // false lets the fragment manager add the returned view itself.
        if (container != null) {
            container.removeAllViews();
        }
        View view = layoutInflater.inflate(R.layout.fragment_add_patient, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, so no click or validation code may run once
        // the view is gone.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.btnPatientAddNewDone, R.id.imgbtnPatientAddCalender})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnPatientAddNewDone:
                if (validation()) {
                    Toast.makeText(getActivity().getApplicationContext(), "Patient Added successfully", Toast.LENGTH_SHORT).show();
                    getActivity().onBackPressed();
                }
                break;
            case R.id.imgbtnPatientAddCalender:
                // The picker opens on today's date every time, not on any date already in the
                // birth-date field.
                Calendar c = Calendar.getInstance();
                int year = c.get(Calendar.YEAR);
                int month = c.get(Calendar.MONTH);
                int day = c.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog dialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        // DatePicker months count from zero, hence month + 1. For example, day 7
                        // and month 0 become "7 / 1 / " followed by the year.
                        edtAddPatientDOB.setText(String.format("%d / %d / %d", dayOfMonth, month + 1, year));
                    }
                }, year, month, day);
                dialog.show();
                break;
        }
    }

    /**
     * Reads and trims all four text fields into the instance fields, then checks name, birth date,
     * mobile and email in that order. It stops at the first failure, so at most one error shows at
     * a time, and it returns true only when all four pass. The gender spinner is not checked.
     */
    private boolean validation() {
        boolean flag = true;
        name = edtAddPatientName.getText().toString().trim();
        dob = edtAddPatientDOB.getText().toString().trim();
        mobile = edtAddPatientMobile.getText().toString().trim();
        email = edtAddPatientEmail.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            edtAddPatientName.setError(getResources().getString(R.string.error_name));
            flag = false;
        } else if (TextUtils.isEmpty(dob)) {
            Toast.makeText(getActivity(), "Please select date of Birth", Toast.LENGTH_SHORT).show();
            flag = false;
        } else if (TextUtils.isEmpty(mobile) || mobile.length() != 10) {
            edtAddPatientMobile.setError(getResources().getString(R.string.error_mobile));
            flag = false;
        } else if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            edtAddPatientEmail.setError(getResources().getString(R.string.error_email));
            flag = false;
        }
        return flag;
    }
}
