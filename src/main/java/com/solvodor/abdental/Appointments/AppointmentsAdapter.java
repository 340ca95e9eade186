/*
 * Adapter that turns a list of AppointmentList.DataBean records into appointment cards for a
 * RecyclerView. onCreateViewHolder inflates item_appointments and builds a holder whose fields
 * ButterKnife binds. onBindViewHolder stores the record for that position in the holder and calls
 * bindData. bindData fills every text view from the record, fixed clinic strings and the logged-in
 * user. Because ViewHolder is an inner class, all holders share the adapter's context and
 * appUserManager.
 */
package com.solvodor.abdental.Appointments;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solvodor.abdental.R;
import com.solvodor.abdental.RestNew.model.AppointmentList;
import com.solvodor.abdental.entities.AppUserManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AppointmentsAdapter extends RecyclerView.Adapter<AppointmentsAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so changes to the caller's list appear on screen only after
     * the RecyclerView is told to refresh.
     */
    private final List<AppointmentList.DataBean> mValues;
    Context context;
    AppUserManager appUserManager;


    public AppointmentsAdapter(List<AppointmentList.DataBean> items, Context context) {
        mValues = items;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_appointments, parent, false);

        // Set here rather than in the constructor, so it is ready only once a holder has been
        // created. bindData relies on it, and RecyclerView's create-before-bind order ensures it
        // is set. It reads the "prefs" preferences file.
        appUserManager = AppUserManager.getInstance(context.getSharedPreferences("prefs", Context.MODE_PRIVATE));

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // mItem must be set before bindData, which reads the row's record only from this field.
        holder.mItem = mValues.get(position);
        holder.bindData();

    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final View mView;
        @Bind(R.id.profile_image)
        CircleImageView profileImage;
        @Bind(R.id.txtItemAppointmentsName)
        TextView txtItemAppointmentsName;
        @Bind(R.id.txtItemAppointmentsClinicName)
        TextView txtItemAppointmentsClinicName;
        @Bind(R.id.txtItemAppointmentsClinicAddress)
        TextView txtItemAppointmentsClinicAddress;
        @Bind(R.id.stab)
        View stab;
        @Bind(R.id.txtItemAppointmentsPatientName)
        TextView txtItemAppointmentsPatientName;
        @Bind(R.id.txtBookingScdulDate)
        TextView txtBookingScdulDate;
        @Bind(R.id.txtBookingScdulTime)
        TextView txtBookingScdulTime;
        @Bind(R.id.rlItemAppointmentsSchedule)
        RelativeLayout rlItemAppointmentsSchedule;
        @Bind(R.id.btnItemAppointmentsCancel)
        Button btnItemAppointmentsCancel;
        @Bind(R.id.txtAppointmentStatus)
        TextView txtAppointmentStatus;
        public AppointmentList.DataBean mItem;


        /**
         * bind fills the annotated fields from the row view, and it has to come before the
         * setOnClickListener call below, which would otherwise hit a null button.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mView = view;
            btnItemAppointmentsCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }



        public void bindData() {

            // Status codes are matched without regard to case: "a" means accepted, "c" completed
            // and "d" declined. Any other code, such as "x", keeps this requested default, and "C"
            // gives Appointment Completed.
            String status = "Appointment Requested";
            if (mItem.getAppointment_table().getAp_status().equalsIgnoreCase("a")) {
                status = "Appointment Accepted";
            } else if (mItem.getAppointment_table().getAp_status().equalsIgnoreCase("c")) {
                status = "Appointment Completed";
            } else if (mItem.getAppointment_table().getAp_status().equalsIgnoreCase("d")) {
                status = "Appointment Declined";
            }
            // The image is loaded only when the name is neither null nor the text "null"; the
            // check treats both as no picture.
            if (mItem.getUser().getImg()!=null && !mItem.getUser().getImg().equals("null")) {
                Glide.with(context).load("http://crm.clinic.example/img/profile_pic/"+mItem.getUser().getImg()).into(profileImage);

            }

            txtItemAppointmentsName.setText(String.format("%s %s", mItem.getUser().getFname(),mItem.getUser().getLname()));
            txtItemAppointmentsClinicName.setText(String.format("%s", "EXAMPLE CLINIC"));
            txtItemAppointmentsClinicAddress.setText(String.format("%s", "12 Sample Street, Example City 00000"));
            // The patient name comes from the signed-in user in appUserManager, not from the row
            // record, so every row shows the same patient.
            txtItemAppointmentsPatientName.setText(String.format("%s %s", appUserManager.getUser().getUser().getFname(),appUserManager.getUser().getUser().getLname()));
            txtBookingScdulDate.setText(String.format("%s", mItem.getAppointment_table().getDate_app()));
            txtBookingScdulTime.setText(String.format("%s", mItem.getAppointment_table().getTime_slot()));
            txtAppointmentStatus.setText(String.format("%s", status));



        }

    }
}
