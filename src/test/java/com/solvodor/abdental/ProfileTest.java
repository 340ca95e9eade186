/*
 * Drives the profile screen inside MainActivity under Robolectric, checking each result against
 * the API rather than only the screen. Each test signs in to the existing patient account or signs
 * up a fresh one, opens the profile through openProfile, and then edits fields, picks pictures or
 * presses back. The checks read three places: the toast, the user that AppUserManager keeps in the
 * "prefs" preferences (storedUser), and the profile the API returns by id (profileAtStandIn).
 * Saving is asynchronous, so each test blocks on ApiStandIn.waitFor with a condition that only
 * becomes true once the save and the fetch that follows it have been handled.
 */
package com.solvodor.abdental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.solvodor.abdental.Main.MainActivity;
import com.solvodor.abdental.RestNew.model.resources.UserData;
import com.solvodor.abdental.entities.AppUserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

/**
 * Profile (home's profile button): shows the stored user, saves edits and a picked picture to the
 * stand-in, then fetches the saved profile back.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Before
    public void setUp() throws Exception {
        ApiStandIn.use();
    }

    @Test
    public void showsTheStoredUserAndSavesNothingUnchanged() throws Exception {
        // The expected values below are what the existing patient account holds: name Sam, mobile
        // 9876543210, gender spinner position 1 and DOB 1990-03-02.
        ApiStandIn.signIn("patient@example.com", "secret1");
        MainActivity home = openProfile();

        assertEquals("Sam", text(home, R.id.edtProfileName));
        assertEquals("9876543210", text(home, R.id.edtProfileMobile));
        assertEquals(1, ((Spinner) home.findViewById(R.id.spiProfileGender)).getSelectedItemPosition());
        assertEquals("1990-03-02", text(home, R.id.txtProfileDOB));

        // Entering edit mode and uploading with no field touched must produce the "No changes
        // found" toast, so the screen compares the fields with the stored user before it sends
        // anything.
        ApiStandIn.click(home.findViewById(R.id.imgProfileInfoEdit));
        ApiStandIn.click(home.findViewById(R.id.imgProfileInfoUpload));
        assertEquals("No changes found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savesTheEditsThenFetchesAndShowsTheSavedProfile() throws Exception {
        // A freshly signed-up account keeps these edits off the patient account that other tests
        // expect unchanged.
        UserData user = ApiStandIn.signUpFresh();
        MainActivity home = openProfile();

        ApiStandIn.click(home.findViewById(R.id.imgProfileInfoEdit));
        ((EditText) home.findViewById(R.id.edtProfileName)).setText("Kira");
        // System.nanoTime makes the address differ on every run, so it matches no existing
        // account.
        String email = "kira" + System.nanoTime() + "@example.com";
        ((EditText) home.findViewById(R.id.edtProfileEmail)).setText(email);
        ((Spinner) home.findViewById(R.id.spiProfileGender)).setSelection(2);
        ApiStandIn.click(home.findViewById(R.id.txtProfileDOB));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so updateDate(1991, 3, 5) selects 5 April 1991; that
        // is why the saved and shown dob is "1991-04-05".
        picker.updateDate(1991, 3, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((EditText) home.findViewById(R.id.edtProfileCity)).setText("Nagpur");
        // Runs whatever the picker's OK click and the text changes queued on the paused main
        // looper, so the date is in place before the save click.
        shadowOf(Looper.getMainLooper()).idle();
        ApiStandIn.click(home.findViewById(R.id.imgProfileInfoUpload));
        // The stored first name turns to Kira only after the saved profile has been fetched back
        // and stored, so this wait covers both the save and the refetch.
        ApiStandIn.waitFor(() -> "Kira".equals(storedUser().getUser().getFname()));

        // Mend 1: gender and dob each reach the stand-in in their own part.
        JsonObject saved = profileAtStandIn(user);
        // Spinner position 2, chosen above, must arrive at the API as "Female".
        assertEquals("Female", saved.get("gender").getAsString());
        assertEquals("1991-04-05", saved.get("dob").getAsString());
        assertEquals("Kira", saved.get("fname").getAsString());
        assertEquals("Nagpur", saved.get("city").getAsString());
        assertEquals(email, saved.get("email").getAsString());

        // Mend 2: the fetched profile is stored and shown, and no "Loading..." dialog stays open.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // getShownDialogs lists every dialog shown during the test, including the date picker
            // and any "Loading..." dialog, so each of them must have been dismissed by now.
            assertFalse("a dialog is still showing", dialog.isShowing());
        }
        assertEquals("Female", storedUser().getUser().getGender());
        assertEquals("1991-04-05", storedUser().getUser().getDob());
        assertEquals("Nagpur", storedUser().getUser().getCity());
        assertEquals("Kira", text(home, R.id.edtProfileName));
        assertEquals(2, ((Spinner) home.findViewById(R.id.spiProfileGender)).getSelectedItemPosition());
        assertEquals("1991-04-05", text(home, R.id.txtProfileDOB));
        assertEquals("Nagpur", text(home, R.id.edtProfileCity));
        // After a successful save the screen returns to view mode: fields are disabled and the
        // upload icon is gone.
        assertFalse(home.findViewById(R.id.edtProfileName).isEnabled());
        assertEquals(View.GONE, home.findViewById(R.id.imgProfileInfoUpload).getVisibility());
    }

    @Test
    public void aSaveAnsweredAfterTheProfileIsClosedIsStillMade() throws Exception {
        UserData user = ApiStandIn.signUpFresh();
        MainActivity home = openProfile();
        ApiStandIn.click(home.findViewById(R.id.imgProfileInfoEdit));
        ((EditText) home.findViewById(R.id.edtProfileCity)).setText("Nagpur");
        // Clicked directly, and back is pressed at once, so the profile is closed while the save
        // is still waiting for its reply.
        home.findViewById(R.id.imgProfileInfoUpload).performClick();
        Dialog saving = ShadowDialog.getLatestDialog();
        home.onBackPressed();
        // The saving dialog closing marks the reply as handled; afterwards home must be showing
        // and the city must still have reached the API.
        ApiStandIn.waitFor(() -> !saving.isShowing());
        assertTrue(home.findViewById(R.id.btnHomeProfile).isShown());
        assertEquals("Nagpur", profileAtStandIn(user).get("city").getAsString());
    }

    @Test
    public void sendsThePickedPictureWithTheNextSave() throws Exception {
        UserData user = ApiStandIn.signUpFresh();
        // Records the picture name held before any pick, so the save below can be shown to have
        // replaced it.
        String oldImg = profileAtStandIn(user).get("img").getAsString();
        MainActivity home = openProfile();

        ApiStandIn.click(home.findViewById(R.id.imgProfile));
        ShadowActivity.IntentForResult picker = shadowOf(home).getNextStartedActivityForResult();
        assertEquals("net.alhazmy13.mediapicker.Image.ImageActivity", picker.intent.getComponent().getClassName());
        // The picture icon opens the media picker's ImageActivity for result with request code
        // 42141; the test answers that request itself below.
        assertEquals(42141, picker.requestCode);

        File png = new File(home.getFilesDir(), "picked.png");
        // A real 4x4 PNG is written so the path in the result points at a readable image file.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        ArrayList<String> paths = new ArrayList<>();
        paths.add(png.getAbsolutePath());
        // The picker's reply is an ArrayList of file paths under "EXTRA_IMAGE_PATH".
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("EXTRA_IMAGE_PATH", paths));

        ApiStandIn.click(home.findViewById(R.id.imgProfileInfoEdit));
        ((EditText) home.findViewById(R.id.edtProfileCity)).setText("Nagpur");
        ApiStandIn.click(home.findViewById(R.id.imgProfileInfoUpload));
        // The wait is on the city because the picture is not sent on its own; it only goes out
        // with the next save of the profile fields.
        ApiStandIn.waitFor(() -> "Nagpur".equals(storedUser().getUser().getCity()));

        String img = profileAtStandIn(user).get("img").getAsString();
        assertNotEquals(oldImg, img);
        // The API must now hold a different picture name, and it must end in ".png".
        assertTrue(img, img.endsWith(".png"));
    }

    @Test
    public void showsThePictureThatTheEditIconPicks() throws Exception {
        ApiStandIn.signIn("patient@example.com", "secret1");
        MainActivity home = openProfile();

        ApiStandIn.click(home.findViewById(R.id.imgProfileEdit));
        ShadowActivity.IntentForResult picker = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.getAction());
        // The edit icon opens a chooser with request code 200, the same value as
        // CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE.
        assertEquals(200, picker.requestCode);

        File png = new File(home.getFilesDir(), "cropped.png");
        BufferedImage red = new BufferedImage(6, 6, BufferedImage.TYPE_INT_RGB);
        // Only pixel (0, 0) is red and the rest stay black, so reading that pixel back proves the
        // picked file itself is shown.
        red.setRGB(0, 0, 0xff0000);
        ImageIO.write(red, "png", png);
        // The Uri is returned in the intent's data, where the host activity reads the picked
        // image.
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));

        Drawable shown = ((ImageView) home.findViewById(R.id.imgProfile)).getDrawable();
        assertEquals(Color.RED, ((BitmapDrawable) shown).getBitmap().getPixel(0, 0));
    }

    /**
     * The profile screen lives inside MainActivity, so callers find its views on the returned home
     * activity.
     */
    private static MainActivity openProfile() throws Exception {
        MainActivity home = ApiStandIn.openHome();
        ApiStandIn.click(home.findViewById(R.id.btnHomeProfile));
        return home;
    }

    /**
     * Works for EditText fields as well as plain TextViews, since EditText extends TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads the user that AppUserManager keeps in the "prefs" preferences file; this is the copy
     * the app stores after fetching the profile back.
     */
    private static UserData storedUser() {
        return AppUserManager.getInstance(RuntimeEnvironment.getApplication()
                .getSharedPreferences("prefs", Context.MODE_PRIVATE)).getUser();
    }

    /**
     * Fetches profilefindbyid/<id>.json with the user's token and returns the object under
     * data.User, so the assertions see what the API kept rather than what the screen shows.
     */
    private static JsonObject profileAtStandIn(UserData user) throws Exception {
        String json = ApiStandIn.call("profilefindbyid/" + user.getUser().getId() + ".json", user.getUser().getToken(), null);
        return new Gson().fromJson(json, JsonObject.class).getAsJsonObject("data").getAsJsonObject("User");
    }
}
