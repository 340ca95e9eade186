package com.solvodor.abdental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solvodor.abdental.Main.MainActivity;
import com.solvodor.abdental.entities.TokenManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Appointments, opened from home: the patient's bookings with their doctors and status texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppointmentsTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test so that no singleton left by an earlier test serves stale data.
        ApiStandIn.use();
    }

    @Test
    public void listsThePatientsAppointmentsAndTogglesTheFilter() throws Exception {
        ApiStandIn.signIn("patient@example.com", "secret1");
        // Waits for at least two laid-out rows before asserting the first two.
        Activity screen = openAppointments(2);

        assertRow(screen, 0, "Anita Rao", "Appointment Completed");
        assertRow(screen, 1, "Vikram Mehta", "Appointment Accepted");

        TextView all = screen.findViewById(R.id.btnAppointmentAll);
        TextView upcoming = screen.findViewById(R.id.btnAppointmentUpcoming);
        // All starts selected and each tap moves the selection; only the selected state is checked
        // here, not the rows.
        assertTrue(all.isSelected());
        assertFalse(upcoming.isSelected());
        ApiStandIn.click(upcoming);
        assertTrue(upcoming.isSelected());
        assertFalse(all.isSelected());
        ApiStandIn.click(all);
        assertTrue(all.isSelected());
        assertFalse(upcoming.isSelected());
    }

    @Test
    public void requestedAndDeclinedStatusTexts() throws Exception {
        // A fresh account has no earlier bookings, so the list holds only the two made below.
        ApiStandIn.signUpFresh();
        String token = TokenManager.getInstance(RuntimeEnvironment.getApplication()).getToken().getAccessToken();
        for (String status : new String[]{"p", "d"}) {
            ApiStandIn.call("bookappointment.json", token, "doctor_id=1&clinicId=18&date_app=2026-12-30"
                    + "&time_slot=10:00 - 10:30&ap_status=" + status + "&ap_type=Clinic Visit");
        }
        Activity screen = openAppointments(2);

        assertEquals(2, list(screen).getAdapter().getItemCount());
        assertRow(screen, 0, "Anita Rao", "Appointment Requested");
        assertRow(screen, 1, "Anita Rao", "Appointment Declined");
    }

    /** Home, then its Appointments button, waiting until the first rows are laid out. */
    private Activity openAppointments(int rows) throws Exception {
        MainActivity home = ApiStandIn.openHome();
        ApiStandIn.click(home.findViewById(R.id.btnHomeAppointments));
        Activity screen = ApiStandIn.startNext(home);
        // The lambda reads list(screen) on each try, since the list fills only after the reply
        // arrives.
        ApiStandIn.waitFor(() -> list(screen).getChildCount() >= rows);
        return screen;
    }

    private RecyclerView list(Activity screen) {
        return screen.findViewById(R.id.list);
    }

    private void assertRow(Activity screen, int position, String doctor, String status) {
        // getChildAt matches the adapter position here because the list has just been shown at its
        // top.
        View row = list(screen).getChildAt(position);
        assertEquals(doctor, ((TextView) row.findViewById(R.id.txtItemAppointmentsName)).getText().toString());
        assertEquals(status, ((TextView) row.findViewById(R.id.txtAppointmentStatus)).getText().toString());
    }
}
