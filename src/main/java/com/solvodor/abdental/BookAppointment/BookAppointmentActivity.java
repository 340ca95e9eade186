/*
 * Hosts the appointment booking flow. It reads the booking type from its launch intent and starts
 * with a list of doctors. When a doctor is chosen for booking, it replaces the list with that
 * doctor's schedule screen and puts the change on the back stack. Back and the up arrow pop that
 * stack, and finish the activity once the stack is empty.
 */
package com.solvodor.abdental.BookAppointment;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solvodor.abdental.R;
import com.solvodor.abdental.RestNew.model.resources.Doctor;
import com.solvodor.abdental.utils.FragmentManagerUtil;

public class BookAppointmentActivity extends AppCompatActivity implements
        DoctorListFragment.OnDoctorClickListener, DoctorListFragment.OnDoctorBookListener {

    /**
     * Static so that fragments can read it through getBookingType without a reference to the
     * activity. It keeps its last value when a later launch carries no extras, and becomes 0 when
     * the extras lack the key.
     */
    private static int bookingType;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_appointment);
        ButterKnife.bind(this);
        // Must come before getSupportActionBar below, which otherwise has no action bar to return.
        setSupportActionBar(toolbar);
        if (getIntent().getExtras() != null)
            bookingType = getIntent().getExtras().getInt("booking_type");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The doctor list is not put on the back stack, so pressing back while it shows finishes
        // the activity.
        FragmentManagerUtil.replaceFragment(getSupportFragmentManager(), R.id.frame_book_appointment,
                new DoctorListFragment(), false, DoctorListFragment.TAG);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item is handled as back, which covers the up arrow enabled in onCreate.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onListFragmentInteraction(Doctor item) {

    }

    @Override
    public void onDoctorBook(Doctor doctor) {
        FragmentManagerUtil.replaceFragment(getSupportFragmentManager(), R.id.frame_book_appointment,
                BookingScheduleFragment.getInstance(doctor), true, BookingScheduleFragment.TAG);
    }

    public static int getBookingType() {
        return bookingType;
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else
            finish();
    }
}
