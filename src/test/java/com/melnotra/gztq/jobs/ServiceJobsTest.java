package com.melnotra.gztq.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnotra.gztq.App;
import com.melnotra.gztq.MainActivity;
import com.melnotra.gztq.R;
import com.melnotra.gztq.ui.home.ChooseCityActivity;
import com.melnotra.gztq.ui.mine.FeedbackActivity;
import com.melnotra.gztq.ui.mine.SettingActivity;
import com.melnotra.gztq.ui.dialog.AppShareDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import com.melnotra.gztq.MainViewModel;
import com.melnotra.gztq.service.DownloadService;
import com.melnotra.gztq.ui.dialog.AppUpdateDialog;
import androidx.lifecycle.ViewModelProvider;
import com.melnotra.gztq.ui.home.DnvActivity;
import com.melnotra.gztq.ui.home.EmergencyCallActivity;
import com.melnotra.gztq.ui.home.ServiceStationActivity;
import com.melnotra.gztq.ui.dialog.ChoiceMapDialog;
import com.baidu.location.LocationClient;
import android.Manifest;
import androidx.fragment.app.DialogFragment;
import com.melnotra.gztq.util.UtilSp;
import com.renroro.http.retrofit.RetrofitManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.ApiServer;

/** The service jobs (city, DMV offices, stations, emergency calls, web pages, update, feedback, share) from their screens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ServiceJobsTest {

    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        String url = System.getProperty("apiserver.url");
        server = new ApiServer();
        server.start(url == null ? 0 : URI.create(url).getPort());
        System.setProperty(RetrofitManager.DOMAIN_PROPERTY, server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Runs the main looper until done holds (the app's requests answer on other threads). */
    private static void until(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Taps the row of a list that shows text. */
    private static void tap(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                clickable(list.getChildAt(i)).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** One call to the replacement, as the app makes it: a form POST (or a GET without form), the reply's text. */
    private static String call(String action, String... form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/wz/api.php?do=" + action).openConnection();
        if (form.length > 0) {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < form.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
            }
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Signs in by SMS code against the replacement and keeps the session where the app keeps it. */
    private static void signIn(String phone) throws IOException {
        String r = "r" + System.nanoTime();
        call("captcha&r=" + r);
        call("member_sms_send", "telephone", phone, "captcha_r", r, "captcha_code", server.captchaText(r), "type", "登录");
        JsonObject user = JsonParser.parseString(call("member_login", "telephone", phone, "captcha_code", "",
                "telephone_code", server.smsReceived(phone), "regchannel", "AndroidApp", "channel", "test", "version", "1")).getAsJsonObject();
        UtilSp.INSTANCE.saveSpData(RuntimeEnvironment.getApplication(), "userSid", user.get("msid").getAsString());
        UtilSp.INSTANCE.saveSpData(RuntimeEnvironment.getApplication(), "userInfo", user.toString());
    }

    /** The text of the last toast (the app's own toast view, or a plain one). */
    private static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        TextView content = toast.getView() == null ? null : toast.getView().findViewById(R.id.contentTv);
        return content != null ? content.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** The first view in a row that answers a tap. */
    private static View clickable(View view) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView) return text.contentEquals(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void homeOpensTheCityPickerWhenNoCityIsSetAndShowsAndKeepsTheChosenCity() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleFor(600);
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ChooseCityActivity.class.getName(), opened.intent.getComponent().getClassName());

        ChooseCityActivity picker = Robolectric.buildActivity(ChooseCityActivity.class, opened.intent).setup().get();
        RecyclerView list = picker.findViewById(R.id.cityRv);
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        ((EditText) picker.findViewById(R.id.searchCityEt)).setText("SHEN");
        idleFor(10);
        assertEquals(picker.getString(R.string.search_city_result, "1"), ((TextView) picker.findViewById(R.id.resultTv)).getText().toString());
        tap(picker.findViewById(R.id.resultRV), "深圳");
        assertTrue(picker.isFinishing());
        shadowOf(main).receiveResult(opened.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idleFor(10);
        assertEquals("深圳", ((TextView) main.findViewById(R.id.cityTv)).getText().toString());
        assertEquals("深圳", UtilSp.INSTANCE.getSpData(main, "currentCity", 2));
    }

    @Test
    public void dmvOfficesListByAreaAndOpenTheDetailWithDialAndNavigate() throws InterruptedException {
        Intent intent = new Intent().putExtra("city", "广州");
        DnvActivity dnv = Robolectric.buildActivity(DnvActivity.class, intent).setup().get();
        RecyclerView list = dnv.findViewById(R.id.dnvRv);
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 3);
        tap(list, "广州市车管所天河分所");
        until(() -> dnv.findViewById(R.id.detailsLayout).getVisibility() == View.VISIBLE);
        assertEquals("广州市车管所天河分所", ((TextView) dnv.findViewById(R.id.nameTv)).getText().toString());

        dnv.findViewById(R.id.phoneTv).performClick();
        Intent dial = shadowOf(dnv).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:020-12345601", dial.getDataString());
    }

    @Test
    public void emergencyCallsDialFromTheTopRowAndTheTabs() throws InterruptedException {
        EmergencyCallActivity calls = Robolectric.buildActivity(EmergencyCallActivity.class).setup().get();
        calls.findViewById(R.id.policeLayout).performClick();
        assertEquals("tel:110", shadowOf(calls).getNextStartedActivity().getDataString());

        RecyclerView tab = calls.findViewById(R.id.callRv);
        until(() -> tab.getAdapter() != null && tab.getAdapter().getItemCount() > 0);
        tab.measure(0, 0);
        tab.layout(0, 0, 1080, 1920);
        clickable(tab.getChildAt(0)).performClick();
        Intent dial = shadowOf(calls.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
    }

    @Test
    public void nearbyGasStationsListNearestFirstAndHandTheRouteToAMapApp() throws InterruptedException {
        System.setProperty(LocationClient.LOCATION_PROPERTY, "23.1291,113.2644,广州市");
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            Intent intent = new Intent().putExtra("stationType", RuntimeEnvironment.getApplication().getString(R.string.gas_station));
            ServiceStationActivity stations = Robolectric.buildActivity(ServiceStationActivity.class, intent).setup().get();
            RecyclerView list = stations.findViewById(R.id.stationRv);
            until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 3);
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            assertTrue(shows(list.getChildAt(0), "城中加油站"));
            list.getChildAt(0).findViewById(R.id.navigationIv).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            DialogFragment maps = (DialogFragment) stations.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof ChoiceMapDialog).findFirst().get();
            RecyclerView apps = maps.requireView().findViewById(R.id.rv);
            tap(apps, stations.getResources().getStringArray(R.array.choice_map)[0]);
            assertEquals(stations.getString(R.string.check_map_installed), toast());
        } finally {
            System.clearProperty(LocationClient.LOCATION_PROPERTY);
        }
    }

    @Test
    public void homeOffersTheNewVersionAndDownloadsTheApkThenAsksToInstallIt() throws Exception {
        UtilSp.INSTANCE.saveSpData(RuntimeEnvironment.getApplication(), "currentCity", "广州");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        until(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AppUpdateDialog));
        DialogFragment update = (DialogFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AppUpdateDialog).findFirst().get();
        assertTrue(shows(update.requireView(), "新版本 2.1.2"));
        update.requireView().findViewById(R.id.updateTv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("开始下载", toast());

        // The queued work runs as the job system would run it.
        String url = new ViewModelProvider(main).get(MainViewModel.class).getVersionInfo().getUrl();
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        java.lang.reflect.Method work = DownloadService.class.getDeclaredMethod("onHandleWork", Intent.class);
        work.setAccessible(true);
        work.invoke(service, new Intent().putExtra("url", url));
        Intent[] install = new Intent[1];
        until(() -> (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
    }

    @Test
    public void feedbackWithItsOptionsIsSentAndThanked() throws Exception {
        signIn("13800005001");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // The form's parts show as feed_detail lists them.
        until(() -> feedback.findViewById(R.id.imageLayout).getVisibility() == View.VISIBLE);
        ((EditText) feedback.findViewById(R.id.et)).setText("查询结果出得太慢");
        ((EditText) feedback.findViewById(R.id.phoneEt)).setText("13800005001");
        assertTrue(feedback.findViewById(R.id.submitBtn).isEnabled());
        feedback.findViewById(R.id.submitBtn).performClick();
        until(() -> "提交成功，感谢您的意见".equals(toast()));
    }

    @Test
    public void sharingTheAppFromSettingsEndsInTheNotInstalledMessage() throws InterruptedException {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.shareTv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment share = (DialogFragment) settings.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AppShareDialog).findFirst().get();
        share.requireView().findViewById(R.id.tvWechat).performClick();
        until(() -> "没有安装应用".equals(toast()));
    }
}
