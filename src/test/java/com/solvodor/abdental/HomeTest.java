package com.solvodor.abdental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.solvodor.abdental.Main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Home: the server's doctors, a doctor's details, the clinic tour, and every screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private MainActivity home;

    @Before
    public void setUp() throws Exception {
        ApiStandIn.use();
        ApiStandIn.signIn("patient@example.com", "secret1");
        home = ApiStandIn.openHome();
    }

    @Test
    public void listsTheDoctorsAndShowsTheTappedOnesDetails() {
        RecyclerView doctors = home.findViewById(R.id.listHomeDoctors);
        assertEquals(3, doctors.getAdapter().getItemCount());
        assertEquals("Vikram Mehta", ((TextView) doctors.getChildAt(1).findViewById(R.id.txtItemHomeDoctorName)).getText().toString());

        ApiStandIn.click(doctors.getChildAt(1).findViewById(R.id.imgItemHomeDoctorPic));
        assertEquals("Vikram Mehta", ((TextView) home.findViewById(R.id.txtDetailName)).getText().toString());
        assertEquals("General Dentist", ((TextView) home.findViewById(R.id.txtDetailSpecialization)).getText().toString());
        assertFalse(home.findViewById(R.id.svHomeContent).isShown());

        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.findViewById(R.id.btnHomeProfile).isShown());
    }

    @Test
    public void clinicTourShowsSevenImages() {
        ApiStandIn.click(home.findViewById(R.id.btnHomeClinicTour));
        RecyclerView tour = home.findViewById(R.id.list);
        assertEquals(7, tour.getAdapter().getItemCount());
        assertTrue(tour.isShown());
    }

    @Test
    public void opensEveryScreen() {
        String[][] paths = {
                {"btnHomeBookVisit", "BookAppointment.BookAppointmentActivity"},
                {"btnHomeOnlineConsult", "BookAppointment.BookAppointmentActivity"},
                {"btnHomeAppointments", "Appointments.AppointmentsActivity"},
                {"btnHomeHealthRecord", "HealthRecord.HealthRecordActivity"},
                {"btnHomeTeam", "Team.TeamActivity"},
                {"btnHomeOrderMedicine", "OrderMedicine.OrderMedicineActivity"}};
        for (String[] path : paths) {
            ApiStandIn.click(home.findViewById(home.getResources().getIdentifier(path[0], "id", home.getPackageName())));
            assertEquals("com.solvodor.abdental." + path[1],
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        ApiStandIn.click(home.findViewById(R.id.btnHomeBookVisit));
        assertEquals(0, shadowOf(home).getNextStartedActivity().getIntExtra("booking_type", -1));
        ApiStandIn.click(home.findViewById(R.id.btnHomeOnlineConsult));
        assertEquals(1, shadowOf(home).getNextStartedActivity().getIntExtra("booking_type", -1));

        ApiStandIn.click(home.findViewById(R.id.btnHomeProfile));
        assertEquals("Sam", ((TextView) home.findViewById(R.id.edtProfileName)).getText().toString());
    }
}
