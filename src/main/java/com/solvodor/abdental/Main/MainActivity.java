/*
 * Home screen: lists the clinic's doctors horizontally and opens the other screens from its
 * buttons. onCreate binds views and installs a back stack listener that hides the scroll content
 * while any entry exists. It then fetches the doctors; the response stores them in
 * Config.doctorItem and builds the list adapter. onDoctorClick reads a doctor back from that list
 * by position. Picker results arrive in onActivityResult and are routed either to the profile
 * fragment or to the static image listener.
 */
package com.solvodor.abdental.Main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvodor.abdental.Appointments.AppointmentsActivity;
import com.solvodor.abdental.BookAppointment.BookAppointmentActivity;
import com.solvodor.abdental.HealthRecord.HealthRecordActivity;
import com.solvodor.abdental.OrderMedicine.OrderMedicineActivity;
import com.solvodor.abdental.R;
import com.solvodor.abdental.RestNew.DataManager;
import com.solvodor.abdental.RestNew.model.DoctorsList;
import com.solvodor.abdental.Team.MemberDetailFragment;
import com.solvodor.abdental.Team.TeamActivity;
import com.solvodor.abdental.entities.TokenManager;
import com.solvodor.abdental.include.Config;
import com.solvodor.abdental.utils.FragmentManagerUtil;
import com.theartofdev.edmodo.cropper.CropImage;

import net.alhazmy13.mediapicker.Image.ImagePicker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home screen: the clinic's doctors and the way to every other screen. Profile, clinic tour and a
 * doctor's details open in R.id.frame_main over the home content.
 */
public class MainActivity extends AppCompatActivity implements HomeDoctorListAdapter.OnDoctorClickListener {

    /**
     * Static, so one listener is shared by every MainActivity instance and stays set across
     * recreation until replaced. While it is null, CropImage results are ignored.
     */
    private static OnImagePickedListener onImagePickedListener;

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.svHomeContent)
    ScrollView svHomeContent;
    @Bind(R.id.listHomeDoctors)
    RecyclerView listHomeDoctors;

    public interface OnImagePickedListener {
        void onImagePicked(Uri imageUri);
    }

    public static void setOnImagePickedListener(OnImagePickedListener listener) {
        onImagePickedListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must come before setSupportActionBar and the layout manager call, because both
        // use the bound toolbar and list.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        listHomeDoctors.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The home content shows only while no fragment screen is open over it.
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // With one entry the count is 1 and the content is GONE; popping back to 0 makes
                // it VISIBLE again.
                svHomeContent.setVisibility(getSupportFragmentManager().getBackStackEntryCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
        fetchDoctors();
    }

    private void fetchDoctors() {
        // The doctors are requested without a progress dialog, and the list stays empty until the
        // response arrives.
        DataManager.getInstance().doctorList(TokenManager.getInstance(this).getToken().getAccessToken(), new Callback<DoctorsList>() {
            @Override
            public void onResponse(Call<DoctorsList> call, Response<DoctorsList> response) {
                if (response.body() != null && response.body().getData() != null) {
                    // Stored statically because onDoctorClick later indexes this same list by the
                    // clicked position, so the adapter must be built from it.
                    Config.doctorItem = response.body().getData();
                    HomeDoctorListAdapter adapter = new HomeDoctorListAdapter(Config.doctorItem, MainActivity.this);
                    adapter.setOnDoctorClickListener(MainActivity.this);
                    listHomeDoctors.setAdapter(adapter);
                } else {
                    // A missing body or missing data leaves the list with no adapter and shows the
                    // same message as a failed request.
                    Toast.makeText(MainActivity.this, "Could not load the doctors", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<DoctorsList> call, Throwable t) {
                Toast.makeText(MainActivity.this, "Could not load the doctors", Toast.LENGTH_SHORT).show();
                t.printStackTrace();
            }
        });
    }

    @Override
    public void onDoctorClick(int position, View view) {
        // For example, position 2 opens MemberDetailFragment for Config.doctorItem.get(2), tagged
        // with MemberDetailFragment.TAG.
        showFragment(MemberDetailFragment.getInstance(Config.doctorItem.get(position)), MemberDetailFragment.TAG);
    }

    @OnClick({R.id.btnHomeBookVisit, R.id.btnHomeOnlineConsult, R.id.btnHomeAppointments, R.id.btnHomeHealthRecord,
            R.id.btnHomeTeam, R.id.btnHomeOrderMedicine, R.id.btnHomeClinicTour, R.id.btnHomeProfile})
    public void onViewClicked(View view) {
        // The two booking buttons open the same activity and differ only by the booking_type
        // extra, 0 or 1. The last two buttons open a new fragment on each click instead of an
        // activity.
        switch (view.getId()) {
            case R.id.btnHomeBookVisit:
                startActivity(new Intent(this, BookAppointmentActivity.class).putExtra("booking_type", 0));
                break;
            case R.id.btnHomeOnlineConsult:
                startActivity(new Intent(this, BookAppointmentActivity.class).putExtra("booking_type", 1));
                break;
            case R.id.btnHomeAppointments:
                startActivity(new Intent(this, AppointmentsActivity.class));
                break;
            case R.id.btnHomeHealthRecord:
                startActivity(new Intent(this, HealthRecordActivity.class));
                break;
            case R.id.btnHomeTeam:
                startActivity(new Intent(this, TeamActivity.class));
                break;
            case R.id.btnHomeOrderMedicine:
                startActivity(new Intent(this, OrderMedicineActivity.class));
                break;
            case R.id.btnHomeClinicTour:
                showFragment(new ClinicTourFragment(), ClinicTourFragment.TAG);
                break;
            case R.id.btnHomeProfile:
                showFragment(new ProfileFragment(), ProfileFragment.TAG);
                break;
        }
    }

    /**
     * The tag given here is what onActivityResult uses to find the open profile fragment by
     * ProfileFragment.TAG.
     */
    private void showFragment(Fragment fragment, String tag) {
        FragmentManagerUtil.replaceFragment(getSupportFragmentManager(), R.id.frame_main, fragment, true, tag);
    }

    /**
     * The pickers are started for this activity: ImagePicker's result goes on to the profile
     * screen, CropImage's picked picture to the listener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ImagePicker results are passed on whatever the result code, so the profile fragment must
        // handle a cancel itself. If the profile fragment is not open, the result is dropped.
        if (requestCode == ImagePicker.IMAGE_PICKER_REQUEST_CODE) {
            Fragment profile = getSupportFragmentManager().findFragmentByTag(ProfileFragment.TAG);
            if (profile != null) {
                profile.onActivityResult(requestCode, resultCode, data);
            }
        } else if (requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE && resultCode == RESULT_OK
                && data != null && onImagePickedListener != null) {
            // Only a successful CropImage result with data and a registered listener reaches here;
            // the picked image's Uri comes from data.getData().
            onImagePickedListener.onImagePicked(data.getData());
        }
    }
}
