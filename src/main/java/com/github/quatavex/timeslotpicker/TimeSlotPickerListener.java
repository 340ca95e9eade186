/*
 * Callback contract reporting a picked slot's position and delivering a SlotItem through
 * onPostExecute.
 */
package com.github.quatavex.timeslotpicker;

import com.github.quatavex.timeslotpicker.model.SlotItem;

public interface TimeSlotPickerListener {
   public void onSlotPicked(int position);
    public void onPostExecute(SlotItem slotItem);
}
