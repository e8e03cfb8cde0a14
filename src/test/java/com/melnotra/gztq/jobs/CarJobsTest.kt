/*
 * Drives the app's screens under Robolectric, end to end, against one ApiServer that is shared by
 * the whole class and started before any test runs. Each test signs in with its own phone number
 * and seeds cars through direct API posts (post, addCar). It then works the real activities and
 * dialogs the way a user would, through tap, tapItem, touch and key. Screens are chained by
 * reading the Intent one screen started (started) and opening it through open, which records every
 * controller so that closeScreens can destroy them after the test. Network answers arrive off the
 * main thread, so each step that depends on one waits with waitFor, which runs the main looper
 * until a condition holds or ten seconds have passed.
 */
package com.melnotra.gztq.jobs

import android.app.Activity
import android.Manifest
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import com.melnotra.gztq.ui.dialog.FeedbackBottomSheet
import com.melnotra.gztq.ui.dialog.InquiryShareDialog
import com.melnotra.gztq.ui.dialog.SelectPicDialog
import com.melnotra.gztq.ui.home.HomeFragment
import com.melnotra.gztq.ui.inquiry.ConfirmOrderActivity
import com.melnotra.gztq.ui.inquiry.UploadInfoActivity
import com.melnotra.gztq.ui.inquiry.UploadInfoViewModel
import com.melnotra.gztq.ui.inquiry.ViolationsInquiryFragment
import com.melnotra.gztq.ui.payment.PaymentResultActivity
import com.melnotra.gztq.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import java.io.File
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.melnotra.gztq.MainViewModel
import com.melnotra.gztq.model.CarInfo
import com.melnotra.gztq.model.CarTypeListInfo
import com.melnotra.gztq.ui.car.ManagementCarActivity
import com.melnotra.gztq.ui.dialog.BusinessPromptDialog
import com.melnotra.gztq.ui.dialog.CommonDialog
import com.melnotra.gztq.ui.dialog.FiltratePlateNumDialog
import com.melnotra.gztq.ui.dialog.SecondKindCommonDialog
import com.melnotra.gztq.ui.inquiry.ViolationInquiryNoViolationActivity
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import com.melnotra.gztq.App
import com.melnotra.gztq.MainActivity
import com.melnotra.gztq.R
import com.melnotra.gztq.db.ViolationRecord
import com.melnotra.gztq.ui.inquiry.ViolationInquiryResultActivity
import com.melnotra.gztq.ui.car.EditCarInfoActivity
import com.melnotra.gztq.util.UtilSp
import com.melnotra.gztq.util.interval
import com.renroro.http.retrofit.RetrofitManager
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.net.URI
import stubserver.ApiServer
import stubserver.WeChatPayNotice

/** The car jobs from the app's screens against the API replacement. */
@RunWith(RobolectricTestRunner::class)
class CarJobsTest {

    /**
     * One server serves every test in the class, so anything a test changes on it must be undone
     * in closeScreens.
     */
    companion object {
        private val server = ApiServer()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            val url = System.getProperty("apiserver.url")
            // When apiserver.url is set, only its port is passed to start (for example 8089 from a
            // URL ending in ":8089"); when it is unset, 0 is passed.
            server.start(if (url == null) 0 else URI.create(url).port)
            // The property is set in @BeforeClass, before any screen is opened, and takes its
            // value from server.url() after start has run.
            System.setProperty(RetrofitManager.DOMAIN_PROPERTY, server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            // Runs once, after the last test in the class.
            server.stop()
        }
    }

    /** lifecycle 2.2.0 keeps the first test's Application in a static factory: each test's view models get their own. */
    @Before
    fun freshViewModelFactory() {
        // Must run before any ViewModelProvider lookup in the test, so the factory is rebuilt
        // around the current Application.
        JobTests.freshViewModelFactory()
    }

    /**
     * Controllers in opening order, filled only by open, so that closeScreens can tear them down
     * in reverse.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    /**
     * setup() takes the activity through create, start and resume. The intent may be null for a
     * screen that needs none, such as MainActivity or WXPayEntryActivity.
     */
    private fun <A : Activity> open(type: Class<A>, intent: Intent?): ActivityController<A> =
        Robolectric.buildActivity(type, intent).setup().also { opened.add(it) }

    /** Closing the screens ends their shared dialogs (CommonDialog, SecondKindCommonDialog), which other tests build anew. */
    @After
    fun closeScreens() {
        // Screens are destroyed in reverse, so a screen goes before the one that opened it.
        // runCatching keeps a screen that is already finishing, or that throws while closing, from
        // skipping the rest or failing the test.
        opened.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        // Puts the maintenance parameter back to "0" after every test, so the message set by one
        // test cannot block the queries of a later one.
        server.setParam("offwzsearch", "0")
    }

    /**
     * kv is read in alternating name and value pairs; for example ("msid", x) becomes msid=x. A
     * reply that is not a JSON object throws here.
     */
    private fun post(action: String, vararg kv: String): JsonObject = JsonParser.parseString(JobTests.call(server, action, *kv)).asJsonObject

    /** Signs in by SMS code (read off the replacement) and keeps the session as LoginViewModel does. */
    private fun signIn(phone: String) {
        // Each test passes a different number, so each test acts as a different member on the
        // shared server.
        JobTests.signIn(server, phone)
    }

    /**
     * Polls done until it returns true. Past the deadline it fails with what and the result of
     * state(), which is null unless a state is given.
     */
    private fun waitFor(what: String, state: () -> Any? = { null }, done: () -> Boolean) {
        // The deadline is wall-clock time: ten seconds from the first check.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            // The deadline is checked before each idle, so the failure message shows the state as
            // it stood at the last unsuccessful check.
            assertTrue("waited for $what: ${state()}", System.currentTimeMillis() < end)
            // The main looper only runs when told to, so this runs the tasks queued so far, such
            // as callbacks posted once the server has answered.
            shadowOf(Looper.getMainLooper()).idle()
            // The sleep gives the background threads time to deliver their answers; ten seconds
            // allows about five hundred rounds.
            Thread.sleep(20)
        }
    }

    /**
     * Adds a car through Home's add tile, typing the plate on the plate keyboard and saving; the
     * saved car comes back to MainActivity, which queries it.
     */
    @Test
    fun addingACarFromHomeSavesItAndQueriesItsViolations() {
        signIn("13900000101")
        // The city is chosen before MainActivity opens, just as home() does.
        UtilSp.saveSpData(RuntimeEnvironment.getApplication(), "currentCity", "广州")
        val main = open(MainActivity::class.java, null)
        // The owner is the activity itself, so this returns the same MainViewModel instance the
        // screen uses.
        val vm = ViewModelProvider(main.get()).get(MainViewModel::class.java)
        // The car list starts with its loading placeholder: the add tile (a String) comes with the server's answer.
        val addTile = { vm.carItems.indexOfFirst { it is String } }
        // indexOfFirst gives -1 until the answer has added the String tile.
        waitFor("add tile", { vm.carItems }) { addTile() >= 0 }
        tapItem(main.get().findViewById(R.id.carRv), addTile())
        // started returns the Intent that the add tile fired, and open builds the edit screen from
        // it.
        val edit = open(EditCarInfoActivity::class.java, started(main.get(), EditCarInfoActivity::class.java)).get()
        waitFor("licences") { edit.viewModel.licenseMap.isNotEmpty() }
        val b = edit.binding
        // The touch opens the plate keyboard. The seven keys then give province 粤, letter A and
        // digits 12345, which make the plate 粤A12345 asserted below.
        touch(b.carNumberProvinceEt)
        listOf("粤", "A", "1", "2", "3", "4", "5").forEach { key(edit, it) }
        waitFor("car types") { edit.viewModel.carTypeItems.isNotEmpty() }
        // The type is picked by the label on its row, not by its position.
        tapCarType(edit, "小型汽车")
        b.engineNumberEt.setText("A61203")
        b.carCodeEt.setText("208861")
        tap(b.saveBtn)
        // Saving makes the edit screen start MainActivity. That Intent is handed to the existing
        // main screen through newIntent instead of opening a second one.
        val next = started(edit, MainActivity::class.java)
        // The saved car comes back to MainActivity (tab 1 with the car), which queries it at once.
        shadowOf(main.get()).clearNextStartedActivities()
        main.newIntent(next)
        started(main.get(), ViolationInquiryResultActivity::class.java)
        // Three violations of 粤A12345 (4 points, 500 yuan) are kept locally and shown on the Home card; one query was spent.
        val kept = ViolationRecord.get().select("粤A12345")!!
        // Comparing both fields as one list gives a single failure message that shows both values.
        assertEquals(listOf("3", "4"), listOf(kept.waitingTask, kept.deductMarks))
        waitFor("car card") { main.get().findViewById<TextView>(R.id.waitingTaskTv)?.text == "3" }
        assertEquals("500.00", main.get().findViewById<TextView>(R.id.penaltyTv).text.toString())
        // The member starts with 15 free queries (the maintenance test still sees 15 after its
        // blocked query); one query was spent here, leaving 15 - 1 = 14.
        assertEquals(14, post("member_info", "msid", msid()).getAsJsonObject("data").get("free_query_num").asInt)
    }

    /** The text of the last toast (BaseActivity.showToast puts it in its own view). */
    private fun toastText() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.contentTv)?.text?.toString()

    /**
     * Reads the session that signIn saved; the cast fails if no session is stored.
     */
    private fun msid() = UtilSp.getSpData(RuntimeEnvironment.getApplication(), "userSid", UtilSp.SP_TYPE_STRING) as String

    /**
     * Every car is added with hpzl "02". The extra fields follow in name and value pairs, and the
     * new car's id comes back from data.id.
     */
    private fun addCar(plate: String, vararg fields: String): String =
        post("wz_car_add", "msid", msid(), "hphm", plate, "hpzl", "02", *fields).getAsJsonObject("data").get("id").asString

    /**
     * Keeps the order the server lists cars in and drops every entry whose is_bind is not 1.
     */
    private fun boundPlates(): List<String> =
        post("wz_car_list", "msid", msid()).getAsJsonArray("data").map { it.asJsonObject }
            .filter { it.get("is_bind").asInt == 1 }.map { it.get("hphm").asString }

    /**
     * filterIsInstance skips the entries of carManagerItems that are not CarInfo.
     */
    private fun managerPlates(vm: MainViewModel) = vm.carManagerItems.filterIsInstance<CarInfo>().map { it.plateNo }

    /** A tap as a user makes it, seconds after the last one (canClick keeps one last-tap time for all views). */
    private fun tap(view: View) {
        // Resetting interval stops performClick from being dropped as coming too soon after the
        // test's previous tap.
        interval = 0
        view.performClick()
    }

    /** The control on the screen that shows [word], as a user finds it. */
    private fun word(screen: Activity, word: String): View = JobTests.control(screen.window.decorView, word)

    /**
     * An id of 0 clicks the whole row; any other id clicks that view inside the row.
     */
    private fun tapItem(rv: RecyclerView, position: Int, id: Int = 0) {
        interval = 0
        // Scrolling and then laying out makes the view holder for position exist; without this,
        // the !! below fails for a row that was never laid out.
        rv.scrollToPosition(position)
        layout(rv)
        val item = rv.findViewHolderForAdapterPosition(position)!!.itemView
        // Rows built with data binding apply their pending bindings first, so their data and
        // listeners are in place before the click. Other rows have no binding and skip this step.
        DataBindingUtil.getBinding<ViewDataBinding>(item)?.executePendingBindings()
        (if (id == 0) item else item.findViewById<View>(id)).performClick()
    }

    @Test
    fun editingAndDeletingACarFromMyCars() {
        signIn("13900000102")
        addCar("京A10002", "fdjh", "BJ1")
        val manage = myCars()
        val vm = ViewModelProvider(manage).get(MainViewModel::class.java)
        // The state printed on timeout combines both lists, which shows whether the manager list
        // or the Home list is the one lagging.
        waitFor("my cars", { vm.carManagerItems.toString() + vm.carItems }) { managerPlates(vm) == listOf("京A10002") }
        tapItem(manage.findViewById(R.id.carRv), 0)
        // The first row opens the edit screen with function "2"; the add-car test further down
        // opens it with function "1".
        val editIntent = shadowOf(manage).nextStartedActivity
        assertEquals("2", editIntent.getStringExtra("function"))

        // A var, because a second edit screen is opened below with the same Intent to delete the
        // car.
        var edit = open(EditCarInfoActivity::class.java, editIntent).get()
        waitFor("car types") { edit.viewModel.carTypeItems.isNotEmpty() }
        edit.binding.engineNumberEt.setText("BJ2")
        tap(edit.binding.saveBtn)
        waitFor("saved", { toastText() }) { toastText() == "保存车辆信息成功" }
        // The screen finishes after the toast with a delay; 600 ms of looper time lets that happen
        // before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertTrue(edit.isFinishing)
        // The server's copy now holds the new engine number.
        assertEquals("BJ2", post("wz_car_list", "msid", msid()).getAsJsonArray("data")[0].asJsonObject.get("fdjh").asString)

        edit = open(EditCarInfoActivity::class.java, editIntent).get()
        tap(word(edit, "删除车辆"))
        // Idling commits the dialog fragment, so the lookup by tag below finds it.
        shadowOf(Looper.getMainLooper()).idle()
        (edit.supportFragmentManager.findFragmentByTag(CommonDialog::class.java.simpleName) as CommonDialog)
            .requireView().findViewById<View>(R.id.confirmTv).performClick()
        waitFor("deleted", { toastText() }) { toastText() == "删除车辆成功" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertTrue(edit.isFinishing)
        // The list of the still-open My Cars screen has emptied, not only the server's list.
        assertEquals(emptyList<String>(), managerPlates(vm))
        assertEquals(0, post("wz_car_list", "msid", msid()).getAsJsonArray("data").size())
    }

    @Test
    fun withTwoBoundCarsTheAddButtonOpensThePickerOfBoundCars() {
        // Three cars are added, yet My Cars and the picker both expect two of them; 浙A10003 is in
        // neither.
        signIn("13900000103")
        addCar("粤A10001", "fdjh", "A61203", "vin", "208861")
        addCar("京A10002", "fdjh", "BJ1")
        addCar("浙A10003", "fdjh", "E10003")
        val manage = myCars()
        val vm = ViewModelProvider(manage).get(MainViewModel::class.java)
        waitFor("my cars", { vm.carManagerItems.toString() + vm.carItems }) { managerPlates(vm).size == 2 }
        // With two bound cars, functionIv opens the FiltratePlateNumDialog picker instead of the
        // add screen.
        tap(manage.findViewById(R.id.functionIv))
        // Idling lets the dialog commit before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = manage.supportFragmentManager.findFragmentByTag(FiltratePlateNumDialog::class.java.simpleName) as FiltratePlateNumDialog
        val rv = dialog.requireView().findViewById<RecyclerView>(R.id.rv)
        // The picker lists the two bound cars, both chosen; the first is let go.
        assertEquals(listOf("粤A10001", "京A10002"), vm.carDialogItems.map { (it as CarInfo).plateNo })
        // Tapping row 0 takes 粤A10001 out of the choice before the submit button is tapped.
        tapItem(rv, 0)
        tap(dialog.requireView().findViewById(R.id.submitTv))
        // The server is polled until only the chosen car remains bound.
        waitFor("bound cars", { boundPlates() }) { boundPlates() == listOf("京A10002") }
        waitFor("my cars refreshed", { managerPlates(vm) }) { managerPlates(vm) == listOf("京A10002") }
    }

    @Test
    fun aCarCardOnHomeWithNoViolationsThenWithNoQueriesLeft() {
        signIn("13900000104")
        addCar("沪A66666", "vin", "LSGPC52U46F098765")
        val main = home().first
        // Clearing first means started() matches only the start made by the tap below.
        shadowOf(main).clearNextStartedActivities()
        tapItem(main.findViewById(R.id.carRv), 0, R.id.searchLayout)
        started(main, ViolationInquiryNoViolationActivity::class.java)

        // The remaining 14 free queries are spent elsewhere; the next tap offers the recharge.
        repeat(14) { post("wz_query", "msid", msid(), "hphm", "沪A66666", "hpzl", "02", "vin", "LSGPC52U46F098765") }
        tapItem(main.findViewById(R.id.carRv), 0, R.id.searchLayout)
        waitFor("recharge dialog") { main.supportFragmentManager.findFragmentByTag(SecondKindCommonDialog::class.java.simpleName) != null }
        // The recharge dialog shows, and no screen is started.
        assertEquals(null, shadowOf(main).peekNextStartedActivity())
    }

    @Test
    fun aQueryWhoseSessionHasMeanwhileExpiredAsksToTryAgain() {
        signIn("13900000112")
        addCar("粤A12345", "fdjh", "A61203", "vin", "208861")
        val (main, vm) = home()
        // The session is replaced after Home has loaded, so only the query below runs with a
        // session the server does not recognize.
        UtilSp.saveSpData(RuntimeEnvironment.getApplication(), "userSid", "expired-session")
        tapItem(main.findViewById(R.id.carRv), vm.carItems.indexOfFirst { it is CarInfo }, R.id.searchLayout)
        waitFor("the retry message", { vm.uiStatus.value }) { vm.uiStatus.value?.message == "提交失败,请重试" }
    }

    @Test
    fun theMaintenanceSwitchStopsAQueryFromTheViolationsTabWithItsDialog() {
        signIn("13900000107")
        addCar("粤A12345", "fdjh", "A61203", "vin", "208861")
        // Set before Home opens, so the switch is already on when the query is made; closeScreens
        // puts it back.
        server.setParam("offwzsearch", "违章查询系统升级中，请稍后再试")
        val (main, vm) = home()
        tap(main.findViewById(R.id.navigation_violations))
        // The Violations tab is the first fragment of that type in the activity's manager once the
        // tab is tapped.
        val tab = main.supportFragmentManager.fragments.first { it is ViolationsInquiryFragment }
        // The card's search button (the card itself answers only to a details listener, which this tab leaves unset).
        val rv = tab.requireView().findViewById<RecyclerView>(R.id.rv)
        // The tab's list is laid out by hand, so its view holders exist.
        layout(rv)
        val card = rv.findViewHolderForAdapterPosition(vm.carInquireItems.indexOfFirst { it is CarInfo })!!.itemView
        // Walks the card's views level by level. Each level is the children of the one before, and
        // ifEmpty(null) ends the sequence once a level has no children. The first view other than
        // the card that has a click listener is tapped.
        tap(generateSequence(listOf(card)) { views -> views.flatMap { v -> (0 until ((v as? ViewGroup)?.childCount ?: 0)).map { (v as ViewGroup).getChildAt(it) } }.ifEmpty { null } }
            .flatten().first { it !== card && it.hasOnClickListeners() })
        // A local function, so each call finds the dialog afresh once it has shown.
        fun dialog() = main.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().firstOrNull()?.view
        waitFor("maintenance dialog") { dialog() != null }
        assertEquals("违章查询系统升级中，请稍后再试", dialog()!!.findViewById<TextView>(R.id.messageTv).text.toString())
        assertEquals(null, shadowOf(main).peekNextStartedActivity())
        // Still 15 free queries: the maintenance dialog stopped the query before one was spent.
        assertEquals(15, post("member_info", "msid", msid()).getAsJsonObject("data").get("free_query_num").asInt)
    }

    /** queryStatus 0 and 1 are the no-violation and list screens above; any other status shows the error layout. */
    @Test
    fun aRefusedQueryShowsTheServersMessageAndAMaintenanceRegionShowsSystemBusy() {
        signIn("13900000106")
        addCar("京A88888", "fdjh", "WRONG1")
        addCar("粤E12345", "fdjh", "E12345", "vin", "E12345")
        val (main, vm) = home()
        // Status 4 (wrong engine number) shows the server's message; 8 (粤E, under maintenance), like 9 and 10, the app's own.
        for ((plate, message) in listOf("京A88888" to "车辆信息有误，请核对后重新查询", "粤E12345" to "系统繁忙，请稍后查询")) {
            // queryFromHome clears the started list each time, so the second plate's screen cannot
            // be confused with the first plate's.
            val result = open(ViolationInquiryResultActivity::class.java, queryFromHome(main, vm, plate)).get()
            assertEquals(View.VISIBLE, result.findViewById<View>(R.id.errorLayout).visibility)
            assertEquals(message, result.findViewById<TextView>(R.id.errorTv).text.toString())
        }
    }

    @Test
    fun chosenViolationsAreHandedInWithTheirPapersOrderedAndPaid() {
        signIn("13900000108")
        addCar("粤A12345", "fdjh", "A61203", "vin", "208861")
        val (main, vm) = home()
        val result = open(ViolationInquiryResultActivity::class.java, queryFromHome(main, vm, "粤A12345")).get()
        // All three may be handled and start chosen; the third (on-site ticket) is let go.
        val rv = result.findViewById<RecyclerView>(R.id.resultRV)
        layout(rv)
        // Child 1 of the third row is its choose control; tapping it leaves two of the three
        // violations chosen.
        tap((rv.findViewHolderForAdapterPosition(2)!!.itemView as ViewGroup).getChildAt(1))
        tap(word(result, "立即办理"))
        // The first violation asks for the owner's name and both sides of the licence.
        val upload = open(UploadInfoActivity::class.java, started(result, UploadInfoActivity::class.java)).get()
        // The prompt over it (what to fill in and upload) is closed first, as a user does.
        tap(JobTests.control((upload.supportFragmentManager.findFragmentByTag(BusinessPromptDialog::class.java.simpleName) as BusinessPromptDialog).requireView(), "知道了"))
        upload.findViewById<EditText>(R.id.contentEt).setText("王明")
        val app = RuntimeEnvironment.getApplication()
        // Permissions are granted before the slots are tapped, so the picture dialog can open.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val photo = File(app.cacheDir, "licence.png")
        // A 64 by 48 PNG in the cache stands in for a photo from the album.
        photo.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // imageMap is keyed by each slot's picIv tag and fills in as each upload completes.
        val pictures = ViewModelProvider(upload).get(UploadInfoViewModel::class.java).paymentInfo.imageMap
        val slots = upload.findViewById<ViewGroup>(R.id.imageLayout)
        // Each slot gets the same routine: tap to add, choose from the album, hand back the
        // picture and wait for its upload.
        for (i in 0 until slots.childCount) {
            tap(slots.getChildAt(i).findViewById(R.id.addLayout))
            shadowOf(Looper.getMainLooper()).idle()
            (upload.supportFragmentManager.findFragmentByTag(SelectPicDialog::class.java.simpleName) as SelectPicDialog)
                .requireView().findViewById<View>(R.id.choosePicTv).performClick()
            // The album hands back the chosen picture as its result would.
            val pick = shadowOf(upload).nextStartedActivityForResult
            assertEquals(Intent.ACTION_PICK, pick.intent.action)
            shadowOf(upload).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
            // The slot's tag is the key that the upload's result is stored under in pictures.
            val slot = slots.getChildAt(i).findViewById<View>(R.id.picIv).tag
            waitFor("upload $slot", { pictures }) { !pictures[slot].isNullOrEmpty() }
        }
        tap(word(upload, "下一步"))
        // A change of configuration recreates the screen; each violation is still ordered once.
        val confirm = open(ConfirmOrderActivity::class.java, started(upload, ConfirmOrderActivity::class.java)).recreate().get()
        assertEquals("2", confirm.findViewById<TextView>(R.id.taskTv).text.toString())
        confirm.findViewById<EditText>(R.id.nameEt).setText("王明")
        confirm.findViewById<EditText>(R.id.phoneEt).setText("13900000108")
        confirm.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        tap(word(confirm, "立即支付"))
        // WeChat pay has not answered: both orders stand unpaid, and neither waits for papers.
        waitFor("WeChat pay asked") { App.paymentOrderInfo.paymentInfo != null }
        assertEquals(setOf("a1f30c5e01", "a1f30c5e02"), orders().map { it.get("uuid").asString }.toSet())
        assertEquals(listOf(0, 0), orders().map { it.get("status").asInt })
        // Listing with status "21" returns no orders while payment is still pending.
        assertEquals(emptyList<JsonObject>(), orders("21"))
        // A paid answer (test code only): WeChat's notice sends both orders to handling, its answer to the app opens the payment result.
        WeChatPayNotice.paid(server, App.paymentOrderInfo.paymentInfo!!.prepayId)
        assertEquals(listOf(1, 1), orders().map { it.get("status").asInt })
        val entry = open(WXPayEntryActivity::class.java, null).get()
        // errCode 0 is the success answer that makes the entry screen start the payment result
        // screen.
        entry.onResp(PayResp().apply { errCode = 0 })
        val paid = open(PaymentResultActivity::class.java, started(entry, PaymentResultActivity::class.java)).get()
        assertEquals(View.VISIBLE, paid.findViewById<View>(R.id.successLayout).visibility)
    }

    @Test
    fun aCarTypeThatAsksForThePhoneNumberLabelsItsRowAsThePhones() {
        signIn("13900000111")
        addCar("粤A12345", "fdjh", "A61203", "vin", "208861")
        val (main, vm) = home()
        val request = queryFromHome(main, vm, "粤A12345")
        // The car type in the Intent is swapped for a copy with phoneLength 4 before the result
        // screen reads it, and the label must then read 4.
        request.putExtra("carTypeInfo", (request.getSerializableExtra("carTypeInfo") as CarTypeListInfo).copy(phoneLength = 4))
        val result = open(ViolationInquiryResultActivity::class.java, request).get()
        assertEquals("手机号后4位", result.findViewById<TextView>(R.id.phoneNumberTitleTv).text.toString())
    }

    @Test
    fun backFromTheResultsHomeAsksForQuickFeedback() {
        signIn("13900000109")
        addCar("粤A12345", "fdjh", "A61203", "vin", "208861")
        val (main, vm) = home()
        val request = queryFromHome(main, vm, "粤A12345")
        val result = open(ViolationInquiryResultActivity::class.java, request).get()
        result.onBackPressed()
        // The result screen's code and data are delivered to MainActivity as the result of the
        // request that started it.
        shadowOf(main).receiveResult(request, shadowOf(result).resultCode, shadowOf(result).resultIntent)
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment }
        fun sheet() = home.childFragmentManager.fragments.filterIsInstance<FeedbackBottomSheet>().firstOrNull()?.view
        // Waits until the sheet holds a view with id 91, which the next line clicks as a CheckBox.
        waitFor("feedback sheet") { sheet()?.findViewById<View>(91) != null }
        sheet()!!.findViewById<CheckBox>(91).performClick()
        tap(sheet()!!.findViewById(R.id.submitBtn))
        waitFor("sent", { toastText() }) { toastText() == "提交成功，感谢您的意见" }
    }

    @Test
    fun aScreenshotOfTheResultsOffersTheirPictureWithTheQrCodeToSaveOrShare() {
        signIn("13900000110")
        addCar("粤A12345", "fdjh", "A61203", "vin", "208861")
        val (main, vm) = home()
        val result = open(ViolationInquiryResultActivity::class.java, queryFromHome(main, vm, "粤A12345")).get()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // A screenshot is stored: the image store tells its observers.
        result.contentResolver.notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null)
        val tag = InquiryShareDialog::class.java.simpleName
        waitFor("share dialog") { result.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        val dialog = result.supportFragmentManager.findFragmentByTag(tag) as InquiryShareDialog
        val view = dialog.requireView()
        // The QR code picture must be 400 pixels wide.
        assertEquals(400, (view.findViewById<ImageView>(R.id.rqCodeIv).drawable as BitmapDrawable).bitmap.width)
        // The shared picture lists all three results of 粤A12345.
        assertEquals(3, view.findViewById<RecyclerView>(R.id.resultRV).adapter!!.itemCount)
        tap(view.findViewById(R.id.imageLayout))
        assertEquals("图片已保存", toastText())
        // WeChat counts as not installed: the share ends quietly and the dialog stays.
        tap(view.findViewById(R.id.wechatLayout))
        shadowOf(Looper.getMainLooper()).idle()
        // After the WeChat tap, the dialog is still showing.
        assertTrue(dialog.isVisible)
    }

    /** Home with the signed-in member's cars, the city already chosen. */
    private fun home(): Pair<MainActivity, MainViewModel> {
        UtilSp.saveSpData(RuntimeEnvironment.getApplication(), "currentCity", "广州")
        val main = open(MainActivity::class.java, null).get()
        val vm = ViewModelProvider(main).get(MainViewModel::class.java)
        // Waits for at least one car card, so Home's list holds the signed-in member's cars before
        // any test taps one.
        waitFor("car card") { vm.carItems.any { it is CarInfo } }
        return main to vm
    }

    /** Mine's "my cars" entry: ManagementCarActivity. */
    private fun myCars(): ManagementCarActivity {
        val main = home().first
        tap(main.findViewById(R.id.navigation_mine))
        // Idling lets the Mine tab show before myCarTv is tapped.
        shadowOf(Looper.getMainLooper()).idle()
        tap(main.findViewById(R.id.myCarTv))
        return open(ManagementCarActivity::class.java, started(main, ManagementCarActivity::class.java)).get()
    }

    /** Taps the search on Home's card of [plate]: the screen the query starts. */
    private fun queryFromHome(main: MainActivity, vm: MainViewModel, plate: String): Intent {
        shadowOf(main).clearNextStartedActivities()
        // A lambda, so the index is recomputed each time the list changes while waiting; it stays
        // -1 until the plate's card arrives.
        val card = { vm.carItems.indexOfFirst { it is CarInfo && it.plateNo == plate } }
        waitFor("card of $plate", { vm.carItems }) { card() >= 0 }
        tapItem(main.findViewById(R.id.carRv), card(), R.id.searchLayout)
        return started(main, ViolationInquiryResultActivity::class.java)
    }

    /**
     * The default "" sends an empty status, and every test here calls it that way except the
     * single status "21" check.
     */
    private fun orders(status: String = ""): List<JsonObject> =
        post("wz_order_list", "msid", msid(), "status", status).getAsJsonArray("data").map { it.asJsonObject }

    @Test
    fun thePlateKeyboardAndTheCarTypesKeepTheFormsRulesAndSavingShowsItsMessages() {
        signIn("13900000105")
        // Function "1" opens a blank form for a new car; the edit flow uses "2".
        val edit = open(EditCarInfoActivity::class.java, Intent().putExtra("function", "1")).get()
        waitFor("licences") { edit.viewModel.licenseMap.isNotEmpty() }
        val b = edit.binding
        touch(b.carNumberProvinceEt)
        key(edit, "粤")
        // The prefix takes no digit, and no letter of a region under maintenance (粤E).
        key(edit, "1")
        // A digit after the province is refused with a toast, and the prefix field stays empty.
        assertEquals("不支持输入数字", toastText())
        key(edit, "E")
        assertEquals("此地区查询系统维护中", toastText())
        assertEquals("", b.carNumberPrefixEt.text.toString())
        // A and four 1s give the six-character plate 粤A1111, so saving is refused with the plate
        // message.
        listOf("A", "1", "1", "1", "1").forEach { key(edit, it) }
        waitFor("car types") { edit.viewModel.carTypeItems.isNotEmpty() }
        tap(b.saveBtn)
        assertEquals("请填写正确的车牌号", toastText())
        touch(b.carNumber5Et)
        // One more digit gives the seven-character plate 粤A11111.
        key(edit, "1")
        // A seven-character plate takes no new-energy type: the small car stays chosen.
        tapCarType(edit, "小型新能源汽车")
        // "02" is the type set when 小型汽车 was chosen, unchanged by the refused tap.
        assertEquals("02", edit.viewModel.carType)
        b.carCodeEt.setText("208861")
        // A second of looper time passes before saving, since the earlier taps leave delayed work
        // queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tap(b.saveBtn)
        // No engine number was entered, so only its error shows. The car code was filled in, so
        // its error stays hidden.
        assertEquals(View.VISIBLE, b.engineNumberErrorTv.visibility)
        assertEquals(View.GONE, b.carCodeErrorTv.visibility)
        // No car id was set, so nothing was saved.
        assertTrue(edit.viewModel.carId.isNullOrEmpty())
    }

    /** A finger on a plate field: the touch opens the plate keyboard for it. */
    private fun touch(view: View) {
        // A down at time 0 and an up at 50 ms, both at point (1,1), make a tap on the view.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        // Idling lets the keyboard open before key() looks for its keys.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the key named [name] on the plate keyboard. */
    private fun key(edit: EditCarInfoActivity, name: String) {
        val rv = edit.binding.keyboardView.rv
        layout(rv)
        // Only the rows laid out as children are searched; rows without a textView are skipped.
        val keys = (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<TextView>(R.id.textView) }
        (keys.firstOrNull { it.text == name } ?: throw AssertionError("no key $name in ${keys.map { it.text }}")).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun tapCarType(edit: EditCarInfoActivity, name: String) {
        val rv = edit.binding.carTypeRv
        layout(rv)
        // Only the type rows laid out as children are searched, matched by the text of
        // carNumberTv.
        val types = (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.carNumberTv) }
        // first throws when no row shows the name.
        tap(types.first { it.text == name })
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun layout(view: View) {
        // Idling first lets pending adapter updates add their rows before measuring.
        shadowOf(Looper.getMainLooper()).idle()
        // A width of exactly 1080 and a height of at most 1920 lay out the rows that fit.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, 1080, view.measuredHeight)
    }

    /** The screen [from] starts of type [type] (waiting for the server's answer), after the ones the app opens on its own (city picker and such). */
    private fun started(from: Activity, type: Class<out Activity>): Intent {
        var intent: Intent? = null
        waitFor("${type.simpleName} started") {
            intent = shadowOf(from).nextStartedActivity
            // Skips the starts whose component is another class, until the queue is empty or a
            // match is found.
            while (intent != null && intent!!.component?.className != type.name) intent = shadowOf(from).nextStartedActivity
            intent != null
        }
        // Not null once waitFor has returned, since waitFor only returns after the loop has found
        // a match.
        return intent!!
    }
}
