/*
 * Lets the user sign in with email and password. A click on the login button runs validation,
 * which reads and trims both inputs into email and password and marks bad input; only a passing
 * result leads to login, which sends them through DataManager. When a reply carries data, it goes
 * to Config.userData, and the token and user are saved through the managers built in onCreateView.
 * A logged-in flag is then written to the same "prefs" file and MainActivity starts in a fresh
 * task. The sign-up button swaps in SignupFragment instead.
 */
package com.solvodor.abdental.User;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvodor.abdental.Main.MainActivity;
import com.solvodor.abdental.R;
import com.solvodor.abdental.RestNew.DataManager;
import com.solvodor.abdental.RestNew.model.UserResponse;
import com.solvodor.abdental.entities.AccessToken;
import com.solvodor.abdental.entities.AppUserManager;
import com.solvodor.abdental.entities.TokenManager;
import com.solvodor.abdental.include.Config;
import com.solvodor.abdental.utils.FragmentManagerUtil;
import com.solvodor.abdental.utils.UserManager;
import com.solvodor.abdental.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginFragment extends Fragment {
    public static final String TAG = LoginFragment.class.getSimpleName();
    /**
     * Key of the boolean in the "prefs" file that is set true after a successful login.
     * SignupFragment writes the same key.
     */
    private static final String IS_LOGIN = "IsLoggedIn";

    @Bind(R.id.edtLoginEmail)
    EditText edtLoginEmail;
    @Bind(R.id.edtLoginPass)
    EditText edtLoginPass;
    @Bind(R.id.btnLoginForgotPass)
    Button btnLoginForgotPass;
    @Bind(R.id.btnLogin)
    Button btnLogin;
    @Bind(R.id.btnLoginFB)
    Button btnLoginFB;
    @Bind(R.id.btnLoginSignup)
    Button btnLoginSignup;

    /**
     * Written by validation and read by login, so login must only run after a validation pass.
     */
    private String email;
    private String password;

    TokenManager tokenManager;
    AppUserManager appUserManager;
    ProgressDialog progressDialog;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clears whatever views the container already holds before this layout goes in.
        // attachToRoot is false because the fragment manager adds the returned view itself.
        if (container != null) {
            container.removeAllViews();
        }
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        ButterKnife.bind(this, view);
        // The token manager, the user manager and the login flag all use this one private "prefs"
        // file.
        SharedPreferences prefs = getActivity().getSharedPreferences("prefs", getActivity().MODE_PRIVATE);
        tokenManager = TokenManager.getInstance(prefs);
        appUserManager = AppUserManager.getInstance(prefs);
        return view;

    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields when the view goes away. validation and onViewClicked need the
        // view to still exist.
        ButterKnife.unbind(this);
    }


    /**
     * Routes clicks by view id. Login is sent only when validation returns true; otherwise the
     * error hints it set stay on the fields.
     */
    @OnClick({R.id.btnLoginForgotPass, R.id.btnLogin, R.id.btnLoginFB, R.id.btnLoginSignup})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLoginForgotPass:
                UserManager.getInstance().forgotPassword();
                break;
            case R.id.btnLogin:
                if (validation()) {
                    login();
                }
                break;
            case R.id.btnLoginSignup:
                // SignupFragment takes the place of this screen inside frame_user, with its TAG
                // passed along.
                FragmentManagerUtil.replaceFragment(getActivity().getSupportFragmentManager(),
                        R.id.frame_user, new SignupFragment(), true, SignupFragment.TAG);
                break;
        }
    }

    private void login() {

        // A new dialog is made for each attempt and kept in the field so that both callbacks can
        // close it.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle("Logging In...");
        progressDialog.show();
        // logoutUser runs before the request is sent, so it takes effect even when this login then
        // fails.
        UserManager.getInstance().logoutUser();
        DataManager.getInstance()
                .login(email, password, new Callback<UserResponse>() {
                    @Override
                    public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                        // The field dialog is closed first in both callbacks.
                        progressDialog.dismiss();
                        // The screen may be gone by the time the reply arrives.
                        if (getActivity() == null) return;
                        // Only a body with non-null data counts as success. Otherwise, an error
                        // status's empty body included, the dialog is closed and this screen
                        // stays as it is.
                        if (response.body() != null && response.body().getData() != null) {
                            Config.userData = response.body().getData();
                            AccessToken token = new AccessToken();
                            token.setAccessToken(response.body().getData().getUser().getToken());
                            tokenManager.saveToken(token);
                            appUserManager.saveUser(Config.userData);
                            Toast.makeText(getActivity(), "Login Success", Toast.LENGTH_SHORT).show();
                            getActivity().getSharedPreferences("prefs", getActivity().MODE_PRIVATE).edit().putBoolean(IS_LOGIN, true).apply();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            // NEW_TASK with CLEAR_TASK ends the current task, so Back from
                            // MainActivity cannot return to this login screen.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            getActivity().startActivity(intent);
                        }
                    }

                    @Override
                    public void onFailure(Call<UserResponse> call, Throwable t) {
                        progressDialog.dismiss();
                        if (getActivity() == null) return;
                        // Retrofit calls this for network or conversion errors, where no reply
                        // could be read. An error status with a reply goes to onResponse instead.
                        Toast.makeText(getActivity(), "Invalid Login Details", Toast.LENGTH_SHORT).show();
                        t.printStackTrace();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Closes the dialog tracked by Utils. The progressDialog field is closed only in the login
        // callbacks.
        Utils.hideProgressDialog();
        super.onDestroy();

    }

    private boolean validation() {
        boolean valid = true;
        // Both values are trimmed, so leading or trailing spaces are dropped before sending.
        email = edtLoginEmail.getText().toString().trim();
        password = edtLoginPass.getText().toString().trim();

        if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            edtLoginEmail.setError(getResources().getString(R.string.error_email));
            valid = false;
        }
        if (TextUtils.isEmpty(password)) {
            edtLoginPass.setError(getResources().getString(R.string.error_password));
            valid = false;
        }
        return valid;
    }

}
