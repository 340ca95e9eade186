/*
 * Lists the signed-in patient's prescriptions and forwards taps to a listener. getInstance stores
 * the listener, and onCreateView binds the list and gives the adapter both the prescriptions list
 * and that listener. onViewCreated then fetches the prescription list with the stored access
 * token. The callback refills the same list in place and notifies the adapter, and a progress
 * dialog is shown while the request runs.
 */
package com.solvodor.abdental.HealthRecord;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solvodor.abdental.R;
import com.solvodor.abdental.RestNew.DataManager;
import com.solvodor.abdental.RestNew.model.PrescriptionList;
import com.solvodor.abdental.RestNew.model.resources.PrescriptionListData;
import com.solvodor.abdental.entities.TokenManager;
import com.solvodor.abdental.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The signed-in patient's prescriptions; a tap goes to the listener.
 */
public class PrescriptionFragment extends Fragment {
    public static final String TAG = PrescriptionFragment.class.getSimpleName();

    @Bind(R.id.list)
    RecyclerView list;

    private PrescriptionAdapter adapter;
    private List<PrescriptionListData> prescriptions = new ArrayList<>();

    /**
     * Held only in this field, not in the arguments. An instance the framework recreates through
     * the empty constructor therefore has it null and passes null to the adapter.
     */
    private HealthRecordFragment.OnPrescriptionClickListener onPrescriptionClickListener;

    public static PrescriptionFragment getInstance(HealthRecordFragment.OnPrescriptionClickListener listener) {
        PrescriptionFragment fragment = new PrescriptionFragment();
        fragment.onPrescriptionClickListener = listener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (container != null) {
            container.removeAllViews();
        }
        View view = inflater.inflate(R.layout.fragment_reports, container, false);
        ButterKnife.bind(this, view);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new PrescriptionAdapter(getActivity(), prescriptions, onPrescriptionClickListener);
        list.setAdapter(adapter);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after onCreateView has built the adapter, so the response handler can notify it.
        // Each new view for this fragment triggers another fetch.
        fetchItems();
    }

    private void fetchItems() {
        Utils.showProgressDialog(getActivity());
        DataManager.getInstance().getPrescriptionList(TokenManager.getInstance(getActivity()).getToken().getAccessToken(), new Callback<PrescriptionList>() {
            @Override
            public void onResponse(Call<PrescriptionList> call, Response<PrescriptionList> response) {
                Utils.hideProgressDialog();
                // When the body is null, as for an error status, the previous rows stay and
                // nothing is shown to the user.
                if (response.body() != null) {
                    prescriptions.clear();
                    prescriptions.addAll(response.body().getData());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<PrescriptionList> call, Throwable t) {
                // The dialog is hidden on failure too, before the stack trace is printed.
                Utils.hideProgressDialog();
                t.printStackTrace();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
