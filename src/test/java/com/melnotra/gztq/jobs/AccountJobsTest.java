/*
 * Drives the account flows through real screens under Robolectric, against an ApiServer started
 * once for the class on a local port. Each test begins from MainActivity via mine() and opens
 * screens as a user would, tapping a view and reading the next started intent in open(). It waits
 * with until() while the app's network replies arrive on other threads. Shared state lives in the
 * static server, main and mine fields and in the preferences read through sp(). Captchas and SMS
 * codes are read back from the server, so logins need no real phone.
 */
package com.melnotra.gztq.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonParser;
import com.melnotra.gztq.App;
import com.melnotra.gztq.R;
import com.melnotra.gztq.MainActivity;
import com.melnotra.gztq.ui.WebActivity;
import com.melnotra.gztq.ui.mine.AboutUsActivity;
import com.melnotra.gztq.ui.mine.AccountActivity;
import com.melnotra.gztq.ui.mine.AgreementActivity;
import com.melnotra.gztq.ui.mine.CloseAccountActivity;
import com.melnotra.gztq.ui.mine.CloseAccountStepThreeFragment;
import com.melnotra.gztq.ui.mine.CloseAccountStepTwoFragment;
import com.melnotra.gztq.ui.mine.MineFragment;
import com.melnotra.gztq.db.ViolationRecord;
import com.melnotra.gztq.model.CarInfo;
import com.melnotra.gztq.ui.home.HomeFragment;
import com.melnotra.gztq.ui.inquiry.ViolationsInquiryFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.melnotra.gztq.ui.mine.PersonalizedAdActivity;
import com.melnotra.gztq.ui.mine.SettingActivity;
import com.melnotra.gztq.ui.user.BindPhoneActivity;
import com.melnotra.gztq.ui.user.LoginActivity;
import com.melnotra.gztq.ui.user.LoginViewModel;
import com.melnotra.gztq.util.UtilSp;
import com.melnotra.gztq.util.UtilViewKt;
import com.renroro.http.retrofit.RetrofitManager;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URI;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiServer;
import stubserver.WeChatPayNotice;

/** The account jobs (log in, bind, account, close account, settings) run from the app's tabs against the API replacement. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AccountJobsTest {

    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        // When apiserver.url is set it fixes the port; otherwise 0 lets the system choose a free
        // one.
        String url = System.getProperty("apiserver.url");
        server = new ApiServer();
        server.start(url == null ? 0 : URI.create(url).getPort());
        // Points RetrofitManager at this server, so the app's requests during the class reach it
        // instead of the hosts written in its API.
        System.setProperty(RetrofitManager.DOMAIN_PROPERTY, server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Lifecycle keeps the first Application in a static factory: each test has its own, and leaves none behind; each starts the app anew. */
    @Before
    @After
    public void freshStart() throws ReflectiveOperationException {
        JobTests.freshViewModelFactory();
        // With main cleared, the next mine() builds a new MainActivity, and that call also
        // overwrites mine.
        main = null;
    }

    // ---- jobs

    @Test
    public void loggingInFromMineShowsTheMemberTheQuotaAndTheCars() throws IOException {
        // a member who signed up with WeChat, bound this phone and added a car
        String msid = JsonParser.parseString(weChatMember("wx-acc-7")).getAsJsonObject().get("msid").getAsString();
        // The bind sequence the API expects: request captcha r=acct7, send the bind SMS with that
        // captcha's text, then bind with the code the server recorded for the phone.
        JobTests.call(server, "captcha&r=acct7");
        JobTests.call(server, "member_sms_send", "telephone", "13800001007", "type", "绑定", "captcha_r", "acct7", "captcha_code", server.captchaText("acct7"));
        JobTests.call(server, "member_account_bind", "msid", msid, "telephone", "13800001007", "telephone_code", server.smsReceived("13800001007"));
        // The car is stored as 粤A12345; the screens below show it as 粤A·12345.
        JobTests.call(server, "wz_car_add", "msid", msid, "hphm", "粤A12345", "hpzl", "02", "fdjh", "A61203", "vin", "208861");

        // The method reference evaluates loginBySms(login(), ...) once, when it is created, so the
        // login is submitted once and only isFinishing is polled.
        until(loginBySms(login(), "13800001007")::isFinishing);
        until(() -> JobTests.shows(mine, "粤A·12345"));
        assertTrue(JobTests.shows(mine, "微信车主"));
        assertTrue(JobTests.shows(mine, "剩余15次"));
        // Each tab switch is followed by a wait, because the tab's data arrives from the server.
        click(main, R.id.navigation_home);
        until(() -> JobTests.shows(fragment(HomeFragment.class), "粤A·12345"));
        click(main, R.id.navigation_violations);
        until(() -> JobTests.shows(fragment(ViolationsInquiryFragment.class), "粤A·12345"));
    }

    @Test
    public void weChatLoginAndBindingEndInTheNotInstalledPath() {
        LoginActivity login = login();
        // With the agreement box unchecked, the first tap only toasts; checking it lets the second
        // tap reach the WeChat call, which ends in the not-installed toast.
        tap(word(login, "微信登录"));
        assertEquals("请确认服务及隐私协议", toast());
        ((CheckBox) login.findViewById(R.id.userAgreementCb)).setChecked(true);
        tap(word(login, "微信登录"));
        assertEquals("没有安装应用", toast());
        assertFalse(login.isFinishing());

        // The same LoginActivity is then used for an SMS login, so the account screen can be
        // opened from Mine.
        until(loginBySms(login, "13800001002")::isFinishing);
        AccountActivity account = open(mine.findViewById(R.id.userNameTv), AccountActivity.class);
        tap(word(account, "微信"));
        confirm(account);
        assertEquals("没有安装微信", toast());
    }

    @Test
    public void accountShowsTheMemberAndLogoutReturnsMineToLoggedOut() {
        until(loginBySms(login(), "13800001003")::isFinishing);
        AccountActivity account = open(mine.findViewById(R.id.userNameTv), AccountActivity.class);
        // The whole window is searched; the phone shows masked, so 13800001003 appears as
        // 138*****1003.
        assertTrue(JobTests.shows(account.getWindow().getDecorView(), "车主1003"));
        assertTrue(JobTests.shows(account.getWindow().getDecorView(), "138*****1003"));
        tap(word(account, "退出登录"));
        confirm(account);
        assertTrue(account.isFinishing());
        // Logout clears the stored user info, and the Mine view kept from before updates in place
        // to the logged-out text.
        assertTrue(sp("userInfo").isEmpty());
        assertTrue(JobTests.shows(mine, "请先登录 "));
    }

    @Test
    public void bindingAPhoneFromTheAccountScreenSavesAndShowsIt() throws IOException {
        weChatSession("wx-acc-5");
        AccountActivity account = open(mine().findViewById(R.id.userNameTv), AccountActivity.class);
        tap(word(account, "手机号"));
        // The account screen starts binding for a result; the intent is taken from Robolectric's
        // record of that call so the result can be routed back.
        Intent request = shadowOf(account).getNextStartedActivityForResult().intent;
        BindPhoneActivity bind = bindInApp(request, "13800001005");
        // Delivers the bind screen's result code and data to the account screen's
        // onActivityResult, as the system would; idle then lets the screen refresh.
        shadowOf(account).receiveResult(request, shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());
        idle();
        assertTrue(JobTests.shows(account.getWindow().getDecorView(), "138*****1005"));
        assertTrue(sp("userInfo").contains("13800001005"));
    }

    @Test
    public void theBindPromptOnTheTabsLeadsToBindingAPhone() throws IOException {
        // A WeChat session has no phone, so tapping the violations tab shows a Common1Dialog on
        // main instead.
        weChatSession("wx-acc-8");
        mine();
        click(main, R.id.navigation_violations);
        bindInApp(open(dialog("Common1Dialog").findViewById(R.id.confirmTv), BindPhoneActivity.class).getIntent(), "13800001008");
        assertTrue(sp("userInfo").contains("13800001008"));
        // Once the phone is bound, the same tab tap selects the violations item.
        click(main, R.id.navigation_violations);
        assertEquals(R.id.navigation_violations, ((BottomNavigationView) main.findViewById(R.id.navView)).getSelectedItemId());
    }

    @Test
    public void clearCacheEmptiesTheCacheFolder() {
        SettingActivity setting = settings();
        tap(word(setting, "清除缓存"));
        confirm(setting);
        assertEquals("0.00KB", ((TextView) setting.findViewById(R.id.cacheSizeTv)).getText().toString());
        assertTrue(toast().startsWith("已清除"));
    }

    @Test
    public void personalizedAdSwitchIsStoredAndHandedToTheAdSdks() throws ReflectiveOperationException {
        AgreementActivity agreements = open(word(settings(), "协议与条款"), AgreementActivity.class);
        PersonalizedAdActivity ads = open(word(agreements, "个性化广告管理"), PersonalizedAdActivity.class);
        CompoundButton adSwitch = ads.findViewById(R.id.adSwitch);
        // The switch starts on when nothing is stored; one tap turns it off.
        assertTrue(adSwitch.isChecked());
        tap(adSwitch);
        // Read with 1 as the default when the key is absent, so 0 proves the tap was saved.
        assertEquals(0, SPUtils.getInstance().getInt("AD_PERSONALIZED", 1));
        // GlobalSetting's private static personalizedState is read reflectively; the ad SDK holds
        // 1 for the switched-off state, the opposite encoding to the stored 0.
        Field gdt = GlobalSetting.class.getDeclaredField("personalizedState");
        gdt.setAccessible(true);
        assertEquals(1, gdt.getInt(null));
    }

    @Test
    public void closingAnAccountWithABoundPhoneTakesThreeStepsAndLogsOut() {
        until(loginBySms(login(), "13800001004")::isFinishing);
        CloseAccountActivity close = open(word(settings(), "注销账号"), CloseAccountActivity.class);

        // The steps are fragments swapped into contentLayout; step one is kept so the test can
        // check that back returns the same instance.
        Fragment one = close.getSupportFragmentManager().findFragmentById(R.id.contentLayout);
        one.requireView().findViewById(R.id.applyBtn).performClick();
        until(() -> close.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CloseAccountStepTwoFragment));
        // Back from step two returns to step one.
        close.onBackPressed();
        idle();
        assertFalse(close.isFinishing());
        assertEquals(one, close.getSupportFragmentManager().findFragmentById(R.id.contentLayout));
        one.requireView().findViewById(R.id.applyBtn).performClick();
        until(() -> close.getSupportFragmentManager().findFragmentById(R.id.contentLayout) instanceof CloseAccountStepTwoFragment);
        close.findViewById(R.id.nextBtn).performClick();
        idle();
        Fragment three = close.getSupportFragmentManager().findFragmentById(R.id.contentLayout);
        assertTrue(three instanceof CloseAccountStepThreeFragment);
        three.requireView().findViewById(R.id.getVerificationCodeTv).performClick();
        idle();
        // Step three shows its captcha dialog on the fragment's child manager under the fragment's
        // class name, not the activity's, so requestSmsCode cannot find it.
        DialogFragment captcha = (DialogFragment) three.getChildFragmentManager().findFragmentByTag("CloseAccountStepThreeFragment");
        // confirmCaptcha still reads the request code from the LoginViewModel held by the close
        // screen.
        confirmCaptcha(close, captcha, drawn -> drawn);
        until(() -> "验证码已发送".equals(toast()));
        ((EditText) three.requireView().findViewById(R.id.verificationCodeEt)).setText(server.smsReceived("13800001004"));
        three.requireView().findViewById(R.id.applyBtn).performClick();
        idle();
        DialogFragment sure = (DialogFragment) three.getChildFragmentManager().findFragmentByTag("CommonDialog");
        sure.requireDialog().findViewById(R.id.confirmTv).performClick();
        // Closing is done when the session id is cleared; the user info and Mine's text are
        // checked after that.
        until(() -> sp("userSid").isEmpty());
        assertTrue(sp("userInfo").isEmpty());
        assertTrue(JobTests.shows(mine, "请先登录 "));
    }

    @Test
    public void settingsOpenTheAgreementsInWebActivityAndAboutChecksForAnUpdate() {
        SettingActivity setting = settings();
        AgreementActivity agreements = open(word(setting, "协议与条款"), AgreementActivity.class);
        // Each agreement row must open a WebActivity whose url extra is an https address.
        for (String row : new String[] {"隐私协议", "用户协议", "应用权限说明"}) {
            assertTrue(open(word(agreements, row), WebActivity.class).getIntent().getStringExtra("url").startsWith("https://"));
        }

        AboutUsActivity about = open(word(setting, "关于我们"), AboutUsActivity.class);
        TextView update = about.findViewById(R.id.updateStatusTv);
        until(() -> update.getText().toString().equals("有新版本2.1.2,点击更新"));
        assertEquals("ExampleApp v2.1.1", ((TextView) about.findViewById(R.id.versionTv)).getText().toString());
    }

    @Test
    public void contactServiceFromMineEndsInTheWeChatNotInstalledMessage() {
        // The service entry is found by its icon, not by a text label.
        tap(JobTests.icon(mine(), R.mipmap.ic_service));
        tap(dialog("").findViewById(R.id.rightBtn));
        assertEquals("您未开关微信，请选择安装微信App。", toast());
    }

    @Test
    public void closingAnAccountWithoutAPhoneFromTheBindPromptDeletesTheLocalRecords() throws IOException {
        weChatSession("wx-acc-6");
        // A local violation row owned by the session's msid; closing the account must delete it.
        CarInfo queried = new CarInfo();
        queried.setPlateNo("粤A12345");
        queried.setUserId(sp("userSid"));
        ViolationRecord.Companion.get().add(queried);
        mine();
        click(main, R.id.navigation_violations);
        // In this state, cancelling the bind prompt leads to SettingActivity.
        SettingActivity setting = open(dialog("Common1Dialog").findViewById(R.id.cancelTv), SettingActivity.class);
        tap(word(setting, "注销账号"));
        // Without a phone, closing goes straight to a CommonDialog on the settings screen rather
        // than through CloseAccountActivity's steps.
        until(() -> setting.getSupportFragmentManager().findFragmentByTag("CommonDialog") != null);
        confirm(setting);
        until(setting::isFinishing);
        assertEquals("账号注销成功", toast());
        assertTrue(sp("userSid").isEmpty());
        assertEquals(null, ViolationRecord.Companion.get().select("粤A12345"));
    }

    // ---- rules and error paths

    @Test
    public void aSessionTheServerCallsExpiredSendsTheUserToLogin() {
        // The server rejects this session id as expired. The activity is built here rather than
        // through mine(), so this local main is an ActivityController and the static main field
        // stays null.
        UtilSp.INSTANCE.saveSpData(org.robolectric.RuntimeEnvironment.getApplication(), "userSid", "expired-session");
        org.robolectric.android.controller.ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Intent[] login = new Intent[1];
        until(() -> {
            // getNextStartedActivity removes each intent it returns, so other screens started
            // meanwhile are passed over until a LoginActivity appears.
            Intent next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName())) login[0] = next;
            return login[0] != null;
        });
        assertEquals("登录信息已过期，请重新登录", toast());
        assertTrue(sp("userSid").isEmpty());
        // its tabs leave the app's event bus, which outlives the test
        main.pause().stop().destroy();
    }

    @Test
    public void closingIsRefusedWhileAnOrderIsBeingHandled() throws IOException {
        until(loginBySms(login(), "13800001009")::isFinishing);
        // Creates an order for the logged-in member and reports its WeChat payment by prepay id,
        // which leaves the order being handled on the server.
        String order = JobTests.call(server, "wz_order_add", "msid", sp("userSid"), "paytype", "4", "uuids", "a1f30c5e02", "contacts", "wang", "contacttelphone", "13800001009");
        WeChatPayNotice.paid(server, JsonParser.parseString(order).getAsJsonObject().getAsJsonObject("data").get("prepayid").getAsString());

        CloseAccountActivity close = open(word(settings(), "注销账号"), CloseAccountActivity.class);
        Fragment one = close.getSupportFragmentManager().findFragmentById(R.id.contentLayout);
        tap(one.requireView().findViewById(R.id.applyBtn));
        // The refusal dialog is shown on step one's child manager, and the session survives it.
        until(() -> one.getChildFragmentManager().findFragmentByTag("Common1Dialog") != null);
        DialogFragment refusal = (DialogFragment) one.getChildFragmentManager().findFragmentByTag("Common1Dialog");
        assertEquals("账号仍有处理中的订单", dialogText(refusal, R.id.messageTv));
        assertFalse(sp("userSid").isEmpty());
    }

    @Test
    public void wrongCaptchaWrongCodeAndEmptyPhoneShowTheirMessages() {
        String phone = "13800001010";
        LoginActivity login = login();
        ((EditText) login.findViewById(R.id.phoneEt)).setText(phone);
        // The reader always answers wrong: a drawn 2222 gives 3333, and any other picture gives
        // 2222.
        DialogFragment dialog = requestSmsCode(login, drawn -> drawn.equals("2222") ? "3333" : "2222");
        until(() -> dialog.requireDialog().findViewById(R.id.verificationCodeErrorTv).getVisibility() == View.VISIBLE);
        assertEquals("图片验证码错误", dialogText(dialog, R.id.verificationCodeErrorTv));

        // The dialog stays open after a wrong answer, so the same dialog is confirmed again with
        // the right text.
        confirmCaptcha(login, dialog, drawn -> drawn);
        until(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        String sent = server.smsReceived(phone);
        ((EditText) login.findViewById(R.id.verificationCodeEt)).setText(sent.equals("0000") ? "0001" : "0000");
        ((CheckBox) login.findViewById(R.id.userAgreementCb)).setChecked(true);
        tap(word(login, "登录"));
        until(() -> login.findViewById(R.id.verificationCodeErrorTv).getVisibility() == View.VISIBLE);
        // A wrong code marks only the code field, and the phone error stays INVISIBLE.
        assertEquals(View.INVISIBLE, login.findViewById(R.id.phoneErrorTv).getVisibility());

        ((EditText) login.findViewById(R.id.phoneEt)).setText("");
        ((EditText) login.findViewById(R.id.verificationCodeEt)).setText(sent);
        // Then an empty phone with the right code marks the phone field, and no session is stored.
        tap(word(login, "登录"));
        until(() -> login.findViewById(R.id.phoneErrorTv).getVisibility() == View.VISIBLE);
        assertFalse(login.isFinishing());
        assertTrue(sp("userSid").isEmpty());
    }

    // ---- helpers

    interface Reader {
        /**
         * Maps the captcha text the server drew to what the test types into the dialog.
         */
        String read(String drawn);
    }

    /**
     * Static so the static helpers share them: main is the activity that all tab and dialog
     * lookups use, and mine is the last Mine tab view returned.
     */
    private static MainActivity main;
    private static View mine;

    /** The Mine tab of the app as it starts after the splash (a city already chosen). */
    private static View mine() {
        // Only the first call in a test builds the activity; later calls just tap the Mine tab
        // again.
        if (main == null) {
            UtilSp.INSTANCE.saveSpData(org.robolectric.RuntimeEnvironment.getApplication(), "currentCity", "广州");
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
        }
        click(main, R.id.navigation_mine);
        return mine = fragment(MineFragment.class);
    }

    private static LoginActivity login() {
        return open(mine().findViewById(R.id.loginTv), LoginActivity.class);
    }

    /** Settings as a user reaches them: Mine's gear. */
    private static SettingActivity settings() {
        return open(JobTests.icon(mine(), R.drawable.ic_setting), SettingActivity.class);
    }

    /** Taps view and starts the screen it opens, which must be of type. */
    private static <T extends android.app.Activity> T open(View view, Class<T> type) {
        // open takes the oldest started intent not yet read, so a screen an earlier tap started
        // and no test opened would come back here and fail the type check.
        tap(view);
        Intent next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // setup runs the new screen through create, start and resume with the captured intent.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static LoginActivity loginBySms(LoginActivity login, String phone) {
        ((EditText) login.findViewById(R.id.phoneEt)).setText(phone);
        requestSmsCode(login, drawn -> drawn);
        until(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) login.findViewById(R.id.verificationCodeEt)).setText(server.smsReceived(phone));
        ((CheckBox) login.findViewById(R.id.userAgreementCb)).setChecked(true);
        tap(word(login, "登录"));
        // Returns the same activity, so callers can wait on its isFinishing.
        return login;
    }

    /** Taps "get code", reads the captcha off the image the replacement drew for the dialog and confirms it. */
    private static DialogFragment requestSmsCode(FragmentActivity activity, Reader reader) {
        tap(word(activity, "获取验证码"));
        // The captcha dialog is tagged with the activity's simple name, e.g. LoginActivity or
        // BindPhoneActivity.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(activity.getClass().getSimpleName());
        confirmCaptcha(activity, dialog, reader);
        return dialog;
    }

    private static void confirmCaptcha(FragmentActivity activity, DialogFragment dialog, Reader reader) {
        // The picture's request code lives in the LoginViewModel held by this activity's
        // ViewModelProvider.
        LoginViewModel viewModel = new ViewModelProvider(activity).get(LoginViewModel.class);
        String[] drawn = new String[1];
        // captchaText stays null until the app has asked for this picture, so the loop waits for
        // that request to reach the server.
        until(() -> (drawn[0] = server.captchaText(viewModel.getImageCodeRequestCode())) != null);
        // the user takes a moment to read the picture
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ImageView picture = dialog.requireDialog().findViewById(R.id.imageVerificationCodeIv);
        // The text is typed only after the image view has a drawable.
        until(() -> picture.getDrawable() != null);
        ((EditText) dialog.requireDialog().findViewById(R.id.verificationCodeEt)).setText(reader.read(drawn[0]));
        dialog.requireDialog().findViewById(R.id.confirmTv).performClick();
        idle();
    }

    private static View fragment(Class<? extends Fragment> type) {
        // Returns the first fragment of the type among main's fragments; if none is present, get()
        // throws NoSuchElementException.
        return main.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().requireView();
    }

    /** The window of the dialog main shows under tag. */
    private static View dialog(String tag) {
        return ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag)).requireDialog().getWindow().getDecorView();
    }

    /** Binds phone on the BindPhoneActivity that request opens, with the captcha and the code the replacement sent. */
    private static BindPhoneActivity bindInApp(Intent request, String phone) {
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, request).setup().get();
        ((EditText) bind.findViewById(R.id.phoneEt)).setText(phone);
        requestSmsCode(bind, drawn -> drawn);
        // The server records the SMS code after the app's request on another thread, so the code
        // is awaited before it is typed.
        until(() -> server.smsReceived(phone) != null);
        ((EditText) bind.findViewById(R.id.verificationCodeEt)).setText(server.smsReceived(phone));
        tap(word(bind, "绑定"));
        // Binding finishes the screen on success, so its result is ready for the caller.
        until(bind::isFinishing);
        return bind;
    }

    /** Confirms the CommonDialog the screen shows. */
    private static void confirm(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // The last fragment in the list is taken as the dialog, so the dialog must be the most
        // recently added fragment on that screen.
        DialogFragment dialog = (DialogFragment) fragments.get(fragments.size() - 1);
        dialog.requireDialog().findViewById(R.id.confirmTv).performClick();
        idle();
    }

    /** A WeChat member without a phone, saved as the WeChat sign-in saves it (the WeChat app itself is not here). */
    private static void weChatSession(String openId) throws IOException {
        String user = weChatMember(openId);
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        UtilSp.INSTANCE.saveSpData(app, "userInfo", user);
        // userSid holds the msid field of the same reply, matching the stored user info.
        UtilSp.INSTANCE.saveSpData(app, "userSid", JsonParser.parseString(user).getAsJsonObject().get("msid").getAsString());
    }

    /** Signs a WeChat member in at the replacement as the WeChat sign-in does; gives the member the replacement answered. */
    private static String weChatMember(String openId) throws IOException {
        // Returns the server's raw JSON reply; callers read its msid.
        return JobTests.call(server, "member_login", "wx_app_login_type", "1", "regchannel", "AndroidApp",
                "wx_app_login_res", "{\"openid\":\"" + openId + "\",\"name\":\"微信车主\",\"iconurl\":\"\"}");
    }

    private static String dialogText(DialogFragment dialog, int id) {
        return ((TextView) dialog.requireDialog().findViewById(id)).getText().toString();
    }

    /** The control on the screen that shows word, as a user finds it. */
    private static View word(android.app.Activity screen, String word) {
        return JobTests.control(screen.getWindow().getDecorView(), word);
    }

    private static void click(FragmentActivity activity, int id) {
        tap(activity.findViewById(id));
    }

    private static void tap(View view) {
        UtilViewKt.setInterval(0L);
        view.performClick();
        idle();
    }

    private static String sp(String key) {
        return String.valueOf(UtilSp.INSTANCE.getSpData(org.robolectric.RuntimeEnvironment.getApplication(), key, UtilSp.SP_TYPE_STRING));
    }

    /** The text of the latest toast: BaseActivity.showToast's own view, ToastUtils' view or a plain one. */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        View view = toast == null ? null : toast.getView();
        TextView content = view == null ? null : view.findViewById(R.id.contentTv);
        // Falls back from the app's own contentTv to android.R.id.message, then to the shadow's
        // recorded text when neither view exists or no toast was shown.
        if (content == null && view != null) content = view.findViewById(android.R.id.message);
        return content != null ? content.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    private static void idle() {
        // Runs the main-looper tasks already due; it does not move the clock forward, unlike
        // idleFor in confirmCaptcha.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done holds: the app's requests answer on other threads. */
    private static void until(BooleanSupplier done) {
        // A 10-second deadline, checked only after the condition fails, so a condition that holds
        // on the last round still passes.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Idling before each check lets posted callbacks run, such as network replies handed
            // back to the main thread.
            idle();
            if (done.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                // Sleeping 20 ms gives the request threads time to work; a condition that holds
                // after three rounds costs about 40 ms of sleep.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
