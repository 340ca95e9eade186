/*
 * Registers a new account. A click on the sign-up button runs validation, which reads and trims
 * the five inputs into fields and stops at the first bad one. Only a full pass sends them to
 * DataManager.Sinup, while Utils shows a progress dialog. When a reply carries data, the user and
 * token are saved through the managers set up in onCreateView, a logged-in flag goes to the
 * "prefs" file, and MainActivity opens in a fresh task. The login and back buttons both leave
 * through the activity's back handling.
 */
package com.solvodor.abdental.User;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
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
import com.solvodor.abdental.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignupFragment extends Fragment {
    public static final String TAG = SignupFragment.class.getSimpleName();
    /**
     * Same key that LoginFragment uses, so a sign-up and a login leave the same logged-in flag.
     */
    private static final String IS_LOGIN = "IsLoggedIn";

    /**
     * Both managers are built in onCreateView from the private "prefs" file and used only in the
     * success callback.
     */
    TokenManager tokenManager;
    AppUserManager appUserManager;

    @Bind(R.id.edtSignupName)
    EditText edtSignupName;
    @Bind(R.id.edtSignupEmail)
    EditText edtSignupEmail;
    @Bind(R.id.edtSignupPass)
    EditText edtSignupPass;
    @Bind(R.id.edtSignupMobile)
    EditText edtSignupMobile;
    @Bind(R.id.btnSignup)
    Button btnSignup;

    @Bind(R.id.btnSignupForgotPass)
    TextView btnSignupForgotPass;
    @Bind(R.id.edtSignupLastName)
    EditText edtSignupLastName;

    @Bind(R.id.btnSignupLogin)
    Button btnSignupLogin;
    @Bind(R.id.btnSignupBack)
    ImageButton btnSignupBack;
    /**
     * Set by validation and passed to Sinup right after it returns true. They hold stale values
     * until the next validation pass.
     */
    private String fName;
    private String lName;
    private String password;
    private String username;
    private String mobile;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clears views left in the container before this layout is added. attachToRoot is false
        // because the fragment manager attaches the returned view.
        if (container != null) {
            container.removeAllViews();
        }
        View view = inflater.inflate(R.layout.fragment_signup, container, false);
        ButterKnife.bind(this, view);
        SharedPreferences prefs = getActivity().getSharedPreferences("prefs", getActivity().MODE_PRIVATE);
        tokenManager = TokenManager.getInstance(prefs);
        appUserManager = AppUserManager.getInstance(prefs);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields. Clicks and validation need the view to still exist.
        ButterKnife.unbind(this);
    }


    @OnClick({R.id.btnSignup, R.id.btnSignupLogin, R.id.btnSignupBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSignup:
                if (validation()) {
                    // Shown before the request and closed by Utils.hideProgressDialog in both
                    // callbacks.
                    Utils.showProgressDialog(getActivity());
                    DataManager.getInstance()
                            .Sinup(fName, lName, mobile, username, password, "Patient", "18", new Callback<UserResponse>() {
                                @Override
                                public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                                    Utils.hideProgressDialog();
                                    // The screen may be gone by the time the reply arrives.
                                    if (getActivity() == null) return;
                                    // Non-null data means the account was created and the session
                                    // can start. A body with null data, or none as with an error
                                    // status, is reported to the user as an existing email.
                                    if (response.body() != null && response.body().getData() != null) {
                                        Config.userData = response.body().getData();
                                        appUserManager.saveUser(Config.userData);
                                        AccessToken token = new AccessToken();
                                        token.setAccessToken(response.body().getData().getUser().getToken());
                                        tokenManager.saveToken(token);
                                        Toast.makeText(getActivity(), "Registration Success", Toast.LENGTH_SHORT).show();
                                        getActivity().getSharedPreferences("prefs",
                                                getActivity().MODE_PRIVATE).edit().putBoolean(IS_LOGIN, true).apply();
                                        Intent intent = new Intent(getActivity(), MainActivity.class);
                                        // NEW_TASK with CLEAR_TASK ends the current task, so Back
                                        // from MainActivity cannot return to the sign-up or login
                                        // screens.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        getActivity().startActivity(intent);
                                    } else {
                                        Toast.makeText(getActivity(), "Email already existed!", Toast.LENGTH_SHORT).show();

                                    }

                                }

                                @Override
                                public void onFailure(Call<UserResponse> call, Throwable t) {
                                    Utils.hideProgressDialog();
                                    t.printStackTrace();
                                    // No account was made: the user stays here to try again.
                                    if (getActivity() == null) return;
                                    Toast.makeText(getActivity(), "Registration Failed! Please try again", Toast.LENGTH_SHORT).show();
                                }
                            });
                }
                break;
            case R.id.btnSignupLogin:
                // Both buttons go back the same way. What appears next depends on the activity's
                // back handling.
                getActivity().onBackPressed();
                break;
            case R.id.btnSignupBack:
                getActivity().onBackPressed();
                break;
        }
    }

    private boolean validation() {
        boolean valid = true;
        // The email input is stored as username, the name under which Sinup receives it.
        username = edtSignupEmail.getText().toString().trim();
        fName = edtSignupName.getText().toString().trim();
        lName = edtSignupLastName.getText().toString().trim();
        password = edtSignupPass.getText().toString().trim();
        mobile = edtSignupMobile.getText().toString().trim();

        // The else-if chain stops at the first failing check, so only one field shows an error per
        // click. The order is first name, last name, email, password, mobile. With an empty last
        // name and a bad email, only the last name is marked.
        if (TextUtils.isEmpty(fName)) {
            edtSignupName.setError(getResources().getString(R.string.error_name));
            valid = false;
        } else if (TextUtils.isEmpty(lName)) {
            edtSignupLastName.setError(getResources().getString(R.string.error_last_name));
            valid = false;
        } else if (TextUtils.isEmpty(username) || !Patterns.EMAIL_ADDRESS.matcher(username).matches()) {
            edtSignupEmail.setError(getResources().getString(R.string.error_email));
            valid = false;
        } else if (TextUtils.isEmpty(password) || !(password.length() >= 5)) {
            edtSignupPass.setError(getResources().getString(R.string.error_password_signu));
            valid = false;
        } else if (TextUtils.isEmpty(mobile) || !(mobile.length() == 10)) {
            edtSignupMobile.setError(getResources().getString(R.string.error_mobile));
            valid = false;
        }
        return valid;
    }

}
