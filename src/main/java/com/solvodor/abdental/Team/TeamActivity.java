/*
 * Hosts the team screen. onCreate sets up the toolbar with an up arrow and places
 * DoctorListFragment in frame_team. The activity acts as that list's listener: a book action
 * replaces the list with BookingScheduleFragment for the chosen doctor, and a plain doctor click
 * does nothing.
 */
package com.solvodor.abdental.Team;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solvodor.abdental.BookAppointment.BookingScheduleFragment;
import com.solvodor.abdental.BookAppointment.DoctorListFragment;
import com.solvodor.abdental.R;
import com.solvodor.abdental.RestNew.model.resources.Doctor;
import com.solvodor.abdental.utils.FragmentManagerUtil;

public class TeamActivity extends AppCompatActivity implements DoctorListFragment.OnDoctorBookListener, DoctorListFragment.OnDoctorClickListener {

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team);
        ButterKnife.bind(this);
        // getSupportActionBar is non-null only after setSupportActionBar, so this order must stay.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The first fragment is placed with false, unlike the booking screen, which passes true.
        FragmentManagerUtil.replaceFragment(getSupportFragmentManager(), R.id.frame_team, new DoctorListFragment(), false, DoctorListFragment.TAG);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every menu item, the up arrow included, is handled as a back press.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onListFragmentInteraction(Doctor item) {

    }

    @Override
    public void onDoctorBook(Doctor item) {
        // BookingScheduleFragment.getInstance receives the tapped doctor and replaces whatever
        // frame_team currently shows.
        FragmentManagerUtil.replaceFragment(getSupportFragmentManager(), R.id.frame_team, BookingScheduleFragment.getInstance(item), true, BookingScheduleFragment.TAG);
    }
}
