/*
 * Shows the order-medicine screen: it binds the toolbar, makes it the action bar with an up arrow,
 * and loads the info fragment into the frame without a back-stack entry.
 */
package com.solvodor.abdental.OrderMedicine;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solvodor.abdental.R;
import com.solvodor.abdental.utils.FragmentManagerUtil;

/**
 * Hosts the order-medicine steps in R.id.frame_order_medicine, starting at the dose step.
 */
public class OrderMedicineActivity extends AppCompatActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_medicine);
        // Must come after setContentView so that the toolbar view exists to bind.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // With no back-stack entry, pressing back on this first step finishes the activity.
        FragmentManagerUtil.replaceFragment(getSupportFragmentManager(), R.id.frame_order_medicine,
                new OrderMedicineInfoFragment(), false, OrderMedicineInfoFragment.TAG);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the up arrow, acts as back.
        onBackPressed();
        return true;
    }
}
