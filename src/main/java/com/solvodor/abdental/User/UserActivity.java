/*
 * Checks the IsLoggedIn flag in the private prefs file before showing anything and skips straight
 * to MainActivity when it is set. Otherwise it inflates the user layout and adds the login
 * fragment only on a first creation.
 */
package com.solvodor.abdental.User;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.solvodor.abdental.Main.MainActivity;
import com.solvodor.abdental.R;
import com.solvodor.abdental.utils.FragmentManagerUtil;

/**
 * Launcher: the login screen in R.id.frame_user, or straight home when a session is stored.
 */
public class UserActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSharedPreferences("prefs", MODE_PRIVATE).getBoolean("IsLoggedIn", false)) {
            startActivity(new Intent(this, MainActivity.class));
            // finish followed by return ends this activity before any layout is set, so pressing
            // back from home does not come back here.
            finish();
            return;
        }
        setContentView(R.layout.activity_user);
        if (savedInstanceState == null) {
            FragmentManagerUtil.replaceFragment(getSupportFragmentManager(), R.id.frame_user, new LoginFragment(), false, LoginFragment.TAG);
        }
    }
}
