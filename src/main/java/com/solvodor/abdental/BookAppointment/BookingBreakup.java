/*
 * Shows the summary of one booking before it is sent, and sends it when the book button is
 * pressed. newInstance stores the doctor as Gson JSON, plus the date and time, in the fragment's
 * arguments. onAttach copies the booking type from a BookAppointmentActivity host, and
 * onCreateView binds the views and fetches the stored user. onViewCreated then reads the arguments
 * back and fills in the doctor, schedule and patient details. The book button posts the doctor's
 * user id, date and time with the saved access token; a reply whose data is "Saved" finishes the
 * host activity, and anything else shows a generic error.
 */
package com.solvodor.abdental.BookAppointment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.solvodor.abdental.R;
import com.solvodor.abdental.Rest.model.resources.DoctorClinic;
import com.solvodor.abdental.RestNew.DataManager;
import com.solvodor.abdental.RestNew.model.DataResponse;
import com.solvodor.abdental.RestNew.model.resources.Doctor;
import com.solvodor.abdental.entities.AppUserManager;
import com.solvodor.abdental.entities.TokenManager;
import com.solvodor.abdental.utils.FragmentManagerUtil;
import com.solvodor.abdental.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookingBreakup extends Fragment {

    public static final String TAG = BookingBreakup.class.getSimpleName();

    /**
     * Defaults to 0 and changes only in onAttach. Any value other than 1, including that default,
     * selects the clinic-visit layout.
     */
    private int bookingType;

    /**
     * These static fields are set by newInstance, which also keeps doctor, date and time in the
     * arguments; onViewCreated reads those back, so each instance, and one the system makes
     * again, shows its own.
     */
    private static Doctor doctor;
    private static List<DoctorClinic> doctorClinics;
    private static String date;
    private static String time;
    /**
     * Set in onCreateView, which runs before onViewCreated, so it is ready when the patient
     * details are filled.
     */
    AppUserManager appUserManager;
    @Bind(R.id.btnBookingBrakupBook)
    Button btnBookingBrakupBook;
    @Bind(R.id.civBookingBrakupDoctorPic)
    CircleImageView civBookingBrakupDoctorPic;
    @Bind(R.id.txtBookingBrakupDoctorName)
    TextView txtBookingBrakupDoctorName;
    @Bind(R.id.txtBookingBrakupClinicName)
    TextView txtBookingBrakupClinicName;
    @Bind(R.id.txtBookingBrakupClinicAddress)
    TextView txtBookingBrakupClinicAddress;
    @Bind(R.id.txtBookingBrakupScdulDate)
    TextView txtBookingBrakupScdulDate;
    @Bind(R.id.txtBookingBrakupScdulTime)
    TextView txtBookingBrakupScdulTime;
    @Bind(R.id.txtBookingBrakupPatientName)
    TextView txtBookingBrakupPatientName;
    @Bind(R.id.txtBookingBrakupPatientAge)
    TextView txtBookingBrakupPatientAge;
    @Bind(R.id.txtBookingBrakupPatientMobile)
    TextView txtBookingBrakupPatientMobile;
    @Bind(R.id.txtBookingBrakupBookingVisit)
    TextView txtBookingBrakupBookingVisit;
    @Bind(R.id.txtBookingBrakupBookingOnline)
    TextView txtBookingBrakupBookingOnline;
    @Bind(R.id.cvBookingBrakupLocation)
    CardView cvBookingBrakupLocation;


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        // Clearing the container leaves only this layout in it. The fragment manager attaches the
        // returned view, since attachToRoot is false.
        if (container != null) {
            container.removeAllViews();
        }
        View view = layoutInflater.inflate(R.layout.fragment_booking_breakup, container, false);
        ButterKnife.bind(this, view);
        // Built from the "prefs" shared preferences; onViewCreated reads the stored user's name,
        // gender and mobile from it.
        appUserManager = AppUserManager.getInstance(getActivity().getSharedPreferences("prefs", Context.MODE_PRIVATE));
        return view;
    }


    /**
     * Fragment has no back callback of its own, so this runs only when other code calls it. It
     * swaps a new BookingScheduleFragment, made without a doctor, into the frame_user container
     * and records the change on the back stack.
     */
    public void onBackPressed() {
        FragmentManagerUtil.replaceFragment(getActivity().getSupportFragmentManager(), R.id.frame_user, new BookingScheduleFragment(), true, BookingScheduleFragment.TAG);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The doctor comes back as a new object parsed from the JSON that newInstance wrote,
        // replacing whatever the static field held.
        doctor = new Gson().fromJson(getArguments().getString("doctor"), Doctor.class);
        date = getArguments().getString("date");
        time = getArguments().getString("time");
        // booking type 1 is an online booking, which needs no clinic location
        if (bookingType == 1) {
            txtBookingBrakupBookingOnline.setSelected(true);
            txtBookingBrakupBookingVisit.setSelected(false);
            cvBookingBrakupLocation.setVisibility(View.GONE);
        } else {
            txtBookingBrakupBookingOnline.setSelected(false);
            txtBookingBrakupBookingVisit.setSelected(true);
            cvBookingBrakupLocation.setVisibility(View.VISIBLE);
        }
        // The empty default keeps the text from reading "null" when the stored user has no gender.
        String gender = "";
        if(appUserManager.getUser().getUser().getGender() != null)
            gender = appUserManager.getUser().getUser().getGender();
        // The picture comes from a fixed base path plus the image name of the doctor's user.
        // Glide.with(this) ties the load to this fragment's lifecycle.
        Glide.with(this).load("http://crm.clinic-app.example/img/profile_pic/" + doctor.getUser().getImg()).into(civBookingBrakupDoctorPic);
        txtBookingBrakupDoctorName.setText(String.format("%s %s", doctor.getUser().getFname(), doctor.getUser().getLname()));
        txtBookingBrakupScdulDate.setText(date);
        txtBookingBrakupScdulTime.setText(time);
        txtBookingBrakupClinicName.setText("BRIGHT SMILE CLINIC");
        txtBookingBrakupClinicAddress.setText(String.format("%s", "12 Example Street, Sample City 000000"));
        txtBookingBrakupPatientName.setText(String.format("%s %s", appUserManager.getUser().getUser().getFname(), appUserManager.getUser().getUser().getLname()));
        txtBookingBrakupPatientAge.setText(String.format("%s", gender));
        txtBookingBrakupPatientMobile.setText(String.format("%s", appUserManager.getUser().getUser().getMobile()));

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // With any other host, bookingType keeps its default of 0, so the summary shows the visit
        // option.
        if (context instanceof BookAppointmentActivity) {
            bookingType = BookAppointmentActivity.getBookingType();
        }
    }

    @OnClick(R.id.btnBookingBrakupBook)
    public void onViewClicked() {
        // Both callbacks hide this dialog before doing anything else, so it closes whatever the
        // outcome.
        Utils.showProgressDialog(getActivity());
        // The request carries the stored access token, the doctor's user id, and the date and time
        // strings taken from the arguments. Results come back through the callback below.
        DataManager.getInstance().bookAppointment(TokenManager.getInstance(getActivity()).getToken().getAccessToken(),
                doctor.getUser().getId(), date, time, new Callback<DataResponse>() {
                    @Override
                    public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                        Utils.hideProgressDialog();
                        // The screen may be gone by the time the reply arrives.
                        if (getActivity() == null) return;
                        DataResponse responseData = response.body();

                        // Success needs a body, non-null data, and data exactly equal to "Saved".
                        // A null body, which Retrofit gives for an error status, or any other text
                        // such as "saved" leads to the generic error.
                        if (responseData != null && responseData.getData() != null){
                            if(responseData.getData().equals("Saved")){
                                getActivity().finish();
                                Toast.makeText(getActivity(), responseData.getData(), Toast.LENGTH_SHORT).show();
                            }else showErrorToast();
                        }else{
                            showErrorToast();
                        }
                    }

                    @Override
                    public void onFailure(Call<DataResponse> call, Throwable t) {
                        // A failed request hides the dialog, logs the error and, while the screen
                        // is there, shows the generic error.
                        Utils.hideProgressDialog();
                        t.printStackTrace();
                        if (getActivity() != null) showErrorToast();
                    }
                });
    }

    /**
     * Callers check getActivity() first, because the toast needs a context.
     */
    private void showErrorToast(){
        Toast.makeText(getActivity(), "Something Went Wrong", Toast.LENGTH_SHORT).show();
    }

    /**
     * Keeps the values both in the static fields and in a new argument Bundle. The doctor goes
     * into the Bundle as a Gson JSON string, while the clinic list is held only in the static
     * field.
     */
    public static BookingBreakup newInstance(Doctor d, List<DoctorClinic> doctorClinic, String dateSchedule, String timeSchedule) {
        doctor = d;
        doctorClinics = doctorClinic;
        date = dateSchedule;
        time = timeSchedule;
        BookingBreakup fragment = new BookingBreakup();
        Bundle args = new Bundle();
        args.putString("doctor", new Gson().toJson(d));
        args.putString("date", dateSchedule);
        args.putString("time", timeSchedule);
        fragment.setArguments(args);
        return fragment;
    }

    private String getTimeformatHH_MM_SS(String time) {
        return time.substring(0, 7);
    }

}
