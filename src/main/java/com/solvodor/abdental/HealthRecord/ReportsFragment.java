/*
 * Shows the user's EMR reports in a vertical list. onCreateView inflates the layout, binds the
 * list and builds the adapter over reportList with the listener set by getInstance. onViewCreated
 * then calls fetchItems, which replaces the content of reportList from the server and notifies the
 * adapter. onDestroyView unbinds the views, so a new view binds and fetches again.
 */
package com.solvodor.abdental.HealthRecord;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solvodor.abdental.R;
import com.solvodor.abdental.Rest.model.resources.Record;
import com.solvodor.abdental.RestNew.DataManager;
import com.solvodor.abdental.RestNew.model.EMRList;
import com.solvodor.abdental.RestNew.model.resources.EMRData;
import com.solvodor.abdental.entities.AppUserManager;
import com.solvodor.abdental.entities.TokenManager;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A fragment representing a list of reports.
 */
public class ReportsFragment extends Fragment {
    /**
     * Tag used in this fragment's log lines.
     */
    public static final String TAG = "ReportsFragment";

    @Bind(R.id.list)
    RecyclerView list;

    private HealthRecordAdapter adapter;

    /**
     * Kept as a field across view recreation; each fetch clears it before refilling.
     */
    private ArrayList<EMRData> reportList = new ArrayList<>();
    ProgressDialog progressDialog;

    AppUserManager appUserManager;

    /**
     * Set by getInstance on the instance it makes, so no static field keeps the host alive after
     * it is destroyed. An instance recreated through the no-argument constructor has none.
     */
    private HealthRecordFragment.OnHealthRecordClickListener onHealthRecordClickListener;

    /**
     * Mandatory constructor for instantiating the fragment.
     */
    public ReportsFragment() {
    }

    /**
     * Stores the listener on the fragment it makes, so the adapter built in onCreateView picks it
     * up.
     */
    public static ReportsFragment getInstance(HealthRecordFragment.OnHealthRecordClickListener listener) {
        ReportsFragment fragment = new ReportsFragment();
        fragment.onHealthRecordClickListener = listener;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Removes every view already inside the container before this fragment's view is shown
        // there.
        if (container != null) {
            container.removeAllViews();
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_reports, container, false);
        ButterKnife.bind(this, view);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The listener is null when the fragment was recreated through the no-argument
        // constructor.
        adapter = new HealthRecordAdapter(getActivity(), reportList, onHealthRecordClickListener);
        list.setAdapter(adapter);
        appUserManager = AppUserManager.getInstance(getActivity().getSharedPreferences("prefs", Context.MODE_PRIVATE));
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on each view creation, so coming back to this fragment reloads the list.
        fetchItems();
    }


    public void fetchItems() {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading...");
        progressDialog.show();

        DataManager.getInstance().getEMRList(TokenManager.getInstance(getActivity()).getToken().getAccessToken(), new Callback<EMRList>() {
            @Override
            public void onResponse(Call<EMRList> call, Response<EMRList> response) {
                progressDialog.dismiss();
                EMRList emrList = response.body();
                // A null body, such as an error status, leaves the previous reports on screen.
                if (emrList != null) {
                    // Clearing first makes a reload replace the list instead of appending
                    // duplicates.
                    reportList.clear();
                    reportList.addAll(emrList.getData());
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onFailure(Call<EMRList> call, Throwable throwable) {
                progressDialog.dismiss();
                // Failure is only logged; the list keeps what it showed before.
                throwable.printStackTrace();
            }
        });

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.d(TAG, "onAttach: I'm attached -> " + TAG);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound list field back to null once the view is gone.
        ButterKnife.unbind(this);
    }

    /**
     * Callback for interactions with items of this list.
     */
    public interface OnListFragmentInteractionListener {
        void onListFragmentInteraction(Record item);
    }
}
