/*
 * Exercises log in and sign up on a fresh UserActivity for each test: the test types into its
 * fields, clicks, then waits for a dialog to close, a toast to appear or an activity to be
 * started. A successful flow must leave the whole session behind: an access token in TokenManager
 * that the API accepts, the user in AppUserManager, and "IsLoggedIn" set in the "prefs"
 * preferences. Failure cases are provoked by pointing the static Config.apiBaseUrl at a closed
 * port or at a path the server does not serve. When a test creates a failure, it asserts that no
 * activity was started and that the flag is still false.
 */
package com.solvodor.abdental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.solvodor.abdental.Main.MainActivity;
import com.solvodor.abdental.User.UserActivity;
import com.solvodor.abdental.entities.AppUserManager;
import com.solvodor.abdental.entities.TokenManager;
import com.solvodor.abdental.include.Config;

import java.net.ServerSocket;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Log in and sign up, from the launcher's login screen, against the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class UserTest {

    private Context app;
    private Activity login;

    @Before
    public void setUp() throws Exception {
        ApiStandIn.use();
        app = RuntimeEnvironment.getApplication();
        // Each test gets its own login screen, already resumed, so fields and error marks start
        // empty.
        login = Robolectric.buildActivity(UserActivity.class).setup().get();
    }

    @Test
    public void logInReachesHomeWithTheSessionStored() throws Exception {
        type(R.id.edtLoginEmail, "patient@example.com");
        type(R.id.edtLoginPass, "secret1");
        ApiStandIn.click(login.findViewById(R.id.btnLogin));
        // peekNextStartedActivity leaves the started intent queued, so getNextStartedActivity
        // below can still read it.
        ApiStandIn.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertSessionStored("patient@example.com");
    }

    @Test
    public void loginRejectsBadFieldsAndAWrongPassword() throws Exception {
        type(R.id.edtLoginEmail, "not-an-email");
        // A password of only spaces counts as empty and gets the password error.
        type(R.id.edtLoginPass, "   ");
        ApiStandIn.click(login.findViewById(R.id.btnLogin));
        assertEquals(app.getString(R.string.error_email), error(R.id.edtLoginEmail));
        assertEquals(app.getString(R.string.error_password), error(R.id.edtLoginPass));
        // With no dialog ever shown, no login request was started.
        assertNull("no request is sent", ShadowDialog.getLatestDialog());

        type(R.id.edtLoginEmail, "patient@example.com");
        type(R.id.edtLoginPass, "wrong-password");
        ApiStandIn.click(login.findViewById(R.id.btnLogin));
        // The progress dialog is taken right after the click; its closing marks the reply as
        // handled.
        Dialog progress = ShadowDialog.getLatestDialog();
        ApiStandIn.waitFor(() -> !progress.isShowing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(prefs().getBoolean("IsLoggedIn", false));
        assertTrue(login.findViewById(R.id.btnLogin).isShown());
    }

    @Test
    public void aLoginOrSignUpThatCannotReachTheServerSaysSo() throws Exception {
        int closedPort;
        // Binding port 0 takes a free port, and closing the socket frees it again, so nothing is
        // listening there and every request is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        Config.apiBaseUrl = "http://localhost:" + closedPort + "/";
        type(R.id.edtLoginEmail, "patient@example.com");
        type(R.id.edtLoginPass, "secret1");
        ApiStandIn.click(login.findViewById(R.id.btnLogin));
        // A connection failure at login ends in the "Invalid Login Details" toast.
        ApiStandIn.waitFor(() -> "Invalid Login Details".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());

        ApiStandIn.click(login.findViewById(R.id.btnLoginSignup));
        fillSignup("Kim", "Fresh", "kim@example.com", "secret1", "9000000000");
        ApiStandIn.click(login.findViewById(R.id.btnSignup));
        ApiStandIn.waitFor(() -> "Registration Failed! Please try again".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(login.findViewById(R.id.btnSignup).isShown());
        assertFalse(prefs().getBoolean("IsLoggedIn", false));
    }

    @Test
    public void aLoginOrSignUpAnsweredWithAnErrorStatusStaysOnTheScreen() throws Exception {
        // An unknown path under the same server makes each request come back with an error status
        // instead of failing to connect.
        Config.apiBaseUrl += "no-such-api/";
        type(R.id.edtLoginEmail, "patient@example.com");
        type(R.id.edtLoginPass, "secret1");
        ApiStandIn.click(login.findViewById(R.id.btnLogin));
        Dialog progress = ShadowDialog.getLatestDialog();
        ApiStandIn.waitFor(() -> !progress.isShowing());
        assertTrue(login.findViewById(R.id.btnLogin).isShown());

        ApiStandIn.click(login.findViewById(R.id.btnLoginSignup));
        fillSignup("Kim", "Fresh", "kim@example.com", "secret1", "9000000000");
        ApiStandIn.click(login.findViewById(R.id.btnSignup));
        // A sign-up answered with an error status shows the same toast as a taken email.
        ApiStandIn.waitFor(() -> "Email already existed!".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(prefs().getBoolean("IsLoggedIn", false));
    }

    @Test
    public void aReplyThatComesAfterTheLoginOrSignUpScreenIsGoneIsDropped() throws Exception {
        type(R.id.edtLoginEmail, "patient@example.com");
        type(R.id.edtLoginPass, "secret1");
        // Clicked directly, and the activity is destroyed at once, so the reply arrives after the
        // screen is gone.
        login.findViewById(R.id.btnLogin).performClick();
        Dialog loggingIn = ShadowDialog.getLatestDialog();
        // Destroys the activity while its request is still in flight; the dialog closing
        // afterwards shows the reply was handled.
        new Instrumentation().callActivityOnDestroy(login);
        ApiStandIn.waitFor(() -> !loggingIn.isShowing());

        // The destroyed activity cannot be reused, so the sign-up half starts on a new login
        // screen.
        login = Robolectric.buildActivity(UserActivity.class).setup().get();
        ApiStandIn.click(login.findViewById(R.id.btnLoginSignup));
        // A unique email means the sign-up would otherwise succeed, so the destroyed screen is the
        // only reason nothing is started.
        fillSignup("Kim", "Fresh", "kim" + System.nanoTime() + "@example.com", "secret1", "9000000000");
        login.findViewById(R.id.btnSignup).performClick();
        Dialog signingUp = ShadowDialog.getLatestDialog();
        new Instrumentation().callActivityOnDestroy(login);
        ApiStandIn.waitFor(() -> !signingUp.isShowing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void signUpANewAccountReachesHomeWithTheSessionStored() throws Exception {
        ApiStandIn.click(login.findViewById(R.id.btnLoginSignup));
        String email = "new" + System.nanoTime() + "@example.com";
        fillSignup("Kim", "Fresh", email, "secret1", "9000000000");
        ApiStandIn.click(login.findViewById(R.id.btnSignup));
        ApiStandIn.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertSessionStored(email);
    }

    @Test
    public void signUpWithATakenEmailSaysSo() throws Exception {
        ApiStandIn.click(login.findViewById(R.id.btnLoginSignup));
        fillSignup("Sam", "Patient", "patient@example.com", "secret1", "9876543210");
        ApiStandIn.click(login.findViewById(R.id.btnSignup));
        ApiStandIn.waitFor(() -> "Email already existed!".equals(ShadowToast.getTextOfLatestToast()));

        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(prefs().getBoolean("IsLoggedIn", false));
    }

    @Test
    public void signUpValidationStopsAtTheFirstBadField() throws Exception {
        ApiStandIn.click(login.findViewById(R.id.btnLoginSignup));
        int[] fields = {R.id.edtSignupName, R.id.edtSignupLastName, R.id.edtSignupEmail, R.id.edtSignupPass, R.id.edtSignupMobile};
        // Each case gives five field values, the one field that should show an error, and that
        // error's string. In the first case last name, email, password and mobile are all bad, but
        // only last name is marked. The second shows "abcd" is too short for a password while
        // mobile "1" is never reached. The third shows "abcde" passes and nine digits fail the
        // mobile check.
        Object[][] cases = {
                {new String[]{"Kim", "", "bad", "abc", "1"}, R.id.edtSignupLastName, R.string.error_last_name},
                {new String[]{"Kim", "Fresh", "kim@example.com", "abcd", "1"}, R.id.edtSignupPass, R.string.error_password_signu},
                {new String[]{"Kim", "Fresh", "kim@example.com", "abcde", "900000000"}, R.id.edtSignupMobile, R.string.error_mobile}};
        for (Object[] c : cases) {
            for (int field : fields) {
                ((EditText) login.findViewById(field)).setError(null);
            }
            String[] values = (String[]) c[0];
            fillSignup(values[0], values[1], values[2], values[3], values[4]);
            ApiStandIn.click(login.findViewById(R.id.btnSignup));
            for (int field : fields) {
                // Every other field must carry no error at all, which proves validation stops at
                // the first bad field.
                assertEquals(field == (int) c[1] ? app.getString((int) c[2]) : null, error(field));
            }
        }
        // No dialog across all three cases means no request was sent.
        assertNull("no request is sent", ShadowDialog.getLatestDialog());
    }

    private void fillSignup(String first, String last, String email, String password, String mobile) {
        type(R.id.edtSignupName, first);
        type(R.id.edtSignupLastName, last);
        type(R.id.edtSignupEmail, email);
        type(R.id.edtSignupPass, password);
        type(R.id.edtSignupMobile, mobile);
    }

    /**
     * The token must be non-null and the API must accept it for viewappointments.json; the stored
     * user's email must match, and the logged-in flag must be set.
     */
    private void assertSessionStored(String email) throws Exception {
        String token = TokenManager.getInstance(app).getToken().getAccessToken();
        assertTrue(token != null && !ApiStandIn.call("viewappointments.json", token, null).contains("invalid or missing token"));
        assertEquals(email, AppUserManager.getInstance(prefs()).getUser().getUser().getEmail());
        assertTrue(prefs().getBoolean("IsLoggedIn", false));
    }

    private void type(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    private String error(int id) {
        CharSequence error = ((EditText) login.findViewById(id)).getError();
        // getError returns null for a field with no mark, and that null is passed through.
        return error == null ? null : error.toString();
    }

    private SharedPreferences prefs() {
        // The same "prefs" file holds the "IsLoggedIn" flag and the user that AppUserManager
        // reads.
        return app.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }
}
