/*
 * Drives the property fee screens end to end under Robolectric. Each test logs a phone number in
 * through the register screen, opens the fees list, and follows each screen it leaves by building
 * the next activity from the intent that screen started. Lists load asynchronously, so every check
 * on their contents waits through await first, and every tap idles the main looper so click
 * handlers and posted work have run. The payment tests share one order: the fees list must hold
 * its two bills before the pay screen opens, and the pay screen counts as ready only once its
 * confirm button names an amount. SDK results are set before the tap that uses them, and bills
 * paid in a test stay paid for the later screens of that test.
 */
package com.quanevo.huishe.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quanevo.huishe.AppTest;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.community.activity.PropertyCostActivity;
import com.quanevo.huishe.community.activity.PropertyCostDetailActivity;
import com.quanevo.huishe.community.activity.PropertyCostPayActivity;
import com.quanevo.huishe.homepage.activity.PayHistoryActivity;
import com.quanevo.huishe.main.activity.MainActivity;
import com.quanevo.huishe.register.activity.RegisterActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;

import server.Property;

/** Property fees: the bills to pay, a bill's detail, paying them through the billing stand-ins, the history. */
@RunWith(RobolectricTestRunner.class)
public class PropertyFeeTest extends AppTest {

    private static MyApplication app() {
        return (MyApplication) RuntimeEnvironment.getApplication();
    }

    /**
     * Types the number and a verification code, taps login, and returns only once the application
     * holds user info, so callers can start screens that need a user. The returned activity is the
     * source of the next started intent. The number picks the household: 13800000001 has two
     * bills, 13800000004 has none.
     */
    private static Activity login(String mobile) {
        Activity login = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(login, R.id.edt_register_phone, mobile);
        type(login, R.id.edt_register_sryzm, "123456");
        click(login, R.id.tv_register_denglu);
        await(() -> app().getUserInfo() != null);
        return login;
    }

    /** The fees screen as the property page of the housekeeper tab opens it. */
    private static Intent feesIntent(Activity from) {
        // Carries no extras, so the fees screen must find its user in the application state that
        // login set.
        return new Intent(from, PropertyCostActivity.class);
    }

    /**
     * Idling the main looper runs the listener's queued follow-up work, such as starting an
     * activity, showing a toast or reloading, before the next assertion.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    /** The rows a list shows, drawn as the list draws them (the list's header and footer left out). */
    private static View row(ListView list, int position) {
        // getView is called with a null convertView, so every call inflates a fresh row. The
        // header count is added because ListView adapter positions include headers. Listeners set
        // on the returned row still work, which is why tests tap views inside it.
        return list.getAdapter().getView(position + list.getHeaderViewsCount(), null, list);
    }

    /** The rows of a list, or -1 while the list is not shown (the loading view stands in its place). */
    private static int rows(ListView list) {
        // Counts adapter items minus headers and footers. For example, an adapter of 4 with one
        // header and one footer gives 2.
        return list == null ? -1 : list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    private static ListView list(Activity activity) {
        // The id must name a PullToRefreshListView. The adapter lives on the inner ListView that
        // getRefreshableView returns.
        PullToRefreshListView shown = (PullToRefreshListView) activity.findViewById(R.id.pullToRefreshListView_comment);
        return shown == null ? null : shown.getRefreshableView();
    }

    @Test
    public void feesFromTheHousekeeperTabTheirDetailAndThePaidHistory() {
        // Main starts from the intent the login screen started. The housekeeper tab is tapped,
        // then the pay button inside the fragment hosted in framentschool, and the fees screen is
        // built from what main started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted(login("13800000001"))).setup().get();
        tap(main.findViewById(R.id.lin_main_selectcourse));
        tap(main.getSupportFragmentManager().findFragmentById(R.id.framentschool).getView().findViewById(R.id.ll_pay_money));
        Activity fees = Robolectric.buildActivity(PropertyCostActivity.class, nextStarted(main)).setup().get();
        await(() -> rows(list(fees)) == 2);
        assertEquals("7天之内支付,返点5.0%", text(fees.getWindow().getDecorView(), R.id.tv_note));
        View january = row(list(fees), 0);
        assertEquals("2030年1月", text(january, R.id.tv_date));
        assertEquals("300.00元", text(january, R.id.tv_money));

        // Tapping a row's rl_all opens that bill's detail. An unpaid bill shows two items and
        // hides the discount row.
        tap(january.findViewById(R.id.rl_all));
        Activity detail = Robolectric.buildActivity(PropertyCostDetailActivity.class, nextStarted(fees)).setup().get();
        assertEquals("300.00", text(detail.getWindow().getDecorView(), R.id.tv_all_money));
        ListView items = (ListView) detail.findViewById(R.id.mlv_mingxi);
        assertEquals(2, items.getAdapter().getCount());
        assertEquals("公共能耗费", text(row(items, 1), R.id.tv_name));
        assertEquals(View.GONE, detail.findViewById(R.id.rl_youhui).getVisibility());

        // The right title button opens the paid history, whose one December entry is a paid bill.
        tap(fees.findViewById(R.id.tv_button_right));
        Activity history = Robolectric.buildActivity(PayHistoryActivity.class, nextStarted(fees)).setup().get();
        await(() -> rows(list(history)) == 1);
        View december = row(list(history), 0);
        assertEquals("2029年12月 物业服务费", text(december, R.id.tv_date));
        assertEquals("-285.00元", text(december, R.id.tv_money));
        tap(december.findViewById(R.id.rl_all));
        Activity paid = Robolectric.buildActivity(PropertyCostDetailActivity.class, nextStarted(history)).setup().get();
        // The paid bill keeps its discount split out: 15.00 off plus 285.00 paid makes the 300.00
        // bill, and the history shows the 285.00 as -285.00.
        assertEquals("15.00元", text(paid.getWindow().getDecorView(), R.id.tv_youhui_money));
        assertEquals("285.00元", text(paid.getWindow().getDecorView(), R.id.tv_zhifu_money));
    }

    /** User 1's fees screen, and the payment screen it opens. */
    private static ActivityController<PropertyCostPayActivity> payment(Activity fees) {
        // Waits for the bills first, because the bottom button has nothing to pay before they
        // load. The pay screen then loads on its own and only afterwards adds the amount to its
        // confirm text. The controller is returned so tests can drive the pay screen's lifecycle.
        await(() -> rows(list(fees)) == 2);
        tap(fees.findViewById(R.id.rl_buttom_btn));
        ActivityController<PropertyCostPayActivity> c = Robolectric.buildActivity(PropertyCostPayActivity.class, nextStarted(fees)).setup();
        TextView confirm = (TextView) c.get().findViewById(R.id.tv_sure_pay_btn);
        await(() -> confirm.getText().toString().startsWith("确认支付 "));
        return c;
    }

    @Test
    public void payingThroughWeChatIsUnpaidUntilThePaymentIsMadeThenTheBillsArePaid() {
        ActivityController<PropertyCostActivity> feesScreen = Robolectric.buildActivity(PropertyCostActivity.class, feesIntent(login("13800000001"))).setup();
        Activity fees = feesScreen.get();
        ActivityController<PropertyCostPayActivity> c = payment(fees);
        PropertyCostPayActivity pay = c.get();
        View screen = pay.getWindow().getDecorView();
        assertEquals(2, ((ListView) pay.findViewById(R.id.mlv_detail_money)).getAdapter().getCount());
        // 600.0 is two bills of 300.00. After the 15.0 rebate the button asks for 600.0 − 15.0 =
        // 585.0.
        assertEquals("600.0元", text(screen, R.id.tv_all_money));
        assertEquals("15.0元", text(screen, R.id.tv_youhui_money)); // the first bill, paid within the 7 days: 5% off
        assertEquals("确认支付 585.0元", text(screen, R.id.tv_sure_pay_btn));

        // Registering a package named com.tencent.mm makes WeChat appear installed, so the pay
        // screen hands its request to WXAPIFactory.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(app().getPackageManager()).installPackage(weChat);
        tap(pay.findViewById(R.id.tv_sure_pay_btn));
        // isOnPay marks a payment handed off. No result was set for this first attempt, so on
        // resume the screen reports unpaid and stays open.
        await(() -> app().isOnPay());
        assertTrue(WXAPIFactory.getLastRequest() != null);
        c.pause().stop().restart().start().resume(); // back from the payment app
        assertEquals("未支付", toast("未支付"));
        assertFalse(pay.isFinishing());

        // With the next pay result 0, the application's ret code becomes "0". On resume the screen
        // reports success and finishes.
        WXAPIFactory.setNextPayResult(0);
        tap(pay.findViewById(R.id.tv_sure_pay_btn));
        await(() -> app().isOnPay() && "0".equals(app().getRetCode()));
        c.pause().stop().restart().start().resume();
        assertEquals("支付成功", toast("支付成功"));
        assertTrue(pay.isFinishing());

        // Resuming reloads the fees list. Both bills are now paid, so the list is empty and the
        // bottom button only toasts. History then holds three entries: the December one plus the
        // two just paid.
        feesScreen.pause().stop().restart().start().resume(); // the fees screen again: nothing left to pay
        await(() -> rows(list(fees)) == 0);
        tap(fees.findViewById(R.id.rl_buttom_btn));
        assertEquals("没有物业费需要支付", toast("没有物业费需要支付"));
        tap(fees.findViewById(R.id.tv_button_right));
        Activity history = Robolectric.buildActivity(PayHistoryActivity.class, nextStarted(fees)).setup().get();
        await(() -> rows(list(history)) == 3);
        assertEquals(3, rows(list(history)));
    }

    @Test
    public void payingThroughAlipayIsUnpaidUntilThePaymentIsMade() {
        // Choosing rl_alipay_click before confirming sends the order through PayTask, with
        // total_fee 585.00. With no result set, the payment is reported unpaid.
        PropertyCostPayActivity pay = payment(Robolectric.buildActivity(PropertyCostActivity.class, feesIntent(login("13800000001"))).setup().get()).get();
        tap(pay.findViewById(R.id.rl_alipay_click));
        tap(pay.findViewById(R.id.tv_sure_pay_btn));
        assertEquals("未支付", toast("未支付"));
        assertTrue(PayTask.getLastOrderInfo().contains("total_fee=\"585.00\""));
        assertFalse(pay.isFinishing());

        // With "9000" as the next PayTask result the screen reports success and finishes.
        // Finishing can follow the tap asynchronously, hence the await.
        PayTask.setNextResult("9000");
        tap(pay.findViewById(R.id.tv_sure_pay_btn));
        await(pay::isFinishing);
        assertTrue(pay.isFinishing());
        assertEquals("支付成功", toast("支付成功"));
    }

    @Test
    public void billsPaidMeanwhileAreRefused() {
        Activity fees = Robolectric.buildActivity(PropertyCostActivity.class, feesIntent(login("13800000001"))).setup().get();
        // Both pay screens are opened on the same unpaid bills before either pays. Once the first
        // pays, the second's confirm is refused with a toast asking for a refresh, and the second
        // screen stays open.
        PropertyCostPayActivity first = payment(fees).get(), second = payment(fees).get();
        PayTask.setNextResult("9000");
        tap(first.findViewById(R.id.rl_alipay_click));
        tap(first.findViewById(R.id.tv_sure_pay_btn));
        await(first::isFinishing);
        tap(second.findViewById(R.id.rl_alipay_click));
        tap(second.findViewById(R.id.tv_sure_pay_btn));
        assertEquals("物业费已缴纳，请刷新", toast("物业费已缴纳，请刷新"));
        assertFalse(second.isFinishing());
    }

    @Test
    public void aBillIssuedJustBeforeTheRebateDaysGetsNoRebate() {
        // 7 days and an hour ago (the rebate is for bills paid within 7 days), as the clock reads in the app's time zone
        Property.billIssued("1", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - (7 * 24 + 1) * 3600_000L)));
        View screen = payment(Robolectric.buildActivity(PropertyCostActivity.class, feesIntent(login("13800000001"))).setup().get())
                .get().getWindow().getDecorView();
        assertEquals("0.0元", text(screen, R.id.tv_youhui_money));
        assertEquals("确认支付 600.0元", text(screen, R.id.tv_sure_pay_btn));
    }

    @Test
    public void aHouseWithoutBillsHasNothingToPay() {
        // With no bills, the empty-state text shows, and the bottom button only toasts; it starts
        // no activity.
        Activity fees = Robolectric.buildActivity(PropertyCostActivity.class, feesIntent(login("13800000004"))).setup().get();
        await(() -> findText(fees.getWindow().getDecorView(), "暂无物业费用"));
        assertTrue(findText(fees.getWindow().getDecorView(), "暂无物业费用"));
        tap(fees.findViewById(R.id.rl_buttom_btn));
        assertEquals("没有物业费需要支付", toast("没有物业费需要支付"));
        assertEquals(null, shadowOf(fees).getNextStartedActivity());
    }

    /**
     * Depth-first search for a TextView whose text matches exactly. isShown also needs every
     * ancestor visible, so a label inside a hidden container does not count.
     */
    private static boolean findText(View in, String text) {
        if (in instanceof TextView && text.equals(((TextView) in).getText().toString()) && in.isShown()) return true;
        if (in instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) in).getChildCount(); i++)
                if (findText(((android.view.ViewGroup) in).getChildAt(i), text)) return true;
        return false;
    }
}
