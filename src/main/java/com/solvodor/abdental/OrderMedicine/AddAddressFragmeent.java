/*
 * Shows an address form and checks it when done is tapped. ButterKnife fills the view fields in
 * onCreateView and clears them in onDestroyView. The done click runs validation, which reads and
 * trims every input into the string members and marks each bad field with an error. Only when all
 * checks pass does it show a toast and leave through the activity's back handling.
 */
package com.solvodor.abdental.OrderMedicine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvodor.abdental.R;

public class AddAddressFragmeent extends Fragment {

    public static final String TAG = AddAddressFragmeent.class.getSimpleName();

    @Bind(R.id.btnAddAddressDone)
    Button btnAddAddressDone;
    @Bind(R.id.rbAddAddressHome)
    RadioButton rbAddAddressHome;
    @Bind(R.id.rbAddAddressOffice)
    RadioButton rbAddAddressOffice;
    @Bind(R.id.rbAddAddressOther)
    RadioButton rbAddAddressOther;
    @Bind(R.id.edtAddAddressName)
    EditText edtAddAddressName;
    @Bind(R.id.edtAddAddressPhone)
    EditText edtAddAddressPhone;
    @Bind(R.id.edtAddAddressStreet)
    EditText edtAddAddressStreet;
    @Bind(R.id.edtAddAddressPincode)
    EditText edtAddAddressPincode;
    @Bind(R.id.edtAddAddressLocality)
    EditText edtAddAddressLocality;
    @Bind(R.id.edtAddAddressCity)
    EditText edtAddAddressCity;
    @Bind(R.id.edtAddAddressState)
    EditText edtAddAddressState;
    @Bind(R.id.edtAddAddressFlatBuilding)
    EditText edtAddAddressFlatBuilding;
    /**
     * Trimmed copies of the inputs, written only by validation on each done tap; they stay null
     * until the first tap.
     */
    private String name, phone, streetNo, pincode, locality, city, state, flatBuildingNo;


    public AddAddressFragmeent() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        // Remove all the views if already any view is there
        if (container != null) {
            container.removeAllViews();
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here as well would fail, since the view would already have a
        // parent.
        View view = inflater.inflate(R.layout.fragment_add_address_fragmeent, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the view fields are null, so nothing may touch them until onCreateView binds
        // a new view.
        ButterKnife.unbind(this);
    }


    @OnClick(R.id.btnAddAddressDone)
    public void onViewClicked() {

        // validation sets the errors on bad fields itself, so on failure nothing more happens here
        // and the user stays on the form.
        if (validation()) {
            Toast.makeText(getActivity(), "New Address Added successfully", Toast.LENGTH_SHORT).show();
            getActivity().onBackPressed();
        }
    }

    /**
     * Every check runs even after one fails, so all bad fields show their errors in one pass; flag
     * only records whether any check failed. Name and street are read but take part in no check.
     */
    private boolean validation() {
        boolean flag = true;

        name = edtAddAddressName.getText().toString().trim();
        phone = edtAddAddressPhone.getText().toString().trim();
        flatBuildingNo = edtAddAddressFlatBuilding.getText().toString().trim();
        streetNo = edtAddAddressStreet.getText().toString().trim();
        pincode = edtAddAddressPincode.getText().toString().trim();
        locality = edtAddAddressLocality.getText().toString().trim();
        city = edtAddAddressCity.getText().toString().trim();
        state = edtAddAddressState.getText().toString().trim();


        // The phone must be exactly 10 characters after trimming: "98765" (5) fails, "9876543210"
        // (10) passes. Only the length is checked, not which characters it holds.
        if (TextUtils.isEmpty(phone) || (phone.length() < 10) || (phone.length() > 10)) {
            edtAddAddressPhone.setError(getResources().getString(R.string.error_mobile));
            flag = false;
        }
        if (TextUtils.isEmpty(flatBuildingNo)) {
            edtAddAddressFlatBuilding.setError(getResources().getString(R.string.error_flat_building));
            flag = false;
        }

        // The pincode needs at least 6 characters with no upper limit: "56001" fails, while
        // "560001" and "5600011" pass.
        if (TextUtils.isEmpty(pincode) || (pincode.length() < 6)) {
            edtAddAddressPincode.setError(getResources().getString(R.string.error_pincode));
            flag = false;
        }
        if (TextUtils.isEmpty(locality)) {
            edtAddAddressLocality.setError(getResources().getString(R.string.error_locality));
            flag = false;
        }
        if (TextUtils.isEmpty(city)) {
            edtAddAddressCity.setError(getResources().getString(R.string.error_city));
            flag = false;
        }
        if (TextUtils.isEmpty(state)) {
            edtAddAddressState.setError(getResources().getString(R.string.error_state));
            flag = false;
        }
        return flag;
    }
}
