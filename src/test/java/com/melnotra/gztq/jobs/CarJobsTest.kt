package com.melnotra.gztq.jobs

import android.content.Intent
import android.os.Looper
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import android.widget.TextView
import com.melnotra.gztq.MainActivity
import com.melnotra.gztq.R
import com.melnotra.gztq.db.ViolationRecord
import com.melnotra.gztq.ui.inquiry.ViolationInquiryResultActivity
import com.melnotra.gztq.ui.car.EditCarInfoActivity
import com.melnotra.gztq.util.UtilSp
import com.renroro.http.retrofit.RetrofitManager
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("waited for $what", System.currentTimeMillis() < end)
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
        b.saveBtn.performClick()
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
        val msid = UtilSp.getSpData(RuntimeEnvironment.getApplication(), "userSid", 2) as String
        assertEquals(14, post("member_info", "msid", msid).getAsJsonObject("data").get("free_query_num").asInt)
    }
}
