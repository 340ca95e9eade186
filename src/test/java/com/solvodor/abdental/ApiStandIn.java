package com.solvodor.abdental;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.solvodor.abdental.include.Config;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;

/**
 * Test helpers: the API stand-in (stubs/api/server.py, started once per test run on a free port,
 * or the one named by -Dclinic.api), waiting for its replies, and reading a screen.
 */
public final class ApiStandIn {

    private static String url;

    /** Points the app at the stand-in and drops the singletons an earlier test left behind. */
    public static void use() throws Exception {
        if (url == null) {
            url = System.getProperty("clinic.api");
            if (url == null) {
                final Process server = new ProcessBuilder("python3", "stubs/api/server.py", "0")
                        .redirectError(ProcessBuilder.Redirect.INHERIT).start();
                String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
                url = line.substring(line.indexOf("http"));
                Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
            }
        }
        Config.apiBaseUrl = url;
        for (String name : new String[]{"Rest.DataManager.sInstance", "RestNew.DataManager.sInstance",
                "BookAppointment.BookingScheduleFragment.mInstance", "Team.MemberDetailFragment.mInstance"}) {
            int dot = name.lastIndexOf('.');
            Field field = Class.forName("com.solvodor.abdental." + name.substring(0, dot)).getDeclaredField(name.substring(dot + 1));
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for the screen to change");
    }

    /** The texts a person sees on the screen, one per line (hints of empty fields in brackets). */
    public static String describe(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                out.append(text.getText()).append('\n');
            } else if (view instanceof EditText && text.getHint() != null) {
                out.append('[').append(text.getHint()).append("]\n");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(describe(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
