package com.solvodor.abdental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.Gson;
import com.solvodor.abdental.Main.MainActivity;
import com.solvodor.abdental.RestNew.model.UserResponse;
import com.solvodor.abdental.RestNew.model.resources.UserData;
import com.solvodor.abdental.User.UserActivity;
import com.solvodor.abdental.entities.AccessToken;
import com.solvodor.abdental.entities.AppUserManager;
import com.solvodor.abdental.entities.TokenManager;
import com.solvodor.abdental.include.Config;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;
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
        forget("Rest.DataManager.sInstance", "RestNew.DataManager.sInstance",
                "BookAppointment.BookingScheduleFragment.mInstance", "Team.MemberDetailFragment.mInstance");
    }

    /** Empties the app's static fields named as Class.field (below com.solvodor.abdental). */
    private static void forget(String... names) throws Exception {
        for (String name : names) {
            int dot = name.lastIndexOf('.');
            Field field = Class.forName("com.solvodor.abdental." + name.substring(0, dot)).getDeclaredField(name.substring(dot + 1));
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /**
     * The activity as the system makes it again after killing the process in the background: from
     * its saved state, with the given static fields (Class.field) empty as in a new process.
     */
    public static Activity recreateAfterProcessDeath(Activity activity, String... staticFields) throws Exception {
        Bundle state = new Bundle();
        new Instrumentation().callActivityOnSaveInstanceState(activity, state);
        forget(staticFields);
        return Robolectric.buildActivity(activity.getClass(), activity.getIntent()).setup(state).get();
    }

    /**
     * Shows a long list (40 items) in a short window, taps its second row, then scrolls in steps
     * to the end and back, so that rows are used again for other items: only the second row shows
     * its radio button (radioId) checked.
     */
    public static void assertOneChoiceAfterRecycling(RecyclerView.Adapter<?> adapter, int radioId) {
        RecyclerView list = new RecyclerView(Robolectric.buildActivity(Activity.class).setup().get());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        layout(list);
        click(list.findViewHolderForAdapterPosition(1).itemView);
        for (int position : new int[]{10, 20, 30, 39, 20, 10, 0}) {
            list.scrollToPosition(position);
            layout(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                assertEquals(list.getChildAdapterPosition(row) == 1, ((RadioButton) row.findViewById(radioId)).isChecked());
            }
        }
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 300);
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

    /** A tap, then the main looper run (ButterKnife takes no second tap before that). */
    public static void click(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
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

    /** Logs in at the stand-in and stores the session as LoginFragment does. */
    public static UserData signIn(String email, String password) throws Exception {
        return store(call("login.json", null, "username=" + URLEncoder.encode(email, "UTF-8")
                + "&password=" + password + "&clinicId=18"));
    }

    /** Signs up a new patient (Kim Fresh, 9000000000) with a fresh email and stores the session. */
    public static UserData signUpFresh() throws Exception {
        return store(call("signup.json", null, "fname=Kim&lname=Fresh&mobile=9000000000&username=kim"
                + System.nanoTime() + "%40example.com&password=secret1&role=Patient&clinicId=18"));
    }

    private static UserData store(String json) {
        UserData user = new Gson().fromJson(json, UserResponse.class).getData();
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE);
        AccessToken token = new AccessToken();
        token.setAccessToken(user.getUser().getToken());
        TokenManager.getInstance(prefs).saveToken(token);
        AppUserManager.getInstance(prefs).saveUser(user);
        prefs.edit().putBoolean("IsLoggedIn", true).commit();
        return user;
    }

    /** A request straight to the stand-in (a GET when form is null), to see what it stored. */
    public static String call(String path, String token, String form) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(url + path).openConnection();
        if (token != null) {
            http.setRequestProperty("token", token);
        }
        if (form != null) {
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = http.getOutputStream()) {
                out.write(form.getBytes("UTF-8"));
            }
        }
        try (InputStream in = http.getResponseCode() < 400 ? http.getInputStream() : http.getErrorStream()) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    /** With a stored session: the launcher, then the home screen it starts, with its doctors listed. */
    public static MainActivity openHome() throws Exception {
        final MainActivity home = (MainActivity) startNext(Robolectric.buildActivity(UserActivity.class).setup().get());
        waitFor(() -> home.findViewById(R.id.listHomeDoctors) != null
                && ((RecyclerView) home.findViewById(R.id.listHomeDoctors)).getChildCount() > 0);
        return home;
    }

    /** Creates, starts and shows the activity that the given one started last. */
    public static Activity startNext(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, next).setup().get();
    }
}
