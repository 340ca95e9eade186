/*
 * Feeds a RecyclerView with one row per PrescriptionListData, built from item_prescription. Each
 * row shows the document's creation time, its id as a prescription number, the user's name from
 * AppUserManager and a thumbnail. onBindViewHolder puts the item at the position into the holder,
 * and bindData fills the views from it. The thumbnail depends on the document's emr value: a null
 * value leaves it blank, an empty value or a PDF name shows the launcher icon, and any other name
 * is loaded from a fixed document URL. A click passes the holder's current item to the listener
 * given to the constructor.
 */
package com.solvodor.abdental.HealthRecord;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solvodor.abdental.R;
import com.solvodor.abdental.RestNew.model.resources.PrescriptionListData;
import com.solvodor.abdental.entities.AppUserManager;

import java.util.List;

/**
 * {@link RecyclerView.Adapter} that can display a {@link PrescriptionListData} and makes a call to the
 * specified {@link HealthRecordFragment.OnPrescriptionClickListener}.
 */
public class PrescriptionAdapter extends RecyclerView.Adapter<PrescriptionAdapter.ViewHolder> {

    /**
     * Holds the caller's list as passed, not a copy. Edits to it need an adapter notification
     * before they show.
     */
    private final List<PrescriptionListData> mValues;
    private HealthRecordFragment.OnPrescriptionClickListener onPrescriptionClickListener;
    private Context context;
    AppUserManager appUserManager;

    public PrescriptionAdapter(Context context, List<PrescriptionListData> items, HealthRecordFragment.OnPrescriptionClickListener onPrescriptionClickListener) {
        this.context = context;
        mValues = items;
        this.onPrescriptionClickListener = onPrescriptionClickListener;
        // The user read from "prefs" supplies the patient name on every row.
        appUserManager = AppUserManager.getInstance(context.getSharedPreferences("prefs", Context.MODE_PRIVATE));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_prescription, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // bindData and the click listener both read mItem, so it is set first. A recycled holder
        // then reports the item it now shows.
        holder.mItem = mValues.get(position);
        holder.bindData();
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        @Bind(R.id.imgItemRecordAttachmentThumb)
        ImageView imgItemRecordAttachmentThumb;
        @Bind(R.id.txtItemRecordNo)
        TextView txtItemRecordNo;
        @Bind(R.id.txtItemRecordDateTime)
        TextView txtItemRecordDateTime;
        @Bind(R.id.txtItemRecordPatient)
        TextView txtItemRecordPatient;
        @Bind(R.id.txtItemRecordUploadedBy)
        TextView txtItemRecordUploadedBy;
        @Bind(R.id.txtItemRecordAttachmentBadge)
        TextView txtItemRecordAttachmentBadge;
        public PrescriptionListData mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, mView);
            // Set once per holder. It reads mItem when clicked, not when the listener was created.
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPrescriptionClickListener.onPrescriptionClick(mItem);
                }
            });
        }

        public void bindData() {
            // The creation value is shown unformatted.
            txtItemRecordDateTime.setText(String.format("%s", mItem.getDocument_table().getCreate_doc()));
            txtItemRecordNo.setText(String.format("Prescription No : %s", mItem.getDocument_table().getId()));
            // The name comes from the stored user, the same on every row.
            txtItemRecordPatient.setText(String.format("Patient : %s %s", appUserManager.getUser().getUser().getFname(), appUserManager.getUser().getUser().getLname()));

            // There are no braces, so the else pairs with the empty-string test. When getEmr() is
            // null, no load runs; the clear first drops what a recycled row showed before.
            Glide.clear(imgItemRecordAttachmentThumb);
            if (mItem.getDocument_table().getEmr() != null)
            if (mItem.getDocument_table().getEmr().equals("")) {
                // An empty emr string shows the launcher icon instead of loading a URL that would
                // end in the bare directory.
                Glide.with(context).load(R.mipmap.ic_launcher).into(imgItemRecordAttachmentThumb);
            } else {
                // The match ignores case: "scan.pdf" and "scan.PDF" both show the launcher icon.
                if (mItem.getDocument_table().getEmr().toLowerCase().endsWith(".pdf")) {
                    Glide.with(context).load(R.mipmap.ic_launcher).into(imgItemRecordAttachmentThumb);
                } else {
                    // Any other name, such as "xray.jpg", is appended to the fixed document URL
                    // and loaded into the thumbnail.
                    Glide.with(context).load("https://beta.dentalapp.example/img/document/" + mItem.getDocument_table().getEmr()).into(imgItemRecordAttachmentThumb);
                }
            }
        }
    }
}
