/*
 * Lists addresses in a RecyclerView as rows with a single selected radio button. checkedPosition
 * records the chosen row, and onBindViewHolder checks a row's button only when its position
 * matches. lastChecked keeps the button currently showing the selection, so a row click can
 * uncheck it directly before checking its own.
 */
package com.solvodor.abdental.OrderMedicine;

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

public class AddressFragmentAdapter
        extends RecyclerView.Adapter<AddressFragmentAdapter.ViewHolder> {

    private final List<DummyPatients.DummyItem> mValues;
    /**
     * The radio button most recently set checked, whether by the first holder's constructor, a
     * bind of the selected position or a click.
     */
    private RadioButton lastChecked;
    /**
     * Becomes false once the first holder is built, so only that holder's button starts out
     * checked from its constructor.
     */
    private boolean isFirstItem = true;
    /**
     * The selected row. Rows are reused for other items as the list scrolls, so each bind sets the
     * radio button from this and not from what the reused view last showed.
     */
    private int checkedPosition;

    public AddressFragmentAdapter(List<DummyPatients.DummyItem> items) {
        mValues = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_address, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);
        holder.bindData();
        // checkedPosition starts at 0, so row 0 is checked until a click moves the selection; with
        // checkedPosition 2, rows 0 and 1 are unchecked and row 2 is checked.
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
        @Bind(R.id.txtItemAddressName)
        TextView txtItemAddressName;
        @Bind(R.id.txtItemAddressStreet)
        TextView txtItemAddressStreet;
        @Bind(R.id.txtItemAddressLocality)
        TextView txtItemAddressLocality;
        @Bind(R.id.txtItemAddressMobile)
        TextView txtItemAddressMobile;
        @Bind(R.id.txtItemAddressCityState)
        TextView txtItemAddressCityState;

        public DummyPatients.DummyItem mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, mView);

            // The first created holder starts out selected
            if (isFirstItem) {
                radioButton.setChecked(true);
                lastChecked = radioButton;
                isFirstItem = !isFirstItem;
            }

            // Unchecking the old button before checking this one means a tap on the already
            // selected row leaves it selected. If the holder has no adapter position at that
            // moment, getAdapterPosition returns RecyclerView.NO_POSITION (-1) and no row will
            // match on later binds.
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lastChecked.setChecked(false);
                    lastChecked = radioButton;
                    radioButton.setChecked(true);
                    checkedPosition = getAdapterPosition();
                }
            });

        }

        public void bindData() {

        }

    }
}
