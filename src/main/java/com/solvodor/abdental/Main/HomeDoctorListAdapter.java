/*
 * Shows doctors in a RecyclerView, each row with the doctor's full name and a profile picture that
 * Glide loads from a base URL followed by the doctor's image name. Rows are inflated in
 * onCreateViewHolder and filled in onBindViewHolder through the holder's bindData. A tap on the
 * picture is passed with the row's adapter position to the listener set through
 * setOnDoctorClickListener. That listener must be set before any picture is tapped, since the
 * click handler calls it directly.
 */
package com.solvodor.abdental.Main;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solvodor.abdental.BookAppointment.DoctorListFragment;
import com.solvodor.abdental.R;
import com.solvodor.abdental.RestNew.model.resources.Doctor;

import java.util.List;

public class HomeDoctorListAdapter extends RecyclerView.Adapter<HomeDoctorListAdapter.ViewHolder> {

    private final List<Doctor> mValues;
    private Context context;
    OnDoctorClickListener onDoctorClickListener;
    /**
     * Receives the adapter position of the tapped row and the picture view that was tapped.
     */
    interface OnDoctorClickListener {
        void onDoctorClick(int position, View view);
    }

    public HomeDoctorListAdapter(List<Doctor> items, Context context) {
        mValues = items;
        this.context = context;
        this.mDoctorBookListener = mDoctorBookListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_doctor, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Stores only the doctor's user part; bindData reads the names and the image name from it.
        holder.mItem = mValues.get(position).getUser();
        holder.bindData();
    }



    @Override
    public int getItemCount() {
        return mValues.size();
    }

    private DoctorListFragment.OnDoctorBookListener mDoctorBookListener;


    public void setOnDoctorClickListener(OnDoctorClickListener onDoctorClickListener) {
        this.onDoctorClickListener = onDoctorClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;

        @Bind(R.id.imgItemHomeDoctorPic)
        ImageView imgItemHomeDoctorPic;

        @Bind(R.id.txtItemHomeDoctorName)
        TextView txtItemHomeDoctorName;


        public Doctor.UserBean mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;

            ButterKnife.bind(this, mView);
        }

        public void bindData() {
            // First and last name joined by one space.
            txtItemHomeDoctorName.setText(String.format("%s %s", mItem.getFname(), mItem.getLname()));
            // Loads with the adapter's context; the URL is the fixed profile picture path followed
            // by the image name from the user data.
            Glide.with(context)
                    .load("http://crm.example/img/profile_pic/" + mItem.getImg())
                    .into(imgItemHomeDoctorPic);
        }
        @OnClick(R.id.imgItemHomeDoctorPic)
        public void clickedDoctorImage(View view) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being
            // removed or the layout is pending, so the listener may receive -1.
            onDoctorClickListener.onDoctorClick(getAdapterPosition(), view);
        }
    }


}
