/*
 * Robolectric tests for EmergencyCallViewModel, built from a type number and the application.
 * Types 1 and 2 must give non-empty call lists with no shared names, and every entry's call string
 * must begin with its phone number. Type 0 gives no calls but two fragments. The second test binds
 * the first call through the model's item binding into a binding inflated from the real item
 * layout, so the layout and variable ids are checked to match.
 */
package com.melnotra.gztq.ui.home

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import com.melnotra.gztq.R
import com.melnotra.gztq.databinding.FirstAidCallItemBindingImpl
import com.melnotra.gztq.model.EmergencyCallInfo
import me.tatarka.bindingcollectionadapter2.ItemBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EmergencyCallViewModelTest {

    /**
     * Each call builds a new model, so the compared lists come from separate instances.
     */
    private fun vm(type: Int) = EmergencyCallViewModel(type, RuntimeEnvironment.getApplication())

    @Test
    fun theTypePicksTheCallListAndEachLineDialsTheNumberItsMenuPathStartsWith() {
        val rescue = vm(1).callItems.map { it as EmergencyCallInfo }
        val insurance = vm(2).callItems.map { it as EmergencyCallInfo }
        assertTrue(rescue.isNotEmpty() && insurance.isNotEmpty())
        assertTrue(rescue.map { it.name }.intersect(insurance.map { it.name }.toSet()).isEmpty())
        (rescue + insurance).forEach { assertTrue(it.call, it.call.startsWith(it.phoneNumber)) }
        assertTrue(vm(0).callItems.isEmpty())
        assertEquals(2, vm(0).fragmentList.size)
    }

    @Test
    fun eachCallIsBoundToTheItemLayoutUnderTheIdsItsBindingAccepts() {
        val model = vm(1)
        val itemBinding = ItemBinding.of(model.callItemBinding)
        itemBinding.onItemBind(0, model.callItems[0])
        assertEquals(R.layout.first_aid_call_item, itemBinding.layoutRes())
        // The Material theme wrapper lets the item layout inflate without an activity.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val binding = FirstAidCallItemBindingImpl(null, LayoutInflater.from(context).inflate(R.layout.first_aid_call_item, null))
        // bind throws when the item layout's binding does not take the main variable id
        assertTrue(itemBinding.bind(binding, model.callItems[0]))
        // After bind, the item's onClickListener variable holds the model's listener type, so taps
        // on a row reach the model.
        assertTrue(binding.onClickListener is EmergencyCallViewModel.OnClickListener)
    }
}
