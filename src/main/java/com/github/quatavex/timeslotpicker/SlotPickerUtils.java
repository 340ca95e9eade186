package com.github.quatavex.timeslotpicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Calendar helpers for the time slot picker.
 */
public final class SlotPickerUtils {

    private SlotPickerUtils() {
    }

    /**
     * Returns a new Calendar set to the given date, with seconds and milliseconds zeroed.
     */
    public static Calendar getCalendarInstance(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
