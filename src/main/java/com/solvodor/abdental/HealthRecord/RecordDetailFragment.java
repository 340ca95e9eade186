/*
 * Shows one health record: the patient's name and mobile come from the signed-in user held by
 * AppUserManager, and the record number, date and attachment image come from the item. getInstance
 * keeps the item as JSON in the arguments. onCreateView decodes that JSON, fills the bound views
 * and loads the attachment image. Unlike the prescription view, it has no PDF branch and no click
 * handling.
 */
package com.solvodor.abdental.HealthRecord;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.solvodor.abdental.R;
import com.solvodor.abdental.RestNew.model.resources.EMRData;
import com.solvodor.abdental.entities.AppUserManager;

public class RecordDetailFragment extends Fragment {
    public static final String TAG = RecordDetailFragment.class.getSimpleName();
    /**
     * Static and shared by all instances. getInstance also keeps the item in the arguments, and
     * onCreateView reads it back from there, so each instance, and one the system makes again,
     * shows its own item.
     */
    private static EMRData mItem;
    @Bind(R.id.listHealthRecordAttachment)
    RecyclerView listHealthRecordAttachment;
    @Bind(R.id.txtRecordDetialPatientName)
    TextView txtRecordDetialPatientName;
    @Bind(R.id.txtRecordDetialPatientAge)
    TextView txtRecordDetialPatientAge;
    @Bind(R.id.txtRecordDetialPatientMobile)
    TextView txtRecordDetialPatientMobile;
    @Bind(R.id.txtRecordDetialRecordNo)
    TextView txtRecordDetialRecordNo;
    @Bind(R.id.txtRecordDetialRecordDateTime)
    TextView txtRecordDetialRecordDateTime;
    @Bind(R.id.txtRecordDetialRecordUploadedBy)
    TextView txtRecordDetialRecordUploadedBy;
    @Bind(R.id.attachment_image)
    ImageView attachmentImage;

    AppUserManager appUserManager;

    public RecordDetailFragment() {
    }

    /**
     * Stores the item in the static field and, as JSON under "item", in the arguments, which
     * onCreateView reads back.
     */
    public static RecordDetailFragment getInstance(EMRData item) {
        mItem = item;

        RecordDetailFragment fragment = new RecordDetailFragment();
        Bundle args = new Bundle();
        args.putString("item", new Gson().toJson(item));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (container != null) {
            container.removeAllViews();
        }

        // attachToRoot is false because the view is returned, and the fragment manager adds it to
        // the container.
        View view = inflater.inflate(R.layout.fragment_record_detail, container, false);
        ButterKnife.bind(this, view);
        // Replaces the static field with this instance's item; without arguments from getInstance,
        // getArguments() is null and this line throws.
        mItem = new Gson().fromJson(getArguments().getString("item"), EMRData.class);

        appUserManager = AppUserManager.getInstance(getActivity().getSharedPreferences("prefs", Context.MODE_PRIVATE));

        txtRecordDetialPatientName.setText(String.format("%s, %s", appUserManager.getUser().getUser().getFname(),
                appUserManager.getUser().getUser().getLname()));

        txtRecordDetialPatientMobile.setText(String.format("Mobile : %s", appUserManager.getUser().getUser().getMobile()));
        // An id of 7 shows as "Record no : 7".
        txtRecordDetialRecordNo.setText(String.format("Record no : %s", mItem.getPatientemr_table().getId()));
        txtRecordDetialRecordDateTime.setText(mItem.getPatientemr_table().getCreateOn());
        // Both the name line and the uploader line use the signed-in user, so the two show the
        // same name.
        txtRecordDetialRecordUploadedBy.setText(String.format("Uploaded by: %s, %s", appUserManager.getUser().getUser().getFname(), appUserManager.getUser().getUser().getLname()));

        listHealthRecordAttachment.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        // The emr name is appended to the document path whatever it is, and Glide loads the image
        // later, tied to this fragment's lifecycle.
        Glide.with(this).load("https://beta.dental-portal.example/img/document/" + mItem.getPatientemr_table().getEmr()).into(attachmentImage);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields after the view is destroyed, pairing with the bind in
        // onCreateView.
        ButterKnife.unbind(this);
    }
}
