/*
 * Shows records in a RecyclerView and lets rows be toggled into a selection, marked by the card's
 * background color. The caller passes both lists to the constructor and calls multi_select with a
 * row position to toggle that row. That call rebinds every row, and onBindViewHolder paints
 * selected rows with colorText and the others white.
 */
package com.solvodor.abdental.OrderMedicine;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solvodor.abdental.R;
import com.solvodor.abdental.Rest.model.resources.Record;

import java.util.ArrayList;

public class MultiSelectAdapter extends RecyclerView.Adapter<MultiSelectAdapter.MyViewHolder> {

    /**
     * Both lists are replaced by the constructor's arguments, so the adapter and its caller work
     * on the same list objects and the caller sees every toggle.
     */
    public ArrayList<Record> usersList = new ArrayList<Record>();
    public ArrayList<Record> selected_usersList = new ArrayList<Record>();


    Context mContext;


    /**
     * Toggles by Record equality: a record already in the selection is removed (its first match),
     * otherwise it is added. Tapping position 3 twice adds it and then removes it, leaving the
     * selection as before. notifyDataSetChanged rebinds all rows so their colors match the new
     * selection.
     */
    public void multi_select(int position) {

        if (selected_usersList.contains(usersList.get(position)))
            selected_usersList.remove(usersList.get(position));
        else
            selected_usersList.add(usersList.get(position));
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_prescription, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.mItem = usersList.get(position);

        // Both branches set a color because a reused holder keeps whatever color it was last
        // given.
        if (selected_usersList.contains(usersList.get(position))) {
            holder.cardView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorText));
        } else {
            holder.cardView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        }
    }


    @Override
    public int getItemCount() {
        return usersList.size();
    }

    public MultiSelectAdapter(Context context, ArrayList<Record> user_list, ArrayList<Record> selected_list) {
        mContext = context;
        usersList = user_list;
        selected_usersList = selected_list;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final View mview;
        public Record mItem;
        public LinearLayout ll_listitem;
        public TextView name, posting;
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
        @Bind(R.id.card_view)
        CardView cardView;

        public MyViewHolder(View view) {
            super(view);
            mview = view;
            ButterKnife.bind(this, mview);
        }

    }
}
