/*
 * Attaches each of the eleven row views of AppointmentsAdapter.ViewHolder to its field by id in
 * bind, and clears every one of them in unbind. It is reached through ButterKnife.bind(this, view)
 * in the holder's constructor. All fields are therefore set before that constructor adds its click
 * listener and before bindData reads them. Unlike the activity's binder, it attaches no listeners;
 * the cancel button's listener is set in the holder itself.
 */
package com.solvodor.abdental.Appointments;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solvodor.abdental.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AppointmentsAdapter$ViewHolder$$ViewBinder<T extends AppointmentsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required: if item_appointments lacks one of these ids, binding fails with an
    // error naming the quoted field. It does not leave a null that would fail later in bindData.
    view = finder.findRequiredView(source, R.id.profile_image, "field 'profileImage'");
    // castView converts the found View to the field's declared type, here CircleImageView; a view
    // of the wrong class makes binding fail with the same field name in the message.
    target.profileImage = finder.castView(view, R.id.profile_image, "field 'profileImage'");
    view = finder.findRequiredView(source, R.id.txtItemAppointmentsName, "field 'txtItemAppointmentsName'");
    target.txtItemAppointmentsName = finder.castView(view, R.id.txtItemAppointmentsName, "field 'txtItemAppointmentsName'");
    view = finder.findRequiredView(source, R.id.txtItemAppointmentsClinicName, "field 'txtItemAppointmentsClinicName'");
    target.txtItemAppointmentsClinicName = finder.castView(view, R.id.txtItemAppointmentsClinicName, "field 'txtItemAppointmentsClinicName'");
    view = finder.findRequiredView(source, R.id.txtItemAppointmentsClinicAddress, "field 'txtItemAppointmentsClinicAddress'");
    target.txtItemAppointmentsClinicAddress = finder.castView(view, R.id.txtItemAppointmentsClinicAddress, "field 'txtItemAppointmentsClinicAddress'");
    view = finder.findRequiredView(source, R.id.stab, "field 'stab'");
    // stab is declared as a plain View, so no cast is needed.
    target.stab = view;
    view = finder.findRequiredView(source, R.id.txtItemAppointmentsPatientName, "field 'txtItemAppointmentsPatientName'");
    target.txtItemAppointmentsPatientName = finder.castView(view, R.id.txtItemAppointmentsPatientName, "field 'txtItemAppointmentsPatientName'");
    view = finder.findRequiredView(source, R.id.txtBookingScdulDate, "field 'txtBookingScdulDate'");
    target.txtBookingScdulDate = finder.castView(view, R.id.txtBookingScdulDate, "field 'txtBookingScdulDate'");
    view = finder.findRequiredView(source, R.id.txtBookingScdulTime, "field 'txtBookingScdulTime'");
    target.txtBookingScdulTime = finder.castView(view, R.id.txtBookingScdulTime, "field 'txtBookingScdulTime'");
    view = finder.findRequiredView(source, R.id.rlItemAppointmentsSchedule, "field 'rlItemAppointmentsSchedule'");
    target.rlItemAppointmentsSchedule = finder.castView(view, R.id.rlItemAppointmentsSchedule, "field 'rlItemAppointmentsSchedule'");
    view = finder.findRequiredView(source, R.id.btnItemAppointmentsCancel, "field 'btnItemAppointmentsCancel'");
    target.btnItemAppointmentsCancel = finder.castView(view, R.id.btnItemAppointmentsCancel, "field 'btnItemAppointmentsCancel'");
    view = finder.findRequiredView(source, R.id.txtAppointmentStatus, "field 'txtAppointmentStatus'");
    target.txtAppointmentStatus = finder.castView(view, R.id.txtAppointmentStatus, "field 'txtAppointmentStatus'");
  }

  /**
   * Clearing these lets the holder drop its references to row views once unbind is called.
   */
  @Override public void unbind(T target) {
    target.profileImage = null;
    target.txtItemAppointmentsName = null;
    target.txtItemAppointmentsClinicName = null;
    target.txtItemAppointmentsClinicAddress = null;
    target.stab = null;
    target.txtItemAppointmentsPatientName = null;
    target.txtBookingScdulDate = null;
    target.txtBookingScdulTime = null;
    target.rlItemAppointmentsSchedule = null;
    target.btnItemAppointmentsCancel = null;
    target.txtAppointmentStatus = null;
  }
}
