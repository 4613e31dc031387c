/*
 * Robolectric tests of the after-sale flow that starts from an order's detail screen. detail finds
 * an order row by id on a given tab of the order list and opens its detail; on that screen, each
 * goods row has a button whose label follows the goods' after-sale state. press clicks that
 * button, checks which screen it chose and builds that screen from the captured intent. back then
 * hands the screen's result to the detail, after which the labels must change. The static started
 * carries the last captured intent from detail and press to back, so back must follow the press it
 * answers, with no other press between them.
 */
package com.quanevo.huishe.me;

import static com.quanevo.huishe.me.OrderTest.confirm;
import static com.quanevo.huishe.me.OrderTest.list;
import static com.quanevo.huishe.me.OrderTest.open;
import static com.quanevo.huishe.me.OrderTest.orders;
import static com.quanevo.huishe.me.OrderTest.rowsOf;
import static com.quanevo.huishe.me.OrderTest.tab;
import static com.quanevo.huishe.me.OrderTest.clickView;
import static com.quanevo.huishe.me.OrderTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import com.quanevo.huishe.AppTest;
import com.quanevo.huishe.R;
import com.quanevo.huishe.me.activity.order.ChangeFailActivity;
import com.quanevo.huishe.me.activity.order.ChangeFinishActivity;
import com.quanevo.huishe.me.activity.order.ChangeNoStateActivity;
import com.quanevo.huishe.me.activity.order.ChangeRefuseActivity;
import com.quanevo.huishe.me.activity.order.ChangeStateActivity;
import com.quanevo.huishe.me.activity.order.ChangeingActivity;
import com.quanevo.huishe.me.activity.order.OrderDetailActivity;
import com.quanevo.huishe.me.activity.order.OrderGoodsActivity;
import com.quanevo.huishe.me.activity.order.RefundActivity;
import com.quanevo.huishe.me.activity.order.RefundFailActivity;
import com.quanevo.huishe.me.activity.order.RefundFinishActivity;
import com.quanevo.huishe.me.activity.order.RefundNoStateActivity;
import com.quanevo.huishe.me.activity.order.RefundRefuseActivity;
import com.quanevo.huishe.me.activity.order.RefundStateActivity;
import com.quanevo.huishe.me.activity.order.RefundinfActivity;
import com.quanevo.huishe.me.common.order.pickerscrollview.PickerScrollView;
import com.quanevo.huishe.me.fragment.order.AcceptGoodsFragment;
import com.quanevo.huishe.me.fragment.order.AllGoodsFragment;
import com.quanevo.huishe.me.fragment.order.RefundGoodsFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** After-sale of an order's goods: applying for a refund or an exchange, and each state's screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class RefundTest extends AppTest {

    /**
     * Runs OrderTest.destroyAll after every test, including failing ones, so that screens opened
     * in one test do not carry into the next.
     */
    @After
    public void destroyScreens() {
        OrderTest.destroyAll();
    }

    /** What the last screen was started with (to give its result back). */
    static Intent started;

    /** The detail of an order, as a tap on its row in the tab opens it. */
    static OrderDetailActivity detail(OrderGoodsActivity screen, Class<? extends Fragment> tabType, String orderId) {
        // Waits until the tab's list has rows, then compares each row's tv_allgoods_time text with
        // the wanted order id.
        ListView orders = list(tab(screen, tabType));
        await(() -> rowsOf(orders).getCount() > 0);
        for (int i = 0; i < rowsOf(orders).getCount(); i++) {
            if (!orderId.equals(text(OrderTest.row(orders, i), R.id.tv_allgoods_time))) continue;
            // ListView positions count header views while the adapter index does not, so with one
            // header the adapter row 0 is clicked at position 1.
            orders.performItemClick(null, i + orders.getHeaderViewsCount(), i);
            started = nextStarted(screen);
            OrderDetailActivity detail = open(OrderDetailActivity.class, started);
            // The detail's goods list gets its adapter only after its load, and button and buttons
            // read through that adapter.
            await(() -> goods(detail).getAdapter() != null);
            return detail;
        }
        // Reached only when no row carries the id, after every loaded row has been checked.
        throw new AssertionError("no order " + orderId);
    }

    static ListView goods(OrderDetailActivity detail) {
        return detail.findViewById(R.id.lis_order_goods_retail_show);
    }

    /** The after-sale button of the goods in row i. */
    static View button(OrderDetailActivity detail, int i) {
        // getView with a null convert view inflates a fresh row on each call, so the click goes to
        // the listener the adapter set on that new row, not to a view on screen.
        return goods(detail).getAdapter().getView(i, null, goods(detail)).findViewById(R.id.tev_order_detail_tuikuan);
    }

    /** "商品 按钮;" for each goods row. */
    static String buttons(OrderDetailActivity detail) {
        StringBuilder out = new StringBuilder();
        // Builds name, space, label and semicolon for each row: one row named 洗衣液 whose label is
        // 退款 gives "洗衣液 退款;".
        for (int i = 0; i < goods(detail).getAdapter().getCount(); i++) {
            View row = goods(detail).getAdapter().getView(i, null, goods(detail));
            out.append(text(row, R.id.tev_order_detail_name)).append(' ').append(text(row, R.id.tev_order_detail_tuikuan)).append(';');
        }
        return out.toString();
    }

    /** The screen the goods' after-sale button opens, built from what it was started with. */
    static <T extends Activity> T press(OrderDetailActivity detail, int i, Class<T> expected) {
        clickView(button(detail, i));
        // Stores the intent in started before checking it, so that back later delivers the result
        // against the same intent.
        started = nextStarted(detail);
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return open(expected, started);
    }

    static String shown(Activity a, int id) {
        // Reads through the window's decor view because OrderTest.text takes a View rather than an
        // Activity.
        return text(a.getWindow().getDecorView(), id);
    }

    /** Gives the detail the result of the screen it started last, as coming back to it does. */
    static void back(OrderDetailActivity detail, Activity from) {
        // Waits until the screen has called finish, requires RESULT_OK, and then delivers its
        // result intent to the detail under started.
        await(from::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(from).getResultCode());
        shadowOf(detail).receiveResult(started, Activity.RESULT_OK, shadowOf(from).getResultIntent());
    }

    @Test
    public void aRefundIsAppliedForFromAShippedOrder() {
        // Order 103 is found on the awaiting-receipt tab, and its single goods row offers a
        // refund.
        OrderDetailActivity detail = detail(orders("13800000002", R.id.rl_fg_my_daishouhuo), AcceptGoodsFragment.class, "103");
        assertEquals("洗衣液 退款;", buttons(detail));
        RefundActivity refund = press(detail, 0, RefundActivity.class);
        assertEquals("1031", started.getStringExtra("order_goods_id"));
        assertEquals("35.00", started.getStringExtra("totalPrice")); // 40.00 less the 5.00 freight
        // The refund screen shows the received price with a currency sign in front.
        assertEquals("¥35.00", shown(refund, R.id.tev_refund_price));

        click(refund, R.id.lil_refund_shenqing);
        // Confirming the picker without scrolling takes its first entry, which is the refund
        // service.
        click(refund, R.id.picker_yes);
        assertEquals("退款", shown(refund, R.id.tev_refund_service));
        click(refund, R.id.lil_refund_yuanyin);
        // The cause picker's first entry is accepted in the same way.
        click(refund, R.id.picker_yes1);
        assertEquals("商品质量问题", shown(refund, R.id.tev_refund_cause));
        type(refund, R.id.tev_refund_write_cause, "瓶盖漏液");
        click(refund, R.id.tev_tijiao);
        assertEquals("申请已提交", toast("申请已提交"));

        back(detail, refund);
        // The label changes only once the detail handles the result and reloads its goods.
        await(() -> buttons(detail).equals("洗衣液 退款申请中;"));
        assertEquals("洗衣液 退款申请中;", buttons(detail));
        // kept by the stand-in: the order is now on the refund tab
        ListView refunds = list(tab(OrderTest.reopen("4"), RefundGoodsFragment.class));
        await(() -> rowsOf(refunds).getCount() == 3);
        // After the refund, order 103 is listed first on the refund tab, ahead of 102 and 101.
        assertEquals("103 已发货;102 交易成功;101 交易成功;", OrderTest.states(refunds));
    }

    @Test
    public void anApplicationNeedsAServiceAndACauseAndAnExchangeNoPrice() {
        OrderDetailActivity detail = detail(orders("13800000002", R.id.rl_fg_my_daishouhuo), AcceptGoodsFragment.class, "103");
        RefundActivity refund = press(detail, 0, RefundActivity.class);
        // Submitting with nothing chosen, or opening the cause picker before a service, each shows
        // its own toast.
        click(refund, R.id.tev_tijiao);
        assertEquals("请选择服务类型", toast("请选择服务类型"));
        click(refund, R.id.lil_refund_yuanyin);
        assertEquals("请先选择服务类型", toast("请先选择服务类型"));

        click(refund, R.id.lil_refund_shenqing);
        ((PickerScrollView) refund.findViewById(R.id.pickerscrlllview)).setSelected(1);
        click(refund, R.id.picker_yes);
        assertEquals("换货", shown(refund, R.id.tev_refund_service));
        assertEquals(View.GONE, refund.findViewById(R.id.lil_refund_price).getVisibility());
        click(refund, R.id.tev_tijiao);
        assertEquals("请选择换货原因", toast("请选择换货原因"));
        click(refund, R.id.lil_refund_yuanyin);
        ((PickerScrollView) refund.findViewById(R.id.pickerscrlllview1)).setSelected(2);
        click(refund, R.id.picker_yes1);
        assertEquals("发错货", shown(refund, R.id.tev_refund_cause));
        click(refund, R.id.tev_tijiao);
        back(detail, refund);
        await(() -> buttons(detail).equals("洗衣液 换货申请中;"));
        assertEquals("洗衣液 换货申请中;", buttons(detail));
    }

    @Test
    public void refundStatesOpenTheirScreensAndAnOpenApplicationIsCancelled() {
        OrderDetailActivity detail = detail(orders("13800000002", R.id.rl_fg_my_tuikuang), RefundGoodsFragment.class, "102");
        assertEquals("共有5件商品,点击查看全部", shown(detail, R.id.tv_order_goods_retail_showlist));
        // Tapping the summary row expands the list, so all five goods rows appear in buttons.
        click(detail, R.id.rel_order_retail_show_list);
        assertEquals("牛奶 退款申请中;酸奶 申请被拒绝;面包 退款成功;鸡蛋 退款中;饼干 退款失败;", buttons(detail));

        // Each state's button opens its own screen: refused, finished, in progress and failed are
        // checked by the text each screen shows.
        assertEquals("拒绝原因：已超过退款期限", shown(press(detail, 1, RefundRefuseActivity.class), R.id.tev_refund_state));
        RefundFinishActivity finished = press(detail, 2, RefundFinishActivity.class);
        assertEquals("8.00元", shown(finished, R.id.refund_finish_price));
        assertEquals("2030-03-03 10:00:00", shown(finished, R.id.refund_finish_time));
        assertEquals("退款金额:18.00", shown(press(detail, 3, RefundinfActivity.class), R.id.tev_qian));
        assertEquals("申请时间：2030-03-01 10:00:00", shown(press(detail, 4, RefundFailActivity.class), R.id.tev_refund_state1));

        RefundStateActivity open = press(detail, 0, RefundStateActivity.class);
        assertTrue(shown(open, R.id.tev_refund_state1).startsWith("如果商家未处理：超过"));
        // The cancel button asks for confirmation before the screen finishes with its result.
        click(open, R.id.tev_refund_state_tijiao);
        confirm(open);
        back(detail, open);
        await(() -> buttons(detail).startsWith("牛奶 申请售后;"));
        // "牛奶 申请售后;" is 2 + 1 + 4 + 1 = 8 characters, so substring(0, 8) isolates the first row.
        assertEquals("牛奶 申请售后;", buttons(detail).substring(0, 8));
    }

    @Test
    public void exchangeStatesOpenTheirScreensAndExchangedGoodsAreReceived() {
        OrderDetailActivity detail = detail(orders("13800000002", R.id.rl_fg_my_tuikuang), RefundGoodsFragment.class, "101");
        click(detail, R.id.rel_order_retail_show_list);
        assertEquals("苹果 换货申请中;香蕉 换货中;橙子 申请被拒绝;葡萄 换货成功;西瓜 换货失败;", buttons(detail));

        assertEquals("拒绝原因：商品已拆封", shown(press(detail, 2, ChangeRefuseActivity.class), R.id.tev_refund_state));
        assertEquals("2030-03-05 10:00:00", shown(press(detail, 3, ChangeFinishActivity.class), R.id.refund_finish_time));
        assertEquals("申请时间：2030-03-02 10:00:00", shown(press(detail, 4, ChangeFailActivity.class), R.id.tev_refund_state1));
        ChangeStateActivity applied = press(detail, 0, ChangeStateActivity.class);
        assertEquals("取消换货申请", shown(applied, R.id.tev_refund_state_tijiao));

        ChangeingActivity exchanging = press(detail, 1, ChangeingActivity.class);
        // The in-progress exchange screen is started with the order's id as well as the goods.
        assertEquals("101", started.getStringExtra("order_id"));
        // Confirming receipt of the exchanged goods finishes the screen, after which that row
        // reads as exchanged.
        click(exchanging, R.id.tev_refund_state_tijiao1);
        back(detail, exchanging);
        await(() -> buttons(detail).startsWith("苹果 换货申请中;香蕉 换货成功;"));
        // The first two rows take 9 + 8 = 17 characters, so substring(0, 17) covers exactly those
        // two rows.
        assertEquals("苹果 换货申请中;香蕉 换货成功;", buttons(detail).substring(0, 17));
    }

    @Test
    public void ordersOlderThanFifteenDaysHaveNoAfterSale() {
        OrderDetailActivity detail = detail(orders("13800000002", R.id.rl_fg_my_my_order), AllGoodsFragment.class, "100");
        // Both goods rows show the same label that an order open for after-sale shows, yet each
        // press opens a no-state screen titled as the order detail.
        assertEquals("东北大米 申请售后;花生油 申请售后;", buttons(detail));
        assertEquals("订单详情", shown(press(detail, 0, RefundNoStateActivity.class), R.id.tv_title));
        assertEquals("订单详情", shown(press(detail, 1, ChangeNoStateActivity.class), R.id.tv_title));
    }
}
