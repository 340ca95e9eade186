/*
 * Shows picked attachments as list cells. onCreateViewHolder inflates item_attachment and the
 * holder binds its two views. onBindViewHolder then writes the attachment's name and has Glide
 * load its uri into the thumbnail.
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
import com.solvodor.abdental.HealthRecord.dummy.PickedAttachment;
import com.solvodor.abdental.R;

import java.util.List;

/**
 * One cell per picked file: its thumbnail and name.
 */
public class RecordUploadAttachmentAdapter extends RecyclerView.Adapter<RecordUploadAttachmentAdapter.ViewHolder> {

    /**
     * Kept as the caller's list, not a copy, so getItemCount reads its current size. The caller
     * must notify the adapter after changing the list.
     */
    private final List<PickedAttachment> mValues;
    private Context context;

    public RecordUploadAttachmentAdapter(Context context, List<PickedAttachment> items) {
        this.context = context;
        mValues = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_attachment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PickedAttachment item = mValues.get(position);
        holder.txtItemAttachmentName.setText(item.name);
        // Glide loads asynchronously and replaces any earlier request on the same ImageView, so a
        // recycled cell does not keep a previous attachment's image.
        Glide.with(context).load(item.uri).into(holder.imgItemAttachmentThumb);
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.imgItemAttachmentThumb)
        ImageView imgItemAttachmentThumb;
        @Bind(R.id.txtItemAttachmentName)
        TextView txtItemAttachmentName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
