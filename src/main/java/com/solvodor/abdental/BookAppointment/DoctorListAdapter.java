/*
 * Shows a list of Doctor objects in a RecyclerView, one row per doctor, and passes taps to two
 * callbacks supplied by DoctorListFragment. The ViewHolder constructor binds the row views and
 * installs both click handlers once per holder. onBindViewHolder only swaps in the holder's Doctor
 * and refills the row, so each handler acts on whichever doctor the row shows when it is tapped. A
 * row tap goes to the click listener. A book-button tap goes to the book listener and also stores
 * the doctor's user id in Config.doctorBookId.
 */
package com.solvodor.abdental.BookAppointment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solvodor.abdental.R;
import com.solvodor.abdental.RestNew.model.resources.Doctor;
import com.solvodor.abdental.include.Config;

import de.hdodenhof.circleimageview.CircleImageView;

import io.techery.properratingbar.ProperRatingBar;

import java.util.List;

public class DoctorListAdapter extends RecyclerView.Adapter<DoctorListAdapter.ViewHolder> {

    /**
     * Held by reference, not copied. After the caller changes this list, the adapter must be
     * notified before the rows show the change.
     */
    private final List<Doctor> mValues;
    private final DoctorListFragment.OnDoctorClickListener mDoctorClickListener;
    private DoctorListFragment.OnDoctorBookListener mDoctorBookListener;
    private Context mContext;

    public DoctorListAdapter(List<Doctor> items , Context context ,
                             DoctorListFragment.OnDoctorClickListener listener , DoctorListFragment.OnDoctorBookListener mDoctorBookListener) {
        mValues = items;
        mDoctorClickListener = listener;
        this.mDoctorBookListener = mDoctorBookListener;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_doctor_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Store the item before calling bindData, which reads the doctor's fields from mItem.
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
        @Bind(R.id.txtItemDocListName)
        TextView txtItemDocListName;
        @Bind(R.id.rbItemDocList)
        ProperRatingBar rbItemDocList;
        @Bind(R.id.txtItemDocListRating)
        TextView txtItemDocListRating;
        @Bind(R.id.txtItemDocListSpecialization)
        TextView txtItemDocListSpecialization;
        @Bind(R.id.txtItemDocListQualification)
        TextView txtItemDocListQualification;
        @Bind(R.id.txtItemDocListClinicName)
        TextView txtItemDocListClinicName;
        @Bind(R.id.txtItemDocListClinicAddress)
        TextView txtItemDocListClinicAddress;
        @Bind(R.id.btnItemDocListBook)
        Button btnItemDocListBook;

        public Doctor mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, mView);
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Notify the active callbacks interface (the activity, if the
                    // fragment is attached to one) that an item has been selected.
                    if (null != mDoctorClickListener) {
                        mDoctorClickListener.onListFragmentInteraction(mItem);
                    }
                }
            });
            btnItemDocListBook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The book listener runs before doctorBookId is assigned, so anything it reads
                    // from Config.doctorBookId still holds the previous value. parseInt throws
                    // NumberFormatException if the user id is not a plain decimal integer, such as
                    // "12a".
                    mDoctorBookListener.onDoctorBook(mItem);
                    Config.doctorBookId = Integer.parseInt(mItem.getUser().getId());
                }
            });
        }

        /**
         * Fills the row from mItem.getUser(). The name is first name and last name joined by a
         * space, with a trailing space, so "X" and "Y" give "X Y ". Rating text, star count,
         * clinic name and clinic address are fixed values, so they read the same on every row.
         */
        public void bindData() {
            //set data
            txtItemDocListRating.setText(String.format("%s (%s rating(s))", 4, 10));
            txtItemDocListName.setText(String.format("%s %s ", mItem.getUser().getFname(), mItem.getUser().getLname()));
            rbItemDocList.setRating(4);
            txtItemDocListSpecialization.setText(mItem.getUser().getSpecility());
            txtItemDocListQualification.setText(mItem.getUser().getQulification());
            txtItemDocListClinicName.setText("BRIGHT SMILE CLINIC");
            txtItemDocListClinicAddress.setText(String.format("%s", "12 Sample Street, Example Town 000000"));
            // The photo URL is a fixed base path with the user's img value appended as is. Glide
            // replaces any earlier request on the same profileImage, so a recycled row is not
            // later filled with the previous doctor's photo.
            Glide.with(mContext)
                    .load("http://crm.clinic.example/img/profile_pic/" + mItem.getUser().getImg())
                    .into(profileImage);
        }
    }
}
