/*
 * Lets the user pick a date and a time slot with a doctor, shows the doctor's photo and name, and
 * lists clinic locations before moving on to BookingBreakup. getInstance stores the doctor as JSON
 * in the arguments, and onViewCreated reads it back, fills the header and gives the adapter a
 * one-entry clinic list. The date picker writes the date text, and showTimePicker parses that text
 * to build slots between startTime and endTime. On continue, validation copies both texts into
 * date and time, which go to BookingBreakup together with doctor and doctorClinics.
 */
package com.solvodor.abdental.BookAppointment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.quatavex.timeslotpicker.ScheduleSelectedListener;
import com.github.quatavex.timeslotpicker.SlotPickerUtils;
import com.github.quatavex.timeslotpicker.TimeSlotPickerDialog;
import com.google.gson.Gson;
import com.solvodor.abdental.R;
import com.solvodor.abdental.Rest.model.resources.Clinic;
import com.solvodor.abdental.Rest.model.resources.DoctorClinic;
import com.solvodor.abdental.RestNew.model.resources.Doctor;
import com.solvodor.abdental.utils.FragmentManagerUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BookingScheduleFragment extends Fragment
{
    public static final String TAG = BookingScheduleFragment.class.getSimpleName();

    @Bind(R.id.list) RecyclerView list;
    @Bind(R.id.btnBookingScdulContinue) Button btnBookingScdulContinue;
    @Bind(R.id.civBookingScdulDoctorPic) CircleImageView civBookingScdulDoctorPic;
    @Bind(R.id.txtBookingScdulDate) TextView txtBookingScdulDate;
    @Bind(R.id.txtBookingScdulTime) TextView txtBookingScdulTime;
    @Bind(R.id.llBookingScdulLocation) LinearLayout llBookingScdulLocation;

    @Bind(R.id.txtBookingScdulDoctorName) TextView txtBookingScdulDoctorName;

    /**
     * Static and shared by every instance. getInstance also keeps the doctor in the arguments, and
     * onViewCreated reads it back from there, so a fragment the system makes again shows it too.
     */
    private static Doctor doctor;
    List<DoctorClinic> doctorClinics;
    /**
     * startTime and endTime hold "HH:mm:ss" strings set in onViewCreated, and showTimePicker reads
     * them at fixed character offsets, so hours and minutes must stay two digits. date and time
     * are filled only by validation.
     */
    private String startTime, endTime, date, time;
    /**
     * Set in onAttach when the host is BookAppointmentActivity, and left at 0 under any other
     * host.
     */
    private int bookingType;
    private static BookingScheduleFragment mInstance = null;

    /**
     * Returns a new fragment object on each call, so a booking screen never gets back the date and
     * time an earlier one left in the view state it saved. The doctor must be non-null because
     * onViewCreated reads doctor.getUser() directly.
     */
    public static BookingScheduleFragment getInstance(Doctor doctor)
    {
        BookingScheduleFragment.doctor = doctor;
        mInstance = new BookingScheduleFragment();
        // A newly created fragment has no arguments, so the Bundle must be set before getArguments
        // is used on the next line.
        mInstance.setArguments(new Bundle());
        mInstance.getArguments().putString("doctor", new Gson().toJson(doctor));
        return mInstance;
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The container's current views are removed before inflating. attachToRoot is false
        // because the fragment manager adds the returned view itself.
        if (container != null)
        {
            container.removeAllViews();
        }
        View view = inflater.inflate(R.layout.fragment_booking_schedule, container, false);
        // Binding fills the @Bind fields, so they can be used from onViewCreated until
        // onDestroyView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // onAttach runs before onViewCreated, so bookingType is ready when the location list's
        // visibility is chosen.
        if (context instanceof BookAppointmentActivity)
        {
            bookingType = BookAppointmentActivity.getBookingType();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Reading the arguments replaces whatever the static field holds, so this view shows the
        // doctor it was created with even if getInstance has since been called with another
        // doctor.
        doctor = new Gson().fromJson(getArguments().getString("doctor"), Doctor.class);

        // With "10:00:00", showTimePicker gets hour 10 and minute 0, so slots start at 10:00 and
        // end at 20:00.
        startTime = "10:00:00";
        endTime = "20:00:00";
        // Only bookingType 1 hides the location list. Any other value, including the default 0,
        // shows it.
        if (bookingType == 1)
        {
            llBookingScdulLocation.setVisibility(View.GONE);
        }
        else
        {
            llBookingScdulLocation.setVisibility(View.VISIBLE);
        }
        Glide.with(this).load("http://crm.dental.example/img/profile_pic/" + doctor.getUser().getImg()).into(civBookingScdulDoctorPic);

        txtBookingScdulDoctorName.setText(String.format("%s %s", doctor.getUser().getFname(), doctor.getUser().getLname()));

        list.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Single hard-coded clinic entry
        List<DoctorClinic> clinics = new ArrayList<>();

        DoctorClinic doctorClinic = new DoctorClinic();
        doctorClinic.setId("1");
        // Appending "" turns the user id into the String that setDoctorId takes.
        doctorClinic.setDoctorId(doctor.getUser().getId() + "");
        doctorClinic.setClinicId("1");
        doctorClinic.setStartTime("10:00:00");
        doctorClinic.setEndTime("20:00:00");
        doctorClinic.setLunchStart("13:00:00");
        doctorClinic.setLunchEnd("17:00:00");
        doctorClinic.setDaysAvailable("1,2,3,4,5,6");
        doctorClinic.setCreatedAt("0000-00-00 00:00:00");
        doctorClinic.setUpdatedAt("0000-00-00 00:00:00");
        doctorClinic.setStatus("0");

        Clinic clinic = new Clinic();
        clinic.setId(1);
        clinic.setClinicName("Sample Clinic");
        clinic.setAddressOne("Block 1");
        clinic.setAddressTwo("Main road");
        clinic.setCityState("Sample City");
        clinic.setPinCode("100001");
        clinic.setStatus(0);
        clinic.setCreatedAt("0000-00-00 00:00:00");
        clinic.setUpdatedAt("0000-00-00 00:00:00");

        doctorClinic.setClinic(clinic);

        clinics.add(doctorClinic);

        // Kept on the fragment so the continue button can pass this same list to BookingBreakup.
        doctorClinics = clinics;

        list.setAdapter(new BookingScheduleLocationListAdapter(clinics));
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        Log.d("view destroyed", "view destroyed");
        // After unbinding, the view fields are null, so no callback may touch them once the view
        // is gone.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.btnBookingScdulContinue, R.id.txtBookingScdulDate, R.id.txtBookingScdulTime}) public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.btnBookingScdulContinue:
                // validation also stores the trimmed texts in date and time, so it must run before
                // those fields are passed to newInstance.
                if (validation())
                {
                    // The next screen replaces this one in the container that holds this
                    // fragment's view, found as the id of the view's parent.
                    FragmentManagerUtil.replaceFragment(getActivity().getSupportFragmentManager(), ((View) getView().getParent()).getId(), BookingBreakup.newInstance(doctor, doctorClinics, date, time), true, BookingBreakup.TAG);
                }
                break;
            case R.id.txtBookingScdulDate:
                final Calendar c = Calendar.getInstance();
                int year = c.get(Calendar.YEAR);
                int month = c.get(Calendar.MONTH);
                int day = c.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener()
                {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
                    {
                        // DatePicker months start at 0, so 1 is added. Numbers are not
                        // zero-padded, so the third month shows as "3", which the "yyyy-M-d"
                        // pattern in showTimePicker reads back.
                        txtBookingScdulDate.setText(String.format("%d-%d-%d", year, monthOfYear + 1, dayOfMonth));
                    }
                }, year, month, day);
                // A minimum one second before now blocks days before today but keeps today
                // selectable.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                datePickerDialog.show();
                break;
            case R.id.txtBookingScdulTime:
                showTimePicker();
                break;
        }
    }

    private void showTimePicker()
    {
        // Slots are built on the date chosen in txtBookingScdulDate, or on the current day while
        // none is chosen.
        Date slotDate = new Date();
        try
        {
            // An empty text, or any text not matching the pattern, throws ParseException and
            // leaves slotDate at the current moment.
            slotDate = new SimpleDateFormat("yyyy-M-d").parse(txtBookingScdulDate.getText().toString());
        }
        catch (ParseException e)
        {
            // no date chosen yet
        }

        // Slot length in minutes, for the slots and for the shown end time.
        int duration = 30;
        TimeSlotPickerDialog slotPickerDialog = TimeSlotPickerDialog.newInstance(slotDate, duration);

        Calendar calendarFrom = SlotPickerUtils.getCalendarInstance(slotDate);
        // Hours come from characters 0-1 and minutes from characters 3-4 of the "HH:mm:ss" string.
        calendarFrom.set(Calendar.HOUR_OF_DAY, Integer.parseInt(startTime.substring(0, 2)));
        calendarFrom.set(Calendar.MINUTE, Integer.parseInt(startTime.substring(3, 5)));
        slotPickerDialog.setMinTime(calendarFrom);

        Calendar calendarTo = SlotPickerUtils.getCalendarInstance(slotDate);
        calendarTo.set(Calendar.HOUR_OF_DAY, Integer.parseInt(endTime.substring(0, 2)));
        calendarTo.set(Calendar.MINUTE, Integer.parseInt(endTime.substring(3, 5)));
        slotPickerDialog.setMaxTime(calendarTo);

        slotPickerDialog.setCutOffEnabled(true);
        slotPickerDialog.setAnimationsEnabled(true);
        slotPickerDialog.setListener(new ScheduleSelectedListener()
        {
            @Override
            public void onScheduleSelected(Calendar calendar)
            {
                StringBuilder selectedDuration = new StringBuilder();
                // "HH" is the 24-hour clock, so a 14:30 slot shows "14:30 - 15:00".
                selectedDuration.append(new SimpleDateFormat("HH:mm").format(calendar.getTime())).append(" - ");
                selectedDuration.append(new SimpleDateFormat("HH:mm").format(calculateEndingTime(calendar.getTime(), duration)));

                txtBookingScdulTime.setVisibility(View.VISIBLE);
                // This range text, not a single time, is what validation later copies into time.
                txtBookingScdulTime.setText(selectedDuration);
            }

            @Override
            public void onCancel()
            {

            }
        });
        Log.d("cancelled", "cancelled");
        slotPickerDialog.show(getActivity().getSupportFragmentManager(), "Picker");
    }

    private Date calculateEndingTime(Date date, int duration)
    {
        // Calendar.add carries past the hour and past midnight, so 23:45 plus 30 minutes gives
        // 00:15 on the next day.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.MINUTE, duration);
        return cal.getTime();
    }

    private boolean validation()
    {
        boolean result = true;

        // Both texts are trimmed, so text made only of spaces counts as empty.
        date = txtBookingScdulDate.getText().toString().trim();
        time = txtBookingScdulTime.getText().toString().trim();

        // The date is checked first, so when both are missing only the date message shows.
        if (TextUtils.isEmpty(date))
        {
            Toast.makeText(getActivity(), "Please select prefered date", Toast.LENGTH_SHORT).show();
            return false;
        }
        else if (TextUtils.isEmpty(time))
        {
            Toast.makeText(getActivity(), "Please select prefered time", Toast.LENGTH_SHORT).show();
            return false;
        }
        return result;
    }
}
