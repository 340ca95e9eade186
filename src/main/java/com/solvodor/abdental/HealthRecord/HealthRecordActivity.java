/*
 * Hosts two tabs in frame_tab_view, prescriptions at position 0 and reports at position 1, plus a
 * button that opens the record upload screen. Tapping a health record puts its detail into
 * frame_health_record, sets finishActivity to false and sets tabToOpen to the reports tab. The
 * next back press, or any toolbar item, then rebuilds the whole layout through setupView instead
 * of closing the activity. setupView and showTab share tabToOpen, so the rebuilt screen reopens
 * the last tab shown. Tapping a prescription opens a web view keyed by its appointment instead.
 */
package com.solvodor.abdental.HealthRecord;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvodor.abdental.R;
import com.solvodor.abdental.RestNew.model.resources.EMRData;
import com.solvodor.abdental.RestNew.model.resources.PrescriptionListData;
import com.solvodor.abdental.utils.FragmentManagerUtil;

/**
 * Shows the prescriptions and reports tabs and swaps in a record detail when a record is tapped.
 */
public class HealthRecordActivity extends AppCompatActivity implements HealthRecordFragment.OnHealthRecordClickListener, HealthRecordFragment.OnPrescriptionClickListener {

    /**
     * True while no record detail has been opened since the last rebuild. While it is true,
     * onBackPressed closes the activity.
     */
    boolean finishActivity = true;

    /**
     * Holds either PRESCRIPTION_TAB or RECORD_TAB. showTab writes it on every tab change, and
     * setupView reads it to choose the tab to open.
     */
    String tabToOpen = "PRESCRIPTION_TAB";

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.fab)
    FloatingActionButton fab;
    @Bind(R.id.tabHealthRecord)
    TabLayout tabHealthRecord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setupView builds the layout and its fragments anew, so none are restored from a saved
        // state: a restored record detail would take frame_tab_view away from the tab it opens.
        super.onCreate(null);
        setupView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item, including the home arrow enabled in setupView, is handled as a back press.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onHealthRecordClick(EMRData mItem) {
        FragmentManagerUtil.replaceFragment(getSupportFragmentManager(),
                R.id.frame_health_record, RecordDetailFragment.getInstance(mItem),
                true, RecordDetailFragment.TAG);
        // From here on, the next back press rebuilds the screen on the reports tab instead of
        // finishing.
        finishActivity = false;
        tabToOpen = "RECORD_TAB";
    }

    @Override
    public void onPrescriptionClick(PrescriptionListData appointmentItem) {
        WebViewActivity.open(this, appointmentItem.getAppointment_table().getId());
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the activity's default back handling does not
        // run here.
        if (finishActivity) {
            finish();
        } else {
            setupView();
            finishActivity = true;
        }
    }

    @OnClick(R.id.fab)
    public void onViewClicked() {
        startActivity(new Intent(this, RecordUploadActivity.class));
    }

    void setupView() {
        setContentView(R.layout.activity_health_record);
        // bind must follow setContentView, because the fields are looked up in the layout just
        // set. setSupportActionBar in turn needs the bound toolbar.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        // Opens the tab that tabToOpen names, so back from a record's detail returns to the reports.
        tabHealthRecord.getTabAt(tabToOpen.equals("RECORD_TAB") ? 1 : 0).select();
        // The tab is selected before the listener is added, so that selection fires no callback
        // and showTab has to be called directly.
        showTab(tabToOpen);
        // Each rebuild inflates a new TabLayout, so the listener is attached afresh to that
        // instance.
        tabHealthRecord.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition() == 1 ? "RECORD_TAB" : "PRESCRIPTION_TAB");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void showTab(String tab) {
        tabToOpen = tab;
        if (tab.equals("RECORD_TAB")) {
            FragmentManagerUtil.replaceFragment(getSupportFragmentManager(), R.id.frame_tab_view, ReportsFragment.getInstance(this), false, ReportsFragment.TAG);
        } else {
            PrescriptionFragment prescriptionFragment = PrescriptionFragment.getInstance(this);
            FragmentManagerUtil.replaceFragment(getSupportFragmentManager(), R.id.frame_tab_view, prescriptionFragment, false, "ReportsFragment");
        }
    }
}
