/*
 * Robolectric tests that show each dialog fragment in a bare FragmentActivity and drive it through
 * the views in its window. Every show or click goes through idle, which commits pending fragment
 * transactions and then drains the main looper, so each assertion sees the dialog after the tap's
 * callbacks and dismissal. Listener callbacks append to the shared calls list, and each test
 * compares that list with the expected sequence. The tests cover accept and decline from the three
 * privacy dialogs, the payment number field's length rule and query check, and single selection in
 * the payment method list.
 */
package com.melnotra.gztq.ui.dialog

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.melnotra.gztq.R
import com.melnotra.gztq.model.PaymentMethodInfo
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Rules of the privacy dialogs and of the payment number and payment method dialogs. */
@RunWith(RobolectricTestRunner::class)
class PrivacyAndPaymentDialogsTest {

    /**
     * setUp builds a new activity before each test, so no dialog survives from an earlier test.
     */
    private lateinit var activity: FragmentActivity
    /**
     * JUnit creates a new test instance for each test method, so this list starts empty in every
     * test.
     */
    private val calls = mutableListOf<String>()

    @Before
    fun setUp() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is applied before setup() creates the activity, so any Material component in
        // the dialogs' layouts can inflate.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        activity = controller.setup().get()
    }

    private fun show(dialog: DialogFragment) {
        dialog.show(activity.supportFragmentManager, "dialog")
        idle()
    }

    private fun idle() {
        // show and dismiss commit their transactions asynchronously, so they are run here before
        // the looper drains the remaining queued work.
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Looks in the dialog's window rather than in a fragment view. The !! makes a missing id fail
     * the test at once.
     */
    private fun DialogFragment.view(id: Int): View = requireDialog().findViewById<View>(id)!!

    /**
     * idle runs after the click so dismissal and listener calls are complete before the next
     * assertion.
     */
    private fun DialogFragment.click(id: Int) {
        view(id).performClick()
        idle()
    }

    @Test
    fun privacyDialogsReportAcceptAndDeclineAfterClosing() {
        val privacy = PrivacyDialog.builder().setConfirmText("Agree")
            .setDialogListener(object : PrivacyDialog.DialogListener {
                override fun onConfirm() { calls += "accept" }
                override fun onCancel() { calls += "decline" }
                override fun showUserAgreement() {}
                override fun showPrivacyAgreement() {}
            })
        show(privacy)
        assertEquals("Agree", (privacy.view(R.id.confirmTv) as TextView).text.toString())
        assertTrue("the message carries the agreement links",
            (privacy.view(R.id.messageTv) as TextView).text.toString().contains("《隐私政策》"))
        privacy.click(R.id.confirmTv)
        // Confirming also dismisses the dialog, so it is no longer added to the fragment manager.
        assertFalse(privacy.isAdded)

        val confirm = PrivacyConfirmDialog.builder().setDialogListener(object : PrivacyConfirmDialog.DialogListener {
            override fun onCancel() { calls += "decline" }
            override fun onConfirm() { calls += "accept" }
            override fun showPrivacyAgreement() {}
            override fun showUserAgreement() {}
        })
        show(confirm)
        // Cancel on the confirm dialog must reach onCancel, which records the middle "decline" in
        // the final list.
        confirm.click(R.id.cancelTv)

        val update = PrivacyUpdateDialog.builder().setDialogListener(object : PrivacyUpdateDialog.DialogListener {
            override fun showUserAgreement() {}
            override fun showPrivacyAgreement() {}
            override fun onCancel() { calls += "decline" }
            override fun onConfirm() { calls += "accept" }
        })
        show(update)
        update.click(R.id.confirmTv)
        // The order is privacy accept, then confirm-dialog cancel, then update-dialog accept, one
        // entry per tap.
        assertEquals(listOf("accept", "decline", "accept"), calls)
    }

    @Test
    fun paymentNumberIsCheckedOnlyAt15Or16CharactersAndNeedsQueriesLeft() {
        val dialog = PaymentNumberDialog()
        dialog.setDialogListener(object : PaymentNumberDialog.DialogListener {
            override fun onCancel() { calls += "cancel" }
            override fun onCheck(number: String) { calls += "check $number" }
            override fun scan() { calls += "scan" }
        })
        show(dialog)
        val number = dialog.view(R.id.numberEt) as EditText
        // Ten characters is neither 15 nor 16, so the check button stays disabled and the error is
        // shown.
        number.setText("1234567890")
        assertFalse(dialog.view(R.id.checkBtn).isEnabled)
        assertEquals(View.VISIBLE, dialog.view(R.id.errorTv).visibility)
        number.setText("123456789012345")
        assertTrue(dialog.view(R.id.checkBtn).isEnabled)
        assertEquals(View.INVISIBLE, dialog.view(R.id.errorTv).visibility)
        // An empty field hides the error, even though it is not a valid length either.
        number.setText("")
        assertEquals(View.INVISIBLE, dialog.view(R.id.errorTv).visibility)

        // Sixteen characters is the other valid length, so the button is enabled for the click.
        number.setText("1234567890123456")
        dialog.click(R.id.checkBtn)
        // With no stored user the dialog only toasts and closes: onCheck is never called, so calls
        // stays empty.
        assertEquals("no stored user means no queries left", "查询次数不足", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<String>(), calls)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun paymentMethodDialogKeepsOneRowSelectedAndConfirmsItsIndex() {
        val dialog = ChoosePaymentMethodDialog.builder()
            .setDialogListener(object : ChoosePaymentMethodDialog.DialogListener {
                override fun onConfirm(position: Int) { calls += "method $position" }
            })
        show(dialog)
        val rv = dialog.view(R.id.rv) as RecyclerView
        // A RecyclerView creates no child views until it is measured and laid out, and
        // getChildAt(1) needs the second row to exist.
        rv.measure(0, 0)
        rv.layout(0, 0, 1000, 1000)
        rv.getChildAt(1).performClick()
        idle()
        val adapter = rv.adapter as BindingRecyclerViewAdapter<*>
        // After the tap on row 1 exactly one item is selected: row 0 is cleared and row 1 is set.
        assertEquals(listOf(false, true), (0..1).map { (adapter.getAdapterItem(it) as PaymentMethodInfo).selected })
        // canClick's last-tap time is global and may lie ahead of this test's clock
        com.melnotra.gztq.util.interval = 0L
        // Confirm reports the selected row's index, 1 here, and closes the dialog.
        dialog.click(R.id.confirmTv)
        assertEquals(listOf("method 1"), calls)
        assertFalse(dialog.isAdded)
    }
}
