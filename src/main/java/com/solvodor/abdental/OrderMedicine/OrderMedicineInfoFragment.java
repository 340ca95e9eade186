/*
 * Shows a step of a medicine order where the user picks, with a radio group, between giving a dose
 * duration, giving a dose quantity or a detail-call option, and then continues. ButterKnife binds
 * the views in onCreateView and releases them in onDestroyView. onViewCreated hooks the radio
 * group so that only the input matching the chosen option stays visible. Pressing continue runs
 * validation, and only a passing check replaces the order container with AddressFragment.
 */
package com.solvodor.abdental.OrderMedicine;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvodor.abdental.R;
import com.solvodor.abdental.utils.FragmentManagerUtil;

/**
 * A simple {@link Fragment} subclass.
 */
public class OrderMedicineInfoFragment extends Fragment {
    public static final String TAG = OrderMedicineInfoFragment.class.getSimpleName();
    @Bind(R.id.tilOrderMedInfoDoseDuration)
    TextInputLayout tilOrderMedInfoDoseDuration;
    @Bind(R.id.rbOrderMedInfoDoseDuration)
    RadioButton rbOrderMedInfoDoseDuration;
    @Bind(R.id.rbOrderMedInfoDoseQuantity)
    RadioButton rbOrderMedInfoDoseQuantity;
    @Bind(R.id.tilOrderMedInfoDoseQuantity)
    TextInputLayout tilOrderMedInfoDoseQuantity;
    @Bind(R.id.rbOrderMedInfoDetailCall)
    RadioButton rbOrderMedInfoDetailCall;
    @Bind(R.id.radiogroup)
    RadioGroup radiogroup;
    @Bind(R.id.card_view)
    CardView cardView;
    @Bind(R.id.btnOrderMedicineInfoContinue)
    Button btnOrderMedicineInfoContinue;
    @Bind(R.id.edtOrderMedInfoDoseDuration)
    EditText edtOrderMedInfoDoseDuration;
    @Bind(R.id.edtOrderMedInfoDoseQuantity)
    EditText edtOrderMedInfoDoseQuantity;

    public OrderMedicineInfoFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clears whatever children the container already holds, so only this fragment's layout
        // remains there; the null check covers a fragment that has no container.
        if (container != null) {
            container.removeAllViews();
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; ButterKnife.bind must run here, before onViewCreated touches any bound
        // field.
        View view = inflater.inflate(R.layout.fragment_order_medicine_info, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The error text on the duration layout is set straight away, so it shows as an example
        // value before the user types anything.
        tilOrderMedInfoDoseDuration.setError("Eg. 60");
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // For example, checking the quantity button shows the quantity layout and hides
                // the duration one; the detail-call button hides both, and any other id leaves
                // visibility unchanged.
                switch (checkedId) {
                    case R.id.rbOrderMedInfoDoseDuration:
                        tilOrderMedInfoDoseDuration.setVisibility(View.VISIBLE);
                        tilOrderMedInfoDoseQuantity.setVisibility(View.GONE);
                        break;
                    case R.id.rbOrderMedInfoDoseQuantity:
                        tilOrderMedInfoDoseQuantity.setVisibility(View.VISIBLE);
                        tilOrderMedInfoDoseDuration.setVisibility(View.GONE);
                        break;
                    case R.id.rbOrderMedInfoDetailCall:
                        tilOrderMedInfoDoseQuantity.setVisibility(View.GONE);
                        tilOrderMedInfoDoseDuration.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields so the fragment does not keep references into the destroyed view
        // hierarchy.
        ButterKnife.unbind(this);
    }


    @OnClick(R.id.btnOrderMedicineInfoContinue)
    public void onViewClicked() {
        // Navigation happens only when validation returns true; getActivity is assumed non-null,
        // meaning the fragment is attached when the click arrives. The true flag and
        // AddressFragment.TAG are passed unchanged to FragmentManagerUtil.
        if (validation()) {
            FragmentManagerUtil.replaceFragment(getActivity().getSupportFragmentManager(),
                    R.id.frame_order_medicine, new AddressFragment(), true, AddressFragment.TAG);
        }
    }

    private boolean validation() {
        boolean validation = true;
        // RadioGroup returns -1 when no button is checked; in that case a toast asks for a choice
        // and the check fails.
        if (radiogroup.getCheckedRadioButtonId() == -1) {
            Toast.makeText(getActivity(), "Please select an option from above ", Toast.LENGTH_SHORT).show();
            validation = false;
        } else {
            // The detail-call option has no case, so choosing it passes with nothing further to
            // check.
            switch (radiogroup.getCheckedRadioButtonId()) {
                case R.id.rbOrderMedInfoDoseDuration:
                    // The text is trimmed before the empty check, so a field holding only spaces
                    // fails just like an empty one, while any other non-blank text passes.
                    if (TextUtils.isEmpty(edtOrderMedInfoDoseDuration.getText().toString().trim())) {
                        validation = false;
                        edtOrderMedInfoDoseDuration.setError(getResources().getString(R.string.error_dose_duration));
                    }
                    break;
                case R.id.rbOrderMedInfoDoseQuantity:
                    if (TextUtils.isEmpty(edtOrderMedInfoDoseQuantity.getText().toString().trim())) {
                        validation = false;
                        edtOrderMedInfoDoseQuantity.setError(getResources().getString(R.string.error_dose_quantity));
                    }
                    break;
            }
        }
        return validation;
    }
}
