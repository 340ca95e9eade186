/*
 * Checks the home screen under Robolectric after setUp signs in and opens home through ApiStandIn.
 * The tests cover the doctor list and the detail that replaces the home content, and the clinic
 * tour list. They also check the intent each home button starts with its booking_type extra, the
 * profile, and a session the server refuses.
 */
package com.solvodor.abdental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.solvodor.abdental.Main.MainActivity;
import com.solvodor.abdental.entities.AccessToken;
import com.solvodor.abdental.entities.TokenManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Home: the server's doctors, a doctor's details, the clinic tour, and every screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Home screen opened anew by setUp for each test.
     */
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
        // The signed-in patient's doctor list holds three doctors; row 1 is the one checked.
        assertEquals(3, doctors.getAdapter().getItemCount());
        assertEquals("Vikram Mehta", ((TextView) doctors.getChildAt(1).findViewById(R.id.txtItemHomeDoctorName)).getText().toString());

        ApiStandIn.click(doctors.getChildAt(1).findViewById(R.id.imgItemHomeDoctorPic));
        assertEquals("Vikram Mehta", ((TextView) home.findViewById(R.id.txtDetailName)).getText().toString());
        assertEquals("General Dentist", ((TextView) home.findViewById(R.id.txtDetailSpecialization)).getText().toString());
        // Tapping the picture shows the doctor's details in home and hides the scrolling home
        // content.
        assertFalse(home.findViewById(R.id.svHomeContent).isShown());

        home.onBackPressed();
        // Idling the looper after back lets the details go before the home buttons are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.findViewById(R.id.btnHomeProfile).isShown());
    }

    @Test
    public void aDoctorsDetailsComeBackAfterTheProcessIsKilled() throws Exception {
        ApiStandIn.click(((RecyclerView) home.findViewById(R.id.listHomeDoctors)).getChildAt(1).findViewById(R.id.imgItemHomeDoctorPic));
        // Recreated while the details are shown; the new activity must show the same doctor.
        Activity again = ApiStandIn.recreateAfterProcessDeath(home, "Team.MemberDetailFragment.doctor", "Team.MemberDetailFragment.mInstance");
        assertEquals("Vikram Mehta", ((TextView) again.findViewById(R.id.txtDetailName)).getText().toString());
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
        // Each row holds the button's id name, the activity class under the app package, and the
        // expected booking_type; -1 is also the default read below, so those rows pass whether the
        // extra is absent or -1.
        String[][] paths = {
                {"btnHomeBookVisit", "BookAppointment.BookAppointmentActivity", "0"},
                {"btnHomeOnlineConsult", "BookAppointment.BookAppointmentActivity", "1"},
                {"btnHomeAppointments", "Appointments.AppointmentsActivity", "-1"},
                {"btnHomeHealthRecord", "HealthRecord.HealthRecordActivity", "-1"},
                {"btnHomeTeam", "Team.TeamActivity", "-1"},
                {"btnHomeOrderMedicine", "OrderMedicine.OrderMedicineActivity", "-1"}};
        for (String[] path : paths) {
            // The id is looked up by name at run time, because the rows hold names rather than
            // R.id constants.
            ApiStandIn.click(home.findViewById(home.getResources().getIdentifier(path[0], "id", home.getPackageName())));
            // getNextStartedActivity takes the intent off the queue, so each click is matched with
            // its own intent.
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals("com.solvodor.abdental." + path[1], started.getComponent().getClassName());
            assertEquals(Integer.parseInt(path[2]), started.getIntExtra("booking_type", -1));
        }

        ApiStandIn.click(home.findViewById(R.id.btnHomeProfile));
        // Profile opens inside home and shows the signed-in user's name.
        assertEquals("Sam", ((TextView) home.findViewById(R.id.edtProfileName)).getText().toString());
    }

    @Test
    public void aSessionTheServerRefusesListsNoDoctors() throws Exception {
        AccessToken expired = new AccessToken();
        expired.setAccessToken("expired");
        // The expired token is saved before a new MainActivity is built, so its doctor request is
        // made with it.
        TokenManager.getInstance(home).saveToken(expired);
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        ApiStandIn.waitFor(() -> "Could not load the doctors".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal leaves the doctor list with no adapter at all, not an empty one.
        assertNull(((RecyclerView) again.findViewById(R.id.listHomeDoctors)).getAdapter());
    }
}
