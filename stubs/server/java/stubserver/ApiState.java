// Stand-in for the app's API server (api., update0., update24. and feedback. hosts): its state and the rule behind each action.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Members, sessions, codes, cars, orders, payments, uploads and feedback, all in memory. */
final class ApiState {

    static final int EXPIRED = 8684;
    private static final long SMS_TTL = 5 * 60_000L;
    private static final long SMS_GAP = 60_000L;
    private static final long CANCEL_GRACE = 7L * 24 * 3600_000L;
    private static final List<String> SMS_TYPES = Arrays.asList("登录", "绑定", "注销");
    private static final String[][] CAR_FIELDS = {
            {"fdjh", "发动机号"}, {"vin", "车架号"}, {"sfzmhm", "身份证号"}, {"dabh", "档案编号"}, {"phone", "手机号"}};

    private final JsonObject catalog = load("catalog.json");
    private final JsonObject vehicles = load("violations.json").getAsJsonObject("vehicles");
    private final Map<String, JsonObject> violations = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();

    final Map<Integer, Member> members = new LinkedHashMap<>();
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<String, String> captchas = new HashMap<>();
    private final Map<String, String[]> smsCodes = new HashMap<>();
    private final Map<String, Long> smsSentAt = new HashMap<>();
    private final Map<String, String> smsOutbox = new HashMap<>();
    private final Map<Integer, Car> cars = new LinkedHashMap<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final List<Map<String, Object>> payments = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Integer> feedbackEvents = new HashMap<>();
    private final List<Map<String, Object>> feedbacks = new ArrayList<>();
    private final byte[] apk;
    private int nextId = 1;

    static final class Member {
        int id;
        String phone = "", nickname = "", face = "", wxId = "", freeMonth = "";
        int free, paid, paidAll;
        long cancelAt;
    }

    private static final class Car {
        int id, memberId, isBind;
        String hphm, hpzl, fdjh, vin, sfzmhm, dabh, phone, addTime, selectTime = "";
    }

    static final class Supplement {
        int id, type, status;
        String code = "", remark = "", addTime;
        double fee;
    }

    static final class Order {
        int id, memberId, status;
        String orderno, uuid, contacts, contactPhone, addTime;
        JsonObject violation;
        boolean fast;
        double servicePrice, price;
        final Map<String, String> info = new LinkedHashMap<>();
        final List<Supplement> supplements = new ArrayList<>();
        final List<Map<String, Object>> log = new ArrayList<>();
    }

    ApiState() {
        for (Map.Entry<String, JsonElement> e : vehicles.entrySet()) {
            for (JsonElement v : e.getValue().getAsJsonObject().getAsJsonArray("violations")) {
                JsonObject o = v.getAsJsonObject();
                o.addProperty("hphm", e.getKey());
                violations.put(o.get("uuid").getAsString(), o);
            }
        }
        apk = buildApk(catalog.getAsJsonObject("version").get("ver").getAsString());
    }

    // ---- entry points used by ApiServer

    synchronized Object call(String action, Map<String, String> p, String base) {
        switch (action) {
            case "member_sms_send": return smsSend(p);
            case "member_login": return login(p);
            case "member_account_bind": return bind(p);
            case "member_check_sid": return session(p) == null ? expired() : reply(0, "ok", "");
            case "member_info": return memberInfo(p);
            case "member_cancel_check": return cancelCheck(p);
            case "member_cancel": return cancel(p);
            case "wz_area_city_list": return reply(0, "ok", licences());
            case "wz_area_list": return reply(0, "ok", cities());
            case "wz_query_rule": return rule(p);
            case "wz_car_add": return saveCar(p, false);
            case "wz_car_update": return saveCar(p, true);
            case "wz_car_delete": return deleteCar(p);
            case "wz_car_list": return carList(p);
            case "wz_car_bind": return bindCars(p);
            case "wz_query": return query(p);
            case "wz_query_locale": return queryLocale(p);
            case "wz_order_add": return addOrder(p);
            case "wz_order_pay": return payOrders(p);
            case "wz_order_supplement_pay": return paySupplement(p);
            case "wz_order_list": return orderList(p);
            case "wz_order_cancel": return cancelOrder(p);
            case "wz_order_supplement_handin": return handin(p);
            case "wz_query_type": return session(p) == null ? expired() : reply(0, "ok", catalog.get("packs"));
            case "wz_query_order_add": return addPackOrder(p);
            case "cgs_service_list": return reply(0, "ok", catalog.get("services"));
            case "cgs_area_query": return areas(p);
            case "cgs_list": return offices(p);
            case "cgs_view": return office(p);
            case "feed_detail": return feedbackConfig(p);
            case "feed_trigger_add": return feedbackEvent(p);
            case "feed_add": return addFeedback(p);
            default: return reply(9, "未知的接口: " + action, null);
        }
    }

    synchronized List<Map<String, String>> appParams(String base) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : catalog.getAsJsonObject("params").entrySet()) {
            String value = e.getValue().getAsString();
            list.add(map("key", e.getKey(), "value", value.startsWith("/") ? base + value : value));
        }
        return list;
    }

    synchronized void setParam(String key, String value) {
        catalog.getAsJsonObject("params").addProperty(key, value);
    }

    synchronized Object agreement(Map<String, String> p, String base) {
        if (blank(p.get("appname"))) return reply(2, "缺少应用名称", null);
        JsonObject a = catalog.getAsJsonObject("agreement");
        return reply(0, "ok", map("privacy_policy_url", base + "/page/privacy.html",
                "user_agent_url", base + "/page/agreement.html",
                "permission_information_url", base + "/page/permission.html",
                "version", a.get("version").getAsString(), "privacy_policy", a.get("privacy_policy").getAsString(),
                "revise_code", a.get("revise_code").getAsInt()));
    }

    synchronized Map<String, Object> version(String appver, String base) {
        JsonObject v = catalog.getAsJsonObject("version");
        int current = toInt(appver);
        return map("update", current < v.get("code").getAsInt(), "ver", v.get("ver").getAsString(),
                "updatelog", v.get("updatelog"), "url", base + "/apk/gztq-" + v.get("ver").getAsString() + ".apk",
                "size", (float) (apk.length / 1048576.0));
    }

    synchronized Map<String, Object> upload(String msid, String fileName, byte[] data, String base) {
        long start = System.nanoTime();
        if (!sessions.containsKey(msid == null ? "" : msid)) return map("error_code", EXPIRED, "error_message", "登录信息已过期，请重新登录");
        if (data == null || data.length == 0) return map("error_code", 2, "error_message", "请选择图片");
        String name = (nextId++) + "_" + (fileName == null ? "picture" : fileName.replaceAll("[^A-Za-z0-9._-]", "_"));
        files.put(name, data);
        String url = base + "/upload/" + name;
        return map("error_code", 0, "error_message", "上传成功", "exectime", String.format("%.4f", (System.nanoTime() - start) / 1e9),
                "newfacepath", url, "file", url);
    }

    /** The bytes behind /upload/NAME, /apk/NAME and /page/NAME, or null. */
    synchronized byte[] file(String kind, String name) {
        switch (kind) {
            case "upload": return files.get(name);
            case "apk": return name.equals("gztq-" + catalog.getAsJsonObject("version").get("ver").getAsString() + ".apk") ? apk : null;
            case "page":
                JsonElement page = catalog.getAsJsonObject("pages").get(name);
                return page == null ? null : page.getAsString().getBytes(StandardCharsets.UTF_8);
            default: return null;
        }
    }

    synchronized String newCaptcha(String r) {
        String alphabet = "23456789ABCDEFGHJKLMNPQRSTUVWXYZ";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 4; i++) sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        captchas.put(r, sb.toString());
        return sb.toString();
    }

    /** The code drawn on the last captcha image for r (what the user reads off the image). */
    synchronized String captchaText(String r) {
        return captchas.get(r);
    }

    /** The last SMS code sent to phone (what arrives on the phone; also printed to the log). */
    synchronized String smsReceived(String phone) {
        return smsOutbox.get(phone);
    }

    // ---- members

    private Object smsSend(Map<String, String> p) {
        String phone = p.getOrDefault("telephone", ""), type = p.getOrDefault("type", "");
        if (!isPhone(phone)) return reply(2, "请输入正确的手机号", "");
        if (!SMS_TYPES.contains(type)) return reply(2, "短信类型错误", "");
        String drawn = captchas.remove(p.getOrDefault("captcha_r", ""));
        if (drawn == null || !drawn.equalsIgnoreCase(p.getOrDefault("captcha_code", "").trim())) {
            return reply(3, "图片验证码错误", "");
        }
        long now = System.currentTimeMillis();
        Long last = smsSentAt.get(phone + "|" + type);
        if (last != null && now - last < SMS_GAP) return reply(1, "发送过于频繁", "");
        if (type.equals("注销") && memberByPhone(phone) == null) return reply(2, "该手机号未注册", "");
        String code = String.format("%04d", random.nextInt(10_000));
        smsCodes.put(phone + "|" + type, new String[]{code, String.valueOf(now)});
        smsSentAt.put(phone + "|" + type, now);
        smsOutbox.put(phone, code);
        System.out.println("[apiserver] SMS to " + phone + " (" + type + "): " + code);
        return reply(0, "发送成功", "");
    }

    /** True and spent when code is the unexpired one sent to phone for type. */
    private boolean checkSms(String phone, String type, String code) {
        String[] sent = smsCodes.get(phone + "|" + type);
        if (sent == null || code == null || !sent[0].equals(code.trim())) return false;
        smsCodes.remove(phone + "|" + type);
        return System.currentTimeMillis() - Long.parseLong(sent[1]) <= SMS_TTL;
    }

    private Object login(Map<String, String> p) {
        purgeClosed();
        Member m;
        if ("1".equals(p.get("wx_app_login_type"))) {
            JsonObject wx = wxProfile(p.get("wx_app_login_res"));
            if (wx == null) return map("error_code", 2, "error_message", "微信授权信息无效");
            m = memberBy(null, wx.get("id").getAsString());
            if (m == null) m = newMember("", wx.get("id").getAsString());
            if (m.face.isEmpty()) m.face = wx.get("face").getAsString();
            if (m.nickname.isEmpty()) m.nickname = wx.get("name").getAsString();
        } else {
            String phone = p.getOrDefault("telephone", "");
            if (!isPhone(phone)) return map("error_code", 1, "error_message", "请输入正确的手机号");
            if (!checkSms(phone, "登录", p.get("telephone_code"))) return map("error_code", 7, "error_message", "短信验证码错误");
            m = memberByPhone(phone);
            if (m == null) m = newMember(phone, "");
        }
        int comeback = m.cancelAt > 0 ? 1 : 0;
        m.cancelAt = 0;
        String msid = token();
        sessions.put(msid, m.id);
        Map<String, Object> user = map("error_code", 0, "error_message", "登录成功", "msid", msid);
        user.putAll(userInfo(m));
        user.put("is_cancel", comeback);
        return user;
    }

    private Object bind(Map<String, String> p) {
        Member m = session(p);
        if (m == null) return expired();
        if (p.containsKey("wx_app_login_res")) {
            JsonObject wx = wxProfile(p.get("wx_app_login_res"));
            if (wx == null) return reply(2, "微信授权信息无效", "");
            Member other = memberBy(null, wx.get("id").getAsString());
            if (other != null && other != m) return reply(5, "该微信已绑定其他账号", "");
            m.wxId = wx.get("id").getAsString();
            m.face = wx.get("face").getAsString();
            return reply(0, "绑定成功", "");
        }
        String phone = p.getOrDefault("telephone", "");
        if (!isPhone(phone)) return reply(2, "请输入正确的手机号", "");
        if (!checkSms(phone, "绑定", p.get("telephone_code"))) return reply(7, "短信验证码错误", "");
        Member other = memberByPhone(phone);
        if (other != null && other != m) return reply(5, "该手机号已绑定其他账号", "");
        m.phone = phone;
        return reply(0, "绑定成功", "");
    }

    private Object memberInfo(Map<String, String> p) {
        Member m = session(p);
        return m == null ? expired() : reply(0, "ok", userInfo(m));
    }

    private Object cancelCheck(Map<String, String> p) {
        Member m = session(p);
        if (m == null) return expired();
        return inProgress(m) ? reply(4, "账号仍有处理中的订单", null) : reply(0, "可以注销", null);
    }

    private Object cancel(Map<String, String> p) {
        Member m = session(p);
        if (m == null) return expired();
        if (inProgress(m)) return reply(4, "账号仍有处理中的订单", "");
        if (!m.phone.isEmpty() && !checkSms(m.phone, "注销", p.get("telephone_code"))) return reply(7, "短信验证码错误", "");
        m.cancelAt = System.currentTimeMillis();
        sessions.values().removeIf(id -> id == m.id);
        return reply(0, "申请注销成功，账号将于7日后自动注销", "");
    }

    private boolean inProgress(Member m) {
        return orders.values().stream().anyMatch(o -> o.memberId == m.id && inProgress(o));
    }

    /** Paid (1), in handling (3) and paying (5): the orders the handling tab lists and that keep an account open. */
    private static boolean inProgress(Order o) {
        return o.status == 1 || o.status == 3 || o.status == 5;
    }

    /** Accounts whose cancellation is older than the grace period are deleted with their cars and orders. */
    private void purgeClosed() {
        long now = System.currentTimeMillis();
        members.values().removeIf(m -> {
            if (m.cancelAt == 0 || now - m.cancelAt < CANCEL_GRACE) return false;
            cars.values().removeIf(c -> c.memberId == m.id);
            orders.values().removeIf(o -> o.memberId == m.id);
            return true;
        });
    }

    private Member newMember(String phone, String wxId) {
        Member m = new Member();
        m.id = nextId++;
        m.phone = phone;
        m.wxId = wxId;
        m.nickname = phone.isEmpty() ? "" : "车主" + phone.substring(7);
        members.put(m.id, m);
        return m;
    }

    private Member memberByPhone(String phone) {
        purgeClosed();
        return memberBy(phone, null);
    }

    private Member memberBy(String phone, String wxId) {
        for (Member m : members.values()) {
            if (phone != null && phone.equals(m.phone) || wxId != null && wxId.equals(m.wxId)) return m;
        }
        return null;
    }

    private Member session(Map<String, String> p) {
        Integer id = sessions.get(p.getOrDefault("msid", ""));
        return id == null ? null : members.get(id);
    }

    /** The free quota starts again each calendar month. */
    private Map<String, Object> userInfo(Member m) {
        int perMonth = catalog.get("freeQueriesPerMonth").getAsInt();
        String month = YearMonth.now().toString();
        if (!month.equals(m.freeMonth)) {
            m.freeMonth = month;
            m.free = perMonth;
        }
        return map("telephone", m.phone, "nickname", m.nickname, "face", m.face,
                "is_bind_wechat", m.wxId.isEmpty() ? 0 : 1, "is_bind_telephone", m.phone.isEmpty() ? 0 : 1,
                "bind_phone", !m.phone.isEmpty(), "free_query_num", m.free, "free_query_all_num", perMonth,
                "pay_query_num", m.paid, "pay_query_all_num", m.paidAll, "is_cancel", 0);
    }

    /** The WeChat user map the app passes on: an id (unionid, openid or uid), a name and an icon. */
    private static JsonObject wxProfile(String json) {
        try {
            JsonObject o = JsonParser.parseString(json == null ? "" : json).getAsJsonObject();
            String id = first(o, "unionid", "openid", "uid");
            if (id.isEmpty()) return null;
            JsonObject r = new JsonObject();
            r.addProperty("id", id);
            r.addProperty("name", first(o, "name", "screen_name"));
            r.addProperty("face", first(o, "iconurl", "profile_image_url"));
            return r;
        } catch (RuntimeException e) {
            return null;
        }
    }

    // ---- licence prefixes, cities, rules, cars

    private List<Map<String, Object>> licences() {
        List<Map<String, Object>> list = new ArrayList<>();
        int id = 1;
        for (JsonElement e : catalog.getAsJsonArray("licences")) {
            JsonObject l = e.getAsJsonObject();
            String cn = l.get("license_cn").getAsString(), en = l.get("license_en").getAsString();
            list.add(map("id", id++, "license", cn + en, "license_cn", cn, "license_en", en, "code", cn + en,
                    "city_name", l.get("city_name").getAsString(), "city_name_py", l.get("city_name_py").getAsString(),
                    "city_first_code", l.get("city_name_py").getAsString().substring(0, 1).toUpperCase(),
                    "is_search", l.get("is_search").getAsBoolean()));
        }
        return list;
    }

    private List<Map<String, Object>> cities() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : catalog.getAsJsonArray("cities")) {
            List<Map<String, Object>> citys = new ArrayList<>();
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("citys")) {
                String name = c.getAsJsonArray().get(0).getAsString(), spell = c.getAsJsonArray().get(1).getAsString();
                citys.add(map("cityName", name, "cityNameSpell", spell, "groupTitle", spell.substring(0, 1).toUpperCase()));
            }
            list.add(map("province", e.getAsJsonObject().get("province").getAsString(), "citys", citys));
        }
        return list;
    }

    /** The licence entry for a two-character prefix: an exact match, or the province entry without a letter. */
    private JsonObject licence(String prefix) {
        if (prefix == null || prefix.length() != 2) return null;
        for (JsonElement e : catalog.getAsJsonArray("licences")) {
            JsonObject l = e.getAsJsonObject();
            String cn = l.get("license_cn").getAsString(), en = l.get("license_en").getAsString();
            if (prefix.equals(cn + en) || en.isEmpty() && prefix.startsWith(cn) && Character.isUpperCase(prefix.charAt(1))) return l;
        }
        return null;
    }

    private JsonObject ruleFor(String prefix) {
        for (JsonElement e : catalog.getAsJsonArray("rules")) {
            for (JsonElement pre : e.getAsJsonObject().getAsJsonArray("prefixes")) {
                String s = pre.getAsString();
                if (s.equals("*") || s.equals(prefix) || s.equals(prefix.substring(0, 1))) return e.getAsJsonObject();
            }
        }
        throw new IllegalStateException("catalog has no default rule");
    }

    private Object rule(Map<String, String> p) {
        String prefix = p.getOrDefault("carPrefix", "").toUpperCase();
        JsonObject lic = licence(prefix);
        if (lic == null) return reply(2, "暂不支持该地区车辆", new ArrayList<>());
        JsonObject r = ruleFor(prefix);
        Map<String, Object> info = map("Support_Cartype_New", catalog.get("carTypes"), "cityId", prefix,
                "cityName", lic.get("city_name").getAsString(), "supportQuery", lic.get("is_search").getAsBoolean() ? "1" : "0");
        for (String[] f : CAR_FIELDS) info.put(f[0] + "Length", r.get(f[0] + "Length").getAsInt());
        return reply(0, "ok", List.of(info));
    }

    private JsonArray carType(String code) {
        for (JsonElement e : catalog.getAsJsonArray("carTypes")) {
            if (e.getAsJsonArray().get(0).getAsString().equals(code)) return e.getAsJsonArray();
        }
        return null;
    }

    /** Why plate, type and the fields the prefix's rule asks for are not acceptable, or null. */
    private String checkCar(Map<String, String> p) {
        String plate = p.getOrDefault("hphm", "");
        JsonObject lic = plate.length() < 2 ? null : licence(plate.substring(0, 2));
        if (lic == null) return "暂不支持该地区车辆";
        JsonArray type = carType(p.getOrDefault("hpzl", ""));
        if (type == null) return "请选择车辆类型";
        int length = type.get(2).getAsString().equals("2") ? 8 : 7;
        if (plate.length() != length || !plate.substring(1).matches("[A-Z0-9]+")) return "车牌号码格式不正确";
        JsonObject rule = ruleFor(plate.substring(0, 2));
        for (String[] f : CAR_FIELDS) {
            int len = rule.get(f[0] + "Length").getAsInt();
            String v = p.getOrDefault(f[0], "");
            if (len == 99 && v.isEmpty()) return "请输入完整的" + f[1];
            if (len != 0 && len != 99 && v.length() != len) return "请输入" + f[1] + "后" + len + "位";
        }
        return null;
    }

    private Object saveCar(Map<String, String> p, boolean update) {
        Member m = session(p);
        if (m == null) return expired();
        Car car = update ? ownCar(m, p.get("car_id")) : new Car();
        if (car == null) return reply(5, "车辆不存在", null);
        String error = checkCar(p);
        if (error != null) return reply(3, error, null);
        String plate = p.get("hphm");
        for (Car c : cars.values()) {
            if (c.memberId == m.id && c != car && c.hphm.equals(plate)) return reply(4, "该车辆已添加", null);
        }
        if (!update) {
            car.id = nextId++;
            car.memberId = m.id;
            car.addTime = now();
            car.isBind = cars.values().stream().filter(c -> c.memberId == m.id && c.isBind == 1).count() < 2 ? 1 : 0;
            cars.put(car.id, car);
        }
        car.hphm = plate;
        car.hpzl = p.get("hpzl");
        car.fdjh = p.getOrDefault("fdjh", "");
        car.vin = p.getOrDefault("vin", "");
        car.sfzmhm = p.getOrDefault("sfzmhm", "");
        car.dabh = p.getOrDefault("dabh", "");
        car.phone = p.getOrDefault("phone", "");
        return reply(0, update ? "保存成功" : "添加成功", map("id", String.valueOf(car.id)));
    }

    private Car ownCar(Member m, String id) {
        Car c = cars.get(toInt(id));
        return c != null && c.memberId == m.id ? c : null;
    }

    private Object deleteCar(Map<String, String> p) {
        Member m = session(p);
        if (m == null) return expired();
        Car c = ownCar(m, p.get("car_id"));
        if (c == null) return reply(5, "车辆不存在", "");
        cars.remove(c.id);
        return reply(0, "删除成功", "");
    }

    private Object carList(Map<String, String> p) {
        Member m = session(p);
        if (m == null) return expired();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Car c : cars.values()) {
            if (c.memberId != m.id) continue;
            JsonArray type = carType(c.hpzl);
            list.add(map("id", String.valueOf(c.id), "hphm", c.hphm, "hpzl", c.hpzl, "hpzl_str", type.get(1).getAsString(),
                    "car_type", type.get(2).getAsInt(), "fdjh", c.fdjh, "vin", c.vin, "sfzmhm", c.sfzmhm, "dabh", c.dabh,
                    "phone", c.phone, "is_bind", c.isBind, "add_time", c.addTime, "select_time", c.selectTime));
        }
        return reply(0, "ok", list);
    }

    private Object bindCars(Map<String, String> p) {
        Member m = session(p);
        if (m == null) return expired();
        Set<Integer> ids = new LinkedHashSet<>();
        try {
            for (JsonElement e : JsonParser.parseString(p.getOrDefault("car_ids", "")).getAsJsonArray()) ids.add(e.getAsInt());
        } catch (RuntimeException e) {
            return reply(2, "车辆参数错误", "");
        }
        if (ids.size() > 2) return reply(2, "最多绑定两辆车", "");
        for (int id : ids) {
            if (ownCar(m, String.valueOf(id)) == null) return reply(5, "车辆不存在", "");
        }
        for (Car c : cars.values()) {
            if (c.memberId == m.id) c.isBind = ids.contains(c.id) ? 1 : 0;
        }
        return reply(0, "绑定成功", "");
    }

    // ---- violation queries

    private boolean spend(Member m) {
        userInfo(m);
        if (m.free > 0) m.free--;
        else if (m.paid > 0) m.paid--;
        else return false;
        return true;
    }

    private boolean hasQuota(Member m) {
        userInfo(m);
        return m.free + m.paid > 0;
    }

    private Object query(Map<String, String> p) {
        Member m = session(p);
        if (m == null) return expired();
        if (!hasQuota(m)) return reply(3, "查询次数不足，请购买次数包", null);
        String plate = p.getOrDefault("hphm", "");
        String error = checkCar(p);
        if (error != null) return queried(3, error, new ArrayList<>());
        if (!licence(plate.substring(0, 2)).get("is_search").getAsBoolean()) return queried(8, "该地区交管系统维护中", new ArrayList<>());
        JsonObject v = vehicles.has(plate) ? vehicles.getAsJsonObject(plate) : null;
        if (v != null && (!v.get("hpzl").getAsString().equals(p.get("hpzl"))
                || !v.get("fdjh").getAsString().endsWith(p.getOrDefault("fdjh", ""))
                || !v.get("vin").getAsString().endsWith(p.getOrDefault("vin", "")))) {
            return queried(4, "车辆信息有误，请核对后重新查询", new ArrayList<>());
        }
        spend(m);
        Car car = null;
        for (Car c : cars.values()) {
            if (c.memberId == m.id && c.hphm.equals(plate)) {
                c.selectTime = now();
                car = c;
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        if (v != null) {
            for (JsonElement e : v.getAsJsonArray("violations")) {
                JsonObject o = e.getAsJsonObject();
                Order active = activeOrder(o.get("uuid").getAsString());
                Map<String, Object> item = violation(o);
                item.putAll(map("xh", String.valueOf(list.size() + 1), "member_id", m.id, "car_id", car == null ? 0 : car.id,
                        "price", num(o, "fkje") + num(o, "lateFine") + num(o, "service_price"),
                        "offerStatus", o.get("offer").getAsBoolean() && active == null ? 1 : 0,
                        "order_id", active == null ? 0 : active.id));
                list.add(item);
            }
        }
        return queried(list.isEmpty() ? 0 : 1, "查询成功", list);
    }

    private Object queryLocale(Map<String, String> p) {
        Member m = session(p);
        if (m == null) return expired();
        String number = p.getOrDefault("jdsbh", "").trim();
        if (number.length() != 15 && number.length() != 16) return reply(2, "请输入15或16位决定书编号", null);
        if (!hasQuota(m)) return reply(3, "查询次数不足，请购买次数包", null);
        JsonObject found = null;
        for (JsonObject o : violations.values()) {
            if (o.has("jdsbh") && o.get("jdsbh").getAsString().equals(number)) found = o;
        }
        if (found == null) return reply(2, "未查询到该决定书信息", null);
        if (activeOrder(found.get("uuid").getAsString()) != null) return reply(4, "该决定书已有订单，请到订单列表查看", null);
        spend(m);
        Map<String, Object> item = violation(found);
        double fine = num(found, "fkje") + num(found, "lateFine");
        item.putAll(map("member_id", m.id, "wfjfs", String.valueOf(found.get("wfjfs").getAsInt()),
                "service_fast_price", num(found, "service_fast_price"),
                "price", fine + num(found, "service_price"), "price_fast", fine + num(found, "service_fast_price")));
        return reply(0, "ok", List.of(item));
    }

    private static Map<String, Object> violation(JsonObject o) {
        return map("uuid", o.get("uuid").getAsString(), "hphm", o.get("hphm").getAsString(),
                "wfsj", o.get("wfsj").getAsString(), "wfdz", o.get("wfdz").getAsString(), "wfxw", o.get("wfxw").getAsString(),
                "wzfl", o.get("wzfl").getAsInt(), "jdsbh", str(o, "jdsbh"), "dsr", str(o, "dsr"),
                "fkje", num(o, "fkje"), "lateFine", num(o, "lateFine"), "wfjfs", o.get("wfjfs").getAsInt(),
                "service_price", num(o, "service_price"), "canFast", o.get("canFast").getAsBoolean(),
                "handlInfoCode", str(o, "handlInfoCode"), "handlInfoImgCode", str(o, "handlInfoImgCode"),
                "clbj", "0", "jkbj", "0");
    }

    private Order activeOrder(String uuid) {
        for (Order o : orders.values()) {
            if (o.uuid.equals(uuid) && o.status != 2) return o;
        }
        return null;
    }

    // ---- orders and payments

    private Object addOrder(Map<String, String> p) {
        Member m = session(p);
        if (m == null) return expired();
        if (!"4".equals(p.get("paytype"))) return reply(2, "暂不支持该支付方式", null);
        if (blank(p.get("contacts"))) return reply(2, "请填写联系人", null);
        if (!isPhone(p.getOrDefault("contacttelphone", ""))) return reply(2, "请填写正确的联系电话", null);
        String uuids = p.getOrDefault("uuids", "");
        boolean fast = uuids.startsWith("F_");
        List<String> list = split(fast ? uuids.substring(2) : uuids);
        if (list.isEmpty()) return reply(2, "请选择要办理的违章", null);
        for (String uuid : list) {
            JsonObject v = violations.get(uuid);
            if (v == null || !v.get("offer").getAsBoolean()) return reply(3, "该违章暂不支持办理", null);
            if (fast && !v.get("canFast").getAsBoolean()) return reply(3, "该违章不支持加急办理", null);
            if (activeOrder(uuid) != null) return reply(4, "该违章已有订单，请到订单列表查看", null);
        }
        String orderno = "WZ" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + nextId;
        double total = 0;
        for (String uuid : list) {
            JsonObject v = violations.get(uuid);
            Order o = new Order();
            o.id = nextId++;
            o.memberId = m.id;
            o.orderno = orderno;
            o.uuid = uuid;
            o.violation = v;
            o.fast = fast;
            o.servicePrice = num(v, fast ? "service_fast_price" : "service_price");
            o.price = num(v, "fkje") + num(v, "lateFine") + o.servicePrice;
            o.contacts = p.get("contacts");
            o.contactPhone = p.get("contacttelphone");
            o.addTime = now();
            p.forEach((k, val) -> {
                if (k.startsWith("handlInfoMap_") || k.startsWith("handlInfoImgMap_")) o.info.put(k, val);
            });
            // What the violation needs but the order lacks is asked for as a supplement; an office fee as a supplement payment.
            for (String code : split(str(v, "handlInfoCode"))) {
                if (blank(o.info.get("handlInfoMap_" + code))) addSupplement(o, 2, code, 0);
            }
            for (String code : split(str(v, "handlInfoImgCode"))) {
                if (blank(o.info.get("handlInfoImgMap_" + code))) addSupplement(o, 3, code, 0);
            }
            if (num(v, "supplement_fee") > 0) addSupplement(o, 1, "", num(v, "supplement_fee"));
            o.log.add(map("add_time", o.addTime, "remark", "订单已提交，待支付", "status", 0));
            orders.put(o.id, o);
            total += o.price;
        }
        return reply(0, "下单成功", payment(m, total, "order " + orderno));
    }

    private void addSupplement(Order o, int type, String code, double fee) {
        Supplement s = new Supplement();
        s.id = nextId++;
        s.type = type;
        s.code = code;
        s.fee = fee;
        s.addTime = now();
        o.supplements.add(s);
    }

    private Object payOrders(Map<String, String> p) {
        Member m = session(p);
        if (m == null) return expired();
        String uuids = p.getOrDefault("uuids", "");
        List<String> list = split(uuids.startsWith("F_") ? uuids.substring(2) : uuids);
        double total = 0;
        boolean any = false;
        for (Order o : orders.values()) {
            if (o.memberId == m.id && o.status == 0 && list.contains(o.uuid)) {
                total += o.price;
                any = true;
            }
        }
        return any ? reply(0, "ok", payment(m, total, "order " + list)) : reply(5, "没有待支付的订单", null);
    }

    private Object paySupplement(Map<String, String> p) {
        Member m = session(p);
        if (m == null) return expired();
        for (Order o : orders.values()) {
            for (Supplement s : o.supplements) {
                if (o.memberId == m.id && s.type == 1 && s.status == 0 && String.valueOf(s.id).equals(p.get("supplement_order_id"))) {
                    return reply(0, "ok", payment(m, s.fee, "supplement " + s.id));
                }
            }
        }
        return reply(5, "没有待支付的补充订单", null);
    }

    private Object orderList(Map<String, String> p) {
        Member m = session(p);
        if (m == null) return expired();
        String status = p.getOrDefault("status", "");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.memberId != m.id) continue;
            boolean wantsData = o.supplements.stream().anyMatch(s -> s.status == 0 && s.type != 1);
            boolean matches = status.equals("21") ? wantsData : status.equals("3") ? inProgress(o) : o.status == toInt(status);
            if (status.isEmpty() || matches) {
                list.add(0, order(o));
            }
        }
        return reply(0, "ok", list);
    }

    private Map<String, Object> order(Order o) {
        JsonObject v = o.violation;
        List<Map<String, Object>> supplements = new ArrayList<>();
        for (Supplement s : o.supplements) {
            supplements.add(map("id", String.valueOf(s.id), "type", s.type, "code", s.code, "prompt", "", "content", "",
                    "reTotalfee", s.fee, "handlInfoCode", s.type == 2 ? s.code : "", "handlInfoImgCode", s.type == 3 ? s.code : "",
                    "remark", s.remark, "add_time", s.addTime, "status", s.status));
        }
        Map<String, Object> r = violation(v);
        r.putAll(map("id", String.valueOf(o.id), "orderno", o.orderno, "member_id", o.memberId, "car_id", 0,
                "status", o.status, "fast", o.fast ? 1 : 0, "price", o.price, "service_price", o.servicePrice,
                "supplement", o.supplements.stream().anyMatch(s -> s.status == 0), "supplement_order", supplements,
                "log", o.log, "fail_remark", "", "wfcs", "", "wfcscm", "", "wfxwzt", "", "xh", String.valueOf(o.id)));
        return r;
    }

    private Order ownOrder(Member m, String id) {
        Order o = orders.get(toInt(id));
        return o != null && o.memberId == m.id ? o : null;
    }

    private Object cancelOrder(Map<String, String> p) {
        Member m = session(p);
        if (m == null) return expired();
        Order o = ownOrder(m, p.get("order_id"));
        if (o == null) return reply(5, "订单不存在", "");
        if (o.status != 0) return reply(6, "该订单当前状态不可取消", "");
        orders.remove(o.id);
        return reply(0, "取消成功", "");
    }

    private Object handin(Map<String, String> p) {
        Member m = session(p);
        if (m == null) return expired();
        for (Order o : orders.values()) {
            for (Supplement s : o.supplements) {
                if (o.memberId != m.id || !String.valueOf(s.id).equals(p.get("supplement_order_id"))) continue;
                if (s.type == 1) return reply(2, "该补充单需要支付", "");
                if (s.status != 0) return reply(6, "该补充资料已提交", "");
                String key = (s.type == 2 ? "handlInfoMap_" : "handlInfoImgMap_") + s.code;
                if (blank(p.get(key))) return reply(2, "请提交补充资料: " + s.code, "");
                o.info.put(key, p.get(key));
                s.remark = p.get(key);
                s.status = 2;
                o.log.add(map("add_time", now(), "remark", "补充资料已提交，待审核", "status", o.status));
                return reply(0, "提交成功，待后台审核", "");
            }
        }
        return reply(5, "补充单不存在", "");
    }

    private Object addPackOrder(Map<String, String> p) {
        Member m = session(p);
        if (m == null) return expired();
        if (!"4".equals(p.get("paytype"))) return reply(2, "暂不支持该支付方式", null);
        for (JsonElement e : catalog.getAsJsonArray("packs")) {
            JsonObject pack = e.getAsJsonObject();
            if (String.valueOf(pack.get("value").getAsInt()).equals(p.get("type"))) {
                return reply(0, "下单成功", payment(m, num(pack, "price"), "pack " + pack.get("count").getAsInt()));
            }
        }
        return reply(2, "次数包不存在", null);
    }

    /** WeChat pay parameters for a new prepay; it stays unpaid here, as nothing confirms a payment. */
    private Map<String, Object> payment(Member m, double amount, String what) {
        JsonObject wx = catalog.getAsJsonObject("wxpay");
        // The prepay id here is made from random bytes, unlike WeChat Pay, where it comes back
        // from the merchant's unified-order request to WeChat. The signature is built the way
        // WeChat Pay's MD5 signing works, but WeChat itself holds no order for this id.
        Map<String, String> params = new TreeMap<>(Map.of("appid", wx.get("appid").getAsString(),
                "partnerid", wx.get("partnerid").getAsString(), "prepayid", "wx" + token().substring(0, 28),
                "package", "Sign=WXPay", "noncestr", token().substring(0, 16),
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000)));
        StringBuilder sb = new StringBuilder();
        params.forEach((k, v) -> sb.append(k).append('=').append(v).append('&'));
        String sign = md5(sb.append("key=").append(wx.get("key").getAsString()).toString()).toUpperCase();
        payments.add(map("member_id", m.id, "prepayid", params.get("prepayid"), "amount", amount, "for", what, "paid", false));
        Map<String, Object> r = new LinkedHashMap<>(params);
        r.put("sign", sign);
        r.put("signType", "MD5");
        return r;
    }

    // ---- DMV offices

    private Object areas(Map<String, String> p) {
        String city = p.getOrDefault("city_name", "");
        List<Map<String, Object>> districts = new ArrayList<>();
        Set<String> seen = new LinkedHashSet<>();
        JsonObject any = null;
        for (JsonElement e : catalog.getAsJsonArray("offices")) {
            JsonObject o = e.getAsJsonObject();
            if (!o.get("city_name").getAsString().equals(city)) continue;
            any = o;
            if (seen.add(o.get("area_name").getAsString())) {
                districts.add(map("id", o.get("area_id").getAsInt(), "city_id", o.get("city_id").getAsInt(),
                        "province_id", o.get("province_id").getAsInt(), "qu", o.get("area_name").getAsString(), "district_py", ""));
            }
        }
        return reply(0, "ok", map("id", any == null ? 0 : any.get("city_id").getAsInt(), "city_id", any == null ? 0 : any.get("city_id").getAsInt(),
                "city_name", city, "city_name_py", "", "province_id", any == null ? 0 : any.get("province_id").getAsInt(),
                "province_name", any == null ? "" : any.get("province_name").getAsString(), "lastupdatetime", now(),
                "district_list", districts));
    }

    private Object offices(Map<String, String> p) {
        String city = p.getOrDefault("city_name", ""), area = p.getOrDefault("area_name", "");
        List<String> wanted = split(p.getOrDefault("service_code", ""));
        List<Map<String, Object>> matched = new ArrayList<>();
        for (JsonElement e : catalog.getAsJsonArray("offices")) {
            JsonObject o = e.getAsJsonObject();
            List<String> has = new ArrayList<>();
            o.getAsJsonArray("services").forEach(s -> has.add(s.getAsString()));
            if ((city.isEmpty() || o.get("city_name").getAsString().equals(city))
                    && (area.isEmpty() || o.get("area_name").getAsString().equals(area)) && has.containsAll(wanted)) {
                matched.add(office(o));
            }
        }
        int page = Math.max(1, toInt(p.get("page"))), size = Math.max(1, toInt(p.get("pagesize")));
        List<Map<String, Object>> slice = matched.subList(Math.min(matched.size(), (page - 1) * size), Math.min(matched.size(), page * size));
        Map<String, Object> r = reply(0, "ok", new ArrayList<>(slice));
        r.put("recordcount", matched.size());
        return r;
    }

    private Object office(Map<String, String> p) {
        for (JsonElement e : catalog.getAsJsonArray("offices")) {
            if (String.valueOf(e.getAsJsonObject().get("id").getAsInt()).equals(p.get("id"))) return reply(0, "ok", office(e.getAsJsonObject()));
        }
        return reply(2, "车管所不存在", null);
    }

    private Map<String, Object> office(JsonObject o) {
        List<Map<String, Object>> services = new ArrayList<>();
        for (JsonElement code : o.getAsJsonArray("services")) {
            for (JsonElement group : catalog.getAsJsonArray("services")) {
                for (JsonElement sub : group.getAsJsonObject().getAsJsonArray("sub")) {
                    if (sub.getAsJsonObject().get("code").getAsString().equals(code.getAsString())) {
                        services.add(map("code", code.getAsString(), "name", sub.getAsJsonObject().get("name").getAsString()));
                    }
                }
            }
        }
        Map<String, Object> r = new LinkedHashMap<>();
        o.entrySet().forEach(e -> r.put(e.getKey(), e.getValue()));
        r.put("services", services);
        r.put("district_py", "");
        return r;
    }

    // ---- feedback

    private JsonObject feedbackPlace(Map<String, String> p) {
        JsonElement e = catalog.getAsJsonObject("feedback").get(p.getOrDefault("place_id", ""));
        return e == null ? null : e.getAsJsonObject();
    }

    private Object feedbackConfig(Map<String, String> p) {
        JsonObject c = feedbackPlace(p);
        if (c == null) return reply(2, "反馈配置不存在", null);
        int place = toInt(p.get("place_id"));
        List<Map<String, Object>> options = new ArrayList<>();
        int sort = 0;
        for (JsonElement e : c.getAsJsonArray("options")) {
            JsonObject o = e.getAsJsonObject();
            options.add(map("id", o.get("id").getAsInt(), "key", o.get("key").getAsString(), "name", o.get("name").getAsString(),
                    "option", o.get("option").getAsString(), "place_id", place, "sort", sort++, "type", o.get("type").getAsString()));
        }
        return reply(0, "ok", map("id", place, "app_id", 1, "app_name", "", "add_time", now(), "name", c.get("name").getAsString(),
                "option_type", c.get("option_type").getAsInt(), "title", c.get("title").getAsString(),
                "content", c.get("content").getAsString(), "options", options, "show_rate", 100, "status", 1, "type", place));
    }

    private Object feedbackEvent(Map<String, String> p) {
        if (feedbackPlace(p) == null) return reply(2, "反馈配置不存在", null);
        feedbackEvents.merge(p.get("place_id") + "@" + p.getOrDefault("version", ""), 1, Integer::sum);
        return reply(0, "ok", null);
    }

    private Object addFeedback(Map<String, String> p) {
        JsonObject c = feedbackPlace(p);
        if (c == null) return reply(2, "反馈配置不存在", "");
        Set<Integer> ids = new LinkedHashSet<>();
        c.getAsJsonArray("options").forEach(o -> ids.add(o.getAsJsonObject().get("id").getAsInt()));
        JsonArray chosen;
        try {
            chosen = JsonParser.parseString(p.getOrDefault("option", "")).getAsJsonArray();
            for (JsonElement e : chosen) {
                if (!ids.contains(e.getAsJsonObject().get("option_id").getAsInt())) return reply(2, "反馈选项不存在", "");
            }
        } catch (RuntimeException e) {
            return reply(2, "反馈内容格式错误", "");
        }
        if (chosen.size() == 0) return reply(2, "请选择反馈内容", "");
        feedbacks.add(map("place_id", p.get("place_id"), "version", p.getOrDefault("version", ""), "option", chosen.toString(),
                "area", p.getOrDefault("area", ""), "mobile", p.getOrDefault("mobile", ""), "add_time", now()));
        return reply(0, "提交成功", "");
    }

    // ---- helpers

    private static Map<String, Object> reply(int code, String message, Object data) {
        Map<String, Object> r = map("error_code", code, "error_message", message);
        if (data != null) r.put("data", data);
        return r;
    }

    private static Map<String, Object> expired() {
        return reply(EXPIRED, "登录信息已过期，请重新登录", null);
    }

    private static Map<String, Object> queried(int status, String message, List<Map<String, Object>> list) {
        Map<String, Object> r = reply(0, message, list);
        r.put("queryStatus", status);
        r.put("resultMsg", message);
        return r;
    }

    @SuppressWarnings("unchecked")
    static <V> Map<String, V> map(Object... kv) {
        Map<String, V> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], (V) kv[i + 1]);
        return m;
    }

    private static boolean isPhone(String s) {
        return s != null && s.matches("1\\d{10}");
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static int toInt(String s) {
        try {
            return Integer.parseInt(s == null ? "" : s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static List<String> split(String s) {
        List<String> list = new ArrayList<>();
        for (String part : s.split(",")) if (!part.trim().isEmpty()) list.add(part.trim());
        return list;
    }

    private static double num(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsDouble() : 0.0;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    private static String first(JsonObject o, String... keys) {
        for (String k : keys) if (o.has(k) && !o.get(k).isJsonNull() && !o.get(k).getAsString().isEmpty()) return o.get(k).getAsString();
        return "";
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private String token() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject load(String name) {
        try (InputStream in = ApiState.class.getResourceAsStream(name)) {
            if (in == null) throw new IllegalStateException("missing resource stubserver/" + name);
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The update package: an archive that names its version. */
    private static byte[] buildApk(String ver) {
        // The archive holds only one version text entry. A real Android APK also carries a
        // manifest, compiled code and a signature, and Android's installer will not accept a
        // package without them.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("assets/version.txt"));
            zip.write(ver.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
