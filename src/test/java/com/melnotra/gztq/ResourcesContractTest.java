/*
 * Pins nine view ids to fixed integer values, pairing each R.id entry with the number at the same
 * index, so a resource change that renumbers any of them fails here.
 */
package com.melnotra.gztq;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The view ids that ActivityEditCarInfoBindingImpl and FragmentViolationsInquiryTempBindingImpl name by number. */
public class ResourcesContractTest {
    @Test
    public void idsKeepTheNumbersTheBindingImplsUse() {
        int[] ids = {R.id.carNumber1Et, R.id.carNumber2Et, R.id.carNumber3Et, R.id.carNumber4Et,
                R.id.carNumber5Et, R.id.carNumber6Et, R.id.carNumberPrefixEt, R.id.carNumberProvinceEt, R.id.carTypeTv};
        int[] numbers = {2131296390, 2131296391, 2131296392, 2131296393, 2131296394, 2131296395,
                2131296397, 2131296398, 2131296406};
        // Both arrays must keep the same length and order for the pairing to hold.
        for (int i = 0; i < ids.length; i++) assertEquals(numbers[i], ids[i]);
    }
}
