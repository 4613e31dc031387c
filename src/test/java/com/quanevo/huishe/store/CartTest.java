/*
 * Walks the shop flow end to end: the cart screens as loaded from the backend, counting goods up
 * and down, confirming an order with its default address, delivery fee and coupon, and paying
 * through WeChat and Alipay. Each next screen is built from the intent the previous one started,
 * so extras pass along as they do in the app. Backend data lasts for the whole test, so earlier
 * steps such as ordering or using a coupon change what later screens load. The helpers cart,
 * confirmFromCart and payment chain these steps, each one starting where the one before it
 * stopped.
 */
package com.quanevo.huishe.store;

import static com.quanevo.huishe.store.Shop.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quanevo.huishe.AppTest;
import com.quanevo.huishe.R;
import com.quanevo.huishe.me.bean.order.OrderGoodsInfo;
import com.quanevo.huishe.store.activity.CarActivity;
import com.quanevo.huishe.store.activity.NewCarActivity;
import com.quanevo.huishe.store.activity.NewCouponActivity;
import com.quanevo.huishe.store.activity.NewShopCarActivity;
import com.quanevo.huishe.store.activity.OrderConfirmActivity;
import com.quanevo.huishe.store.activity.PayNowActivity;
import com.quanevo.huishe.store.activity.StoreDetailsActivity;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Locale;

import server.CartRows;

/** The cart, confirming an order with its address and coupon, paying it. */
@RunWith(RobolectricTestRunner.class)
public class CartTest extends AppTest {

    /** The cart screen, its list loaded: goods on the shelf in the head list, goods off it below. */
    private static Activity cart(int onShelf, int offShelf) {
        // setup() runs create, start and resume, so the screen has already sent its load request
        // when it is returned.
        Activity a = Robolectric.buildActivity(NewShopCarActivity.class).setup().get();
        // Waits until both lists hold the expected number of rows and the total has been filled
        // in.
        await(() -> count(a.findViewById(R.id.list_view)) == onShelf && count(a.findViewById(R.id.ptr_listview)) == offShelf
                && !"".equals(text(a, R.id.tv_price_heji)));
        // the screen loads its list once more on resume: its rows are read once that answer is shown too
        awaitAnswers();
        // The counts are checked again after the second load, so a reload that duplicated or
        // dropped rows would fail here.
        assertEquals(onShelf, count(a.findViewById(R.id.list_view)));
        assertEquals(offShelf, count(a.findViewById(R.id.ptr_listview)));
        return a;
    }

    @Test
    public void cartCountsUpAndDownAndDeletesWithTheTotalFollowing() {
        loginAs("13800000001");
        Activity a = cart(1, 1);
        assertEquals("13.00", text(a, R.id.tv_price_heji)); // 2 x 6.50; the rice off the shelf is not counted
        View cabbage = row(a.findViewById(R.id.list_view), 0);
        assertEquals("有机小白菜", text(cabbage.findViewById(R.id.tv_title)));
        assertEquals("2", text(cabbage.findViewById(R.id.tv_goods_count)));
        // Each tap on add sends a request. Once the toast appears, the count is 3 and the total is
        // 3 x 6.50 = 19.50.
        cabbage.findViewById(R.id.iv_add).performClick();
        assertEquals("加入成功", toast("加入成功"));
        assertEquals("3", text(cabbage.findViewById(R.id.tv_goods_count)));
        assertEquals("19.50", text(a, R.id.tv_price_heji));
        click(a, R.id.tv_confirm); // the confirmation lists the count the cart now shows
        Activity confirm = Robolectric.buildActivity(OrderConfirmActivity.class, nextStarted(a)).setup().get();
        // "x3" shows that the confirmation takes the count the cart shows now, not the count it
        // first loaded.
        assertEquals("x3", text(row(confirm.findViewById(R.id.mlv_goods), 0).findViewById(R.id.tv_intro)));
        cabbage.findViewById(R.id.iv_reduce).performClick();
        assertEquals("删减成功", toast("删减成功"));
        // Reducing brings the count back to 2, and the total back to 2 x 6.50 = 13.00.
        assertEquals("13.00", text(a, R.id.tv_price_heji));

        View rice = row(a.findViewById(R.id.ptr_listview), 0);
        assertEquals("东北大米", text(rice.findViewById(R.id.tv_title)));
        // Tapping rl_right on a row deletes that row; here it is the rice in the off-shelf list.
        rice.findViewById(R.id.rl_right).performClick();
        assertEquals("删除成功", toast("删除成功"));
        await(() -> count(a.findViewById(R.id.ptr_listview)) == 0);
        assertEquals(1, count(a.findViewById(R.id.list_view)));

        // Deleting the last on-shelf row empties the cart. The screen then shows loading_fail in
        // place of the list, and the total is 0.00.
        row(a.findViewById(R.id.list_view), 0).findViewById(R.id.rl_right).performClick();
        await(() -> visible(a, R.id.loading_fail));
        assertTrue(visible(a, R.id.loading_fail)); // nothing left
        assertEquals("0.00", text(a, R.id.tv_price_heji));
    }

    @Test
    public void otherCartScreensListTheUsersOwnCart() {
        loginAs("13800000001");
        Activity cart = Robolectric.buildActivity(NewCarActivity.class).setup().get();
        // This screen puts "¥" before the total, where NewShopCarActivity shows the bare number.
        await(() -> "¥13.00".equals(text(cart, R.id.tv_price_heji)));
        assertEquals("¥13.00", text(cart, R.id.tv_price_heji));
        // Only the on-shelf cabbage reaches the application's up-shop list; the off-shelf rice
        // does not.
        assertEquals(1, app().getUpShopList().size());
        assertEquals("有机小白菜", app().getUpShopList().get(0).getGoodsInfo().getGoodsName());
        click(cart, R.id.tv_confirm);
        Intent confirm = nextStarted(cart);
        assertEquals("13.00", confirm.getStringExtra("totalprice"));
        // Here shop_id ends with ";" after its single id. The intent from NewShopCarActivity in
        // confirmFromCart carries "1" with no ";".
        assertEquals("1;", confirm.getStringExtra("shop_id"));

        Activity old = Robolectric.buildActivity(CarActivity.class).setup().get();
        View list = old.findViewById(R.id.pull_to_refresh_swipe_cart);
        await(() -> count(list) == 1);
        assertEquals("¥13.00", text(old, R.id.tv_price_heji));
        assertEquals("有机小白菜", text(row(list, 0).findViewById(R.id.tv_title))); // the goods on the shelf
    }

    @Test
    public void aCartOfMoreThanAPageOfGoodsIsWholeAfterItsFirstAnswer() {
        loginAs("13800000001");
        // Adds 10 one-piece rows of goods 3, standard 31, for user 1. With the cabbage that makes
        // 11 rows on the shelf, more than a single answer's page.
        CartRows.add("1", "3", "31", 10); // 11 rows on the shelf, and the rice off it
        Activity cart = Robolectric.buildActivity(NewCarActivity.class).setup().get();
        // Waits on the size of the application's list rather than on the recycler view, which may
        // lay out only some of its rows.
        await(() -> app().getUpShopList() != null && app().getUpShopList().size() == 11);
        awaitAnswers();
        RecyclerView list = cart.findViewById(R.id.recyclerView);
        // Scrolling to the last position and then idling the main looper lets the footer row be
        // bound, so its text can be read.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1); // down to its foot
        shadowOf(Looper.getMainLooper()).idle();
        // its foot offers no next page, which would add the rice off the shelf once more
        assertTrue(shows(cart.getWindow().getDecorView(), "已经加载完毕"));
        assertFalse(shows(cart.getWindow().getDecorView(), "点击加载更多"));
    }

    /** From the cart of user 1 to the confirmation screen, its address and rules loaded. */
    private static ActivityController<OrderConfirmActivity> confirmFromCart() {
        loginAs("13800000001");
        Activity cart = cart(1, 1);
        click(cart, R.id.tv_confirm);
        Intent intent = nextStarted(cart);
        // NewShopCarActivity passes shop_id with no trailing ";", unlike NewCarActivity.
        assertEquals("1", intent.getStringExtra("shop_id"));
        ActivityController<OrderConfirmActivity> c = Robolectric.buildActivity(OrderConfirmActivity.class, intent).setup();
        Activity a = c.get();
        // Both the address name and the total are filled from answers, so the confirmation is
        // ready only when both are non-empty.
        await(() -> !text(a, R.id.tv_name).isEmpty() && !text(a, R.id.tv_price_heji).isEmpty());
        return c;
    }

    @Test
    public void confirmingShowsTheDefaultAddressTakesACouponAndPlacesTheOrder() {
        OrderConfirmActivity a = confirmFromCart().get();
        assertEquals("王建国", text(a, R.id.tv_name));
        assertEquals("阳光花园1幢1单元101", text(a, R.id.tv_address));
        assertEquals("¥ 13.00", text(a, R.id.tv_goods_price));
        assertEquals("¥ 8.00", text(a, R.id.tv_yunfei_price)); // under 50: delivery is paid
        // 13.00 for the goods plus 8.00 for delivery gives 21.00.
        assertEquals("21.00", text(a, R.id.tv_price_heji));

        click(a, R.id.rl_coupon);
        Intent pick = nextStarted(a);
        Activity coupons = Robolectric.buildActivity(NewCouponActivity.class, pick).setup().get();
        View list = coupons.findViewById(R.id.pullToRefreshListView_comment);
        await(() -> count(list) == 2); // the unused ones
        // The second coupon needs a spend of 200, so it is refused for this 13.00 order, and the
        // picker stays open.
        tapRow(list, 1);
        assertEquals("要满200才可以使用", toast("要满200才可以使用"));
        tapRow(list, 0);
        assertTrue(coupons.isFinishing());
        // The picker and the confirmation are built separately, so the picker's result code and
        // intent are handed back by hand, as the system would do on return.
        shadowOf(a).receiveResult(pick, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        assertEquals("满10减3", text(a, R.id.tv_coupon));
        assertEquals("-¥ 3.00", text(a, R.id.tv_service_price));
        // 21.00 minus the 3.00 coupon gives 18.00.
        assertEquals("18.00", text(a, R.id.tv_price_heji));

        click(a, R.id.tv_confirm);
        Intent pay = nextStarted(a);
        assertEquals(PayNowActivity.class.getName(), pay.getComponent().getClassName());
        // allPrice is the total after the coupon; couponPrice carries the amount taken off.
        assertEquals("18.00", pay.getStringExtra("allPrice"));
        assertEquals("3.00", pay.getStringExtra("couponPrice"));
        assertEquals("王建国", pay.getStringExtra("name"));
        @SuppressWarnings("unchecked")
        List<OrderGoodsInfo> goods = (List<OrderGoodsInfo>) pay.getSerializableExtra("orderGoodsList");
        assertEquals("有机小白菜", goods.get(0).getGoodsName());
        assertEquals("2", goods.get(0).getGoodsCount());

        // the goods ordered have left the cart, the coupon is used
        cart(0, 1);
        // Reopening the picker with the same intent now lists one unused coupon, because the first
        // has been used.
        Activity again = Robolectric.buildActivity(NewCouponActivity.class, pick).setup().get();
        await(() -> count(again.findViewById(R.id.pullToRefreshListView_comment)) == 1);
        assertEquals(1, count(again.findViewById(R.id.pullToRefreshListView_comment)));
    }

    @Test
    public void goodsOverTheFreeDeliveryLineShipFreeWithoutAReduction() {
        loginAs("13800000001");
        Activity cart = cart(1, 1);
        View cabbage = row(cart.findViewById(R.id.list_view), 0);
        for (int n = 3; n <= 8; n++) { // 8 x 6.50 = 52.00: over the free delivery line (50), under the reduction (100)
            // The total expected after this tap, e.g. n = 3 gives "19.50". Locale.ROOT keeps "."
            // as the decimal mark.
            String total = String.format(Locale.ROOT, "%.2f", n * 6.5);
            // Idling before each tap lets the handlers of the previous answer finish, so the taps
            // do not overlap.
            shadowOf(Looper.getMainLooper()).idle();
            cabbage.findViewById(R.id.iv_add).performClick();
            await(() -> total.equals(text(cart, R.id.tv_price_heji)));
        }
        assertEquals("52.00", text(cart, R.id.tv_price_heji));
        click(cart, R.id.tv_confirm);
        Activity a = Robolectric.buildActivity(OrderConfirmActivity.class, nextStarted(cart)).setup().get();
        await(() -> !text(a, R.id.tv_price_heji).isEmpty());
        // At 52.00 the order is still under 100, so no reduction applies.
        assertEquals("-¥ 0.00", text(a, R.id.tv_goods_coupon));
        // Over 50, so delivery costs nothing, and the total stays 52.00.
        assertEquals("¥ 0.00", text(a, R.id.tv_yunfei_price));
        assertEquals("52.00", text(a, R.id.tv_price_heji));
    }

    @Test
    public void orderingTheSameCartTwiceIsRefused() {
        OrderConfirmActivity a = confirmFromCart().get();
        click(a, R.id.tv_confirm);
        // Takes the started intent off the queue without building the payment screen, so the next
        // confirm runs on the same screen.
        nextStarted(a);
        click(a, R.id.tv_confirm); // back from paying, confirmed again: the goods are no longer in the cart
        assertEquals("下单失败", toast("下单失败"));
    }

    @Test
    public void withoutADefaultAddressTheOrderWaitsForOne() {
        loginAs("13800000002");
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), StoreDetailsActivity.class).putExtra("goods_id", "3");
        Activity goods = Robolectric.buildActivity(StoreDetailsActivity.class, detail).setup().get();
        await(() -> visible(goods, R.id.lil_detail));
        // For group-buy goods, tapping this button goes straight to the confirmation, skipping the
        // cart.
        click(goods, R.id.tv_goods_down_add); // group buy: bought at once
        Activity a = Robolectric.buildActivity(OrderConfirmActivity.class, nextStarted(goods)).setup().get();
        // User 2 has no default address, and the confirmation says so as soon as it is built.
        assertEquals("还没有设置默认地址", toast("还没有设置默认地址"));
        assertEquals("土猪五花肉", text(a, R.id.tv_title_name));
        assertEquals("¥ 39.90", text(a, R.id.tv_goods_price));
        click(a, R.id.tv_confirm);
        // Confirming without an address is refused with a toast.
        assertEquals("请选择收货地址", toast("请选择收货地址"));
    }

    @Test
    public void anEmptyCartShowsSo() {
        loginAs("13800000002");
        Activity a = Robolectric.buildActivity(NewShopCarActivity.class).setup().get();
        await(() -> visible(a, R.id.loading_fail));
        assertTrue(visible(a, R.id.loading_fail));
        assertEquals("0.00", text(a, R.id.tv_price_heji));
        click(a, R.id.tv_confirm);
        // Confirming an empty cart starts no screen.
        assertEquals(null, shadowOf(a).getNextStartedActivity()); // nothing to order
    }

    /** An order placed from user 1's cart, its payment screen open. */
    private static ActivityController<PayNowActivity> payment() {
        OrderConfirmActivity confirm = confirmFromCart().get();
        click(confirm, R.id.tv_confirm);
        // Returns the controller rather than the activity, so that comeBack can drive its
        // lifecycle.
        ActivityController<PayNowActivity> c = Robolectric.buildActivity(PayNowActivity.class, nextStarted(confirm)).setup();
        return c;
    }

    /** The user leaves for the payment app and comes back. */
    private static void comeBack(ActivityController<PayNowActivity> c) {
        // Going through pause and stop, then restart, start and resume, mimics leaving for the
        // payment app. The paid state is checked on this return.
        c.pause().stop().restart().start().resume();
    }

    @Test
    public void payingThroughWeChatIsUnpaidUntilThePaymentIsMade() {
        ActivityController<PayNowActivity> c = payment();
        PayNowActivity a = c.get();
        // 21.00 is the order total with no coupon: goods plus delivery.
        assertEquals("21.00", text(a, R.id.tv_price_heji));
        click(a, R.id.tv_confirm);
        // The package manager has no com.tencent.mm yet, so WeChat counts as not installed.
        assertEquals("微信未安装", toast("微信未安装"));

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Registering the package lets the screen find WeChat and go on to pay.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        click(a, R.id.tv_confirm);
        // The application raises its on-pay flag once the request is sent.
        await(() -> app().isOnPay());
        comeBack(c);
        assertEquals("未支付", toast("未支付"));
        assertFalse(a.isFinishing());

        // Makes the next payment answer 0. The retCode then reads "0", and the screen reports
        // success on return.
        WXAPIFactory.setNextPayResult(0);
        click(a, R.id.tv_confirm);
        await(() -> app().isOnPay() && "0".equals(app().getRetCode()));
        comeBack(c);
        assertEquals("支付成功", toast("支付成功"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void payingThroughAlipayIsUnpaidUntilThePaymentIsMade() {
        PayNowActivity a = payment().get();
        click(a, R.id.rl_alipay_click);
        click(a, R.id.tv_confirm);
        // The Alipay answer is checked straight away on the tap, with no trip away from the
        // screen.
        assertEquals("未支付", toast("未支付"));
        // The order info sent to Alipay carries the 21.00 total as total_fee.
        assertTrue(PayTask.getLastOrderInfo().contains("total_fee=\"21.00\""));
        assertFalse(a.isFinishing());

        // Clears the toasts shown so far, so the next check sees only what the second attempt
        // shows.
        ShadowToast.reset();
        // "9000" is the result that makes the second attempt succeed and close the screen.
        PayTask.setNextResult("9000");
        click(a, R.id.tv_confirm);
        assertEquals("支付成功", toast("支付成功"));
        assertTrue(a.isFinishing());
    }
}
