/*
 * Checks the personal and house points screens with their detail lists, the garbage bag
 * application, water ordering and the discount purchase screen under Robolectric. Screens that
 * need a user log in first through ServicesTaskTest.login. A detail list is read by building each
 * adapter row fresh and joining its texts, so a single string compares a whole list in order.
 */
package com.quanevo.huishe.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quanevo.huishe.AppTest;
import com.quanevo.huishe.R;
import com.quanevo.huishe.homepage.activity.AppliHistoryActivity;
import com.quanevo.huishe.homepage.activity.ChooseBrandActivity;
import com.quanevo.huishe.homepage.activity.NewGrabageBagActivity;
import com.quanevo.huishe.homepage.activity.PersonPointActivity;
import com.quanevo.huishe.homepage.activity.PointActivity;
import com.quanevo.huishe.homepage.activity.PostWaterActivity;
import com.quanevo.huishe.homepage.activity.YouHuiBuyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Points of the person and the house with their details, garbage bags for points, water delivery, discount purchase. */
@RunWith(RobolectricTestRunner.class)
public class ServicesPointsTest extends AppTest {

    /** A click, then what it queued: the click debouncer lets the next click through only after that. */
    private static void tap(Activity activity, int id) {
        click(activity, id);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The rows of a detail list: type and points. */
    private static String rows(ListView list) {
        StringBuilder out = new StringBuilder();
        // The ListView's adapter counts header and footer views too. The loop starts after the
        // headers and stops before the footers, so only data rows are read.
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            // Nothing separates the type from the points, so expected strings carry the points
            // text exactly as the row draws it, sign and spaces included.
            out.append(text(row, R.id.tv_type)).append(text(row, R.id.tv_point)).append(';');
        }
        return out.toString();
    }

    private static String details(Activity points, int row) {
        // Each points row opens PointActivity. The started intent is checked to name that class,
        // then the screen is built from it so the extras reach it.
        tap(points, row);
        Intent next = nextStarted(points);
        assertEquals(PointActivity.class.getName(), next.getComponent().getClassName());
        Activity details = Robolectric.buildActivity(PointActivity.class, next).setup().get();
        // until the backend's answer is handled, the list helper's loading view stands in the list's place
        await(() -> details.findViewById(R.id.ptr_point) != null && !rows(list(details)).isEmpty());
        // The await has already seen a non-empty list, so this second read returns the same rows.
        return rows(list(details));
    }

    private static ListView list(Activity details) {
        return ((PullToRefreshListView) details.findViewById(R.id.ptr_point)).getRefreshableView();
    }

    @Test
    public void thePointsAndTheirDetailsAreShown() {
        ServicesTaskTest.login("13800000001");
        PersonPointActivity points = Robolectric.buildActivity(PersonPointActivity.class).setup().get();
        View root = points.getWindow().getDecorView();
        // All values arrive with one answer, so waiting for the first field to fill is enough
        // before reading the rest.
        await(() -> !text(root, R.id.tv_grjf).isEmpty());
        assertEquals("36", text(root, R.id.tv_grjf));
        assertEquals("120", text(root, R.id.tv_zhzf));
        assertEquals("25", text(root, R.id.tv_syjf));
        // tv_lj_point is the only one of these fields drawn with a unit suffix.
        assertEquals("20分", text(root, R.id.tv_lj_point));

        assertEquals("购物返利 + 6;注册奖励 + 30;", details(points, R.id.rl_grjf));
        assertEquals("扔对垃圾 + 20;注册奖励 + 100;", details(points, R.id.rl_zhzf));
        assertEquals("扔对垃圾 + 25;", details(points, R.id.rl_syjf));
    }

    @Test
    public void garbageBagsAreTakenForPoints() {
        ServicesTaskTest.login("13800000001");
        NewGrabageBagActivity bags = Robolectric.buildActivity(NewGrabageBagActivity.class).setup().get();
        View root = bags.getWindow().getDecorView();
        await(() -> "25".equals(text(root, R.id.tv_keyong_jifen)));
        // Confirming with no bag chosen only toasts and sends nothing.
        tap(bags, R.id.tev_jifen_fonfirm);
        assertEquals("请选择需要领取的垃圾袋", toast("请选择需要领取的垃圾袋"));

        tap(bags, R.id.ll_chuyu);
        // Choosing the bag writes its cost, 10 points, into the confirm button.
        assertEquals("申请(10分)", text(root, R.id.tev_jifen_fonfirm));
        tap(bags, R.id.tev_jifen_fonfirm);
        // After the application this screen shows the balance as "15.0", while screens loaded
        // later show "15". 25 points minus the bag's 10 leaves 15.
        await(() -> "15.0".equals(text(root, R.id.tv_keyong_jifen)));
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_grabage_chuyu).getVisibility());

        // the house's points left now list the bags, and the history the application
        PersonPointActivity points = Robolectric.buildActivity(PersonPointActivity.class).setup().get();
        await(() -> "15".equals(text(points.getWindow().getDecorView(), R.id.tv_syjf)));
        // The new deduction is listed ahead of the earlier award.
        assertEquals("领取垃圾袋 - 10;扔对垃圾 + 25;", details(points, R.id.rl_syjf));
        AppliHistoryActivity history = Robolectric.buildActivity(AppliHistoryActivity.class).setup().get();
        ListView applied = history.findViewById(R.id.lv_appli_history);
        await(() -> applied.getAdapter().getCount() == 1);
        assertEquals(1, applied.getAdapter().getCount());

        // opened again in the same month: the kitchen bag is taken
        NewGrabageBagActivity again = Robolectric.buildActivity(NewGrabageBagActivity.class).setup().get();
        await(() -> "15".equals(text(again.getWindow().getDecorView(), R.id.tv_keyong_jifen)));
        // The bag already taken this month can no longer be clicked, so it cannot be applied for
        // twice.
        assertFalse(again.findViewById(R.id.ll_chuyu).isClickable());
    }

    @Test
    public void theBagHistoryIsEmptyBeforeAnyApplication() {
        ServicesTaskTest.login("13800000001");
        AppliHistoryActivity history = Robolectric.buildActivity(AppliHistoryActivity.class).setup().get();
        // The empty view comes from the base library's layout, so its id is that library's R.
        View empty = history.findViewById(com.miririo.xunkubase.R.id.ll_base_empty);
        await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void waterIsOrderedWithAChosenBrandAndCount() {
        PostWaterActivity water = Robolectric.buildActivity(PostWaterActivity.class).setup().get();
        // tap idles the looper between clicks, so the click debouncer lets each of the three
        // through. Two increments and one decrement leave 1.
        tap(water, R.id.img_addNum);
        tap(water, R.id.img_addNum);
        tap(water, R.id.img_removeNum);
        assertEquals("1", text(water.getWindow().getDecorView(), R.id.tv_num));
        tap(water, R.id.ll_toChooseBrand);
        Intent choose = nextStarted(water);
        ChooseBrandActivity brands = Robolectric.buildActivity(ChooseBrandActivity.class, choose).setup().get();
        ListView list = brands.findViewById(R.id.list_view);
        // The brand's click is on the row view itself. Index 1 is the second brand, and the screen
        // returns it as the brand extra with RESULT_OK.
        list.getAdapter().getView(1, null, list).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(brands).getResultCode());
        assertEquals("纯净桶装水", shadowOf(brands).getResultIntent().getStringExtra("brand"));
        shadowOf(water).receiveResult(choose, Activity.RESULT_OK, shadowOf(brands).getResultIntent());
        assertEquals("纯净桶装水", text(water.getWindow().getDecorView(), R.id.tv_brand));
    }

    @Test
    public void theDiscountPurchaseWaitsForAnAmount() {
        YouHuiBuyActivity buy = Robolectric.buildActivity(YouHuiBuyActivity.class).setup().get();
        assertEquals("优惠买单", text(buy.getWindow().getDecorView(), R.id.tv_title));
        // With no amount entered, the buy button stays disabled.
        assertFalse(buy.findViewById(R.id.btn_buy).isEnabled());
    }
}
