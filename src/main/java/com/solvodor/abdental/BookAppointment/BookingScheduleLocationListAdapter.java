/*
 * Shows each DoctorClinic as a row with a radio button, with one row checked at a time. The
 * selection is kept in checkedPosition, which starts at 0. lastChecked points at the radio that
 * currently shows as checked, so that a click can uncheck it. Each bind sets the radio from
 * checkedPosition, and the first holder ever created also checks its own radio. The row text comes
 * from fixed strings in bindData, not from the bound item.
 */
package com.solvodor.abdental.BookAppointment;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solvodor.abdental.R;
import com.solvodor.abdental.Rest.model.resources.DoctorClinic;

import java.util.List;

public class BookingScheduleLocationListAdapter extends RecyclerView.Adapter<BookingScheduleLocationListAdapter.ViewHolder>
{
    private final List<DoctorClinic> mValues;
    /**
     * Stays true until the first holder is built, so only that holder checks its radio in the
     * constructor.
     */
    private boolean isFirstItem = true;
    private DoctorListFragment.OnDoctorBookListener mDoctorBookListener;
    RadioButton lastChecked;
    /**
     * The selected row. Rows are reused for other items as the list scrolls, so each bind sets the
     * radio button from this and not from what the reused view last showed.
     */
    private int checkedPosition;

    public BookingScheduleLocationListAdapter(List<DoctorClinic> items)
    {
        mValues = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_booking_schedule_location, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position)
    {
        holder.mItem = mValues.get(position);
        holder.bindData();
        holder.rbItemClinicLocation.setChecked(position == checkedPosition);
        if (position == checkedPosition)
        {
            // Updating lastChecked here keeps it on a view that shows the selection after rows
            // have been reused for other items.
            lastChecked = holder.rbItemClinicLocation;
        }
    }

    @Override
    public int getItemCount()
    {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        public final View mView;
        @Bind(R.id.rbItemClinicLocation) RadioButton rbItemClinicLocation;
        @Bind(R.id.txtItemClinicLocationName) TextView txtItemClinicLocationName;
        @Bind(R.id.txtItemClinicLocationAddress) TextView txtItemClinicLocationAddress;

        public DoctorClinic mItem;

        public ViewHolder(View view)
        {
            super(view);
            mView = view;
            ButterKnife.bind(this, mView);
            if (isFirstItem)
            {
                rbItemClinicLocation.setChecked(true);
                lastChecked = rbItemClinicLocation;
                // After the flag is flipped, each later holder starts unchecked until
                // onBindViewHolder sets its radio.
                isFirstItem = !isFirstItem;
            }

            mView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The previous radio is unchecked before this one is checked. The row's
                    // current adapter position is stored so that later binds keep the choice.
                    lastChecked.setChecked(false);
                    lastChecked = rbItemClinicLocation;
                    rbItemClinicLocation.setChecked(true);
                    checkedPosition = getAdapterPosition();
                }
            });
        }

        public void bindData()
        {
            txtItemClinicLocationName.setText("SAMPLE CLINIC");
            txtItemClinicLocationAddress.setText(
                    String.format("%s",
                            "1 Main Road, Block A, Sample City 100001")
            );
        }
    }
}
