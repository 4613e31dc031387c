/*
 * Walks a seeded user's orders from the me tab into the tabbed order screen. It checks each state
 * tab's rows, cancelling and confirming receipt through the screen's own alert, an order's detail,
 * and paying it by either payment path. Screens are built through open, so their controllers are
 * recorded in built and destroyed after each test. Tab lists are reached through each fragment's
 * private list field, and rows are rendered straight from the adapters.
 */
package com.quanevo.huishe.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quanevo.huishe.AppTest;
import com.quanevo.huishe.R;
import com.quanevo.huishe.main.activity.MainActivity;
import com.quanevo.huishe.me.activity.order.OrderDetailActivity;
import com.quanevo.huishe.me.activity.order.OrderGoodsActivity;
import com.quanevo.huishe.me.fragment.order.AcceptGoodsFragment;
import com.quanevo.huishe.me.fragment.order.AllGoodsFragment;
import com.quanevo.huishe.me.fragment.order.PayGoodsFragment;
import com.quanevo.huishe.me.fragment.order.RefundGoodsFragment;
import com.quanevo.huishe.me.fragment.order.SendGoodsFragment;
import com.quanevo.huishe.register.activity.RegisterActivity;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The orders from the me tab: by state, cancelling, confirming receipt; an order's detail and paying it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class OrderTest extends AppTest {

    /** Screens a test built; destroyed after it, so the order tabs (one instance each) start afresh in the next. */
    static final List<ActivityController<?>> built = new ArrayList<>();

    @After
    public void destroyScreens() {
        destroyAll();
    }

    /**
     * Pauses, stops and destroys each recorded screen in order, then empties the shared list so
     * the next test starts with none.
     */
    static void destroyAll() {
        for (ActivityController<?> c : built) c.pause().stop().destroy();
        built.clear();
    }

    /** Destroys the screens built so far and opens the order screen again, as the me tab's entry would. */
    static OrderGoodsActivity reopen(String orderType) {
        // The intent is made before the old screens are destroyed, and then the new screen is
        // built and recorded.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), OrderGoodsActivity.class).putExtra("orderType", orderType);
        destroyAll();
        return open(OrderGoodsActivity.class, intent);
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Every screen built here is recorded, so destroyAll can tear it down later.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        built.add(c);
        return c.get();
    }

    /** Logs the seed's user in through the login screen and shows the me tab of the main screen. */
    static MainActivity meTab(String mobile) {
        Activity login = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(login, R.id.edt_register_phone, mobile);
        type(login, R.id.edt_register_sryzm, "123456");
        click(login, R.id.tv_register_denglu);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted(login)).setup().get();
        click(main, R.id.line_main_me);
        return main;
    }

    /** The order screen as the me tab's entry (all, unpaid, unshipped, shipped, refund) opens it. */
    static OrderGoodsActivity orders(String mobile, int entry) {
        // entry is the id of the me tab view to click. The started intent must target the order
        // screen, which is then built from it.
        MainActivity main = meTab(mobile);
        click(main, entry);
        Intent intent = nextStarted(main);
        assertEquals(OrderGoodsActivity.class.getName(), intent.getComponent().getClassName());
        return open(OrderGoodsActivity.class, intent);
    }

    /** A click on a view once what the screen left queued has run (the click debouncer's reset among it). */
    static void clickView(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

    /**
     * Returns the first fragment of the requested type on the activity. If there is none, the test
     * fails with the type's name.
     */
    static <T extends Fragment> T tab(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** The tab's list (taken from the tab, as its loading and empty views stand in its place while shown). */
    static ListView list(Fragment tab) {
        // The list is a private field of the tab fragment, read by reflection. Any reflective
        // failure fails the test.
        try {
            java.lang.reflect.Field f = tab.getClass().getDeclaredField("pullToRefreshListView");
            f.setAccessible(true);
            return ((PullToRefreshListView) f.get(tab)).getRefreshableView();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The list's own adapter (under its header and footers). */
    static ListAdapter rowsOf(ListView list) {
        ListAdapter a = list.getAdapter();
        return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
    }

    /** Row i as the list draws it. */
    static View row(ListView list, int i) {
        return rowsOf(list).getView(i, null, list);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The state of each order row ("编号 状态;"). */
    static String states(ListView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < rowsOf(list).getCount(); i++) {
            View row = row(list, i);
            out.append(text(row, R.id.tv_allgoods_time)).append(' ').append(text(row, R.id.tv_allgoods_state)).append(';');
        }
        return out.toString();
    }

    /** The shown view under root with this text (a dialog's button, an empty list's notice), or null. */
    static View withText(View root, String text) {
        // A view that is invisible or gone is skipped together with its whole subtree. A visible
        // root with hidden parents can still match.
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** Answers the shown alert of the screen with its "确定" button. */
    static void confirm(Activity screen) {
        // The alert is looked for in the screen's own window, so it has to be a view there.
        // clickView runs the queued work first, so the click is not swallowed by the debouncer.
        View ok = withText(screen.getWindow().getDecorView(), "确定");
        assertNotNull("no alert shown", ok);
        clickView(ok);
    }

    @Test
    public void ordersByStateWithCancellingAndConfirmingReceipt() {
        OrderGoodsActivity screen = orders("13800000002", R.id.rl_fg_my_daifukuang);
        // The unpaid entry opens the pager on page 1.
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.easy_vp1)).getCurrentItem());
        ListView all = list(tab(screen, AllGoodsFragment.class)), unpaid = list(tab(screen, PayGoodsFragment.class)),
                unshipped = list(tab(screen, SendGoodsFragment.class)), shipped = list(tab(screen, AcceptGoodsFragment.class)),
                refund = list(tab(screen, RefundGoodsFragment.class));
        // All five tabs load separately. Waiting on three of them means their lists have arrived
        // before any assertion.
        await(() -> rowsOf(all).getCount() == 6 && rowsOf(refund).getCount() == 2 && rowsOf(unpaid).getCount() == 1);
        // Orders are listed from the highest number down. The refund tab holds two of the three
        // completed orders.
        assertEquals("105 等待付款;104 等待发货;103 已发货;102 交易成功;101 交易成功;100 交易成功;", states(all));
        assertEquals("105 等待付款;", states(unpaid));
        assertEquals("104 等待发货;", states(unshipped));
        assertEquals("103 已发货;", states(shipped));
        assertEquals("102 交易成功;101 交易成功;", states(refund));

        // cancelling the unpaid order, confirmed in the alert
        View first = row(all, 0);
        assertEquals("取消订单", text(first, R.id.tv_allgoods_down_state2));
        clickView(first.findViewById(R.id.tv_allgoods_down_state2));
        confirm(screen);
        await(() -> states(all).startsWith("105 已取消;"));
        // "105 已取消;" is eight characters (1, 0, 5, a space, three characters, a semicolon), so
        // substring(0, 8) takes exactly the first row.
        assertEquals("105 已取消;", states(all).substring(0, 8));

        // confirming the receipt of the shipped one
        View third = row(all, 2);
        assertEquals("确认收货", text(third, R.id.tv_allgoods_down_state));
        clickView(third.findViewById(R.id.tv_allgoods_down_state));
        confirm(screen);
        await(() -> states(all).contains("103 交易成功;"));
        assertEquals("105 已取消;104 等待发货;103 交易成功;102 交易成功;101 交易成功;100 交易成功;", states(all));

        // what the stand-in kept: the lists loaded again
        OrderGoodsActivity again = reopen("0");
        Fragment unpaidAgain = tab(again, PayGoodsFragment.class), shippedAgain = tab(again, AcceptGoodsFragment.class);
        await(() -> withText(unpaidAgain.getView(), "暂无订单记录") != null && withText(shippedAgain.getView(), "暂无订单记录") != null);
        assertEquals(0, rowsOf(list(unpaidAgain)).getCount());
        assertEquals(0, rowsOf(list(shippedAgain)).getCount());
    }

    /** What the last detail was opened with. */
    static Intent detailIntent;

    /** The detail of the unpaid order, as its 付款 button on the tab opens it. */
    static OrderDetailActivity unpaidDetail(OrderGoodsActivity screen, Class<? extends Fragment> tabType) {
        ListView orders = list(tab(screen, tabType));
        await(() -> rowsOf(orders).getCount() > 0);
        View row = row(orders, 0);
        assertEquals("付款", text(row, R.id.tv_allgoods_down_state));
        clickView(row.findViewById(R.id.tv_allgoods_down_state));
        Intent intent = detailIntent = nextStarted(screen);
        assertEquals("105", intent.getStringExtra("order_id"));
        OrderDetailActivity detail = open(OrderDetailActivity.class, intent);
        // The detail loads asynchronously. The test waits for the retailer's name before reading
        // any other field.
        await(() -> "李娜".equals(text(detail.getWindow().getDecorView(), R.id.tv_order_retail_name)));
        return detail;
    }

    @Test
    public void anOrdersDetailIsPaidThroughThePaymentProvider() {
        OrderGoodsActivity screen = orders("13800000002", R.id.rl_fg_my_my_order);
        OrderDetailActivity detail = unpaidDetail(screen, AllGoodsFragment.class);
        View d = detail.getWindow().getDecorView();
        assertEquals("江南社区阳光花园1幢1单元101", text(d, R.id.tev_order_detail_adress));
        assertEquals("057100000000", text(d, R.id.tev_order_detail_shop_phone));
        assertEquals("¥24.00", text(d, R.id.order_goods_price));
        assertEquals("¥5.00", text(d, R.id.tev_order_detail_yunfei));
        // The goods come to 24.00 and shipping to 5.00, so the total is 29.00, shown without the
        // currency sign.
        assertEquals("29.00", text(d, R.id.tv_order_goods_detail_price_num));
        assertEquals("共有1件商品", text(d, R.id.tv_order_goods_retail_showlist));

        // the provider answers unpaid
        click(detail, R.id.rel_order_goods_retail_zhifubao_zhifu);
        click(detail, R.id.tv_order_goods_detail_down_add);
        assertEquals("未支付", toast("未支付"));
        // The order info handed to the payment task carries the order's serial number and the same
        // 29.00 total.
        assertEquals("out_trade_no=\"SN2030105\"&subject=\"阳光便利店订单\"&total_fee=\"29.00\"", PayTask.getLastOrderInfo());

        // paid this time
        PayTask.setNextResult("9000");
        click(detail, R.id.tv_order_goods_detail_down_add);
        assertEquals("支付成功", toast("支付成功"));
        await(detail::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());

        // back on the list, the order waits for shipping, as the stand-in has it
        ListView all = list(tab(screen, AllGoodsFragment.class));
        // The detail's result is handed back by hand. The all tab shows 105 as waiting for
        // shipping with no further wait.
        shadowOf(screen).receiveResult(detailIntent, Activity.RESULT_OK, shadowOf(detail).getResultIntent());
        // "105 等待发货;" is nine characters, so substring(0, 9) takes exactly the first row.
        assertEquals("105 等待发货;", states(all).substring(0, 9));
        // A fresh order screen opened on type "2" now lists 105 alongside 104 in the unshipped
        // tab.
        ListView unshipped = list(tab(reopen("2"), SendGoodsFragment.class));
        await(() -> rowsOf(unshipped).getCount() == 2);
        assertEquals("105 等待发货;104 等待发货;", states(unshipped));
    }

    @Test
    public void payingByTheMessagingAppNeedsItInstalled() {
        OrderDetailActivity detail = unpaidDetail(orders("13800000002", R.id.rl_fg_my_daifukuang), PayGoodsFragment.class);
        // Without choosing a payment option, paying goes by the messaging app, which is refused
        // while that app is not installed.
        click(detail, R.id.tv_order_goods_detail_down_add);
        assertEquals("微信未安装", toast("微信未安装"));

        PackageInfo messaging = new PackageInfo();
        messaging.packageName = "com.tencent.mm";
        // Registering the app's package lets the payment go ahead, and the next pay result is set
        // to ERR_OK.
        shadowOf(detail.getPackageManager()).installPackage(messaging);
        WXAPIFactory.setNextPayResult(BaseResp.ErrCode.ERR_OK);
        click(detail, R.id.tv_order_goods_detail_down_add);
        await(() -> WXAPIFactory.getLastRequest() != null);
        shadowOf(Looper.getMainLooper()).idle();
        // back from the messaging app
        built.get(built.size() - 1).pause().stop().restart().resume();
        assertEquals("支付成功", toast("支付成功"));
        await(detail::isFinishing);
    }

    @Test
    public void aUserWithoutOrdersSeesTheEmptyList() {
        OrderGoodsActivity screen = orders("13800000001", R.id.rl_fg_my_my_order);
        // User 13800000001 has no orders. The all-orders entry opens page 0, and its tab shows the
        // empty notice.
        assertEquals(0, ((ViewPager) screen.findViewById(R.id.easy_vp1)).getCurrentItem());
        Fragment all = tab(screen, AllGoodsFragment.class);
        await(() -> withText(all.getView(), "暂无订单记录") != null);
        assertEquals(0, rowsOf(list(all)).getCount());
    }
}
