// Empty on purpose: the app's only user of SlotItem is the TimeSlotPickerListener interface.
package com.github.quatavex.timeslotpicker.model;

public class SlotItem {
}
