/*
 * Shows the address list using the fixed DummyPatients.ITEMS entries. The add button swaps in
 * AddAddressFragmeent in the activity's R.id.frame_order_medicine container.
 */
package com.solvodor.abdental.OrderMedicine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvodor.abdental.BookAppointment.dummy.DummyPatients;
import com.solvodor.abdental.R;
import com.solvodor.abdental.utils.FragmentManagerUtil;

/**
 * Delivery address step of ordering medicine: the saved addresses and a way to add one.
 */
public class AddressFragment extends Fragment {
    public static final String TAG = AddressFragment.class.getSimpleName();

    @Bind(R.id.list)
    RecyclerView list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (container != null) {
            container.removeAllViews();
        }
        View view = inflater.inflate(R.layout.fragment_address, container, false);
        ButterKnife.bind(this, view);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is handed the shared static list, so the same entries appear each time the
        // view is created.
        list.setAdapter(new AddressFragmentAdapter(DummyPatients.ITEMS));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.btnAddressAddNew)
    public void onViewClicked() {
        // Uses the activity's fragment manager, not a child manager, so the new fragment replaces
        // content in the activity's container rather than inside this fragment's view.
        FragmentManagerUtil.replaceFragment(getActivity().getSupportFragmentManager(),
                R.id.frame_order_medicine, new AddAddressFragmeent(), true, AddAddressFragmeent.TAG);
    }
}
