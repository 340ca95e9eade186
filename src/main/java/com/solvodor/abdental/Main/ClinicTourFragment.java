/*
 * Shows a two-column grid of clinic tour images whose URLs come from a JSON string held in the
 * fragment. onCreateView inflates the layout and binds the list view; onViewCreated then parses
 * the JSON into image entries and hands them to a ClinicTourAdapter. The parse must run before the
 * adapter is built, since the adapter receives the parsed list. onDestroyView releases the
 * binding.
 */
package com.solvodor.abdental.Main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.solvodor.abdental.R;

import java.util.List;

public class ClinicTourFragment extends Fragment {

    public static final String TAG = ClinicTourFragment.class.getSimpleName();

    /**
     * Set by ButterKnife.bind in onCreateView and set back to null by unbind in onDestroyView.
     */
    @Bind(R.id.list)
    RecyclerView list;

    private List<ClinicImages.ImagesBean> clinicImages;

    private ClinicTourAdapter clinicTourAdapter;

    /**
     * One "images" array of seven objects, each with a single "url"; Gson maps it onto
     * ClinicImages.
     */
    String json = "{\"images\":[{\"url\":\"http://media.example/uploads/clinic_tour/clinic_tour1.jpg\"},{\"url\":\"http://media.example/uploads/clinic_tour/clinic_tour2.jpg\"},{\"url\":\"http://media.example/uploads/clinic_tour/clinic_tour3.jpg\"},{\"url\":\"http://media.example/uploads/clinic_tour/clinic_tour4.jpg\"},{\"url\":\"http://media.example/uploads/clinic_tour/clinic_tour5.jpg\"},{\"url\":\"http://media.example/uploads/clinic_tour/clinic_tour6.jpg\"},{\"url\":\"http://media.example/uploads/clinic_tour/clinic_tour7.jpg\"}]}";


    public ClinicTourFragment() {
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clears whatever the container already holds so this view is not shown alongside views
        // left there.
        if (container != null) {
            container.removeAllViews();
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_clinic_tour, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must come first: the adapter created below takes clinicImages as it is at that moment.
        createClinicTourData();

        list.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Tells the RecyclerView that adapter changes do not change its own size, so it can skip a
        // full relayout.
        list.setHasFixedSize(true);
        list.setItemAnimator(new DefaultItemAnimator());

        clinicTourAdapter = new ClinicTourAdapter(getActivity(), clinicImages);
        list.setAdapter(clinicTourAdapter);
    }

    private void createClinicTourData() {
        // Gson reads the "images" array into the list returned by getImages; a malformed string
        // would throw here.
        clinicImages = new Gson().fromJson(json, ClinicImages.class).getImages();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
