/*
 * Checks the order medicine screen, opened from home after signing in, and its address adapter.
 * The dose step needs a radio choice with a matching filled field before Continue shows the
 * address list. The add-address form checks all six fields before returning to that list.
 */
package com.solvodor.abdental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RadioButton;

import com.solvodor.abdental.BookAppointment.dummy.DummyPatients;
import com.solvodor.abdental.OrderMedicine.AddressFragmentAdapter;
import com.solvodor.abdental.OrderMedicine.OrderMedicineActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Order medicine: the dose step, the address list and adding an address.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderMedicineTest {

    /**
     * Order medicine activity started from a new home in setUp.
     */
    private Activity order;

    @Before
    public void setUp() throws Exception {
        ApiStandIn.use();
        ApiStandIn.signIn("patient@example.com", "secret1");
        Activity home = ApiStandIn.openHome();
        ApiStandIn.click(home.findViewById(R.id.btnHomeOrderMedicine));
        order = ApiStandIn.startNext(home);
    }

    private EditText field(int id) {
        return order.findViewById(id);
    }

    @Test
    public void doseStepChecksTheCheckedOptionsField() {
        assertTrue(order instanceof OrderMedicineActivity);
        // With no option checked, Continue only shows a toast.
        ApiStandIn.click(order.findViewById(R.id.btnOrderMedicineInfoContinue));
        assertEquals("Please select an option from above ", ShadowToast.getTextOfLatestToast());

        ((RadioButton) order.findViewById(R.id.rbOrderMedInfoDoseQuantity)).setChecked(true);
        // Quantity is the checked option but only duration is filled, so the quantity field gets
        // the error and no list appears: the check follows the checked option.
        field(R.id.edtOrderMedInfoDoseDuration).setText("30");
        ApiStandIn.click(order.findViewById(R.id.btnOrderMedicineInfoContinue));
        assertEquals(order.getString(R.string.error_dose_quantity), field(R.id.edtOrderMedInfoDoseQuantity).getError().toString());
        assertNull(order.findViewById(R.id.list));

        ((RadioButton) order.findViewById(R.id.rbOrderMedInfoDetailCall)).setChecked(true);
        // The call option passes with no field filled and shows the address list.
        ApiStandIn.click(order.findViewById(R.id.btnOrderMedicineInfoContinue));
        assertNotNull(order.findViewById(R.id.list));
    }

    @Test
    public void aChosenAddressStaysWithItsRowWhenRowsAreReused() {
        List<DummyPatients.DummyItem> addresses = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            // Forty dummy items serve as addresses, enough rows for the list to reuse views.
            addresses.add(new DummyPatients.DummyItem("Address " + i, "30", "9000000000"));
        }
        ApiStandIn.assertOneChoiceAfterRecycling(new AddressFragmentAdapter(addresses), R.id.radioButton);
    }

    @Test
    public void addAddressChecksItsFieldsAndComesBackToTheList() {
        ((RadioButton) order.findViewById(R.id.rbOrderMedInfoDoseDuration)).setChecked(true);
        field(R.id.edtOrderMedInfoDoseDuration).setText("30");
        ApiStandIn.click(order.findViewById(R.id.btnOrderMedicineInfoContinue));
        // With duration both checked and filled, Continue passes, and the address list starts with
        // two entries.
        assertEquals(2, ((RecyclerView) order.findViewById(R.id.list)).getAdapter().getItemCount());

        ApiStandIn.click(order.findViewById(R.id.btnAddressAddNew));
        field(R.id.edtAddAddressPhone).setText("98765");
        field(R.id.edtAddAddressPincode).setText("41100");
        ApiStandIn.click(order.findViewById(R.id.btnAddAddressDone));
        // A five-digit phone and pincode are rejected, as are the four empty fields, so all six
        // show errors.
        for (int id : new int[]{R.id.edtAddAddressPhone, R.id.edtAddAddressFlatBuilding, R.id.edtAddAddressPincode,
                R.id.edtAddAddressLocality, R.id.edtAddAddressCity, R.id.edtAddAddressState}) {
            assertNotNull(field(id).getError());
        }

        field(R.id.edtAddAddressPhone).setText("9876543210");
        field(R.id.edtAddAddressFlatBuilding).setText("Flat 4");
        field(R.id.edtAddAddressPincode).setText("411001");
        field(R.id.edtAddAddressLocality).setText("Camp");
        field(R.id.edtAddAddressCity).setText("Pune");
        field(R.id.edtAddAddressState).setText("Maharashtra");
        // With all six fields filled, Done confirms with a toast and the address list is shown
        // again.
        ApiStandIn.click(order.findViewById(R.id.btnAddAddressDone));
        assertEquals("New Address Added successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(order.findViewById(R.id.list).isShown());
    }
}
