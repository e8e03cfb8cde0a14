package com.melnotra.gztq.jobs

import android.content.Intent
import android.os.Looper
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
import com.melnotra.gztq.ui.car.ManagementCarActivity
import com.melnotra.gztq.ui.dialog.CommonDialog
import com.melnotra.gztq.ui.dialog.FiltratePlateNumDialog
import com.melnotra.gztq.ui.dialog.SecondKindCommonDialog
import com.melnotra.gztq.ui.inquiry.ViolationInquiryNoViolationActivity
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import com.melnotra.gztq.MainActivity
import com.melnotra.gztq.R
import com.melnotra.gztq.db.ViolationRecord
import com.melnotra.gztq.ui.inquiry.ViolationInquiryResultActivity
import com.melnotra.gztq.ui.car.EditCarInfoActivity
import com.melnotra.gztq.util.UtilSp
import com.melnotra.gztq.util.interval
import com.renroro.http.retrofit.RetrofitManager
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URI

/** Issue 9's car jobs from the app's screens against the API replacement. */
@RunWith(RobolectricTestRunner::class)
class CarJobsTest {

    companion object {
        // The replacement (stubs/server) is compiled after Kotlin's test sources, so it is reached by name.
        private lateinit var server: Any
        private fun call(name: String, vararg args: String): String? =
            server.javaClass.getMethod(name, *args.map { String::class.java }.toTypedArray()).invoke(server, *args) as String?
        private val http = OkHttpClient()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            val url = System.getProperty("apiserver.url")
            server = Class.forName("stubserver.ApiServer").getConstructor().newInstance()
            server.javaClass.getMethod("start", Int::class.java).invoke(server, if (url == null) 0 else URI.create(url).port)
            System.setProperty(RetrofitManager.DOMAIN_PROPERTY, call("url"))
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.javaClass.getMethod("stop").invoke(server)
        }
    }

    /** lifecycle 2.2.0 keeps the first test's Application in a static factory: each test's view models get their own. */
    @Before
    fun freshViewModelFactory() {
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    }

    private fun post(action: String, vararg kv: String): JsonObject {
        val form = FormBody.Builder()
        for (i in kv.indices step 2) form.add(kv[i], kv[i + 1])
        val request = Request.Builder().url(call("url") + "/wz/api.php?do=" + action).post(form.build()).build()
        return http.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** Signs in by SMS code (read off the replacement) and keeps the session as LoginViewModel does. */
    private fun signIn(phone: String) {
        val r = "r" + System.nanoTime()
        http.newCall(Request.Builder().url(call("url") + "/wz/api.php?do=captcha&r=" + r).build()).execute().close()
        post("member_sms_send", "telephone", phone, "captcha_r", r, "captcha_code", call("captchaText", r)!!, "type", "登录")
        val user = post("member_login", "telephone", phone, "telephone_code", call("smsReceived", phone)!!, "regchannel", "AndroidApp")
        val app = RuntimeEnvironment.getApplication()
        UtilSp.saveSpData(app, "userInfo", user.toString())
        UtilSp.saveSpData(app, "userSid", user.get("msid").asString)
    }

    private fun waitFor(what: String, state: () -> Any? = { null }, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("waited for $what: ${state()}", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun addingACarSavesItAndQueriesItsViolations() {
        signIn("13900000101")
        UtilSp.saveSpData(RuntimeEnvironment.getApplication(), "currentCity", "广州")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val edit = Robolectric.buildActivity(EditCarInfoActivity::class.java, Intent().putExtra("function", "1")).setup().get()
        waitFor("licences") { edit.viewModel.licenseMap.isNotEmpty() }
        val b = edit.binding
        b.carNumberProvinceEt.setText("粤")
        b.carNumberPrefixEt.setText("A")
        listOf(b.carNumber1Et, b.carNumber2Et, b.carNumber3Et, b.carNumber4Et, b.carNumber5Et).forEachIndexed { i, et -> et.setText("${i + 1}") }
        waitFor("car types") { edit.viewModel.carTypeItems.isNotEmpty() }
        b.engineNumberEt.setText("A61203")
        b.carCodeEt.setText("208861")
        tap(b.saveBtn)
        waitFor("saved car") { shadowOf(edit).peekNextStartedActivity() != null }
        val next = shadowOf(edit).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The saved car comes back to MainActivity (tab 1 with the car), which queries it at once.
        shadowOf(main.get()).clearNextStartedActivities()
        main.newIntent(next)
        waitFor("result screen") { shadowOf(main.get()).peekNextStartedActivity() != null }
        assertEquals(ViolationInquiryResultActivity::class.java.name, shadowOf(main.get()).nextStartedActivity.component!!.className)
        // Three violations of 粤A12345 (4 points, 500 yuan) are kept locally and shown on the Home card; one query was spent.
        val kept = ViolationRecord.get().select("粤A12345")!!
        assertEquals(listOf("3", "4"), listOf(kept.waitingTask, kept.deductMarks))
        waitFor("car card") { main.get().findViewById<TextView>(R.id.waitingTaskTv)?.text == "3" }
        assertEquals("500.00", main.get().findViewById<TextView>(R.id.penaltyTv).text.toString())
        assertEquals(14, post("member_info", "msid", msid()).getAsJsonObject("data").get("free_query_num").asInt)
    }

    /** The text of the last toast (BaseActivity.showToast puts it in its own view). */
    private fun toastText() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.contentTv)?.text?.toString()

    private fun msid() = UtilSp.getSpData(RuntimeEnvironment.getApplication(), "userSid", 2) as String

    private fun addCar(plate: String, vararg fields: String): String =
        post("wz_car_add", "msid", msid(), "hphm", plate, "hpzl", "02", *fields).getAsJsonObject("data").get("id").asString

    private fun boundPlates(): List<String> =
        post("wz_car_list", "msid", msid()).getAsJsonArray("data").map { it.asJsonObject }
            .filter { it.get("is_bind").asInt == 1 }.map { it.get("hphm").asString }

    private fun managerPlates(vm: MainViewModel) = vm.carManagerItems.filterIsInstance<CarInfo>().map { it.plateNo }

    /** A tap as a user makes it, seconds after the last one (canClick keeps one last-tap time for all views). */
    private fun tap(view: View) {
        interval = 0
        view.performClick()
    }

    private fun tapItem(rv: RecyclerView, position: Int, id: Int = 0) {
        interval = 0
        shadowOf(Looper.getMainLooper()).idle()
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, rv.measuredHeight)
        val item = rv.findViewHolderForAdapterPosition(position)!!.itemView
        DataBindingUtil.getBinding<ViewDataBinding>(item)?.executePendingBindings()
        (if (id == 0) item else item.findViewById<View>(id)).performClick()
    }

    @Test
    fun editingAndDeletingACarFromMyCars() {
        signIn("13900000102")
        addCar("京A10002", "fdjh", "BJ1")
        val manage = Robolectric.buildActivity(ManagementCarActivity::class.java).setup().get()
        val vm = ViewModelProvider(manage).get(MainViewModel::class.java)
        waitFor("my cars", { vm.carManagerItems.toString() + vm.carItems }) { managerPlates(vm) == listOf("京A10002") }
        tapItem(manage.findViewById(R.id.carRv), 0)
        val editIntent = shadowOf(manage).nextStartedActivity
        assertEquals("2", editIntent.getStringExtra("function"))

        var edit = Robolectric.buildActivity(EditCarInfoActivity::class.java, editIntent).setup().get()
        waitFor("car types") { edit.viewModel.carTypeItems.isNotEmpty() }
        edit.binding.engineNumberEt.setText("BJ2")
        tap(edit.binding.saveBtn)
        waitFor("saved", { toastText() }) { toastText() == "保存车辆信息成功" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertTrue(edit.isFinishing)
        assertEquals("BJ2", post("wz_car_list", "msid", msid()).getAsJsonArray("data")[0].asJsonObject.get("fdjh").asString)

        edit = Robolectric.buildActivity(EditCarInfoActivity::class.java, editIntent).setup().get()
        tap(edit.binding.deleteCarTv)
        shadowOf(Looper.getMainLooper()).idle()
        (edit.supportFragmentManager.findFragmentByTag(CommonDialog::class.java.simpleName) as CommonDialog)
            .requireView().findViewById<View>(R.id.confirmTv).performClick()
        waitFor("deleted", { toastText() }) { toastText() == "删除车辆成功" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertTrue(edit.isFinishing)
        assertEquals(emptyList<String>(), managerPlates(vm))
        assertEquals(0, post("wz_car_list", "msid", msid()).getAsJsonArray("data").size())
    }

    @Test
    fun withTwoBoundCarsTheAddButtonOpensThePickerOfBoundCars() {
        signIn("13900000103")
        addCar("粤A10001", "fdjh", "A61203", "vin", "208861")
        addCar("京A10002", "fdjh", "BJ1")
        addCar("浙A10003", "fdjh", "E10003")
        val manage = Robolectric.buildActivity(ManagementCarActivity::class.java).setup().get()
        val vm = ViewModelProvider(manage).get(MainViewModel::class.java)
        waitFor("my cars", { vm.carManagerItems.toString() + vm.carItems }) { managerPlates(vm).size == 2 }
        tap(manage.findViewById(R.id.functionIv))
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = manage.supportFragmentManager.findFragmentByTag(FiltratePlateNumDialog::class.java.simpleName) as FiltratePlateNumDialog
        val rv = dialog.requireView().findViewById<RecyclerView>(R.id.rv)
        // The picker lists the two bound cars, both chosen; the first is let go.
        assertEquals(listOf("粤A10001", "京A10002"), vm.carDialogItems.map { (it as CarInfo).plateNo })
        tapItem(rv, 0)
        tap(dialog.requireView().findViewById(R.id.submitTv))
        waitFor("bound cars", { boundPlates() }) { boundPlates() == listOf("京A10002") }
        waitFor("my cars refreshed", { managerPlates(vm) }) { managerPlates(vm) == listOf("京A10002") }
    }

    @Test
    fun aCarCardOnHomeWithNoViolationsThenWithNoQueriesLeft() {
        signIn("13900000104")
        UtilSp.saveSpData(RuntimeEnvironment.getApplication(), "currentCity", "广州")
        addCar("沪A66666", "vin", "LSGPC52U46F098765")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = ViewModelProvider(main).get(MainViewModel::class.java)
        waitFor("car card") { vm.carItems.any { it is CarInfo } }
        shadowOf(main).clearNextStartedActivities()
        tapItem(main.findViewById(R.id.carRv), 0, R.id.searchLayout)
        waitFor("result screen") { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(ViolationInquiryNoViolationActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // The remaining 14 free queries are spent elsewhere; the next tap offers the recharge.
        repeat(14) { post("wz_query", "msid", msid(), "hphm", "沪A66666", "hpzl", "02", "vin", "LSGPC52U46F098765") }
        tapItem(main.findViewById(R.id.carRv), 0, R.id.searchLayout)
        waitFor("recharge dialog") { main.supportFragmentManager.findFragmentByTag(SecondKindCommonDialog::class.java.simpleName) != null }
        assertEquals(null, shadowOf(main).peekNextStartedActivity())
    }

    @Test
    fun savingWithAnIncompletePlateOrAMissingEngineNumberShowsTheFormsMessages() {
        signIn("13900000105")
        val edit = Robolectric.buildActivity(EditCarInfoActivity::class.java, Intent().putExtra("function", "1")).setup().get()
        waitFor("licences") { edit.viewModel.licenseMap.isNotEmpty() }
        val b = edit.binding
        b.carNumberProvinceEt.setText("粤")
        b.carNumberPrefixEt.setText("A")
        listOf(b.carNumber1Et, b.carNumber2Et, b.carNumber3Et, b.carNumber4Et).forEach { it.setText("1") }
        waitFor("car types") { edit.viewModel.carTypeItems.isNotEmpty() }
        tap(b.saveBtn)
        assertEquals("请填写正确的车牌号", toastText())
        b.carNumber5Et.setText("1")
        b.carCodeEt.setText("208861")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tap(b.saveBtn)
        assertEquals(View.VISIBLE, b.engineNumberErrorTv.visibility)
        assertEquals(View.GONE, b.carCodeErrorTv.visibility)
        assertTrue(edit.viewModel.carId.isNullOrEmpty())
    }
}
