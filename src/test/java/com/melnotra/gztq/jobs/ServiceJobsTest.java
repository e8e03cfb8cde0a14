/*
 * Drives the service screens under Robolectric with the main looper paused, against one ApiServer
 * shared by the whole class. The app's requests answer on other threads and nothing on the paused
 * looper runs by itself, so the tests advance it explicitly: until polls a condition while idling,
 * idleFor moves the paused clock, and press idles after each click. Screens are walked as a user
 * walks them: home saves a city and builds MainActivity, tap lays a root out and clicks the view
 * that shows a text, and next starts the screen from the last started intent. A @Before resets
 * lifecycle's view-model factory before each test.
 */
package com.melnotra.gztq.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.webkit.WebView;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnotra.gztq.App;
import com.melnotra.gztq.StartActivity;
import com.melnotra.gztq.ui.WebActivity;
import com.melnotra.gztq.ui.custom.ImagePreviewActivity;
import com.melnotra.gztq.ui.dialog.FeedbackViewModel;
import com.melnotra.gztq.ui.dialog.SelectPicDialog;
import com.melnotra.gztq.ui.user.LoginActivity;
import androidx.appcompat.widget.Toolbar;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import com.melnotra.gztq.MainActivity;
import com.melnotra.gztq.R;
import com.melnotra.gztq.ui.home.ChooseCityActivity;
import com.melnotra.gztq.ui.mine.FeedbackActivity;
import com.melnotra.gztq.ui.mine.SettingActivity;
import com.melnotra.gztq.ui.dialog.AppShareDialog;
import java.net.HttpURLConnection;
import java.net.URL;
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
import com.melnotra.gztq.util.UtilViewKt;
import com.renroro.http.retrofit.RetrofitManager;

import org.junit.AfterClass;
import org.junit.Before;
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
        // Port 0 unless apiserver.url names one; the server's own url then goes to the app's
        // client.
        server.start(url == null ? 0 : URI.create(url).getPort());
        System.setProperty(RetrofitManager.DOMAIN_PROPERTY, server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** lifecycle 2.2.0 keeps the first test's Application in a static factory: each test's view models get their own. */
    @Before
    public void freshViewModelFactory() throws ReflectiveOperationException {
        JobTests.freshViewModelFactory();
    }

    /** Runs the main looper until done holds (the app's requests answer on other threads). */
    private static void until(BooleanSupplier done) throws InterruptedException {
        // The condition is checked after each idle, so one that already holds returns at once;
        // after 20 s the assert fails with "timed out".
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            // The sleep gives the app's worker threads time to post their answers back.
            Thread.sleep(20);
        }
    }

    private static void idleFor(long ms) {
        // In PAUSED mode this moves the main looper's clock forward by ms and runs whatever falls
        // due, such as delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Lays root out on a phone-sized screen and taps the view that shows text (or the nearest parent that answers taps). */
    private static void tap(View root, String text) {
        // Lays out first, so that a RecyclerView root has made its rows before the search.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        press(JobTests.control(root, text));
    }

    /** Taps the view that shows text where the screen's own layout put it, which must be on screen. */
    private static void tapShown(View root, String text) {
        // No layout here: the view is searched for where the screen's own pass left it, and the
        // test fails if it is not visible.
        View view = JobTests.control(root, text);
        assertTrue(text + " is on screen", view.getGlobalVisibleRect(new Rect()));
        press(view);
    }

    /** A tap as a user makes it, a while after the last one (canClick keeps one last-tap time for all views). */
    private static void press(View view) {
        UtilViewKt.setInterval(0);
        view.performClick();
        // The looper is paused, so whatever the click posted runs only on this idle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Home as a returning user meets it: MainActivity with a city already chosen. */
    private static MainActivity home(String city) {
        // With currentCity saved, Main does not start the city picker, which the first test shows
        // it doing when no city is saved.
        UtilSp.INSTANCE.saveSpData(RuntimeEnvironment.getApplication(), "currentCity", city);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 600 ms of looper time for Main's first posts and the answers to its requests.
        idleFor(600);
        return main;
    }

    /** Taps Home's tile with the title and starts the screen it opens. */
    private static <T extends Activity> T openTile(MainActivity main, int title, Class<T> screen) {
        // functionRv is Home's tile grid; the tile is found by its title string.
        tap(main.findViewById(R.id.functionRv), main.getString(title));
        return next(main, screen);
    }

    /** Settings as reached from Home: the Mine tab by its title, then its settings icon. */
    private static SettingActivity settings() {
        MainActivity main = home("广州");
        // The Mine tab is found by its title in the bottom bar, then the settings icon by its
        // drawable.
        tap(main.findViewById(R.id.navView), "我的");
        press(JobTests.icon(main.getWindow().getDecorView(), R.drawable.ic_setting));
        return next(main, SettingActivity.class);
    }

    /** Starts the screen that from started last, as the system would. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        // The next intent is taken with no skipping: every caller starts from a screen where a
        // city is already saved, so no picker comes first.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The text of the last toast (the app's own toast view, or a plain one). */
    private static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        // No toast gives null, so until() can poll before one appears; a toast with the app's own
        // view gives its contentTv, and any other gives its plain text.
        if (toast == null) return null;
        TextView content = toast.getView() == null ? null : toast.getView().findViewById(R.id.contentTv);
        return content != null ? content.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** The first view in a row that answers a tap. */
    private static View clickable(View view) {
        // Depth-first, the view itself before its children; null when nothing in the subtree has a
        // click listener.
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void homeOpensTheCityPickerWhenNoCityIsSetAndShowsAndKeepsTheChosenCity() throws InterruptedException {
        // No city is saved, so Main starts ChooseCityActivity for a result by itself.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleFor(600);
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ChooseCityActivity.class.getName(), opened.intent.getComponent().getClassName());

        ChooseCityActivity picker = Robolectric.buildActivity(ChooseCityActivity.class, opened.intent).setup().get();
        RecyclerView list = picker.findViewById(R.id.cityRv);
        // Waits for the server's city list to fill the adapter.
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        ((EditText) picker.findViewById(R.id.searchCityEt)).setText("SHEN");
        idleFor(10);
        // Searching SHEN matches one city, so the result line is the string formatted with 1.
        assertEquals(picker.getString(R.string.search_city_result, "1"), ((TextView) picker.findViewById(R.id.resultTv)).getText().toString());
        ((EditText) picker.findViewById(R.id.searchCityEt)).setText("");
        // Clearing the search brings back the full list.
        idleFor(100);
        // the side bar's last letter, S, brings its cities up; a tap on one in the list chooses it
        View sideBar = picker.findViewById(R.id.quickSideBarView);
        // Down and then up on the bar's bottom row of pixels, height minus 1, picks its last
        // letter.
        float bottom = sideBar.getHeight() - 1;
        sideBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, sideBar.getWidth() / 2f, bottom, 0));
        sideBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, sideBar.getWidth() / 2f, bottom, 0));
        idleFor(100);
        // tapShown proves the list scrolled: 深圳 must be visible where the picker's own layout put
        // it.
        tapShown(list, "深圳");
        assertTrue(picker.isFinishing());
        shadowOf(main).receiveResult(opened.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idleFor(10);
        assertEquals("深圳", ((TextView) main.findViewById(R.id.cityTv)).getText().toString());
        // Main also saves the choice under the currentCity key that home() writes.
        assertEquals("深圳", UtilSp.INSTANCE.getSpData(main, "currentCity", UtilSp.SP_TYPE_STRING));
    }

    @Test
    public void dmvOfficesFromTheHomeTileFilteredByServiceAndAreaThenTheDetailWithDial() throws InterruptedException {
        DnvActivity dnv = openTile(home("广州"), R.string.dmv, DnvActivity.class);
        RecyclerView list = dnv.findViewById(R.id.dnvRv);
        // three offices and the no-more footer
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);

        press(dnv.findViewById(R.id.filterServiceLayout));
        tap(dnv.findViewById(R.id.filterContainerServiceLayout), "驾驶证换证");
        // The service filter leaves two offices plus the footer, and checkTv's count of 2 agrees.
        until(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("查看相关车管所(2)", ((TextView) dnv.findViewById(R.id.checkTv)).getText().toString());
        press(dnv.findViewById(R.id.checkTv));
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping checkTv closes the filter panel, leaving it GONE.
        assertEquals(View.GONE, dnv.findViewById(R.id.filterContainerServiceLayout).getVisibility());
        // the list stays on screen after the filter panel has opened and closed
        idleFor(300);
        Rect shown = new Rect();
        // getGlobalVisibleRect gives false when the list is off screen or hidden.
        assertTrue(list.getGlobalVisibleRect(shown));

        press(dnv.findViewById(R.id.filterAreaLayout));
        tap(dnv.findViewById(R.id.filterContainerAreaLayout), "番禺区");
        // The area filter leaves one office plus the footer.
        until(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("番禺区", ((TextView) dnv.findViewById(R.id.areaTv)).getText().toString());
        tap(list, "广州市车管所番禺服务站");
        // Tapping the office's name opens its details in the same screen.
        until(() -> dnv.findViewById(R.id.detailsLayout).getVisibility() == View.VISIBLE);
        assertEquals("广州市车管所番禺服务站", ((TextView) dnv.findViewById(R.id.nameTv)).getText().toString());
        // the top bar slides away; the map and the sheet with the detail stay on screen
        idleFor(600);
        assertTrue(dnv.findViewById(R.id.mapView).getGlobalVisibleRect(shown));
        assertTrue(dnv.findViewById(R.id.nameTv).getGlobalVisibleRect(shown));

        press(dnv.findViewById(R.id.phoneTv));
        Intent dial = shadowOf(dnv).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL with the office's number as a tel: URI.
        assertEquals("tel:020-12345603", dial.getDataString());
    }

    @Test
    public void dmvListLoadsTheNextPageWhenScrolledToItsEnd() throws InterruptedException {
        DnvActivity dnv = openTile(home("深圳"), R.string.dmv, DnvActivity.class);
        RecyclerView list = dnv.findViewById(R.id.dnvRv);
        // ten offices and the loading row
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 11);
        View sheet = dnv.findViewById(R.id.bottomSheet);
        sheet.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY));
        // The sheet gets the lower half of a 1080 by 1920 screen and is scrolled far past its end,
        // which is what makes the list ask for the next page.
        sheet.layout(0, 960, 1080, 1920);
        sheet.scrollTo(0, 100_000);
        // the eleventh office and the no-more footer
        until(() -> list.getAdapter().getItemCount() == 12);
    }

    @Test
    public void emergencyCallsDialFromTheTopRowAndTheTabs() throws InterruptedException {
        EmergencyCallActivity opened = openTile(home("广州"), R.string.emergency_call, EmergencyCallActivity.class);
        // A change of configuration recreates the screen and its two tabs.
        EmergencyCallActivity calls = Robolectric.buildActivity(EmergencyCallActivity.class, opened.getIntent()).setup().recreate().get();
        tap(calls.getWindow().getDecorView(), "报警 110");
        // The top row's number goes out as a tel: URI.
        assertEquals("tel:110", shadowOf(calls).getNextStartedActivity().getDataString());

        RecyclerView tab = calls.findViewById(R.id.callRv);
        until(() -> tab.getAdapter() != null && tab.getAdapter().getItemCount() > 0);
        // measure(0, 0) is an UNSPECIFIED spec of size 0, so the list sizes itself; a full-screen
        // layout then makes its rows.
        tab.measure(0, 0);
        tab.layout(0, 0, 1080, 1920);
        // The first clickable view in the first row is the one that dials.
        press(clickable(tab.getChildAt(0)));
        // The dial intent is read from the application's record of started screens.
        Intent dial = shadowOf(calls.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
    }

    @Test
    public void nearbyGasStationsListNearestFirstAndHandTheRouteToAMapApp() throws InterruptedException {
        // LocationClient takes its fix from this property as latitude, longitude and city; finally
        // clears it, so the no-location test gets none.
        System.setProperty(LocationClient.LOCATION_PROPERTY, "23.1291,113.2644,广州市");
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            ServiceStationActivity stations = openTile(home("广州"), R.string.gas_station, ServiceStationActivity.class);
            RecyclerView list = stations.findViewById(R.id.stationRv);
            until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 3);
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            // The nearest station comes first: the first row shows 城中加油站.
            assertTrue(JobTests.shows(list.getChildAt(0), "城中加油站"));
            // The navigation icon in the first row opens ChoiceMapDialog.
            press(JobTests.icon(list.getChildAt(0), R.drawable.ic_navigation));
            shadowOf(Looper.getMainLooper()).idle();
            DialogFragment maps = (DialogFragment) stations.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof ChoiceMapDialog).findFirst().get();
            RecyclerView apps = maps.requireView().findViewById(R.id.rv);
            tap(apps, stations.getResources().getStringArray(R.array.choice_map)[0]);
            // The first map app in choice_map is not installed here, so the app shows its
            // check-map message.
            assertEquals(stations.getString(R.string.check_map_installed), toast());
        } finally {
            System.clearProperty(LocationClient.LOCATION_PROPERTY);
        }
    }

    @Test
    public void homeOffersTheNewVersionAndDownloadsTheApkThenAsksToInstallIt() throws Exception {
        UtilSp.INSTANCE.saveSpData(RuntimeEnvironment.getApplication(), "currentCity", "广州");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Main's version check shows AppUpdateDialog once the server's answer has come back.
        until(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AppUpdateDialog));
        DialogFragment update = (DialogFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AppUpdateDialog).findFirst().get();
        assertTrue(JobTests.shows(update.requireView(), "新版本 2.1.2"));
        press(update.requireView().findViewById(R.id.updateTv));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("开始下载", toast());

        // The queued work runs as the job system would run it.
        String url = new ViewModelProvider(main).get(MainViewModel.class).getVersionInfo().getUrl();
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        // The job system does not run the queued work here, so onHandleWork is called by
        // reflection on a created service, with the url extra.
        java.lang.reflect.Method work = DownloadService.class.getDeclaredMethod("onHandleWork", Intent.class);
        work.setAccessible(true);
        work.invoke(service, new Intent().putExtra("url", url));
        // A one-slot array lets the lambda keep the intent it polled.
        Intent[] install = new Intent[1];
        until(() -> (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        // ACTION_VIEW with the APK MIME type, the system's request to install the file.
        assertEquals("application/vnd.android.package-archive", install[0].getType());
    }

    @Test
    public void feedbackFromSettingsWithPicturesReviewedIsSentAndThanked() throws Exception {
        JobTests.signIn(server, "13800005001");
        // Both storage permissions are granted up front, for the album pick.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SettingActivity settings = settings();
        tap(settings.getWindow().getDecorView(), "意见反馈");
        FeedbackActivity feedback = next(settings, FeedbackActivity.class);
        // The form's parts show as feed_detail lists them.
        until(() -> feedback.findViewById(R.id.imageLayout).getVisibility() == View.VISIBLE);
        // The image grid is imageLayout's first child.
        RecyclerView images = (RecyclerView) ((ViewGroup) feedback.findViewById(R.id.imageLayout)).getChildAt(0);

        // Two pictures from the album: the picker hands back each picture's address.
        for (String name : new String[] {"crack", "sign"}) {
            images.measure(0, 0);
            images.layout(0, 0, 1080, 1920);
            // Each round lays the grid out and taps its last row, the add tile.
            press(clickable(images.getChildAt(images.getChildCount() - 1)));
            shadowOf(Looper.getMainLooper()).idle();
            DialogFragment source = (DialogFragment) feedback.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof SelectPicDialog).reduce((a, b) -> b).get();
            press(source.requireView().findViewById(R.id.choosePicTv));
            shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity.IntentForResult pick = shadowOf(feedback).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
            File picture = new File(feedback.getCacheDir(), name + ".png");
            // A 400 by 300 PNG written to the cache dir comes back as the picked picture's file
            // Uri.
            ImageIO.write(new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "png", picture);
            shadowOf(feedback).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
            shadowOf(Looper.getMainLooper()).idle();
        }
        // two pictures and the add tile
        assertEquals(3, images.getAdapter().getItemCount());

        // Reviewing them, the first is removed.
        images.measure(0, 0);
        images.layout(0, 0, 1080, 1920);
        // Tapping the first picture opens the preview for a result.
        press(images.getChildAt(0));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult review = shadowOf(feedback).getNextStartedActivityForResult();
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, review.intent).setup().get();
        // 1/2: the first of the two pictures.
        assertEquals("1/2", ((TextView) preview.findViewById(R.id.titleTv)).getText().toString());
        ((Toolbar) preview.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_Delete, 0);
        preview.onBackPressed();
        shadowOf(feedback).receiveResult(review.intent, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // One picture and the add tile are left.
        assertEquals(2, images.getAdapter().getItemCount());

        ((EditText) feedback.findViewById(R.id.et)).setText("查询结果出得太慢");
        ((EditText) feedback.findViewById(R.id.phoneEt)).setText("13800005001");
        tap(feedback.getWindow().getDecorView(), "提交");
        // Waits for the thanks toast, which follows the server's answer.
        until(() -> "提交成功，感谢您的意见".equals(toast()));
        // The replacement holds the one picture left, at the address the feedback named.
        java.util.List<String> sent = new ViewModelProvider(feedback).get(FeedbackViewModel.class).getUploadedPhoto();
        assertEquals(1, sent.size());
        HttpURLConnection stored = (HttpURLConnection) new URL(sent.get(0)).openConnection();
        assertEquals(200, stored.getResponseCode());
        assertTrue(stored.getInputStream().readAllBytes().length > 0);
    }

    @Test
    public void discountGasAndDrivingServicesShowAsTheParamsSayAndOpenTheirPages() throws Exception {
        // From the launcher through consent, so Home reads the params the replacement serves.
        UtilSp.INSTANCE.saveSpData(RuntimeEnvironment.getApplication(), "currentCity", "广州");
        // StartActivity shows the consent CommonDialog, found by its tag; confirming it starts
        // Main.
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        until(() -> start.getSupportFragmentManager().findFragmentByTag("CommonDialog") != null);
        ((DialogFragment) start.getSupportFragmentManager().findFragmentByTag("CommonDialog")).requireDialog()
                .findViewById(R.id.confirmTv).performClick();
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(start).getNextStartedActivity()) != null);
        // Main is built from StartActivity's intent, so the params the server serves are read on
        // the way.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        idleFor(600);

        WebActivity driving = openTile(main, R.string.driving_services, WebActivity.class);
        assertEquals("https://link.example/driving", shadowOf((WebView) driving.findViewById(R.id.wv)).getLastLoadedUrl());

        // Discount gas asks for login first; signed in with a phone it opens its page.
        tap(main.findViewById(R.id.functionRv), main.getString(R.string.discount_gas));
        // Without a session, the discount gas tile starts LoginActivity instead of its page.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The sign-in stores a session, so the same tile now opens its page.
        JobTests.signIn(server, "13800005002");
        WebActivity gas = openTile(main, R.string.discount_gas, WebActivity.class);
        assertEquals("https://gas-discount.example/offer", shadowOf((WebView) gas.findViewById(R.id.wv)).getLastLoadedUrl());
    }

    @Test
    public void withoutALocationTheCityPickerSaysLocatingFailedAndTheStationsFindNothing() throws InterruptedException {
        // The permission is granted but no LOCATION_PROPERTY is set, so locating fails.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = home("广州");
        press(main.findViewById(R.id.chooseCityLayout));
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        ChooseCityActivity picker = Robolectric.buildActivity(ChooseCityActivity.class, opened.intent).setup().get();
        TextView located = picker.findViewById(R.id.currentCityTv);
        // Waits until the picker's current-city line shows the failure text.
        until(() -> "定位失败,请重试".contentEquals(located.getText()));
        located.performClick();
        // Tapping the failure text chooses nothing, so the picker stays open.
        assertTrue(!picker.isFinishing());

        // The station search says nothing when locating fails: its list keeps the one loading row.
        ServiceStationActivity stations = openTile(main, R.string.gas_station, ServiceStationActivity.class);
        idleFor(1000);
        RecyclerView list = stations.findViewById(R.id.stationRv);
        // After a second of looper time the list still holds only its loading row.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void sharingTheAppFromSettingsEndsInTheNotInstalledMessage() throws InterruptedException {
        SettingActivity settings = settings();
        tap(settings.getWindow().getDecorView(), "分享给好友");
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment share = (DialogFragment) settings.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AppShareDialog).findFirst().get();
        // The WeChat button ends in the not-installed toast, since no WeChat is installed here.
        press(share.requireView().findViewById(R.id.tvWechat));
        until(() -> "没有安装应用".equals(toast()));
    }
}
