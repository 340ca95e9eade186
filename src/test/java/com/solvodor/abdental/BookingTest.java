/*
 * Drives the booking flow under Robolectric. Each test opens home through ApiStandIn and presses a
 * home button. It then picks the doctor at adapter position 1, fills the schedule with a date and
 * the day's last slot, and reaches the summary and books. Finally it reads the user's appointments
 * back through ApiStandIn.call and compares them with what was picked. The helpers chain in that
 * order: openSchedule, chooseVikram, pickDate, pickSlot, toSummary, bookAndCheckStored. pickDate
 * and pickSlot record the expected strings in the date and time fields, which the later checks
 * read. setUp shifts the default time zone before signing up a new account, and tearDown restores
 * the zone.
 */
package com.solvodor.abdental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solvodor.abdental.BookAppointment.BookAppointmentActivity;
import com.solvodor.abdental.BookAppointment.BookingScheduleLocationListAdapter;
import com.solvodor.abdental.BookAppointment.PatientFragmentAdapter;
import com.solvodor.abdental.BookAppointment.dummy.DummyPatients;
import com.solvodor.abdental.Main.MainActivity;
import com.solvodor.abdental.Rest.model.resources.DoctorClinic;
import com.solvodor.abdental.RestNew.model.resources.UserData;
import com.solvodor.abdental.Team.TeamActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Booking from home (clinic visit, online consultation) and from the team screen: doctor list,
 * schedule (date and time slot), summary, and the booking stored at the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingTest {

    /**
     * Default zone captured in setUp and put back in tearDown, so the shifted zone does not carry
     * into other tests run in the same JVM.
     */
    private TimeZone savedZone;
    /**
     * Account made for this test alone; its token goes with every ApiStandIn.call that lists
     * doctors or appointments.
     */
    private UserData user;
    /**
     * Expected date text, set by pickDate in the year-12-15 form that the schedule field, the
     * summary and the stored appointment all hold.
     */
    private String date;
    /**
     * Expected slot text on the 24-hour clock, set by pickSlot and compared on the schedule, the
     * summary and the stored appointment.
     */
    private String time;

    @Before
    public void setUp() throws Exception {
        ApiStandIn.use();
        // Run where it is about 21:00, after the last slot of the day: a later date still has all
        // its slots.
        savedZone = TimeZone.getDefault();
        // Whole-hour offset that puts the local clock at 21. The +36 keeps the left operand of %
        // at 34 or more (21 - 23 + 36), because Java's % keeps the sign of a negative operand. The
        // final - 12 maps the 0..23 remainder onto -12..+11. At 10:xx UTC: 47 % 24 - 12 = 11,
        // giving GMT+11 and local 21:xx. At 00:xx UTC: 57 % 24 - 12 = -3, giving GMT-3 and 21:xx
        // of the day before.
        int offset = (21 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY) + 36) % 24 - 12;
        // %+d writes the sign for positive and negative offsets alike, giving ids such as GMT+11
        // or GMT-3; the minutes of the current time are unchanged.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", offset)));
        // Signed up after the zone change, once per test, so bookAndCheckStored can expect exactly
        // one appointment for this user.
        user = ApiStandIn.signUpFresh();
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(savedZone);
    }

    @Test
    public void booksAClinicVisit() throws Exception {
        // The visit button opens BookAppointmentActivity, whose schedule shows the location row;
        // the online test below expects it hidden.
        Activity booking = openSchedule(R.id.btnHomeBookVisit);
        assertTrue(booking instanceof BookAppointmentActivity);
        assertTrue(booking.findViewById(R.id.llBookingScdulLocation).isShown());

        toSummary(booking);
        // The summary marks the visit type by the selected state of its two labels, and shows the
        // location card only for a clinic visit.
        assertTrue(booking.findViewById(R.id.txtBookingBrakupBookingVisit).isSelected());
        assertFalse(booking.findViewById(R.id.txtBookingBrakupBookingOnline).isSelected());
        assertTrue(booking.findViewById(R.id.cvBookingBrakupLocation).isShown());

        bookAndCheckStored(booking);
    }

    @Test
    public void booksAnOnlineConsultation() throws Exception {
        Activity booking = openSchedule(R.id.btnHomeOnlineConsult);
        // An online consultation has no clinic, so the schedule's location row is not shown.
        assertFalse(booking.findViewById(R.id.llBookingScdulLocation).isShown());

        toSummary(booking);
        assertTrue(booking.findViewById(R.id.txtBookingBrakupBookingOnline).isSelected());
        assertFalse(booking.findViewById(R.id.txtBookingBrakupBookingVisit).isSelected());
        assertFalse(booking.findViewById(R.id.cvBookingBrakupLocation).isShown());

        bookAndCheckStored(booking);
    }

    @Test
    public void continueNeedsADateAndATime() throws Exception {
        Activity booking = openSchedule(R.id.btnHomeBookVisit);

        // Continue checks the date before the time: with neither chosen, the date message is the
        // one shown.
        ApiStandIn.click(booking.findViewById(R.id.btnBookingScdulContinue));
        assertEquals("Please select prefered date", ShadowToast.getTextOfLatestToast());

        pickDate(booking);
        ApiStandIn.click(booking.findViewById(R.id.btnBookingScdulContinue));
        // With a date but no slot, the time message appears and the schedule stays up with
        // Continue still shown.
        assertEquals("Please select prefered time", ShadowToast.getTextOfLatestToast());
        assertTrue(booking.findViewById(R.id.btnBookingScdulContinue).isShown());
    }

    /** After a booking ends and its screen is gone, the next booking screen opens empty. */
    @Test
    public void aLaterBookingOpensWithNoDateOrTime() throws Exception {
        Activity first = openSchedule(R.id.btnHomeBookVisit);
        toSummary(first);
        bookAndCheckStored(first);
        // The finished first activity is destroyed before the next opens, so nothing left on it
        // can stand in for what the new schedule shows.
        new Instrumentation().callActivityOnDestroy(first);

        Activity next = openSchedule(R.id.btnHomeOnlineConsult);
        // Both fields read as empty strings, and Continue again stops at the date message.
        assertEquals("", text(next, R.id.txtBookingScdulDate));
        assertEquals("", text(next, R.id.txtBookingScdulTime));
        ApiStandIn.click(next.findViewById(R.id.btnBookingScdulContinue));
        assertEquals("Please select prefered date", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void booksFromTheTeamScreen() throws Exception {
        Activity team = openSchedule(R.id.btnHomeTeam);
        // TeamActivity carries the same doctor list, schedule and summary ids, so the shared
        // helpers drive it unchanged.
        assertTrue(team instanceof TeamActivity);

        toSummary(team);
        bookAndCheckStored(team);
    }

    @Test
    public void backFromTheSummaryShowsTheScheduleAsItWasAndABookingStillEnds() throws Exception {
        Activity booking = openSchedule(R.id.btnHomeBookVisit);
        toSummary(booking);
        booking.onBackPressed();
        // Idling the main looper lets the back navigation settle before the schedule's views are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(booking.findViewById(R.id.btnBookingScdulContinue).isShown());
        // The fields keep exactly the strings pickDate and pickSlot recorded, so the summary can
        // be reached again with no new picks.
        assertEquals(date, text(booking, R.id.txtBookingScdulDate));
        assertEquals(time, text(booking, R.id.txtBookingScdulTime));

        // The screen goes while the booking is on its way: the reply finds no activity.
        ApiStandIn.click(booking.findViewById(R.id.btnBookingScdulContinue));
        booking.findViewById(R.id.btnBookingBrakupBook).performClick();
        // The send dialog is captured right after the click, so the wait below can end when it
        // closes even though its activity is destroyed first.
        Dialog sending = ShadowDialog.getLatestDialog();
        new Instrumentation().callActivityOnDestroy(booking);
        ApiStandIn.waitFor(() -> !sending.isShowing());
        // The reply reaching no activity still leaves exactly one appointment stored for this
        // user.
        assertEquals(1, json(ApiStandIn.call("viewappointments.json", user.getUser().getToken(), null)).getAsJsonArray("data").size());
    }

    /** The activity starts over at the doctor list, after the saved schedule or summary is made again. */
    @Test
    public void theScheduleAndTheSummaryAreMadeAgainAfterTheProcessIsKilled() throws Exception {
        // After recreation the activity is back at the doctor list, so chooseVikram must run again
        // before the schedule can be filled.
        Activity again = ApiStandIn.recreateAfterProcessDeath(openSchedule(R.id.btnHomeBookVisit),
                "BookAppointment.BookingScheduleFragment.doctor", "BookAppointment.BookingScheduleFragment.mInstance");
        chooseVikram(again);
        toSummary(again);
        // Recreated again, this time from the summary; the third activity also opens at the doctor
        // list, checked by choosing the doctor once more.
        Activity third = ApiStandIn.recreateAfterProcessDeath(again, "BookAppointment.BookingScheduleFragment.doctor",
                "BookAppointment.BookingBreakup.doctor", "BookAppointment.BookingBreakup.date", "BookAppointment.BookingBreakup.time");
        chooseVikram(third);
    }

    @Test
    public void aChosenPatientOrClinicStaysWithItsRowWhenRowsAreReused() {
        List<DummyPatients.DummyItem> patients = new ArrayList<>();
        List<DoctorClinic> clinics = new ArrayList<>();
        // Forty items give the lists enough rows for views to be reused as they scroll, the case
        // assertOneChoiceAfterRecycling checks.
        for (int i = 0; i < 40; i++) {
            patients.add(new DummyPatients.DummyItem("Patient " + i, "30", "9000000000"));
            clinics.add(new DoctorClinic());
        }
        ApiStandIn.assertOneChoiceAfterRecycling(new PatientFragmentAdapter(patients), R.id.radioButton);
        ApiStandIn.assertOneChoiceAfterRecycling(new BookingScheduleLocationListAdapter(clinics), R.id.rbItemClinicLocation);
    }

    /** Home, the given button, then Book on Vikram Mehta (id 2) in the doctor list. */
    private Activity openSchedule(int homeButton) throws Exception {
        // Each call opens a new home screen; startNext returns the activity the button launched,
        // which must be showing the doctor list for chooseVikram.
        MainActivity home = ApiStandIn.openHome();
        ApiStandIn.click(home.findViewById(homeButton));
        Activity activity = ApiStandIn.startNext(home);
        chooseVikram(activity);
        return activity;
    }

    private void chooseVikram(Activity activity) throws Exception {
        RecyclerView doctors = activity.findViewById(R.id.list);
        // The rows on screen must match, in count, the doctor list returned for this user's token.
        JsonArray atStandIn = json(ApiStandIn.call("clinic_doctorList.json", user.getUser().getToken(), null)).getAsJsonArray("data");
        assertEquals(atStandIn.size(), doctors.getAdapter().getItemCount());
        // Adapter position 1 is the second row; its name text is trimmed before it is compared.
        RecyclerView.ViewHolder row = doctors.findViewHolderForAdapterPosition(1);
        assertEquals("Vikram Mehta", ((TextView) row.itemView.findViewById(R.id.txtItemDocListName)).getText().toString().trim());

        // Book on that row moves the same activity on to the schedule, which then names the chosen
        // doctor.
        ApiStandIn.click(row.itemView.findViewById(R.id.btnItemDocListBook));
        assertEquals("Vikram Mehta", text(activity, R.id.txtBookingScdulDoctorName));
    }

    /** Picks 15 December next year in the date dialog. */
    private void pickDate(Activity activity) {
        ApiStandIn.click(activity.findViewById(R.id.txtBookingScdulDate));
        // Read from the default calendar after setUp's zone shift; 15 December of next year is
        // later than any day of the current year.
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, Calendar.DECEMBER, 15);
        // The positive button fires the date listener, and idling the looper lets it write the
        // field before the text is compared.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Month and day are written zero-padded, as the schedule field shows them.
        date = year + "-12-15";
        assertEquals(date, text(activity, R.id.txtBookingScdulDate));
    }

    /** Picks the day's last slot, 7:30 PM - 8:00 PM, shown on the 24-hour clock. */
    private void pickSlot(Activity activity) {
        ApiStandIn.click(activity.findViewById(R.id.txtBookingScdulTime));
        // The slot picker is a DialogFragment tagged Picker, whose AlertDialog list holds the
        // slots as strings.
        DialogFragment fragment = (DialogFragment) ((AppCompatActivity) activity).getSupportFragmentManager().findFragmentByTag("Picker");
        ListView slots = ((AlertDialog) fragment.getDialog()).getListView();
        // last indexes the final slot; the first and last entries pin the range from 10:00 AM to
        // 7:30 PM.
        int last = slots.getAdapter().getCount() - 1;
        assertEquals("10:00 AM - 10:30 AM", slots.getAdapter().getItem(0).toString());
        assertEquals("7:30 PM - 8:00 PM", slots.getAdapter().getItem(last).toString());
        // performItemClick needs a row view, so one is made from the adapter for the last
        // position.
        slots.performItemClick(slots.getAdapter().getView(last, null, slots), last, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The field shows the slot on the 24-hour clock, so 7:30 PM - 8:00 PM reads 19:30 - 20:00.
        time = "19:30 - 20:00";
        assertEquals(time, text(activity, R.id.txtBookingScdulTime));
    }

    /** Date, slot, Continue: the summary shows the doctor, date and time. */
    private void toSummary(Activity activity) {
        pickDate(activity);
        pickSlot(activity);
        // With both a date and a slot set, Continue moves to the summary in the same activity.
        ApiStandIn.click(activity.findViewById(R.id.btnBookingScdulContinue));
        assertEquals("Vikram Mehta", text(activity, R.id.txtBookingBrakupDoctorName));
        assertEquals(date, text(activity, R.id.txtBookingBrakupScdulDate));
        assertEquals(time, text(activity, R.id.txtBookingBrakupScdulTime));
    }

    /** Book: the activity closes and the fresh user's one appointment is the one picked. */
    private void bookAndCheckStored(Activity activity) throws Exception {
        ApiStandIn.click(activity.findViewById(R.id.btnBookingBrakupBook));
        // Appointments are read back only once the activity is finishing.
        ApiStandIn.waitFor(activity::isFinishing);

        JsonArray appointments = json(ApiStandIn.call("viewappointments.json", user.getUser().getToken(), null)).getAsJsonArray("data");
        assertEquals(1, appointments.size());
        // Each appointment keeps its fields inside an Appointment_table object; doctor_id 2 is the
        // doctor chosen in chooseVikram.
        JsonObject stored = appointments.get(0).getAsJsonObject().getAsJsonObject("Appointment_table");
        assertEquals("2", stored.get("doctor_id").getAsString());
        assertEquals(date, stored.get("date_app").getAsString());
        assertEquals(time, stored.get("time_slot").getAsString());
    }

    private static String text(Activity activity, int id) {
        // An unset field gives the empty string, which the later-booking test compares against.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static JsonObject json(String text) {
        // A fresh Gson parses a reply body into a tree that is read by key, with no model classes.
        return new Gson().fromJson(text, JsonObject.class);
    }
}
