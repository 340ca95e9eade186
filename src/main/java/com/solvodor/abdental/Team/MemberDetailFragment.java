/*
 * Shows one doctor's profile on a single fragment that is shared across calls. getInstance stores
 * the doctor as JSON in the fragment's arguments. onCreateView inflates the layout and binds the
 * @Bind fields. onViewCreated decodes the doctor from the arguments and fills those fields, and
 * onDestroyView unbinds them. The views therefore exist only between onCreateView and
 * onDestroyView.
 */
package com.solvodor.abdental.Team;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.solvodor.abdental.R;
import com.solvodor.abdental.RestNew.model.resources.Doctor;
import com.solvodor.abdental.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class MemberDetailFragment extends Fragment {

    /**
     * Created once and then returned by every getInstance call, so each caller shares one fragment
     * object.
     */
    private static MemberDetailFragment mInstance = null;
    public static final String TAG = MemberDetailFragment.class.getSimpleName();

    @Bind(R.id.imgDetailMap)
    ImageView imgDetailMap;
    @Bind(R.id.imgDetailProfile)
    CircleImageView imgDetailProfile;
    @Bind(R.id.txtDetailName)
    TextView txtDetailName;
    @Bind(R.id.txtDetailQualification)
    TextView txtDetailQualification;
    @Bind(R.id.txtDetailSpecialization)
    TextView txtDetailSpecialization;
    @Bind(R.id.rbDetail)
    RatingBar rbDetail;
    @Bind(R.id.txtDetailOpeningStatus)
    TextView txtDetailOpeningStatus;
    @Bind(R.id.txtDetailOpeningViewall)
    TextView txtDetailOpeningViewall;
    @Bind(R.id.txtDetailOpeningTimeSlots)
    TextView txtDetailOpeningTimeSlots;
    @Bind(R.id.txtDetailWorkExperience)
    TextView txtDetailWorkExperience;
    @Bind(R.id.txtDetailServices)
    TextView txtDetailServices;
    @Bind(R.id.btnDetialBook)
    Button btnDetialBook;
    @Bind(R.id.buttonBar)
    LinearLayout buttonBar;
    @Bind(R.id.listDetailReview)
    RecyclerView listDetailReview;
    @Bind(R.id.txtDetailClinicName)
    TextView txtDetailClinicName;

    /**
     * Shared by all callers and overwritten on every getInstance call. getInstance also keeps it in
     * the arguments, and onViewCreated reads it back from there, so a fragment the system makes
     * again shows it too.
     */
    private static Doctor doctor;

    /**
     * The first call creates the fragment with an empty Bundle. Later calls reuse it and only
     * overwrite the "doctor" entry.
     */
    public static MemberDetailFragment getInstance(Doctor doc) {
        doctor = doc;
        if (mInstance == null) {
            mInstance = new MemberDetailFragment();
            mInstance.setArguments(new Bundle());
        }
        // The existing bundle is written in place instead of being replaced. On the support
        // library, setArguments can throw once the fragment is active, but putString on the bundle
        // it already holds does not.
        mInstance.getArguments().putString("doctor", new Gson().toJson(doc));
        return mInstance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Any views already inside the container are cleared before the new layout is inflated.
        if (container != null) {
            container.removeAllViews();
        }

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_member_detail, container, false);
        // Fills the @Bind fields through MemberDetailFragment$$ViewBinder, and must run before
        // onViewCreated touches any of them.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The doctor is always decoded from the arguments, so a fragment recreated from saved
        // state has the same data as the static field last set by getInstance.
        doctor = new Gson().fromJson(getArguments().getString("doctor"), Doctor.class);

        // Glide loads whatever Utils.getMap returns for the address into imgDetailMap without
        // blocking. String.format("%s", null) yields the text "null", so a missing address still
        // produces a non-null argument.
        Glide.with(getActivity()).load(Utils.getMap(String.format("%s", doctor.getUser().getAddress()))).into(imgDetailMap);
        txtDetailName.setText(String.format("%s %s", doctor.getUser().getFname(), doctor.getUser().getLname()));
        txtDetailQualification.setText(String.format("%s", doctor.getUser().getQulification()));
        txtDetailSpecialization.setText(String.format("%s", doctor.getUser().getSpecility()));
        // Work experience and the rating below are fixed values, not read from the doctor.
        txtDetailWorkExperience.setText(String.format("Work Experience - %s", "5 Years"));
        txtDetailServices.setText(String.format("Services - %s", doctor.getUser().getSpecility()));
        rbDetail.setRating(4.5f);
        txtDetailClinicName.setText(doctor.getUser().getClinic_name());
        // The review list scrolls horizontally. Only its layout manager is set at this point.
        listDetailReview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view fields are cleared after the view is gone, so the shared static instance does
        // not keep the old view hierarchy alive.
        ButterKnife.unbind(this);
    }
}
