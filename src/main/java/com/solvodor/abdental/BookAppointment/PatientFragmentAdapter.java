/*
 * Lists DummyPatients items with a radio button per row and tracks one selected row, like a radio
 * group spread over a RecyclerView. checkedPosition records the selected adapter position, and
 * lastChecked points at the radio button currently shown as checked. A row click unchecks
 * lastChecked, checks its own button and moves checkedPosition to the clicked row.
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

import com.solvodor.abdental.BookAppointment.dummy.DummyPatients;
import com.solvodor.abdental.R;

import java.util.List;

public class PatientFragmentAdapter extends RecyclerView.Adapter<PatientFragmentAdapter.ViewHolder> {

    /**
     * A click unchecks this button before checking its own, so it must be set before the first
     * click. The first holder constructed sets it.
     */
    private RadioButton lastChecked;
    /**
     * Flips to false in the first ViewHolder constructor and is never reset, so only one holder
     * per adapter runs that setup.
     */
    private boolean isFirstItem = true;
    /**
     * The selected row. Rows are reused for other items as the list scrolls, so each bind sets the
     * radio button from this and not from what the reused view last showed.
     */
    private int checkedPosition;

    private final List<DummyPatients.DummyItem> mValues;

    public PatientFragmentAdapter(List<DummyPatients.DummyItem> items) {
        mValues = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_patient, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);
        holder.bindData();
        // checkedPosition starts at 0, so the first row is selected until a click moves it. After
        // tapping row 3, for example, rows scrolled back into view are checked only at position 3.
        holder.radioButton.setChecked(position == checkedPosition);
        if (position == checkedPosition) {
            lastChecked = holder.radioButton;
        }
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final View mView;
        @Bind(R.id.radioButton)
        RadioButton radioButton;
        @Bind(R.id.txtItemPatientName)
        TextView txtItemPatientName;
        @Bind(R.id.txtItemPatientAge)
        TextView txtItemPatientAge;
        @Bind(R.id.txtItemPatientMobile)
        TextView txtItemPatientMobile;

        public DummyPatients.DummyItem mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, mView);

            // The first created row starts out selected
            if (isFirstItem) {
                radioButton.setChecked(true);
                lastChecked = radioButton;
                isFirstItem = !isFirstItem;
            }

            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lastChecked.setChecked(false);
                    lastChecked = radioButton;
                    radioButton.setChecked(true);
                    // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) while an adapter
                    // update is pending. In that case no row matches checkedPosition when rows
                    // rebind.
                    checkedPosition = getAdapterPosition();
                }
            });


        }

        public void bindData() {
            //set data
            txtItemPatientName.setText(mItem.name);
            txtItemPatientAge.setText(String.format("Age : %s", mItem.age));
            txtItemPatientMobile.setText(mItem.mobile);
        }
    }
}
