/*
 * Launches whichever activity the manifest marks as launcher, rather than a fixed class, and
 * checks where it leads. With no "IsLoggedIn" flag in the "prefs" preferences the login fields and
 * buttons must be visible. With the flag set, the launcher must start MainActivity and finish
 * itself.
 */
package com.solvodor.abdental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.solvodor.abdental.Main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Start: the manifest's launcher activity shows the login screen, or goes home with a session.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private Context app;

    @Before
    public void setUp() throws Exception {
        ApiStandIn.use();
        app = RuntimeEnvironment.getApplication();
    }

    private Activity launch() throws Exception {
        // getLaunchIntentForPackage resolves the launcher activity from the manifest, so this test
        // follows any change in which activity is declared as launcher.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume, so its first screen is
        // fully laid out before the checks.
        return Robolectric.buildActivity(type, launcher).setup().get();
    }

    @Test
    public void loggedOutShowsLogin() throws Exception {
        Activity activity = launch();
        String screen = ApiStandIn.describe(activity.getWindow().getDecorView());
        // The printed description of the view tree is only for the test log; no assertion reads
        // it.
        System.out.println("First screen:\n" + screen);
        for (int id : new int[]{R.id.edtLoginEmail, R.id.edtLoginPass, R.id.btnLogin, R.id.btnLoginSignup, R.id.btnLoginForgotPass}) {
            assertTrue(activity.findViewById(id).isShown());
        }
    }

    @Test
    public void loggedInGoesHome() throws Exception {
        // commit() writes synchronously, so the flag is stored before the launcher activity reads
        // it.
        app.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putBoolean("IsLoggedIn", true).commit();
        Activity activity = launch();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The launcher hands over to MainActivity and finishes, so back from home does not return
        // to it.
        assertTrue(activity.isFinishing());
    }
}
