/*
 * Callback pair reporting either a chosen date-time, as a Calendar, or a cancellation.
 */
package com.github.quatavex.timeslotpicker;

import java.util.Calendar;

public interface ScheduleSelectedListener
{
    void onScheduleSelected(Calendar calendar);
    void onCancel();
}
