/*
 * Shows each dialog inside a Robolectric FragmentActivity and checks what it displays, what it
 * reports and whether it closes. setUp themes and starts the activity. show adds a dialog under a
 * tag, and the helpers click a view or send the back key on the dialog's window. Each interaction
 * ends with idle, so committed transactions and posted work have run before isAdded, visibility or
 * the calls list are read. Listeners append strings to calls, and each test compares that list
 * against the exact order of reports it expects.
 */
package com.melnotra.gztq.ui.dialog

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.melnotra.gztq.R
import com.melnotra.gztq.ui.custom.WheelPicker
import com.umeng.socialize.bean.SHARE_MEDIA
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** The rules of the dialogs, each shown through a FragmentActivity. */
@RunWith(RobolectricTestRunner::class)
class DialogRulesTest {

    /**
     * Reassigned after recreate, because the controller then holds a new activity instance.
     */
    private lateinit var activity: FragmentActivity
    /**
     * JUnit makes a new test instance for each test method, so this list starts empty in every
     * test.
     */
    private val calls = mutableListOf<String>()

    private lateinit var controller: ActivityController<FragmentActivity>

    @Before
    fun setUp() {
        controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // Set before setup, which runs onCreate, so the theme is in place before anything
        // inflates.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        activity = controller.setup().get()
    }

    /**
     * Every dialog shown here goes in under the tag "dialog", and the replacement test depends on
     * that.
     */
    private fun show(dialog: DialogFragment) {
        dialog.show(activity.supportFragmentManager, "dialog")
        idle()
    }

    private fun idle() {
        // Commits pending fragment transactions first, then runs the main looper's queued
        // messages; dismissals and listener calls may come from either one.
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Searches the dialog's window; !! makes a missing id fail at once.
     */
    private fun DialogFragment.view(id: Int): View = requireDialog().findViewById<View>(id)!!

    private fun DialogFragment.click(id: Int) {
        view(id).performClick()
        idle()
    }

    /**
     * Sends a down event and then an up event, because a Dialog acts on the back key only when an
     * up event follows a tracked down.
     */
    private fun DialogFragment.pressBack() {
        val dialog = requireDialog()
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        idle()
    }

    /**
     * A shared listener for the CommonDialog tests, which records confirm or cancel in calls.
     */
    private val commonListener = object : CommonDialog.DialogListener {
        override fun onCancel() { calls += "cancel" }
        override fun onConfirm() { calls += "confirm" }
    }

    @Test
    fun commonDialogShowsItsSettingsAndReportsConfirmAfterClosing() {
        val dialog = CommonDialog.builder().setTitle("Title").setMessage("Message").showCancel(false)
            .setDialogListener(commonListener)
        // The builder is expected to return the instance just configured, so the chained setters
        // and a later builder call see one object.
        assertSame("the setters configure one shared dialog", dialog, CommonDialog.builder())
        show(dialog)
        assertEquals(View.VISIBLE, dialog.view(R.id.TitleTv).visibility)
        assertEquals("Title", (dialog.view(R.id.TitleTv) as TextView).text.toString())
        assertEquals("Message", (dialog.view(R.id.messageTv) as TextView).text.toString())
        // showCancel(false) must hide the cancel button, the divider and the close icon together.
        assertEquals(View.GONE, dialog.view(R.id.cancelTv).visibility)
        assertEquals(View.GONE, dialog.view(R.id.lineView).visibility)
        assertEquals(View.GONE, dialog.view(R.id.closeIv).visibility)

        // Confirm must report once and leave the dialog removed from the fragment manager.
        dialog.click(R.id.confirmTv)
        assertEquals(listOf("confirm"), calls)
        assertFalse(dialog.isAdded)
        // Once that dialog is gone, the builder is expected to hand out a new instance rather than
        // the old settings.
        assertNotSame("a destroyed dialog's settings are not reused", dialog, CommonDialog.builder())
    }

    @Test
    fun common1DialogKeepsTitleHiddenWhenUnsetAndReportsCancel() {
        val dialog = Common1Dialog.builder().setDialogListener(object : Common1Dialog.DialogListener {
            override fun onCancel() { calls += "cancel" }
            override fun onConfirm() { calls += "confirm" }
        })
        show(dialog)
        // No title was set, so the title view must stay hidden while cancel stays shown.
        assertEquals(View.GONE, dialog.view(R.id.TitleTv).visibility)
        assertEquals(View.VISIBLE, dialog.view(R.id.cancelTv).visibility)
        dialog.click(R.id.cancelTv)
        assertEquals(listOf("cancel"), calls)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun backClosesAPromptOnlyWhenItMayBeCancelled() {
        // With canCancel(false), back must leave the dialog showing, and only confirm closes it.
        val fixed = BusinessPromptDialog.builder().setMessage("Busy").canCancel(false)
        show(fixed)
        fixed.pressBack()
        assertTrue(fixed.requireDialog().isShowing)
        assertEquals("Busy", (fixed.view(R.id.messageTv) as TextView).text.toString())
        fixed.click(R.id.confirmTv)
        assertFalse(fixed.isAdded)

        val free = BusinessPromptDialog.builder().canCancel(true)
        // The builder after the dismissed prompt must be a different object.
        assertNotSame(fixed, free)
        show(free)
        free.pressBack()
        assertFalse(free.isAdded)
    }

    @Test
    fun permissionDialogShowsOnlyTheAskedSectionsAndIgnoresKeys() {
        val dialog = PermissionDialog.newInstance {
            // Only two sections are asked for, so the location section must stay hidden.
            showType(arrayOf("存储", "相机"))
            setListener({ calls += "refuse" }, { calls += "agree" })
        }
        show(dialog)
        assertEquals(View.VISIBLE, dialog.view(R.id.storageLayout).visibility)
        assertEquals(View.VISIBLE, dialog.view(R.id.cameraLayout).visibility)
        assertEquals(View.GONE, dialog.view(R.id.locationLayout).visibility)
        // The permission dialog must ignore back; only a button closes it.
        dialog.pressBack()
        assertTrue(dialog.requireDialog().isShowing)
        dialog.click(R.id.agreeTv)
        assertEquals(listOf("agree"), calls)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun selectPicDialogReportsTheChosenSourceAndCancelReportsNothing() {
        val listener = object : SelectPicDialog.DialogListener {
            override fun onConfirm(type: Int) { calls += "source $type" }
        }
        // A new dialog is shown for each choice because every click is expected to close the
        // dialog. Cancel reports nothing, so calls ends up with two entries.
        val take = SelectPicDialog.builder().setDialogListener(listener)
        show(take)
        take.click(R.id.takePicTv)
        val choose = SelectPicDialog.builder().setDialogListener(listener)
        show(choose)
        choose.click(R.id.choosePicTv)
        val cancel = SelectPicDialog.builder().setDialogListener(listener)
        show(cancel)
        cancel.click(R.id.cancelTv)
        assertFalse(cancel.isAdded)
        assertEquals(listOf("source ${SelectPicDialog.TAKE_PIC}", "source ${SelectPicDialog.CHOOSE_PIC}"), calls)
    }

    @Test
    fun secondKindCommonDialogReplacesTheDialogUnderItsTagAndCanHideConfirm() {
        // An empty DialogFragment goes in first under the same tag "dialog".
        val earlier = DialogFragment()
        show(earlier)
        val dialog = SecondKindCommonDialog.builder().setTitle("Notice").setConfirmBtnHide(true)
            .setDialogListener(object : SecondKindCommonDialog.DialogListener {
                override fun onCancel() { calls += "cancel" }
                override fun onConfirm() { calls += "confirm" }
            })
        show(dialog)
        // Only the new dialog may remain under the tag, so showing it must remove the earlier one.
        assertEquals(listOf(dialog), activity.supportFragmentManager.fragments.filter { it.tag == "dialog" })
        assertEquals("Notice", (dialog.view(R.id.titleTv) as TextView).text.toString())
        assertEquals(View.GONE, dialog.view(R.id.confirmTv).visibility)
        dialog.click(R.id.cancelTv)
        assertEquals(listOf("cancel"), calls)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun alertButtonsWorkOnlyWithATextAndCloseBeforeTheirHandler() {
        val dialog = AppAlertDialog.newInstance {
            // Only the right button is given a text, so the left one must have no click listener.
            title = "Title"
            // The handler records isShowing at the moment it runs.
            setRightBtn("OK") { calls += "right, shown=${requireDialog().isShowing}" }
        }
        show(dialog)
        assertFalse(dialog.view(R.id.leftBtn).hasOnClickListeners())
        assertEquals("OK", (dialog.view(R.id.rightBtn) as TextView).text.toString())
        // No idle follows this click, so the expected false means the dialog was already hidden
        // inside the click, before the handler ran.
        dialog.view(R.id.rightBtn).performClick()
        assertEquals(listOf("right, shown=false"), calls)
    }

    @Test
    fun updateDialogNamesTheVersionAndCanHideClose() {
        val dialog = AppUpdateDialog.builder().setVersionName("2.1").setMessage("Fixes").showCancel(false)
            .setDialogListener(object : AppUpdateDialog.DialogListener {
                override fun onCancel() { calls += "cancel" }
                override fun onConfirm() { calls += "update" }
            })
        show(dialog)
        // The version label is expected to be a fixed prefix, a space and the given version name.
        assertEquals("新版本 2.1", (dialog.view(R.id.versionTv) as TextView).text.toString())
        assertEquals("Fixes", (dialog.view(R.id.contentTv) as TextView).text.toString())
        assertEquals(View.GONE, dialog.view(R.id.closeIv).visibility)
        dialog.click(R.id.updateTv)
        assertEquals(listOf("update"), calls)
    }

    /** What a user's scroll of the wheel ends in: the value changes and the change is reported. */
    private fun WheelPicker.scrollTo(position: Int) {
        // Calls NumberPicker's private setValueInternal with notify set to true, so the change
        // listener fires; the public setValue passes false and would report nothing.
        NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(this, position, true)
    }

    @Test
    fun carAreaDialogStartsAtThePrefixProvinceAndFollowsTheChosenProvince() {
        // A LinkedHashMap keeps the insertion order, so the province wheel lists the two keys as
        // inserted. The prefix begins with the second key, so the wheel is expected to start at
        // index 1.
        val dialog = ChoiceCarAreaDialog(linkedMapOf("粤" to listOf("A", "B", "C"), "京" to listOf("A", "B")), "京B")
        dialog.setDialogListener(object : ChoiceCarAreaDialog.DialogListener {
            override fun onItemClick(any: Any?) { calls += any.toString() }
            override fun onCancel() { calls += "cancel" }
        })
        show(dialog)
        // Advances the looper clock 300 ms, running the messages that fall due in that time before
        // the wheels are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val province = dialog.view(R.id.provinceWp) as WheelPicker
        assertEquals(listOf("粤", "京"), province.data)
        assertEquals(1, province.value)
        dialog.click(R.id.confirmTv)
        // The report joins province and city with a space. The city is at index 0, so only the
        // province follows the prefix.
        assertEquals(listOf("京 A"), calls)

        // An empty prefix is expected to leave the province at index 0.
        val again = ChoiceCarAreaDialog(linkedMapOf("粤" to listOf("A", "B", "C"), "京" to listOf("D", "E")), "")
        again.setDialogListener(object : ChoiceCarAreaDialog.DialogListener {
            override fun onItemClick(any: Any?) { calls += any.toString() }
            override fun onCancel() { calls += "cancel" }
        })
        show(again)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val province2 = again.view(R.id.provinceWp) as WheelPicker
        val city2 = again.view(R.id.cityWp) as WheelPicker
        assertEquals("no prefix starts at 粤", 0, province2.value)
        // Moving the province to index 1 must reload the city wheel with that province's list.
        // Choosing index 1 then gives E, which is appended after the first test's entry.
        province2.scrollTo(1)
        assertEquals(listOf("D", "E"), city2.data)
        city2.scrollTo(1)
        again.click(R.id.confirmTv)
        assertEquals(listOf("京 A", "京 E"), calls)
        assertFalse(again.isAdded)
    }

    @Test
    fun aRecreatedScreenShowsTheImageAgainAndClosesTheDialogsThatLostTheirCaller() {
        // Three dialogs go in under separate tags before the activity is recreated.
        ImageDialog(R.mipmap.img_car_vin).show(activity.supportFragmentManager, "image")
        ChoiceCarAreaDialog(linkedMapOf("粤" to listOf("A")), "粤A").show(activity.supportFragmentManager, "area")
        CommonDialog.builder().setMessage("Message").setDialogListener(commonListener).show(activity.supportFragmentManager, "common")
        idle()
        // recreate destroys the activity and builds a new one, so the activity field must be read
        // again from the controller.
        controller.recreate()
        activity = controller.get()
        idle()
        val image = activity.supportFragmentManager.findFragmentByTag("image") as DialogFragment
        assertTrue(image.requireDialog().isShowing)
        // The restored image dialog must show a drawable made from the same resource id.
        assertEquals(R.mipmap.img_car_vin, shadowOf(image.view(R.id.imageView).let { (it as android.widget.ImageView).drawable }).createdFromResId)
        // Only the image dialog may survive the rebuild; the area and common dialogs must be gone.
        assertEquals(listOf("image"), activity.supportFragmentManager.fragments.map { it.tag })
    }

    @Test
    fun carTypeDialogReturnsTheWholeEntryOfTheChosenName() {
        // Each entry is a code and a name. The wheel shows only the names, and confirming reports
        // the whole entry, so index 1 prints as the two-element list.
        val types = listOf(listOf("02", "小型汽车"), listOf("01", "大型汽车"))
        val dialog = ChoiceCarTypeDialog(types)
        dialog.setDialogListener(object : ChoiceCarTypeDialog.DialogListener {
            override fun onItemClick(any: Any?) { calls += any.toString() }
            override fun onCancel() { calls += "cancel" }
        })
        show(dialog)
        val picker = dialog.view(R.id.carTypeWp) as WheelPicker
        assertEquals(listOf("小型汽车", "大型汽车"), picker.data)
        picker.scrollTo(1)
        dialog.click(R.id.confirmTv)
        assertEquals(listOf("[01, 大型汽车]"), calls)
    }

    @Test
    fun choiceMapDialogListsTheItemsAndReportsTheTappedOne() {
        val dialog = ChoiceMapDialog("Open with", listOf("Map A", "Map B"))
        dialog.setDialogListener(object : ChoiceMapDialog.DialogListener {
            override fun onItemClick(any: Any?) { calls += any.toString() }
            override fun onCancel() { calls += "cancel" }
        })
        show(dialog)
        assertEquals("Open with", (dialog.view(R.id.titleTv) as TextView).text.toString())
        val rv = dialog.view(R.id.rv) as RecyclerView
        // measure with zero specs means unspecified, and layout over 1000 by 1000 makes the
        // RecyclerView create its child views; without it getChildAt would find no children.
        rv.measure(0, 0)
        rv.layout(0, 0, 1000, 1000)
        assertEquals(2, rv.adapter!!.itemCount)
        // Child 1 is the second item, so the tap must report it and close the dialog.
        rv.getChildAt(1).findViewById<View>(R.id.nameTv)!!.performClick()
        idle()
        assertEquals(listOf("Map B"), calls)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun serviceDialogWithoutWeChatOnlySaysSo() {
        // The configuration block returns its receiver unchanged, so the dialog keeps its
        // defaults.
        val dialog = AppServiceDialog.newInstance { this }
        show(dialog)
        dialog.view(R.id.rightBtn).performClick()
        idle()
        assertFalse(dialog.isAdded)
        // The Robolectric environment has no such app installed, so the right button is expected
        // to close the dialog and show a toast, read here from the toast view's message field.
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)
        assertEquals("您未开关微信，请选择安装微信App。", toast!!.text.toString())
        // No activity may be started in this case.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun shareSheetHandsTheTappedPlatformToItsListener() {
        val dialog = AppShareDialog.newInstance { this }
        // The share listener receives a SHARE_MEDIA value, and its name is recorded.
        dialog.shareListener { calls += it.name }
        show(dialog)
        // The Moments button must map to WEIXIN_CIRCLE and close the sheet.
        dialog.click(R.id.tvWechatMoments)
        assertEquals(listOf(SHARE_MEDIA.WEIXIN_CIRCLE.name), calls)
        assertFalse(dialog.isAdded)
    }
}
