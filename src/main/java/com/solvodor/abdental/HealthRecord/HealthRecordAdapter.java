/*
 * Feeds a RecyclerView with one row per EMRData in the given list. Each row shows the record's
 * creation time, its id as a record number, the name of the user held by AppUserManager and a
 * thumbnail loaded by Glide. Holders are created from item_record and reused: onBindViewHolder
 * stores the item at a position in the holder, then bindData fills the views from it. Each
 * holder's click listener is set once in its constructor and passes on whatever item the holder
 * has at click time.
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
import com.solvodor.abdental.RestNew.model.resources.EMRData;
import com.solvodor.abdental.entities.AppUserManager;

import java.util.ArrayList;

/**
 * {@link RecyclerView.Adapter} that can display an {@link EMRData} and makes a call to the
 * specified {@link HealthRecordFragment.OnHealthRecordClickListener}.
 */
public class HealthRecordAdapter extends RecyclerView.Adapter<HealthRecordAdapter.ViewHolder> {

    /**
     * Holds the caller's list itself, not a copy. Changes the caller makes to it appear only after
     * the adapter is notified.
     */
    private final ArrayList<EMRData> mValues;
    private HealthRecordFragment.OnHealthRecordClickListener onHealthRecordClickListener;
    private Context context;
    AppUserManager appUserManager;

    public HealthRecordAdapter(Context context, ArrayList<EMRData> items, HealthRecordFragment.OnHealthRecordClickListener onHealthRecordClickListener) {
        this.context = context;
        mValues = items;
        this.onHealthRecordClickListener = onHealthRecordClickListener;
        // Reads the user from the "prefs" shared preferences. bindData takes the patient name from
        // this user, not from the record.
        appUserManager = AppUserManager.getInstance(context.getSharedPreferences("prefs", Context.MODE_PRIVATE));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // mItem must be set before bindData, which reads it. The click listener also reads it, so
        // a recycled holder reports its current item.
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
        public EMRData mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, mView);
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onHealthRecordClickListener.onHealthRecordClick(mItem);
                }
            });
        }

        public void bindData() {
            // The creation value is shown as returned, with no date formatting.
            txtItemRecordDateTime.setText(String.format("%s", mItem.getPatientemr_table().getCreateOn()));
            txtItemRecordNo.setText(String.format("Record No : %s", mItem.getPatientemr_table().getId()));
            txtItemRecordPatient.setText(String.format("Patient : %s %s", appUserManager.getUser().getUser().getFname(), appUserManager.getUser().getUser().getLname()));

            // The record's emr value is appended to a fixed document URL. For example, "x.jpg"
            // loads the image at that path plus "x.jpg".
            Glide.with(context).load("https://beta.dentalapp.example/img/document/" + mItem.getPatientemr_table().getEmr()).into(imgItemRecordAttachmentThumb);
        }
    }
}
