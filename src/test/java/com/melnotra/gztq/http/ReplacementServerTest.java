package com.melnotra.gztq.http;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.melnotra.gztq.model.AgreementInfo;
import com.melnotra.gztq.model.AreaListInfo;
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
import com.renroro.http.retrofit.RetrofitManager;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipInputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import stubserver.ApiServer;

/**
 * The app's calls against the replacement server through the app's client (BaseNetwork: RetrofitManager's rewrite to
 * gztq.api.domain, CustomGsonConverterFactory) and models. Api repeats AppService's declarations while AppService
 * (which reaches App through CarInfo and ViolationInquiryInfo) is out of the build; those two are read as JsonObject.
 */
@RunWith(RobolectricTestRunner.class)
public class ReplacementServerTest {

    private static final String API = "https://api.vehicle-service.example/wz/api.php?do=";
    private static final String FEEDBACK = "https://feedback.vehicle-service.example/api/api.php?do=";

    interface Api {
        @GET("https://update24.vehicle-service.example/checkupdate.php")
        Call<VersionInfo> getVersionInfo(@Query("appver") String currentVersion);

        @GET("https://update0.vehicle-service.example/app_params.php?appid=YOUR_APP_ID")
        Call<List<ConfigInfo>> getAppConfig();

        @GET("https://api.vehicle-service.example/mobile_api_privacy.php")
        Call<HttpResponseInfo<AgreementInfo>> getAgreement(@QueryMap Map<String, String> map);

        @GET
        Call<ResponseBody> download(@Url String url);

        @Multipart
        @POST(API + "picture_add")
        Call<UploadImageInfo> upload(@Part("msid") RequestBody sid, @Part MultipartBody.Part picture);

        @FormUrlEncoded
        @POST(API + "member_sms_send")
        Call<HttpResponseInfo<String>> getVerificationCode(@Field("telephone") String phone, @Field("captcha_r") String r,
                                                           @Field("captcha_code") String code, @Field("type") String type);

        @FormUrlEncoded
        @POST(API + "member_login")
        Call<UserInfo> login(@FieldMap Map<String, String> map);

        @FormUrlEncoded
        @POST(API + "member_account_bind")
        Call<HttpResponseInfo<String>> binding(@FieldMap Map<String, String> map);

        @FormUrlEncoded
        @POST(API + "member_info")
        Call<HttpResponseInfo<UserInfo>> getUserInfo(@Field("msid") String msid);

        @FormUrlEncoded
        @POST(API + "member_cancel_check")
        Call<HttpResponseInfo<Object>> closeAccountCheck(@Field("msid") String msid);

        @FormUrlEncoded
        @POST(API + "member_cancel")
        Call<HttpResponseInfo<String>> closeAccount(@FieldMap Map<String, String> map);

        @GET(API + "wz_area_city_list")
        Call<HttpResponseInfo<List<LicenseInfo>>> licenseList();

        @FormUrlEncoded
        @POST(API + "wz_query_rule")
        Call<HttpResponseInfo<List<CarTypeListInfo>>> carTypeList(@Field("carPrefix") String carPrefix);

        @GET(API + "wz_area_list")
        Call<HttpResponseInfo<List<CityListInfo>>> getCityList();

        @FormUrlEncoded
        @POST(API + "wz_car_add")
        Call<HttpResponseInfo<CommonInfo>> addCar(@FieldMap Map<String, String> map);

        @FormUrlEncoded
        @POST(API + "wz_car_update")
        Call<HttpResponseInfo<CommonInfo>> updateCar(@FieldMap Map<String, String> map);

        @FormUrlEncoded
        @POST(API + "wz_car_delete")
        Call<HttpResponseInfo<String>> deleteCar(@Field("msid") String msid, @Field("car_id") String carId);

        @FormUrlEncoded
        @POST(API + "wz_car_list")
        Call<HttpResponseInfo<List<JsonObject>>> carList(@Field("msid") String msid);

        @FormUrlEncoded
        @POST(API + "wz_car_bind")
        Call<HttpResponseInfo<String>> bindCars(@FieldMap Map<String, String> map);

        @FormUrlEncoded
        @POST(API + "wz_query")
        Call<HttpResponseInfo<List<JsonObject>>> violationInquiry(@FieldMap Map<String, String> map);

        @FormUrlEncoded
        @POST(API + "wz_query_locale")
        Call<HttpResponseInfo<List<PaymentInquiryInfo>>> sceneViolationInquiry(@Field("msid") String msid, @Field("jdsbh") String number);

        @FormUrlEncoded
        @POST(API + "wz_order_add")
        Call<HttpResponseInfo<PaymentInfo>> addOrder(@FieldMap Map<String, String> map);

        @FormUrlEncoded
        @POST(API + "wz_order_add")
        Call<HttpResponseInfo<PaymentInfo>> addPaymentOrder(@Field("msid") String msid, @Field("paytype") String payType,
                                                            @Field("uuids") String uuids, @Field("contacts") String name,
                                                            @Field("contacttelphone") String phone, @Field("add_channel") String channel);

        @FormUrlEncoded
        @POST(API + "wz_order_pay")
        Call<HttpResponseInfo<PaymentInfo>> getPaymentInfo(@Field("msid") String msid, @Field("paytype") String payType, @Field("uuids") String uuid);

        @FormUrlEncoded
        @POST(API + "wz_order_supplement_pay")
        Call<HttpResponseInfo<PaymentInfo>> getSupplementPaymentInfo(@Field("msid") String msid, @Field("supplement_order_id") String id,
                                                                     @Field("paytype") String payType);

        @FormUrlEncoded
        @POST(API + "wz_order_list")
        Call<HttpResponseInfo<List<OrderInfo>>> getOrderList(@FieldMap Map<String, String> map);

        @FormUrlEncoded
        @POST(API + "wz_order_cancel")
        Call<HttpResponseInfo<String>> cancelOrder(@Field("msid") String msid, @Field("order_id") String orderId);

        @FormUrlEncoded
        @POST(API + "wz_order_supplement_handin")
        Call<HttpResponseInfo<String>> supplementData(@FieldMap Map<String, String> map);

        @FormUrlEncoded
        @POST(API + "wz_query_type")
        Call<HttpResponseInfo<List<QueriesRechargeInfo>>> getProductList(@Field("msid") String msid, @Field("channel") String channel);

        @FormUrlEncoded
        @POST(API + "wz_query_order_add")
        Call<HttpResponseInfo<PaymentInfo>> addRequestOrder(@FieldMap Map<String, String> map);

        @FormUrlEncoded
        @POST(API + "cgs_list")
        Call<HttpResponseInfo<List<DnvInfo>>> dnvList(@Field("city_name") String city, @Field("area_name") String area,
                                                      @Field("service_code") String services, @Field("page") int page, @Field("pagesize") int size);

        @FormUrlEncoded
        @POST(API + "cgs_view")
        Call<HttpResponseInfo<DnvInfo>> dnvDetail(@Field("id") int id);

        @FormUrlEncoded
        @POST(API + "cgs_area_query")
        Call<HttpResponseInfo<AreaListInfo>> areaList(@Field("city_name") String city);

        @GET(API + "cgs_service_list")
        Call<HttpResponseInfo<List<ServiceListInfo>>> serviceList();

        @FormUrlEncoded
        @POST(FEEDBACK + "feed_add")
        Call<HttpResponseInfo<String>> addFeedback(@FieldMap Map<String, Object> map);

        @FormUrlEncoded
        @POST(FEEDBACK + "feed_detail")
        Call<HttpResponseInfo<FeedbackConfig>> feedbackConfig(@Field("place_id") String id);

        @FormUrlEncoded
        @POST(FEEDBACK + "feed_trigger_add")
        Call<HttpResponseInfo<Object>> addFeedbackEvent(@Field("place_id") String id, @Field("version") String version);
    }

    private static ApiServer server;
    private static Api api;

    @BeforeClass
    public static void startServer() throws IOException {
        // The build reserves a port and points gztq.api.domain at it (apiserver.url keeps it); run alone, any port.
        String url = System.getProperty("apiserver.url");
        server = new ApiServer();
        server.start(url == null ? 0 : URI.create(url).getPort());
        System.setProperty(RetrofitManager.DOMAIN_PROPERTY, server.url());
        api = new BaseNetwork().getRetrofit().create(Api.class);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void smsSignInChecksTheDrawnCaptchaAndOpensASession() throws IOException {
        String r = "r" + System.nanoTime();
        byte[] png = fetch("http://api.example/wz/api.php?do=captcha&r=" + r);
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(png, 4));
        assertEquals(3, body(api.getVerificationCode("13800000001", r, "0000", "登录")).getCode());

        String msid = login("13800000001");

        UserInfo user = body(api.getUserInfo(msid)).getData();
        assertEquals("13800000001", user.getPhone());
        assertEquals(15, user.getFree_query_num());
        assertTrue(user.getBind_phone());
    }

    @Test
    public void wrongSmsCodeRepeatedSmsAndExpiredSessionGiveTheCodesTheAppHandles() throws IOException {
        sendSms("13800000002", "登录");
        String wrong = server.smsReceived("13800000002").equals("000000") ? "000001" : "000000";
        assertEquals(7, body(api.login(loginForm("13800000002", wrong))).getError_code());
        String r = captcha();
        assertEquals(1, body(api.getVerificationCode("13800000002", r, server.captchaText(r), "登录")).getCode());

        assertEquals(8684, body(api.carList("not-a-session")).getCode());
    }

    @Test
    public void weChatSignInThenBindingAPhone() throws IOException {
        UserInfo user = body(api.login(weChatForm("wx-open-3")));
        assertEquals(0, user.getError_code());
        assertFalse(user.getBind_phone());
        assertEquals("微信车主", user.getUserName());

        sendSms("13800000003", "绑定");
        Map<String, String> bind = form("telephone", "13800000003", "telephone_code", server.smsReceived("13800000003"),
                "msid", user.getMsid());
        assertTrue(body(api.binding(bind)).isSuccess());

        UserInfo bound = body(api.getUserInfo(user.getMsid())).getData();
        assertEquals("13800000003", bound.getPhone());
        assertEquals(1, bound.is_bind_wechat());
    }

    @Test
    public void closingAnAccountEndsItsSessionAndSigningInAgainComesBack() throws IOException {
        String msid = body(api.login(weChatForm("wx-open-4"))).getMsid();
        assertEquals(0, body(api.closeAccountCheck(msid)).getCode());
        assertTrue(body(api.closeAccount(form("msid", msid))).isSuccess());
        assertEquals(8684, body(api.getUserInfo(msid)).getCode());
        assertEquals(1, body(api.login(weChatForm("wx-open-4"))).is_cancel());
    }

    @Test
    public void carsWithPrefixesRulesAndAtMostTwoBound() throws IOException {
        List<LicenseInfo> licences = body(api.licenseList()).getData();
        assertTrue(licences.stream().anyMatch(l -> l.getLicense().equals("粤E") && !l.is_search()));
        CarTypeListInfo rule = body(api.carTypeList("粤A")).getData().get(0);
        assertEquals(6, rule.getVinLength());
        assertEquals("小型汽车", rule.getSupport_Cartype_New().get(0).get(1));
        List<CityListInfo> cities = body(api.getCityList()).getData();
        assertEquals("G", cities.get(2).getCitys().get(0).getGroupTitle());

        String msid = login("13800000005");
        assertEquals(3, body(api.addCar(car(msid, "粤A10001", "A61203", ""))).getCode());
        String first = body(api.addCar(car(msid, "粤A10001", "A61203", "208861"))).getData().getId();
        String second = body(api.addCar(car(msid, "京A10002", "BJ1", ""))).getData().getId();
        String third = body(api.addCar(car(msid, "浙A10003", "E10003", ""))).getData().getId();
        assertEquals(Arrays.asList(first, second), bound(msid));

        assertFalse(body(api.bindCars(form("msid", msid, "car_ids", "[" + first + "," + second + "," + third + "]"))).isSuccess());
        assertTrue(body(api.bindCars(form("msid", msid, "car_ids", "[" + second + "," + third + "]"))).isSuccess());
        assertEquals(Arrays.asList(second, third), bound(msid));

        Map<String, String> changed = car(msid, "粤A10009", "A61203", "208861");
        changed.put("car_id", first);
        assertTrue(body(api.updateCar(changed)).isSuccess());
        assertTrue(body(api.deleteCar(msid, second)).isSuccess());
        List<JsonObject> cars = body(api.carList(msid)).getData();
        assertEquals(2, cars.size());
        assertEquals("粤A10009", cars.get(0).get("hphm").getAsString());
    }

    @Test
    public void violationQueriesSpendTheQuotaAndFindDecisionBooks() throws IOException {
        String msid = login("13800000006");
        HttpResponseInfo<List<JsonObject>> found = body(api.violationInquiry(car(msid, "京A88888", "BJ7731902", "")));
        assertEquals(1, found.getQueryStatus());
        assertEquals(2, found.getData().size());
        assertEquals(0, found.getData().get(0).get("offerStatus").getAsInt());
        assertEquals(1, found.getData().get(1).get("offerStatus").getAsInt());
        assertEquals(4, body(api.violationInquiry(car(msid, "京A88888", "BJ0000000", ""))).getQueryStatus());
        assertEquals(0, body(api.violationInquiry(car(msid, "沪A66666", "", "LSGPC52U46F098765"))).getQueryStatus());

        PaymentInquiryInfo book = body(api.sceneViolationInquiry(msid, "1101051234567890")).getData().get(0);
        assertEquals(125.0, book.getPrice(), 0.001);
        assertEquals("京A88888", book.getHphm());
        assertEquals(12, body(api.getUserInfo(msid)).getData().getFree_query_num());
    }

    @Test
    public void ordersArePricedListedSupplementedAndCancelledButNeverPaid() throws IOException {
        String msid = login("13800000007");
        Map<String, String> order = form("msid", msid, "uuids", "a1f30c5e01,a1f30c5e02", "paytype", "4", "contacts", "王明",
                "contacttelphone", "13800000007", "add_channel", "AndroidApp", "handlInfoImgMap_j", "http://img/j.png");
        assertFalse(body(api.addOrder(order)).getData().getPrepayId().isEmpty());
        assertTrue(body(api.addPaymentOrder(msid, "4", "F_a1f30c5e03", "王明", "13800000007", "AndroidApp")).isSuccess());
        assertEquals(4, body(api.addPaymentOrder(msid, "4", "a1f30c5e03", "王明", "13800000007", "AndroidApp")).getCode());

        List<OrderInfo> all = body(api.getOrderList(form("msid", msid))).getData();
        assertEquals(3, all.size());
        assertEquals(170.0, all.get(0).getPrice(), 0.001);
        OrderInfo needy = body(api.getOrderList(form("msid", msid, "status", "21"))).getData().get(0);
        assertEquals("a1f30c5e01", needy.getUuid());
        assertNotNull(body(api.getPaymentInfo(msid, "4", "a1f30c5e02")).getData());

        for (SupplementInfo supplement : needy.getSupplement_order()) {
            if (supplement.getType() == 1) {
                assertNotNull(body(api.getSupplementPaymentInfo(msid, supplement.getId(), "4")).getData());
            } else {
                String key = supplement.getType() == 2 ? "handlInfoMap_" + supplement.getHandlInfoCode()
                        : "handlInfoImgMap_" + supplement.getHandlInfoImgCode();
                assertTrue(body(api.supplementData(form("msid", msid, "supplement_order_id", supplement.getId(), key, "王明"))).isSuccess());
            }
        }
        assertTrue(body(api.getOrderList(form("msid", msid, "status", "21"))).getData().isEmpty());
        assertTrue(body(api.cancelOrder(msid, all.get(1).getId())).isSuccess());
        assertEquals(2, body(api.getOrderList(form("msid", msid))).getData().size());
        assertTrue(body(api.getOrderList(form("msid", msid, "status", "1"))).getData().isEmpty());
    }

    @Test
    public void queryPacksAreOfferedAndOrderedButAddNothingUnpaid() throws IOException {
        String msid = login("13800000008");
        List<QueriesRechargeInfo> packs = body(api.getProductList(msid, "normal")).getData();
        assertEquals(4, packs.size());
        String type = String.valueOf(packs.get(1).getValue());
        assertFalse(body(api.addRequestOrder(form("msid", msid, "paytype", "4", "type", type, "add_channel", "AndroidApp")))
                .getData().getPaySign().isEmpty());
        assertFalse(body(api.addRequestOrder(form("msid", msid, "paytype", "4", "type", "9", "add_channel", "AndroidApp"))).isSuccess());
        assertEquals(0, body(api.getUserInfo(msid)).getData().getPay_query_num());
    }

    @Test
    public void uploadedPicturesAreServedAtTheReturnedUrl() throws IOException {
        String msid = login("13800000009");
        byte[] picture = {1, 2, 3, 4, 5};
        UploadImageInfo info = body(api.upload(RequestBody.create(MediaType.parse("multipart/form-data"), msid),
                MultipartBody.Part.createFormData("picture", "licence.png", RequestBody.create(MediaType.parse("image/*"), picture))));
        assertEquals(0, info.getError_code());
        assertArrayEquals(picture, fetch(info.getFile()));
    }

    @Test
    public void dmvOfficesFilterByAreaAndServiceAndPage() throws IOException {
        List<ServiceListInfo> services = body(api.serviceList()).getData();
        assertEquals("101", services.get(0).getSub().get(0).getCode());
        AreaListInfo areas = body(api.areaList("广州")).getData();
        assertEquals(3, areas.getDistrict_list().size());
        HttpResponseInfo<List<DnvInfo>> page = body(api.dnvList("广州", "", "101", 1, 1));
        assertEquals(2, page.getRecordcount());
        assertEquals(1, page.getData().size());
        DnvInfo office = body(api.dnvDetail(page.getData().get(0).getId())).getData();
        assertEquals("机动车检验", office.getServices().get(0).getName());
    }

    @Test
    public void paramsAgreementAndAnUpdateThatDownloads() throws IOException {
        List<ConfigInfo> params = body(api.getAppConfig());
        assertTrue(params.stream().anyMatch(c -> c.getKey().equals("offwzsearch") && c.getValue().equals("0")));
        AgreementInfo agreement = body(api.getAgreement(form("appname", "安卓查违章", "version", "1.2"))).getData();
        assertEquals(3, agreement.getRevise_code());
        assertTrue(new String(fetch(agreement.getPrivacy_policy_url()), "UTF-8").contains("隐私政策"));

        assertFalse(body(api.getVersionInfo("212")).getUpdate());
        VersionInfo update = body(api.getVersionInfo("100"));
        assertTrue(update.getUpdate());
        byte[] apk = body(api.download(update.getUrl())).bytes();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(apk))) {
            assertEquals("assets/version.txt", zip.getNextEntry().getName());
        }
    }

    @Test
    public void feedbackConfigEventsAndSubmissions() throws IOException {
        FeedbackConfig config = body(api.feedbackConfig("9")).getData();
        assertEquals(1, config.getOption_type());
        assertEquals(4, config.getOptions().size());
        assertTrue(body(api.addFeedbackEvent("9", "2.0.11")).isSuccess());
        Map<String, Object> submission = new HashMap<>();
        submission.put("place_id", 9);
        submission.put("version", "2.0.11");
        submission.put("option", "[{\"option_id\":" + config.getOptions().get(1).getId() + "}]");
        assertTrue(body(api.addFeedback(submission)).isSuccess());
        submission.put("option", "[{\"option_id\":81}]");
        assertEquals(2, body(api.addFeedback(submission)).getCode());
    }

    // ---- helpers

    private static <T> T body(Call<T> call) throws IOException {
        T body = call.execute().body();
        assertNotNull(body);
        return body;
    }

    private static Map<String, String> form(String... kv) {
        Map<String, String> form = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) form.put(kv[i], kv[i + 1]);
        return form;
    }

    /** Loads a captcha image as the verification dialog does; returns its r. */
    private static String captcha() throws IOException {
        String r = "r" + System.nanoTime();
        fetch("http://api.example/wz/api.php?do=captcha&r=" + r);
        return r;
    }

    private static void sendSms(String phone, String type) throws IOException {
        String r = captcha();
        assertTrue(body(api.getVerificationCode(phone, r, server.captchaText(r), type)).isSuccess());
    }

    private static Map<String, String> weChatForm(String openId) {
        return form("wx_app_login_type", "1", "regchannel", "AndroidApp",
                "wx_app_login_res", "{\"openid\":\"" + openId + "\",\"name\":\"微信车主\",\"iconurl\":\"http://img/1.png\"}");
    }

    private static Map<String, String> loginForm(String phone, String code) {
        return form("telephone", phone, "captcha_code", "", "telephone_code", code, "regchannel", "AndroidApp",
                "channel", "test", "version", "1");
    }

    private static String login(String phone) throws IOException {
        sendSms(phone, "登录");
        UserInfo user = body(api.login(loginForm(phone, server.smsReceived(phone))));
        assertEquals(0, user.getError_code());
        return user.getMsid();
    }

    /** The form AppModule.addCar and violationInquiry build: optional fields left out when empty. */
    private static Map<String, String> car(String msid, String plate, String engine, String vin) {
        Map<String, String> car = form("msid", msid, "hphm", plate, "hpzl", "02");
        if (!engine.isEmpty()) car.put("fdjh", engine);
        if (!vin.isEmpty()) car.put("vin", vin);
        return car;
    }

    private static List<String> bound(String msid) throws IOException {
        List<String> ids = new ArrayList<>();
        for (JsonObject car : body(api.carList(msid)).getData()) {
            if (car.get("is_bind").getAsInt() == 1) ids.add(car.get("id").getAsString());
        }
        return ids;
    }

    /** GETs a url as the app's image loader would: rewritten to the configured domain. */
    private static byte[] fetch(String url) throws IOException {
        try (InputStream in = new URL(RetrofitManager.getInstance().rewrite(url)).openStream()) {
            return in.readAllBytes();
        }
    }
}
