package com.melnotra.gztq.http;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.melnotra.gztq.http.custom.BaseSubscriber;
import com.melnotra.gztq.http.module.AppModule;
import com.melnotra.gztq.model.AgreementInfo;
import com.melnotra.gztq.model.AreaListInfo;
import com.melnotra.gztq.model.CarInfo;
import com.melnotra.gztq.model.CarTypeListInfo;
import com.melnotra.gztq.model.CityListInfo;
import com.melnotra.gztq.model.CommonInfo;
import com.melnotra.gztq.model.ConfigInfo;
import com.melnotra.gztq.model.DnvInfo;
import com.melnotra.gztq.model.FeedbackConfig;
import com.melnotra.gztq.model.HttpResponseInfo;
import com.melnotra.gztq.model.LicenseInfo;
import com.melnotra.gztq.model.OrderInfo;
import com.melnotra.gztq.model.PaymentInfo;
import com.melnotra.gztq.model.PaymentInquiryInfo;
import com.melnotra.gztq.model.QueriesRechargeInfo;
import com.melnotra.gztq.model.ServiceListInfo;
import com.melnotra.gztq.model.SupplementInfo;
import com.melnotra.gztq.model.UploadImageInfo;
import com.melnotra.gztq.model.UserInfo;
import com.melnotra.gztq.model.VersionInfo;
import com.melnotra.gztq.model.ViolationInquiryInfo;
import com.renroro.http.retrofit.RetrofitManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipInputStream;

import kotlin.Unit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ApiServer;

/**
 * The app's calls through its own http layer (AppModule over NetworkHelper: RetrofitManager's rewrite to
 * gztq.api.domain, the app's converter and models) against the replacement server, one test per area.
 */
@RunWith(RobolectricTestRunner.class)
public class ReplacementServerTest {

    private static ApiServer server;
    private final AppModule app = new AppModule();

    @BeforeClass
    public static void startServer() throws IOException {
        // The build reserves a port and points gztq.api.domain at it (apiserver.url keeps it); run alone, any port.
        String url = System.getProperty("apiserver.url");
        server = new ApiServer();
        server.start(url == null ? 0 : URI.create(url).getPort());
        System.setProperty(RetrofitManager.DOMAIN_PROPERTY, server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void membersSignInBySmsOrWeChatBindAPhoneAndCloseTheAccount() throws IOException {
        String r = "r" + System.nanoTime();
        byte[] png = fetch("http://api.example/wz/api.php?do=captcha&r=" + r);
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(png, 4));
        Reply<HttpResponseInfo<String>> wrongCaptcha = new Reply<>();
        app.getVerificationCode("13800000001", r, "0000", "登录", wrongCaptcha);
        assertEquals(3, wrongCaptcha.get().getCode());

        Reply<HttpResponseInfo<UserInfo>> user = new Reply<>();
        app.getUserInfo(login("13800000001"), user);
        assertEquals("13800000001", user.get().getData().getPhone());
        assertEquals(15, user.get().getData().getFree_query_num());
        assertTrue(user.get().getData().getBind_phone());

        UserInfo weChat = weChatLogin("wx-open-3");
        assertFalse(weChat.getBind_phone());
        assertEquals("微信车主", weChat.getUserName());
        sendSms("13800000003", "绑定");
        Map<String, String> bind = new HashMap<>();
        bind.put("telephone", "13800000003");
        bind.put("telephone_code", server.smsReceived("13800000003"));
        bind.put("msid", weChat.getMsid());
        Reply<HttpResponseInfo<String>> bound = new Reply<>();
        app.binding(bind, bound);
        assertTrue(bound.get().isSuccess());
        Reply<HttpResponseInfo<UserInfo>> boundUser = new Reply<>();
        app.getUserInfo(weChat.getMsid(), boundUser);
        assertEquals("13800000003", boundUser.get().getData().getPhone());
        assertEquals(1, boundUser.get().getData().is_bind_wechat());

        // An account without a phone closes without an SMS code.
        String closing = weChatLogin("wx-open-4").getMsid();
        Reply<HttpResponseInfo<Object>> check = new Reply<>();
        app.closeAccountCheck(closing, check);
        assertEquals(0, check.get().getCode());
        Reply<HttpResponseInfo<String>> closed = new Reply<>();
        app.closeAccount(closing, "", closed);
        assertTrue(closed.get().isSuccess());
        assertEquals(1, weChatLogin("wx-open-4").is_cancel());
    }

    @Test
    public void aWrongSmsCodeAndAnExpiredSessionGiveTheCodesTheAppHandles() throws IOException {
        sendSms("13800000002", "登录");
        String wrong = server.smsReceived("13800000002").equals("000000") ? "000001" : "000000";
        Reply<UserInfo> user = new Reply<>();
        app.login(loginForm("13800000002", wrong), user);
        assertEquals(7, user.get().getError_code());

        // MainViewModel.getCarList sends the user to sign in on 8684.
        Reply<HttpResponseInfo<List<CarInfo>>> cars = new Reply<>();
        app.getCarList("not-a-session", cars);
        assertEquals(8684, cars.get().getCode());
    }

    @Test
    public void carsWithPrefixesRulesAndAtMostTwoBound() throws IOException {
        Reply<HttpResponseInfo<List<LicenseInfo>>> licences = new Reply<>();
        app.getLicenseList(licences);
        assertTrue(licences.get().getData().stream().anyMatch(l -> l.getLicense().equals("粤E") && !l.is_search()));
        Reply<HttpResponseInfo<List<CarTypeListInfo>>> rules = new Reply<>();
        app.getCarTypeList("粤A", rules);
        assertEquals(6, rules.get().getData().get(0).getVinLength());
        assertEquals("小型汽车", rules.get().getData().get(0).getSupport_Cartype_New().get(0).get(1));
        Reply<HttpResponseInfo<List<CityListInfo>>> cities = new Reply<>();
        app.getCityList(cities);
        assertEquals("G", cities.get().getData().get(2).getCitys().get(0).getGroupTitle());

        String msid = login("13800000005");
        assertEquals(3, addCar(car(msid, "粤A10001", "A61203", "")).getCode());
        String first = addCar(car(msid, "粤A10001", "A61203", "208861")).getData().getId();
        String second = addCar(car(msid, "京A10002", "BJ1", "")).getData().getId();
        String third = addCar(car(msid, "浙A10003", "E10003", "")).getData().getId();
        assertEquals(List.of(first, second), bound(msid));

        Reply<HttpResponseInfo<String>> three = new Reply<>();
        app.bindCars(msid, "[" + first + "," + second + "," + third + "]", three);
        assertFalse(three.get().isSuccess());
        Reply<HttpResponseInfo<String>> two = new Reply<>();
        app.bindCars(msid, "[" + second + "," + third + "]", two);
        assertTrue(two.get().isSuccess());
        assertEquals(List.of(second, third), bound(msid));

        CarInfo changed = car(msid, "粤A10009", "A61203", "208861");
        changed.setId(first);
        Reply<HttpResponseInfo<CommonInfo>> updated = new Reply<>();
        app.updateCar(changed, updated);
        assertTrue(updated.get().isSuccess());
        Reply<HttpResponseInfo<String>> deleted = new Reply<>();
        app.deleteCar(msid, second, deleted);
        assertTrue(deleted.get().isSuccess());
        List<CarInfo> cars = carList(msid);
        assertEquals(2, cars.size());
        assertEquals("粤A10009", cars.get(0).getPlateNo());
    }

    @Test
    public void violationQueriesSpendTheQuotaAndFindDecisionBooks() throws IOException {
        String msid = login("13800000006");
        HttpResponseInfo<List<ViolationInquiryInfo>> found = violations(msid, "京A88888", "BJ7731902", "");
        assertEquals(1, found.getQueryStatus());
        assertEquals(2, found.getData().size());
        assertEquals(0, found.getData().get(0).getOfferStatus());
        assertEquals(1, found.getData().get(1).getOfferStatus());
        assertEquals(4, violations(msid, "京A88888", "BJ0000000", "").getQueryStatus());
        assertEquals(0, violations(msid, "沪A66666", "", "LSGPC52U46F098765").getQueryStatus());

        Reply<HttpResponseInfo<List<PaymentInquiryInfo>>> books = new Reply<>();
        app.sceneViolationInquiry(msid, "1101051234567890", books);
        PaymentInquiryInfo book = books.get().getData().get(0);
        assertEquals(125.0, book.getPrice(), 0.001);
        assertEquals("京A88888", book.getHphm());
        Reply<HttpResponseInfo<UserInfo>> user = new Reply<>();
        app.getUserInfo(msid, user);
        assertEquals(12, user.get().getData().getFree_query_num());
    }

    @Test
    public void ordersAndQueryPacksArePricedListedSupplementedAndCancelledButNeverPaid() throws IOException {
        String msid = login("13800000007");
        Map<String, String> order = new HashMap<>();
        order.put("msid", msid);
        order.put("uuids", "a1f30c5e01,a1f30c5e02");
        order.put("paytype", "4");
        order.put("contacts", "王明");
        order.put("contacttelphone", "13800000007");
        order.put("handlInfoImgMap_j", "http://img/j.png");
        Reply<HttpResponseInfo<PaymentInfo>> added = new Reply<>();
        app.addOrder(order, added);
        assertFalse(added.get().getData().getPrepayId().isEmpty());
        Reply<HttpResponseInfo<PaymentInfo>> book = new Reply<>();
        app.addPaymentOrder(msid, "4", "F_a1f30c5e03", "王明", "13800000007", book);
        assertTrue(book.get().isSuccess());
        // ConfirmOrderActivity and ConfirmPaymentOrderActivity tell of an order already made on code 4.
        Reply<HttpResponseInfo<PaymentInfo>> again = new Reply<>();
        app.addPaymentOrder(msid, "4", "a1f30c5e03", "王明", "13800000007", again);
        assertEquals(4, again.get().getCode());

        List<OrderInfo> all = orders(msid, "");
        assertEquals(3, all.size());
        assertEquals(170.0, all.get(0).getPrice(), 0.001);
        OrderInfo needy = orders(msid, "21").get(0);
        assertEquals("a1f30c5e01", needy.getUuid());
        Reply<HttpResponseInfo<PaymentInfo>> pay = new Reply<>();
        app.getPaymentInfo(msid, "4", "a1f30c5e02", pay);
        assertNotNull(pay.get().getData());
        for (SupplementInfo supplement : needy.getSupplement_order()) {
            if (supplement.getType() == 1) {
                Reply<HttpResponseInfo<PaymentInfo>> supplementPay = new Reply<>();
                app.getSupplementPaymentInfo(msid, supplement.getId(), "4", supplementPay);
                assertNotNull(supplementPay.get().getData());
            } else {
                // SupplementViewModel sends these through NetworkHelper itself.
                Map<String, String> data = new HashMap<>();
                data.put("msid", msid);
                data.put("supplement_order_id", supplement.getId());
                data.put(supplement.getType() == 2 ? "handlInfoMap_" + supplement.getHandlInfoCode()
                        : "handlInfoImgMap_" + supplement.getHandlInfoImgCode(), "王明");
                assertTrue(NetworkHelper.INSTANCE.getService().supplementData(data).blockingFirst().isSuccess());
            }
        }
        assertTrue(orders(msid, "21").isEmpty());
        Reply<HttpResponseInfo<String>> cancelled = new Reply<>();
        app.cancelOrder(msid, all.get(1).getId(), cancelled);
        assertTrue(cancelled.get().isSuccess());
        assertEquals(2, orders(msid, "").size());
        assertTrue(orders(msid, "1").isEmpty());

        Reply<HttpResponseInfo<List<QueriesRechargeInfo>>> packs = new Reply<>();
        app.getProductList(msid, packs);
        assertEquals(4, packs.get().getData().size());
        Reply<HttpResponseInfo<PaymentInfo>> pack = new Reply<>();
        app.addRequestOrder(msid, String.valueOf(packs.get().getData().get(1).getValue()), pack);
        assertFalse(pack.get().getData().getPaySign().isEmpty());
        Reply<HttpResponseInfo<PaymentInfo>> noPack = new Reply<>();
        app.addRequestOrder(msid, "9", noPack);
        assertFalse(noPack.get().isSuccess());
        Reply<HttpResponseInfo<UserInfo>> user = new Reply<>();
        app.getUserInfo(msid, user);
        assertEquals(0, user.get().getData().getPay_query_num());
    }

    @Test
    public void anUploadedPictureIsServedAtTheReturnedUrl() throws IOException {
        File picture = File.createTempFile("licence", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3, 4, 5});
        Reply<Object> upload = new Reply<>();
        app.uploadPic(login("13800000009"), picture, upload);
        UploadImageInfo info = (UploadImageInfo) upload.get();
        assertEquals(0, info.getError_code());
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5}, fetch(info.getFile()));
    }

    @Test
    public void dmvOfficesParamsAgreementAndAnUpdateThatDownloads() throws IOException {
        Reply<HttpResponseInfo<List<ServiceListInfo>>> services = new Reply<>();
        app.getServiceList(services);
        assertEquals("101", services.get().getData().get(0).getSub().get(0).getCode());
        Reply<HttpResponseInfo<AreaListInfo>> areas = new Reply<>();
        app.getAreaList("广州", areas);
        assertEquals(3, areas.get().getData().getDistrict_list().size());
        Reply<HttpResponseInfo<List<DnvInfo>>> page = new Reply<>();
        app.getDnvList("广州", "", "101", 1, 1, page);
        assertEquals(2, page.get().getRecordcount());
        assertEquals(1, page.get().getData().size());
        Reply<HttpResponseInfo<DnvInfo>> office = new Reply<>();
        app.getDnvDetail(page.get().getData().get(0).getId(), office);
        assertEquals("机动车检验", office.get().getData().getServices().get(0).getName());

        Reply<List<ConfigInfo>> params = new Reply<>();
        app.getAppConfig(params);
        assertTrue(params.get().stream().anyMatch(c -> c.getKey().equals("offwzsearch") && c.getValue().equals("0")));
        Reply<HttpResponseInfo<AgreementInfo>> agreement = new Reply<>();
        app.getAgreement(agreement);
        assertEquals(3, agreement.get().getData().getRevise_code());
        assertTrue(new String(fetch(agreement.get().getData().getPrivacy_policy_url()), "UTF-8").contains("隐私政策"));

        Reply<VersionInfo> current = new Reply<>();
        app.getVersionInfo("212", current);
        assertFalse(current.get().getUpdate());
        Reply<VersionInfo> update = new Reply<>();
        app.getVersionInfo("100", update);
        assertTrue(update.get().getUpdate());
        Reply<Object> download = new Reply<>();
        app.download(update.get().getUrl(), download);
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream((String) download.get()))) {
            assertEquals("assets/version.txt", zip.getNextEntry().getName());
        }
    }

    @Test
    public void feedbackConfigEventsAndSubmissions() {
        Reply<HttpResponseInfo<FeedbackConfig>> config = new Reply<>();
        app.feedbackConfig("9", config);
        assertEquals(1, config.get().getData().getOption_type());
        assertEquals(4, config.get().getData().getOptions().size());
        Reply<HttpResponseInfo<Unit>> event = new Reply<>();
        app.addFeedbackEvent("9", "2.0.11", event);
        assertTrue(event.get().isSuccess());
        Map<String, Object> form = new HashMap<>();
        form.put("place_id", 9);
        form.put("version", "2.0.11");
        form.put("option", "[{\"option_id\":" + config.get().getData().getOptions().get(1).getId() + "}]");
        Reply<HttpResponseInfo<String>> sent = new Reply<>();
        app.addFeedback(form, sent);
        assertTrue(sent.get().isSuccess());
        form.put("option", "[{\"option_id\":81}]");
        Reply<HttpResponseInfo<String>> unknown = new Reply<>();
        app.addFeedback(form, unknown);
        assertEquals(2, unknown.get().getCode());
    }

    // ---- helpers

    /** Subscribes the way the view models do; get() runs the main looper until the call ends and gives its last item. */
    private static final class Reply<T> extends BaseSubscriber<T> {
        private final List<T> items = Collections.synchronizedList(new ArrayList<>());
        private volatile boolean done;
        private volatile String error;

        @Override
        public void onNext(T t) {
            items.add(t);
        }

        @Override
        public void onError(String msg) {
            error = msg;
            done = true;
        }

        @Override
        public void onComplete() {
            done = true;
        }

        T get() {
            long end = System.currentTimeMillis() + 20_000;
            while (!done && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
            assertTrue("no answer", done);
            assertNull(error);
            return items.get(items.size() - 1);
        }
    }

    /** Loads a captcha image as the verification dialog does; returns its r. */
    private static String captcha() throws IOException {
        String r = "r" + System.nanoTime();
        fetch("http://api.example/wz/api.php?do=captcha&r=" + r);
        return r;
    }

    private void sendSms(String phone, String type) throws IOException {
        String r = captcha();
        Reply<HttpResponseInfo<String>> sent = new Reply<>();
        app.getVerificationCode(phone, r, server.captchaText(r), type, sent);
        assertTrue(sent.get().isSuccess());
    }

    private static Map<String, String> loginForm(String phone, String code) {
        Map<String, String> form = new HashMap<>();
        form.put("telephone", phone);
        form.put("captcha_code", "");
        form.put("telephone_code", code);
        form.put("regchannel", "AndroidApp");
        form.put("channel", "test");
        form.put("version", "1");
        return form;
    }

    private String login(String phone) throws IOException {
        sendSms(phone, "登录");
        Reply<UserInfo> user = new Reply<>();
        app.login(loginForm(phone, server.smsReceived(phone)), user);
        assertEquals(0, user.get().getError_code());
        return user.get().getMsid();
    }

    private UserInfo weChatLogin(String openId) {
        Map<String, String> form = new HashMap<>();
        form.put("wx_app_login_type", "1");
        form.put("wx_app_login_res", "{\"openid\":\"" + openId + "\",\"name\":\"微信车主\",\"iconurl\":\"http://img/1.png\"}");
        form.put("regchannel", "AndroidApp");
        Reply<UserInfo> user = new Reply<>();
        app.login(form, user);
        assertEquals(0, user.get().getError_code());
        return user.get();
    }

    private static CarInfo car(String msid, String plate, String engine, String vin) {
        CarInfo car = new CarInfo();
        car.setUserId(msid);
        car.setPlateNo(plate);
        car.setCarType("02");
        car.setEngineNumber(engine);
        car.setVin(vin);
        return car;
    }

    private HttpResponseInfo<CommonInfo> addCar(CarInfo car) {
        Reply<HttpResponseInfo<CommonInfo>> added = new Reply<>();
        app.addCar(car, added);
        return added.get();
    }

    private List<CarInfo> carList(String msid) {
        Reply<HttpResponseInfo<List<CarInfo>>> cars = new Reply<>();
        app.getCarList(msid, cars);
        return cars.get().getData();
    }

    private List<String> bound(String msid) {
        List<String> ids = new ArrayList<>();
        for (CarInfo car : carList(msid)) {
            if (car.is_bind() == 1) ids.add(car.getId());
        }
        return ids;
    }

    private HttpResponseInfo<List<ViolationInquiryInfo>> violations(String msid, String plate, String engine, String vin) {
        Reply<HttpResponseInfo<List<ViolationInquiryInfo>>> found = new Reply<>();
        app.violationInquiry(msid, plate, "02", engine, vin, "", "", "", found);
        return found.get();
    }

    private List<OrderInfo> orders(String msid, String status) {
        Reply<HttpResponseInfo<List<OrderInfo>>> orders = new Reply<>();
        app.getOrderList(msid, status, orders);
        return orders.get().getData();
    }

    /** GETs a url as the app's image loader would: rewritten to the configured domain. */
    private static byte[] fetch(String url) throws IOException {
        try (InputStream in = new URL(RetrofitManager.getInstance().rewrite(url)).openStream()) {
            return in.readAllBytes();
        }
    }
}
