/*
 * Checks, under Robolectric with App as the application, three behaviours of the view models that
 * fragment layouts bind. MainViewModel's unpaid-order count drives the visibility and text of the
 * inflated reminder layout. MainViewModel also reacts to car events posted on EventBus by editing
 * its four car lists. ServiceFilterViewModel supplies an item binding whose click listener toggles
 * an option's selection and forwards it. Each test builds its own view model from the shared
 * application. Add and update events are checked straight after posting, while the delete is
 * checked only after the main looper is idled.
 */
package com.melnotra.gztq

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import com.melnotra.gztq.base.EventBus
import com.melnotra.gztq.databinding.LayoutOrderPendingBinding
import com.melnotra.gztq.event.EventCarStatus
import com.melnotra.gztq.model.CarInfo
import com.melnotra.gztq.model.ServiceItemInfo
import com.melnotra.gztq.model.ServiceListInfo
import com.melnotra.gztq.ui.home.DnvViewModel
import com.melnotra.gztq.ui.home.ServiceFilterViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

/** Rules of the view models the fragment layouts bind, and the unpaid-orders reminder they include. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class FragmentViewModelsTest {
    /**
     * Robolectric's application instance; every view model in these tests is constructed from it.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun orderReminderShowsOnlyWhileOrdersWaitForPayment() {
        val vm = MainViewModel(app)
        // The layout is inflated under a MaterialComponents theme rather than the bare application
        // context, so any Material widgets in it can inflate.
        val context = ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val binding = LayoutOrderPendingBinding.inflate(LayoutInflater.from(context))!!
        binding.viewModel = vm
        // Applies the view model's current values to the views now instead of on the next frame,
        // so the checked visibility matches the set count.
        binding.executePendingBindings()
        // Before any count is set, the container is GONE.
        assertEquals(View.GONE, binding.container.visibility)

        // A count of 2 shows the container and prints the count as its decimal text.
        vm.orderPending.set(2)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.container.visibility)
        assertEquals("2", binding.orderPendingTv.text.toString())

        // Going back to 0 hides it again; only the counts 0 and 2 are exercised.
        vm.orderPending.set(0)
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.container.visibility)
    }

    @Test
    fun carEventsAddRemoveAndReplaceTheCar() {
        val vm = MainViewModel(app)
        val car = CarInfo(plateNo = "粤B12345")
        // ADD_CAR puts the very same instance first in carItems and into the inquiry, dialog and
        // management lists.
        EventBus.getDefault().post(EventCarStatus(EventCarStatus.ADD_CAR, any = car))
        assertSame(car, vm.carItems[0])
        assertTrue(vm.carInquireItems.contains(car) && vm.carDialogItems.contains(car) && vm.carManagerItems.contains(car))

        // A delete finds the car by plate number and takes it out of every list.
        EventBus.getDefault().post(EventCarStatus(EventCarStatus.DELETE_CAR, any = CarInfo(plateNo = "粤B12345")))
        // Idling lets any work the delete posts to the main thread run before the lists and
        // uiStatus are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vm.carItems.isEmpty() && vm.carInquireItems.isEmpty() && vm.carDialogItems.isEmpty() && vm.carManagerItems.isEmpty())
        // uiStatus reports the deletion with MainViewModel's own DELETE_CAR constant, which is not
        // the event's constant.
        assertEquals(MainViewModel.DELETE_CAR, vm.uiStatus.value!!.type)

        // An update replaces the entry with the same plate number in the home, inquiry and management lists.
        val other = CarInfo(plateNo = "粤C54321")
        // The delete emptied every list, so this car becomes index 0 in each of them.
        EventBus.getDefault().post(EventCarStatus(EventCarStatus.ADD_CAR, any = other))
        val updated = CarInfo(plateNo = "粤C54321", carTypeName = "小型汽车")
        // `updated` is a new object with the same plate, so the assertSame checks below show that
        // the entry was replaced, not edited in place; carDialogItems is not checked here.
        EventBus.getDefault().post(EventCarStatus(EventCarStatus.UPDATE_CAR, any = updated))
        assertSame(updated, vm.carItems[0])
        assertSame(updated, vm.carInquireItems[0])
        assertSame(updated, vm.carManagerItems[0])
    }

    @Test
    fun serviceFilterTapTogglesTheOptionAndResetClearsAll() {
        // Collects every option that the view model passes on to the service listener.
        val tapped = mutableListOf<ServiceItemInfo>()
        val a = ServiceItemInfo("1", "A")
        // b starts selected so that resetStatus has a second option to clear.
        val b = ServiceItemInfo("2", "B", selected = true)
        val vm = ServiceFilterViewModel(ServiceListInfo("0", "group", mutableListOf(a, b)),
            object : DnvViewModel.ServiceClickListener {
                override fun onClick(info: ServiceItemInfo) { tapped.add(info) }
            })
        assertEquals("group", vm.title.get())
        // Wraps the view model's item binder; onItemBind for position 0 makes it choose the layout
        // and extras for option a.
        val itemBinding = ItemBinding.of(vm.itemBinding)
        itemBinding.onItemBind(0, a)
        assertEquals(R.layout.item_service, itemBinding.layoutRes())
        // The extra bound under variable id 11 is the view model's OnItemClickListener.
        val listener = itemBinding.extraBinding(11) as ServiceFilterViewModel.OnItemClickListener
        // The first tap selects a and forwards it exactly once, which tapped.single() checks
        // before the second tap deselects it.
        listener.onItemClick(a)
        assertTrue(a.selected)
        assertSame(a, tapped.single())
        listener.onItemClick(a)
        assertFalse(a.selected)

        // a is selected again so that the reset has to clear both options.
        a.selected = true
        vm.resetStatus()
        assertFalse(a.selected || b.selected)
    }
}
