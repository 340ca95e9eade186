/*
 * Appointments screen that shows AppointmentsFragment under a toolbar with an up arrow. Its two
 * buttons, All and Upcoming, act as a tab pair in which one is selected at a time. Fields are
 * bound in onCreate, and after that clicks reach onViewClicked through the binder. The switch in
 * onViewClicked only changes the selection state.
 */
package com.solvodor.abdental.Appointments;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvodor.abdental.R;
import com.solvodor.abdental.utils.FragmentManagerUtil;

public class AppointmentsActivity extends AppCompatActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.btnAppointmentAll)
    Button btnAppointmentAll;
    @Bind(R.id.btnAppointmentUpcoming)
    Button btnAppointmentUpcoming;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointments);
        // Must run after setContentView, because binding looks up views in the inflated layout;
        // until it runs, the three fields are null.
        ButterKnife.bind(this);

        // The next line relies on the bar installed here, so this call has to come first.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        FragmentManagerUtil.replaceFragment(getSupportFragmentManager(), R.id.frame_appointments, new AppointmentsFragment(), false, AppointmentsFragment.TAG);
        // All starts as the selected tab.
        btnAppointmentAll.setSelected(true);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including home/up, navigates back
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }


    @OnClick({R.id.btnAppointmentAll, R.id.btnAppointmentUpcoming})
    public void onViewClicked(View view) {
        // Each case selects one button and clears the other, so both are never selected together;
        // a click from any other view id changes nothing.
        switch (view.getId()) {
            case R.id.btnAppointmentAll:
                btnAppointmentAll.setSelected(true);
                btnAppointmentUpcoming.setSelected(false);
                break;
            case R.id.btnAppointmentUpcoming:
                btnAppointmentUpcoming.setSelected(true);
                btnAppointmentAll.setSelected(false);
                break;
        }
    }
}
