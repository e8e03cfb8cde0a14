/*
 * Drives the app's fine, order and recharge screens under Robolectric against an ApiServer started
 * anew for each test, and checks both what the screens show and what the server records. Each test
 * signs in by SMS, which sets the shared msid that the direct service calls send. It then opens
 * MainActivity and walks the screens: tap drains earlier started intents, clicks and idles, and
 * next takes the intent that the tap caused, skips Main's city picker and starts that screen. A
 * payment completes only in two steps the test takes itself: WeChatPayNotice tells the server, and
 * paid() delivers the client's answer to WXPayEntryActivity. The @After methods clear static state
 * that a later test would otherwise inherit.
 */
package com.melnotra.gztq.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.melnotra.gztq.App;
import com.melnotra.gztq.MainActivity;
import com.melnotra.gztq.R;
import com.melnotra.gztq.http.NetworkHelper;
import com.melnotra.gztq.model.OrderInfo;
import com.melnotra.gztq.ui.home.ChooseCityActivity;
import com.melnotra.gztq.ui.home.HomeFragment;
import com.melnotra.gztq.ui.mine.OrderActivity;
import com.melnotra.gztq.ui.mine.OrderDetailActivity;
import com.melnotra.gztq.ui.mine.OrderFragment;
import com.melnotra.gztq.ui.mine.PaymentOrderDetailActivity;
import com.melnotra.gztq.ui.mine.RechargeActivity;
import com.melnotra.gztq.ui.mine.SupplementActivity;
import com.melnotra.gztq.ui.mine.ViolationOrderDetailActivity;
import com.melnotra.gztq.ui.mine.RechargeResultActivity;
import com.melnotra.gztq.ui.dialog.AppUpdateDialog;
import com.melnotra.gztq.ui.dialog.CommonDialog;
import com.melnotra.gztq.ui.dialog.FeedbackBottomSheet;
import com.melnotra.gztq.ui.dialog.PaymentShareDialog;
import com.melnotra.gztq.ui.dialog.SecondKindCommonDialog;
import com.melnotra.gztq.ui.dialog.PaymentNumberDialog;
import com.melnotra.gztq.ui.payment.ConfirmPaymentOrderActivity;
import com.melnotra.gztq.ui.payment.QuestionAndAnswerActivity;
import com.melnotra.gztq.ui.payment.ScanQRCodeActivity;
import com.melnotra.gztq.ui.payment.PaymentResultActivity;
import com.melnotra.gztq.ui.payment.PenaltyPaymentInquiryActivity;
import com.melnotra.gztq.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.melnotra.gztq.util.UtilViewKt;
import com.renroro.http.retrofit.RetrofitManager;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import stubserver.ApiServer;
import stubserver.WeChatPayNotice;

/** The order and payment jobs from the app's screens against the API replacement; payment stays unpaid unless the test says paid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PaymentJobsTest {

    private static ApiServer server;
    /**
     * Zero until the first test has started a server; after that it holds that server's port, so
     * every later test binds the same one.
     */
    private static int port;

    /** A fresh replacement for each test on one port (a decision book can be ordered once; the app's client keeps the address). */
    @Before
    public void startServer() throws Exception {
        String url = System.getProperty("apiserver.url");
        server = new ApiServer();
        // In the first test port is 0, so the server takes the port of apiserver.url if that
        // property is set, or else start(0) lets it choose one, say 51234. That port is then kept,
        // so the second test calls start(51234) and the URL handed to RetrofitManager stays the
        // same.
        server.start(port != 0 || url == null ? port : URI.create(url).getPort());
        port = server.port();
        System.setProperty(RetrofitManager.DOMAIN_PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Main's update check shows AppUpdateDialog's one shared instance, and lifecycle's view-model factory keeps the
     * first test's application (MainViewModel reads the session through it): the next test needs both anew.
     */
    @After
    public void forgetTheSharedUpdateDialog() throws Exception {
        // Reflection sets the static instance field to null, so the next test's MainActivity
        // builds and shows a new AppUpdateDialog instead of reusing this one.
        Field instance = AppUpdateDialog.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        JobTests.freshViewModelFactory();
    }

    @Test
    public void payAFineByDecisionBookNumber() throws Exception {
        signIn("13800000101");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        tap(main.findViewById(R.id.navigation_payment));
        ((EditText) main.findViewById(R.id.numberEt)).setText("440100123456789");
        // 440100123456789 has 15 digits, a length the number field lets through; the inquiry
        // screen then shows the masked name of the punished person, as the server returns it.
        tap(main.findViewById(R.id.checkBtn));
        Activity inquiry = next(main, PenaltyPaymentInquiryActivity.class);
        assertEquals("王*明", text(inquiry, R.id.punishedTv));
        // A screenshot lands in the media store while the fine is shown: the share dialog opens.
        Uri shot = inquiry.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        // An empty image row is inserted and its Uri notified; the app's watch on the media store
        // reacts to this change, and idle runs the posted work that opens PaymentShareDialog.
        inquiry.getContentResolver().notifyChange(shot, null);
        idle();
        assertTrue(dialog(inquiry, PaymentShareDialog.class).getDialog().isShowing());

        tap(word(inquiry, "立即缴费"));
        Activity confirm = next(inquiry, ConfirmPaymentOrderActivity.class);
        ((CheckBox) confirm.findViewById(R.id.quickeningCb)).setChecked(true);
        ((EditText) confirm.findViewById(R.id.nameEt)).setText("王明");
        ((EditText) confirm.findViewById(R.id.phoneEt)).setText("13800000101");
        ((CheckBox) confirm.findViewById(R.id.checkbox)).setChecked(true);
        // With the urgent box and the agreement box both checked and the name and phone filled in,
        // the pay button places the order on the server and asks WeChat to pay.
        tap(word(confirm, "立即支付"));
        // The order stands, urgent and unpaid: WeChat pay has not answered.
        OrderInfo order = orders("13800000101").get(0);
        assertEquals(0, order.getStatus());
        assertEquals(1, order.getFast());

        // paid() returns WXPayEntryActivity, so next() reads the result screen that its onResp
        // started; no server notice is sent here, and the success layout follows from the client's
        // answer alone.
        Activity result = next(paid(), PaymentResultActivity.class);
        assertEquals(View.VISIBLE, result.findViewById(R.id.successLayout).getVisibility());
    }

    @Test
    public void scanADecisionBookFromThePaymentTab() throws Exception {
        signIn("13800000105");
        // Camera permission is granted first, so that the scan icon can start ScanQRCodeActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        tap(main.findViewById(R.id.navigation_payment));
        tap(JobTests.icon(main.getWindow().getDecorView(), R.drawable.ic_scan));
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanQRCodeActivity.class.getName(), scan.getComponent().getClassName());
        // The camera is the device: its reading comes back as ZXing's capture screen returns it.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "440100123456789"));
        idle();
        // The scanned number arrives in PaymentNumberDialog, which is looked up by its class's
        // simple name used as its tag; its check button opens the inquiry.
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(PaymentNumberDialog.class.getSimpleName());
        tap(dialog.getDialog().findViewById(R.id.checkBtn));
        next(main, PenaltyPaymentInquiryActivity.class);
    }

    @Test
    public void payForAnotherFromHomesScanTile() throws Exception {
        signIn("13800000108");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // scanLayout is Home's scan tile; it starts the scan screen as the payment tab's icon
        // does.
        tap(main.findViewById(R.id.scanLayout));
        Intent scan = shadowOf(main).getNextStartedActivity();
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "440100123456789"));
        idle();
        // This empties the plain list of started screens; the loop below still has to step past
        // the scan's request in the for-result record.
        forgetStarted();
        tap(dialog(main, PaymentNumberDialog.class).getDialog().findViewById(R.id.checkBtn));
        ShadowActivity.IntentForResult started;
        do { // past the scan's own request
            started = shadowOf(main).getNextStartedActivityForResult();
        } while (!started.intent.getComponent().getClassName().equals(PenaltyPaymentInquiryActivity.class.getName()));
        // Home started the inquiry for a result under request code 105, and receiveResult below
        // hands the inquiry's answer back under that same request.
        assertEquals(105, started.requestCode);
        // The inquiry is built from the very intent Home sent, with the extras it carries.
        Activity inquiry = Robolectric.buildActivity(PenaltyPaymentInquiryActivity.class, started.intent).setup().get();
        idle();
        // Back sets the inquiry's result code and intent, which are passed to Home as the system
        // would pass them.
        inquiry.onBackPressed();
        // Back from a found fine: Home asks for feedback on it.
        shadowOf(main).receiveResult(started.intent, shadowOf(inquiry).getResultCode(), shadowOf(inquiry).getResultIntent());
        idle();
        boolean asked = false;
        // The feedback sheet is a child of HomeFragment, so each of Main's fragments is checked
        // and only HomeFragment's children are searched; asked stays false if Home is not among
        // them.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) asked = f.getChildFragmentManager().getFragments().stream().anyMatch(c -> c instanceof FeedbackBottomSheet);
        }
        assertTrue(asked);
    }

    @Test
    public void theFineInquiryStopsUnderMaintenance() throws Exception {
        signIn("13800000109");
        // The server now serves this message as its offxcsearch param, so the check button shows
        // the message in a CommonDialog instead of opening the inquiry.
        server.setParam("offxcsearch", "罚款代缴系统维护中，请稍后再试");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        tap(main.findViewById(R.id.navigation_payment));
        ((EditText) main.findViewById(R.id.numberEt)).setText("440100123456789");
        tap(main.findViewById(R.id.checkBtn));
        DialogFragment notice = dialog(main, CommonDialog.class);
        assertEquals("罚款代缴系统维护中，请稍后再试", ((TextView) notice.getDialog().findViewById(R.id.messageTv)).getText().toString());
        assertNoInquiry();
    }

    @Test
    public void theQuestionsScreenFromThePaymentTab() throws Exception {
        signIn("13800000107");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        tap(main.findViewById(R.id.navigation_payment));
        tap(main.findViewById(R.id.questionTv));
        Activity questions = next(main, QuestionAndAnswerActivity.class);
        // Laying the screen out makes the RecyclerView create its rows; before any layout its
        // child count is 0 even when it has data.
        layout(questions);
        assertTrue(((RecyclerView) questions.findViewById(R.id.rv)).getChildCount() > 0);
    }

    @Test
    public void aNumberOfWrongLengthAndADecisionBookAlreadyOrdered() throws Exception {
        signIn("13800000102");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        tap(main.findViewById(R.id.navigation_payment));
        EditText number = main.findViewById(R.id.numberEt);
        // 14 digits: the error line shows and the check button is disabled.
        number.setText("11010512345678");
        assertEquals(View.VISIBLE, main.findViewById(R.id.errorTv).getVisibility());
        assertFalse(main.findViewById(R.id.checkBtn).isEnabled());
        // 16 digits: the error line is hidden again, as INVISIBLE rather than GONE.
        number.setText("1101051234567890");
        assertEquals(View.INVISIBLE, main.findViewById(R.id.errorTv).getVisibility());
        tap(main.findViewById(R.id.checkBtn));
        Activity inquiry = next(main, PenaltyPaymentInquiryActivity.class);
        tap(word(inquiry, "立即缴费"));
        // The confirm intent is kept so that the same order form can be built twice from it.
        Intent confirmIntent = shadowOf(inquiry).getNextStartedActivity();
        // Round 0 places the order for this book; round 1 submits the same book again and gets the
        // server's already-ordered answer.
        for (int i = 0; i < 2; i++) {
            Activity confirm = Robolectric.buildActivity(ConfirmPaymentOrderActivity.class, confirmIntent).setup().get();
            ((EditText) confirm.findViewById(R.id.nameEt)).setText("李明");
            ((EditText) confirm.findViewById(R.id.phoneEt)).setText("13800000102");
            ((CheckBox) confirm.findViewById(R.id.checkbox)).setChecked(true);
            tap(word(confirm, "立即支付"));
            if (i == 1) {
                // Code 4: the book has an order already; the toast says so and Main opens the order list.
                assertEquals("该违章已有订单，请到订单列表查看", toast());
                Intent back = shadowOf(confirm).getNextStartedActivity();
                assertTrue(back.getBooleanExtra("openOrder", false));
                // Main is sent openOrder and index 3; if the index were missing, the default of 0
                // would fail this check.
                assertEquals(3, back.getIntExtra("index", 0));
            }
        }
    }

    @Test
    public void runOutOfQueriesThenBuyAPackFromMine() throws Exception {
        signIn("13800000103");
        Map<String, String> car = new HashMap<>();
        car.put("msid", msid);
        car.put("hphm", "粤A12345");
        car.put("hpzl", "02");
        car.put("fdjh", "A61203");
        car.put("vin", "208861");
        for (int i = 0; i < 15; i++) { // the month's free queries spent on a car
            // blockingFirst waits on the test thread for each answer, so the server has counted
            // all 15 queries before Main opens.
            NetworkHelper.INSTANCE.getService().violationInquiry(car).blockingFirst();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        tap(main.findViewById(R.id.navigation_payment));
        ((EditText) main.findViewById(R.id.numberEt)).setText("440100123456789");
        tap(main.findViewById(R.id.checkBtn));
        // With no queries left, the check shows SecondKindCommonDialog instead of starting the
        // inquiry.
        DialogFragment none = dialog(main, SecondKindCommonDialog.class);
        assertEquals("查询次数不足", ((TextView) none.getDialog().findViewById(R.id.titleTv)).getText().toString());
        assertNoInquiry();
        tap(none.getDialog().findViewById(R.id.cancelTv)); // its buy button is hidden as written; Mine sells the packs

        tap(main.findViewById(R.id.navigation_mine));
        tap(main.findViewById(R.id.buyTv));
        Activity recharge = next(main, RechargeActivity.class);
        RecyclerView rv = recharge.findViewById(R.id.rv);
        // Up to 50 rounds of idle, each waiting about 600 ms, for the server's pack list to
        // arrive.
        for (int i = 0; i < 50 && rv.getAdapter().getItemCount() == 0; i++) idle();
        assertEquals(4, rv.getAdapter().getItemCount());
        layout(recharge);
        // The second pack's row, made by the layout above; the last check expects 30 queries
        // remaining after paying for it.
        rv.getChildAt(1).performClick();
        idle();
        tap(word(recharge, "立即支付"));
        // Unpaid: the server adds nothing.
        assertEquals(0, NetworkHelper.INSTANCE.getService().getUserInfo(msid).blockingFirst().getData().getPay_query_num());

        // The server is told of the payment by the prepay id the app kept in App.Companion when it
        // asked WeChat. This comes before paid(), so the pack is already credited when the app
        // next reads the count.
        WeChatPayNotice.paid(server, App.Companion.getPaymentOrderInfo().getPaymentInfo().getPrepayId());
        Activity result = next(paid(), RechargeResultActivity.class);
        assertEquals(View.VISIBLE, result.findViewById(R.id.successLayout).getVisibility());
        idle();
        // idle lets Main refresh Mine's count after the result screen has run.
        assertEquals("剩余30次", text(main, R.id.memberQueriesRemainingTv));
    }

    @Test
    public void viewAnOrderOpenItsDetailAndCancelIt() throws Exception {
        signIn("13800000104");
        // Places an unpaid order on the server directly for this msid, with the same kinds of
        // fields that the supplement test posts by name.
        NetworkHelper.INSTANCE.getService().addPaymentOrder(msid, "4", "a1f30c5e02", "王明", "13800000104", "AndroidApp").blockingFirst();
        Activity orders = fromMine(R.id.orderAllLayout, OrderActivity.class);
        // Layout, idle, layout: the first pass attaches the list, the idle lets the order list
        // arrive, and the second pass makes its rows.
        layout(orders);
        idle();
        layout(orders);
        RecyclerView rv = orders.findViewById(R.id.rv);
        assertEquals(2, rv.getChildCount()); // the order and the list's end
        tap(JobTests.control(rv.getChildAt(0), "去支付"));
        Activity detail = next(orders, ViolationOrderDetailActivity.class);
        tap(word(detail, "立即支付"));
        // The order's pay: WeChat is asked and says nothing, until test code answers paid.
        assertEquals(0, orders("13800000104").get(0).getStatus());
        paid();
        assertEquals("支付成功", toast());

        // Cancelling from the same row removes the order: after layout only the end row is left,
        // and the server's list is empty.
        tap(JobTests.control(rv.getChildAt(0), "取消订单"));
        layout(orders);
        assertEquals(1, rv.getChildCount());
        assertTrue(orders("13800000104").isEmpty());
    }

    @Test
    public void payAnUnpaidFineOrderFromItsDetail() throws Exception {
        signIn("13800000110");
        // a1f30c5e03 instead of a1f30c5e02: with it, the row's pay button opens
        // PaymentOrderDetailActivity and not ViolationOrderDetailActivity.
        NetworkHelper.INSTANCE.getService().addPaymentOrder(msid, "4", "a1f30c5e03", "王明", "13800000110", "AndroidApp").blockingFirst();
        Activity orders = fromMine(R.id.orderAllLayout, OrderActivity.class);
        layout(orders);
        idle();
        layout(orders);
        tap(JobTests.control(((RecyclerView) orders.findViewById(R.id.rv)).getChildAt(0), "去支付"));
        Activity detail = next(orders, PaymentOrderDetailActivity.class); // a decision book's order
        tap(word(detail, "立即支付"));
        paid();
        assertEquals("支付成功", toast());
        // The paid answer closes the detail screen.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aPaidOrderUnderItsTabThenItsDetail() throws Exception {
        signIn("13800000111");
        // The prepay id in the order's own answer lets the server be told it is paid before any
        // screen opens.
        String prepay = NetworkHelper.INSTANCE.getService().addPaymentOrder(msid, "4", "a1f30c5e02", "王明", "13800000111", "AndroidApp")
                .blockingFirst().getData().getPrepayId();
        WeChatPayNotice.paid(server, prepay);
        OrderActivity orders = (OrderActivity) fromMine(R.id.orderSupplementLayout, OrderActivity.class);
        layout(orders);
        idle();
        layout(orders);
        assertEquals(1, tab(orders, 1).getChildCount()); // 待补充: only the no-order text, as nothing is wanted

        // Mine's 处理中 entry opens the list on that tab (a tap on a tab scrolls the pager, which does not settle here),
        // and a change of configuration recreates it with its pages.
        orders = Robolectric.buildActivity(OrderActivity.class, fromMine(R.id.orderProgressLayout, OrderActivity.class).getIntent())
                .setup().recreate().get();
        layout(orders);
        idle();
        layout(orders);
        // Page index 2 is the tab that Mine's progress entry opens the list on.
        RecyclerView rv = tab(orders, 2);
        assertEquals(2, rv.getChildCount()); // the order and the list's end
        assertEquals("广州市越秀区环市东路", text(rv.getChildAt(0), R.id.addressTv));
        tap(rv.getChildAt(0));
        Activity detail = next(orders, OrderDetailActivity.class);
        assertEquals("广州市越秀区环市东路", text(detail, R.id.addressTv));
        assertEquals("220.00元", text(detail, R.id.priceTv));
        assertEquals(View.GONE, detail.findViewById(R.id.bottomLayout).getVisibility()); // paid: nothing to pay or cancel
    }

    @Test
    public void supplyMissingDataThenPayTheSupplementaryFee() throws Exception {
        signIn("13800000106");
        Map<String, String> form = new HashMap<>();
        form.put("msid", msid);
        form.put("uuids", "a1f30c5e01");
        form.put("paytype", "4");
        form.put("contacts", "王明");
        form.put("contacttelphone", "13800000106");
        form.put("add_channel", "AndroidApp");
        form.put("handlInfoImgMap_j", "http://img/j.png");
        form.put("handlInfoImgMap_k", "http://img/k.png");
        // An order with the two image fields, so that the row offers a supplement.
        NetworkHelper.INSTANCE.getService().addOrder(form).blockingFirst();
        Activity orders = fromMine(R.id.orderAllLayout, OrderActivity.class);
        layout(orders);
        idle();
        layout(orders);
        RecyclerView rv = orders.findViewById(R.id.rv);
        tap(rv.getChildAt(0).findViewById(R.id.supplementTv));
        Activity supplement = next(orders, SupplementActivity.class);
        ((EditText) supplement.findViewById(R.id.contentEt)).setText("王明");
        tap(word(supplement, "提交"));
        assertEquals("提交成功", toast());
        Map<String, String> wanting = new HashMap<>();
        wanting.put("msid", msid);
        wanting.put("status", "21");
        // Status 21 maps to the waiting-for-supplement label in the table test below; an empty
        // list means the submitted data was accepted.
        assertTrue(NetworkHelper.INSTANCE.getService().getOrderList(wanting).blockingFirst().getData().isEmpty());

        // The office's fee: the row's action asks WeChat to pay it.
        tap(rv.getChildAt(0).findViewById(R.id.cancelOrderTv));
        // Tapping the row's action has left the order asking for a supplementary payment.
        assertTrue(orders("13800000106").get(0).getNeedSupplementPayment());
        WeChatPayNotice.paid(server, App.Companion.getPaymentOrderInfo().getPaymentInfo().getPrepayId());
        // The server is told first, then the client answer is delivered, so the flag read
        // afterwards is already cleared.
        paid();
        assertEquals("支付成功", toast());
        assertFalse(orders("13800000106").get(0).getNeedSupplementPayment());
    }

    @Test
    public void orderStatesAndTheirLabels() {
        String[][] cases = { // status, supplement, pending supplement type, statusStr, supplementStr
                {"0", "false", "", "待支付", "待支付"}, {"0", "true", "1", "待支付", "补支付"}, {"1", "false", "", "已支付", "补充资料"},
                {"2", "false", "", "已退单", "已退单"}, {"3", "false", "", "办理中", "处理中"}, {"3", "true", "2", "待补充", "补充资料"},
                {"3", "true", "1", "待补充", "补支付"}, {"4", "false", "", "已完成", "已完成"}, {"5", "false", "", "待支付", "处理中"},
                {"21", "true", "3", "待补充", "补充资料"}};
        for (String[] c : cases) {
            // For the case {"0","true","1"} the JSON is
            // {"status":0,"supplement":true,"supplement_order":[{"id":"9","type":1,"status":0}]}:
            // one pending supplement with id 9 and type 1. An empty type gives an empty list.
            String supplements = c[2].isEmpty() ? "[]" : "[{\"id\":\"9\",\"type\":" + c[2] + ",\"status\":0}]";
            OrderInfo order = new Gson().fromJson("{\"status\":" + c[0] + ",\"supplement\":" + c[1]
                    + ",\"supplement_order\":" + supplements + "}", OrderInfo.class);
            // The message, such as 3/2, names the failing row by its status and supplement type.
            assertEquals(c[0] + "/" + c[2], c[3], order.getStatusStr());
            assertEquals(c[0] + "/" + c[2], c[4], order.getSupplementStr());
            // Only the rows with a pending supplement of type 1 yield a payment id, the
            // supplement's id 9; every other row yields the empty string.
            assertEquals(c[2].equals("1") ? "9" : "", order.getPaymentId());
        }
    }

    // ---- helpers

    /** Main's Mine tab, then one of its entries: the screen it opens, running. */
    private static Activity fromMine(int entry, Class<? extends Activity> expected) throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        tap(main.findViewById(R.id.navigation_mine));
        tap(main.findViewById(entry));
        return next(main, expected);
    }

    /** The list on OrderActivity's page at a tab index. */
    private static RecyclerView tab(OrderActivity orders, int index) {
        // Pages are OrderFragments told apart by getIndex; if no page has the index, the test
        // fails.
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderFragment && ((OrderFragment) f).getIndex() == index) return f.getView().findViewById(R.id.rv);
        }
        throw new AssertionError("no page " + index);
    }

    private static DialogFragment dialog(Activity activity, Class<? extends DialogFragment> type) {
        // Looks the dialog up by the tag it was shown with, its class's simple name; this gives
        // null when no such dialog is in the manager.
        return (DialogFragment) ((AppCompatActivity) activity).getSupportFragmentManager().findFragmentByTag(type.getSimpleName());
    }

    /** No fine inquiry was started (other screens, such as Main's city picker, may be). */
    private static void assertNoInquiry() {
        // Drains every started screen and checks each one, so the record is empty afterwards.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertFalse(PenaltyPaymentInquiryActivity.class.getName().equals(i.getComponent().getClassName()));
        }
    }

    /** The text of the latest toast; BaseActivity's toasts carry their own view. */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.contentTv)).getText().toString();
    }

    /**
     * The session id from the last signIn; every direct service call and orders() send it.
     */
    private static String msid;

    /** Delivers WeChat's paid answer to WXPayEntryActivity, as only test code may. */
    private static Activity paid() throws InterruptedException {
        PayResp resp = new PayResp();
        // In the WeChat SDK, error code 0 means success.
        resp.errCode = 0;
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        // The record is drained before onResp, so next(paid(), ...) finds only what the answer
        // started.
        forgetStarted();
        entry.onResp(resp);
        idle();
        return entry;
    }

    /** The screen that from started, after checking which it is, running. */
    private static Activity next(Activity from, Class<? extends Activity> expected) throws InterruptedException {
        Intent intent;
        do { // past Main's city picker, which opens by itself while no city is set
            intent = shadowOf(from).getNextStartedActivity();
        } while (intent != null && intent.getComponent().getClassName().equals(ChooseCityActivity.class.getName()));
        // If the record held only city pickers, intent is null here and the test ends.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // The screen is built from the started intent, so it gets the extras the app put in; idle
        // then lets its first requests answer.
        Activity activity = Robolectric.buildActivity(expected, intent).setup().get();
        idle();
        return activity;
    }

    /** Drops the screens started so far (Main's city picker and such), so the next one is the action's. */
    private static void forgetStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drained
        }
    }

    /** The control on the screen that shows word, as a user finds it. */
    private static View word(Activity screen, String word) {
        return JobTests.control(screen.getWindow().getDecorView(), word);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void layout(Activity activity) {
        // A 1080 by 1920 pass, so RecyclerViews make the rows that fit that height.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static List<OrderInfo> orders(String phone) {
        Map<String, String> form = new HashMap<>();
        form.put("msid", msid);
        // The server's whole order list for the current msid.
        return NetworkHelper.INSTANCE.getService().getOrderList(form).blockingFirst().getData();
    }

    /** Signs in by SMS against the replacement and stores the session as LoginViewModel does. */
    private static void signIn(String phone) throws Exception {
        // JobTests.signIn answers with the sign-in's data; its msid is kept for the direct calls.
        msid = JobTests.signIn(server, phone).get("msid").getAsString();
    }

    /** Lets the replacement answer and the main thread run what it posts back. */
    private static void idle() throws InterruptedException {
        // Fifteen rounds of idle and a 40 ms sleep give the server's answers, which come on other
        // threads, about 600 ms to arrive and post back; the final idle runs what came in during
        // the last sleep.
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(40);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(View view) throws InterruptedException {
        // The interval is set to zero before every click, so a click right after the previous one
        // counts as a user's tap made a while later.
        UtilViewKt.setInterval(0L);
        // Drained before the click, so next() sees only what this click starts.
        forgetStarted();
        view.performClick();
        idle();
    }
}
