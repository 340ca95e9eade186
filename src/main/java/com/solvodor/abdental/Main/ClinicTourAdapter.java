/*
 * Shows clinic tour images, one cell per image. Each cell inflates item_clinic_tour and gets its
 * ImageView through the holder, and onBindViewHolder asks Glide to load the bean's url into it.
 */
package com.solvodor.abdental.Main;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solvodor.abdental.R;

import java.util.List;

/**
 * One grid cell per clinic tour image.
 */
public class ClinicTourAdapter extends RecyclerView.Adapter<ClinicTourAdapter.ViewHolder> {

    /**
     * Holds the caller's list itself, so getItemCount reflects later changes to it once the
     * adapter is notified.
     */
    private final List<ClinicImages.ImagesBean> mValues;
    private Context context;

    public ClinicTourAdapter(Context context, List<ClinicImages.ImagesBean> items) {
        this.context = context;
        mValues = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_clinic_tour, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A new load into the same ImageView replaces the earlier one, so a recycled cell shows
        // only its current image.
        Glide.with(context).load(mValues.get(position).getUrl()).into(holder.imgItemClinicTour);
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.imgItemClinicTour)
        ImageView imgItemClinicTour;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
