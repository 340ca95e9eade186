/*
 * Shows the doctors held in Config.doctorItem as a vertical list and passes row taps and
 * book-button taps on to the host activity. onAttach takes both callbacks from the context the
 * fragment is attached to. onCreateView, which the lifecycle runs after onAttach, hands them to a
 * new DoctorListAdapter together with the shared list. The view fields are bound in onCreateView
 * and released in onDestroyView.
 */
package com.solvodor.abdental.BookAppointment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solvodor.abdental.R;
import com.solvodor.abdental.RestNew.model.resources.Doctor;
import com.solvodor.abdental.include.Config;

public class DoctorListFragment extends Fragment {

    public static final String TAG = DoctorListFragment.class.getSimpleName();
    private OnDoctorClickListener mDoctorClickListener;
    private OnDoctorBookListener mDoctorBookListener;

    @Bind(R.id.list)
    RecyclerView list;

    public static DoctorListFragment newInstance(int columnCount) {
        DoctorListFragment fragment = new DoctorListFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Removes any views already in the container before inflating. The inflated layout is not
        // attached here (attachToRoot is false), because the fragment manager adds the returned
        // view itself.
        if (container != null) {
            container.removeAllViews();
        }
        View view = inflater.inflate(R.layout.fragment_doctor_list, container, false);
        ButterKnife.bind(this, view);

        // Set the adapter
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter keeps the listener references current at this moment, so clearing the
        // fragment's fields later does not reach the adapter.
        list.setAdapter(new DoctorListAdapter(Config.doctorItem, getActivity(), mDoctorClickListener, mDoctorBookListener));

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement both interfaces. A context that lacks either one makes attaching
        // throw a RuntimeException.
        if (context instanceof OnDoctorClickListener) {
            mDoctorClickListener = (OnDoctorClickListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnDoctorClickListener");
        }

        if (context instanceof OnDoctorBookListener) {
            mDoctorBookListener = (OnDoctorBookListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnDoctorClickListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mDoctorClickListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public interface OnDoctorClickListener {
        void onListFragmentInteraction(Doctor item);
    }

    public interface OnDoctorBookListener {
        void onDoctorBook(Doctor item);
    }


}
