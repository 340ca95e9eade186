package com.github.quatavex.timeslotpicker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A dialog listing fixed-length time slots between a minimum and a maximum time, labelled like
 * "10:00 AM - 10:30 AM". Picking one hands its start to the listener and closes the dialog.
 * Cancelling (the "Cancel" button, back or a touch outside) calls listener.onCancel().
 *
 * The date, duration and min/max times are kept in the arguments so they survive recreation;
 * the listener is not, so a recreated dialog has none until setListener is called again.
 */
public class TimeSlotPickerDialog extends DialogFragment {

    private static final String ARG_DATE = "date";
    private static final String ARG_DURATION = "duration";
    private static final String ARG_MIN_TIME = "minTime";
    private static final String ARG_MAX_TIME = "maxTime";
    private static final String ARG_CUT_OFF = "cutOff";
    private static final String ARG_ANIMATIONS = "animations";

    private ScheduleSelectedListener listener;

    public static TimeSlotPickerDialog newInstance(Date date, int durationMinutes) {
        Bundle args = new Bundle();
        args.putLong(ARG_DATE, date.getTime());
        args.putInt(ARG_DURATION, durationMinutes);
        TimeSlotPickerDialog dialog = new TimeSlotPickerDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public void setMinTime(Calendar minTime) {
        getArguments().putLong(ARG_MIN_TIME, minTime.getTimeInMillis());
    }

    public void setMaxTime(Calendar maxTime) {
        getArguments().putLong(ARG_MAX_TIME, maxTime.getTimeInMillis());
    }

    /**
     * When enabled, slots that start before the current time are not listed.
     */
    public void setCutOffEnabled(boolean enabled) {
        getArguments().putBoolean(ARG_CUT_OFF, enabled);
    }

    /**
     * Only stored: the dialog always opens with the theme's default window animation.
     */
    public void setAnimationsEnabled(boolean enabled) {
        getArguments().putBoolean(ARG_ANIMATIONS, enabled);
    }

    public void setListener(ScheduleSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final List<Calendar> slots = buildSlots();
        int duration = getArguments().getInt(ARG_DURATION);
        SimpleDateFormat format = new SimpleDateFormat("h:mm a", Locale.getDefault());

        String[] labels = new String[slots.size()];
        for (int i = 0; i < slots.size(); i++) {
            Calendar end = (Calendar) slots.get(i).clone();
            end.add(Calendar.MINUTE, duration);
            labels[i] = format.format(slots.get(i).getTime()) + " - " + format.format(end.getTime());
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity())
                .setTitle("Select a time slot")
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onCancel();
                        }
                    }
                });
        if (slots.isEmpty()) {
            builder.setMessage("No slots available");
        } else {
            builder.setItems(labels, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (listener != null) {
                        listener.onScheduleSelected((Calendar) slots.get(which).clone());
                    }
                    dialog.dismiss();
                }
            });
        }
        return builder.create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.onCancel();
        }
    }

    /**
     * Slots start at the minimum time (start of the given day if unset) and step by the duration;
     * a slot that would end after the maximum time (end of the day if unset) is left out.
     */
    private List<Calendar> buildSlots() {
        Bundle args = getArguments();
        List<Calendar> slots = new ArrayList<Calendar>();
        int duration = args.getInt(ARG_DURATION);
        if (duration <= 0) {
            return slots;
        }

        Calendar dayStart = SlotPickerUtils.getCalendarInstance(new Date(args.getLong(ARG_DATE)));
        dayStart.set(Calendar.HOUR_OF_DAY, 0);
        dayStart.set(Calendar.MINUTE, 0);
        Calendar dayEnd = (Calendar) dayStart.clone();
        dayEnd.add(Calendar.DAY_OF_MONTH, 1);

        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(args.getLong(ARG_MIN_TIME, dayStart.getTimeInMillis()));
        long max = args.getLong(ARG_MAX_TIME, dayEnd.getTimeInMillis());
        long now = System.currentTimeMillis();
        boolean cutOff = args.getBoolean(ARG_CUT_OFF, false);

        while (true) {
            Calendar end = (Calendar) start.clone();
            end.add(Calendar.MINUTE, duration);
            if (end.getTimeInMillis() > max) {
                break;
            }
            if (!cutOff || start.getTimeInMillis() >= now) {
                slots.add((Calendar) start.clone());
            }
            start = end;
        }
        return slots;
    }
}
