/*
 * Exercises the store screens under Robolectric: the shop home and group-buy fragments, the goods
 * lists, a goods' detail screen with its pictures and standards pop-up, and the package screens.
 * Shop.host puts each fragment in a bare activity, and each next activity is built from the Intent
 * the previous screen started. Each test waits for list adapters to fill before reading rows. The
 * private helpers wait on a RecyclerView's item count, scroll an item into view, find the first
 * view of a type in a tree, and read the latest pop-up window. Tests that add goods to the cart
 * then check the count badge on the screen they started from.
 */
package com.quanevo.huishe.store;

import static com.quanevo.huishe.store.Shop.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.quanevo.huishe.AppTest;
import com.quanevo.huishe.R;
import com.quanevo.huishe.register.activity.RegisterActivity;
import com.quanevo.huishe.store.activity.ChoosePackageActivity;
import com.quanevo.huishe.store.activity.ChoosePackageDetailActivity;
import com.quanevo.huishe.store.activity.GoodDetailActivity;
import com.quanevo.huishe.store.activity.GoodsByTypeListActivity;
import com.quanevo.huishe.store.activity.NewGoodActivity;
import com.quanevo.huishe.store.activity.NewListActivity;
import com.quanevo.huishe.store.activity.NewShopCarActivity;
import com.quanevo.huishe.store.activity.OrderConfirmActivity;
import com.quanevo.huishe.store.activity.Photo2Activity;
import com.quanevo.huishe.store.activity.StoreDetailsActivity;
import com.quanevo.huishe.store.activity.TuijianCollocationActivity;
import com.quanevo.huishe.store.fragment.NewStoreFragment;
import com.quanevo.huishe.store.fragment.StoreFragment;
import com.quanevo.huishe.store.fragment.StoreFragment1;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The store: shop home and group buy, goods lists, a goods' details and its standards, packages. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest extends AppTest {

    /**
     * The view is looked up afresh on each try, since the fragment may not have inflated it yet.
     * The wait ends only at the exact count, so a list that grows past it never matches.
     */
    private static RecyclerView recycler(Activity a, int id, int items) {
        await(() -> a.findViewById(id) != null && ((RecyclerView) a.findViewById(id)).getAdapter() != null
                && ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount() == items);
        RecyclerView list = (RecyclerView) a.findViewById(id);
        assertEquals(items, list.getAdapter().getItemCount());
        return list;
    }

    /** Item i of the list, scrolled into view. */
    private static View item(RecyclerView list, int i) {
        // A RecyclerView only binds holders for items laid out on screen. Scrolling first and
        // waiting for the layout gives a holder for item i.
        list.scrollToPosition(i);
        await(() -> list.findViewHolderForAdapterPosition(i) != null);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The first view of this type in the tree, or null. */
    private static <T extends View> T first(View v, Class<T> type) {
        // The view itself is checked before its children, so the first match in depth-first order
        // is returned.
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = first(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String started(Intent intent) {
        return intent.getComponent().getClassName();
    }

    private static PopupWindow popup() {
        // This is the last pop-up shown anywhere in the app, so it must be read right after the
        // tap that opens it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void shopHomeShowsAdvertsNewAndRecommendedGoodsAndTheCartCount() {
        loginAs("13800000001");
        FragmentActivity a = host(new StoreFragment());
        RecyclerView list = recycler(a, R.id.recyclerView, 5); // the header, the three recommended goods, the list's footer
        assertEquals("2", text(a, R.id.tv_point)); // user 1 has two rows in the cart
        View header = item(list, 0);
        View carousel = header.findViewById(R.id.top_news_lay_square);
        await(() -> first(carousel, ViewPager.class) != null && first(carousel, ViewPager.class).getAdapter() != null
                && first(carousel, ViewPager.class).getAdapter().getCount() == 4); // two adverts, and one each side to wrap round
        // The current page is drawn again through the pager adapter's instantiateItem, and that
        // view is tapped.
        ViewPager adverts = first(carousel, ViewPager.class);
        ((View) adverts.getAdapter().instantiateItem(adverts, adverts.getCurrentItem())).performClick();
        assertEquals("2", goodsId(nextStarted(a))); // the first advert shows the fish
        assertEquals("今日新品", text(header.findViewById(R.id.tev_pinzhong)));
        // The new-goods grid in the header holds three goods.
        assertEquals(3, ((GridView) header.findViewById(R.id.horizontal_gridview)).getAdapter().getCount());
        // Item 0 is the header, so item 1 is the first recommended goods.
        View first = item(list, 1);
        assertEquals("有机小白菜", text(first.findViewById(R.id.tev_jieshao)));
        first.performClick();
        Intent detail = nextStarted(a);
        assertEquals(StoreDetailsActivity.class.getName(), started(detail));
        assertEquals("1", goodsId(detail));
        // The more link opens the new-goods list and passes the section title as leixing.
        header.findViewById(R.id.lil_more_click).performClick();
        Intent more = nextStarted(a);
        assertEquals(NewListActivity.class.getName(), started(more));
        assertEquals("今日新品", more.getStringExtra("leixing"));
        click(a, R.id.iv_right_button);
        assertEquals(NewShopCarActivity.class.getName(), started(nextStarted(a)));
    }

    @Test
    public void storeListTabOpensTheRecommendedGoods() {
        FragmentActivity a = host(new StoreFragment1());
        // The list is looked up inside the wait because the fragment may not have created it yet.
        await(() -> a.findViewById(R.id.pullToRefreshListView_comment) != null && count(a.findViewById(R.id.pullToRefreshListView_comment)) == 3);
        View goods = a.findViewById(R.id.pullToRefreshListView_comment);
        assertEquals("商城团购", text(a, R.id.tv_title));
        assertEquals("39.90", text(row(goods, 2).findViewById(R.id.tev_price)));
        // The third row opens goods 3 with a saleStyle of 2.
        tapRow(goods, 2);
        Intent detail = nextStarted(a);
        assertEquals("3", goodsId(detail));
        assertEquals("2", detail.getStringExtra("saleStyle"));
    }

    @Test
    public void groupBuyListsGoodsByTypeAndAddsThemToTheCart() {
        loginAs("13800000002");
        FragmentActivity a = host(new StoreFragment());
        // The wait checks that the view exists before reading its visibility, since visible fails
        // on a missing view.
        await(() -> a.findViewById(R.id.tv_point) != null && !visible(a, R.id.tv_point));
        assertFalse(visible(a, R.id.tv_point)); // an empty cart shows no count
        // right_menu switches the fragment to the group-buy list, which holds four goods in all.
        click(a, R.id.right_menu);
        await(() -> a.findViewById(R.id.pullToRefreshListView_comment) != null && count(a.findViewById(R.id.pullToRefreshListView_comment)) == 4);
        View goods = a.findViewById(R.id.pullToRefreshListView_comment);
        assertEquals(4, count(goods));
        click(a, R.id.tev_two); // vegetables
        await(() -> count(goods) == 1);
        View cabbage = row(goods, 0);
        assertEquals("有机小白菜", text(cabbage.findViewById(R.id.tev_title)));
        // The cart icon adds the goods at once. The badge counts cart rows, so it goes to 1.
        cabbage.findViewById(R.id.img_gouwuche_pic).performClick();
        assertEquals("加入成功", toast("加入成功"));
        await(() -> "1".equals(text(a, R.id.tv_point)));
        assertEquals("1", text(a, R.id.tv_point));

        click(a, R.id.tev_three); // fish, two standards: chosen in the pop-up
        await(() -> count(goods) == 1 && "舟山带鱼".equals(text(row(goods, 0).findViewById(R.id.tev_title))));
        // For goods with standards, the standards link opens a pop-up instead of adding.
        row(goods, 0).findViewById(R.id.tev_xgg).performClick();
        View sheet = popup().getContentView();
        assertEquals("¥58.00", text(sheet.findViewById(R.id.tv_price_big1)));
        // Adding from the pop-up makes a second cart row, so the badge shows 2.
        sheet.findViewById(R.id.tv_goods_down_add).performClick();
        await(() -> "2".equals(text(a, R.id.tv_point)));
        assertEquals("2", text(a, R.id.tv_point));
        tapRow(goods, 0);
        assertEquals("2", goodsId(nextStarted(a)));
    }

    @Test
    public void aCountHeldDownToNothingAndRaisedAgainCanBeAdded() {
        loginAs("13800000002");
        FragmentActivity a = host(new StoreFragment());
        await(() -> a.findViewById(R.id.tv_point) != null && !visible(a, R.id.tv_point));
        click(a, R.id.right_menu);
        await(() -> a.findViewById(R.id.pullToRefreshListView_comment) != null && count(a.findViewById(R.id.pullToRefreshListView_comment)) == 4);
        View goods = a.findViewById(R.id.pullToRefreshListView_comment);
        click(a, R.id.tev_three); // fish, two standards: chosen in the pop-up
        await(() -> count(goods) == 1 && "舟山带鱼".equals(text(row(goods, 0).findViewById(R.id.tev_title))));
        row(goods, 0).findViewById(R.id.tev_xgg).performClick();
        View sheet = popup().getContentView();
        View reduce = sheet.findViewById(R.id.btn_reduce1), add = sheet.findViewById(R.id.tv_goods_down_add);
        reduce.performLongClick(); // held down until the count is 0
        // Idling the main looper for 300 ms runs what the long press scheduled in that time,
        // taking the count from 1 down to 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        long now = SystemClock.uptimeMillis();
        // A cancel event ends the press, so nothing more runs after the count reads 0.
        reduce.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0));
        assertEquals("0", text(sheet.findViewById(R.id.tv_buy_count1)));
        // At 0 the add button is disabled; one tap on the plus button enables it again.
        assertFalse(add.isEnabled());
        sheet.findViewById(R.id.btn_add1).performClick();
        assertEquals("1", text(sheet.findViewById(R.id.tv_buy_count1)));
        assertTrue(add.isEnabled());
        add.performClick();
        await(() -> "1".equals(text(a, R.id.tv_point)));
        assertEquals("1", text(a, R.id.tv_point));
    }

    @Test
    public void goodsByTypeListShowsTheCategorysGoodsAndTheirStandards() {
        FragmentActivity store = host(new NewStoreFragment());
        // The test waits for all 31 category items; item 2's "all" link opens that category's
        // goods list.
        RecyclerView categories = recycler(store, R.id.right_good_recy_zero, 31);
        item(categories, 2).findViewById(R.id.all).performClick();
        Intent intent = nextStarted(store);
        assertEquals(GoodsByTypeListActivity.class.getName(), started(intent));
        Activity list = Robolectric.buildActivity(GoodsByTypeListActivity.class, intent).setup().get();
        View goods = list.findViewById(R.id.ptr_listview);
        await(() -> count(goods) == 4); // the food on the shelf
        View fish = row(goods, 1);
        assertEquals("舟山带鱼", text(fish.findViewById(R.id.tv_title)));
        // This list writes prices with a full-width ￥ sign, unlike the ¥ used in the pop-ups.
        assertEquals("￥58.00", text(fish.findViewById(R.id.tv_price_big)));
        assertTrue(fish.findViewById(R.id.tv_guige).getVisibility() == View.VISIBLE);
        fish.findViewById(R.id.tv_guige).performClick();
        View sheet = popup().getContentView();
        assertEquals("舟山带鱼", text(sheet.findViewById(R.id.tv_goods_name)));
        assertEquals("库存20件", text(sheet.findViewById(R.id.tv_kucun)));

        // Tapping the row itself opens GoodDetailActivity, not StoreDetailsActivity.
        fish.performClick();
        Intent detail = nextStarted(list);
        assertEquals(GoodDetailActivity.class.getName(), started(detail));
        Activity page = Robolectric.buildActivity(GoodDetailActivity.class, detail).setup().get();
        // The liked-goods strip holds ten child views as soon as setup returns, with no wait.
        assertEquals(10, ((ViewGroup) page.findViewById(R.id.ll_xihuan_goods)).getChildCount());
    }

    @Test
    public void newGoodsListsShowTheDaysNewGoods() {
        Intent more = new Intent(RuntimeEnvironment.getApplication(), NewListActivity.class).putExtra("leixing", "今日新品");
        Activity list = Robolectric.buildActivity(NewListActivity.class, more).setup().get();
        View rows = list.findViewById(R.id.ptr_listview);
        await(() -> count(rows) == 2); // three goods, two a row
        assertEquals("今日新品", text(list, R.id.tv_title));
        View second = row(rows, 1);
        assertEquals("赣南脐橙", text(second.findViewById(R.id.desc1)));
        // Three goods at two per row leave the second row with one goods, so its right half is
        // hidden.
        assertFalse(second.findViewById(R.id.lil_two).getVisibility() == View.VISIBLE);
        second.findViewById(R.id.lil_one).performClick();
        assertEquals("5", goodsId(nextStarted(list)));

        Activity grid = Robolectric.buildActivity(NewGoodActivity.class).setup().get();
        GridView cells = (GridView) grid.findViewById(R.id.gv_new_goods);
        await(() -> cells.getAdapter().getCount() == 3);
        assertTrue(visible(grid, R.id.tv_no_more)); // less than a page: no more to load
        // The grid's first cell, drawn fresh and tapped, opens goods 1.
        cells.performItemClick(cells.getAdapter().getView(0, null, cells), 0, 0);
        assertEquals("1", goodsId(nextStarted(grid)));
    }

    private static Activity detail(String goodsId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreDetailsActivity.class).putExtra("goods_id", goodsId);
        Activity a = Robolectric.buildActivity(StoreDetailsActivity.class, intent).setup().get();
        // The details block becomes visible once the goods has loaded; a missing goods never
        // reaches this point.
        await(() -> visible(a, R.id.lil_detail));
        return a;
    }

    @Test
    public void goodsDetailShowsTheGoodsItsPicturesAndAddsTheCountToTheCart() {
        loginAs("13800000002");
        Activity a = detail("1");
        assertEquals("有机小白菜", text(a, R.id.tv_goods_detail_title));
        assertEquals("¥ 6.50", text(a, R.id.tv_goods_detail_price));
        assertEquals("已售35份", text(a, R.id.tev_store_list_shengyu));
        assertEquals("加入购物车", text(a, R.id.tv_goods_down_add));
        // The count starts at 1, so one add makes it 2.
        click(a, R.id.btn_add1);
        assertEquals("2", text(a, R.id.tv_buy_count1));
        click(a, R.id.tv_goods_down_add);
        assertEquals("加入成功", toast("加入成功"));
        // The cart button opens NewShopCarActivity. Building that screen shows the added row with
        // its count of 2.
        click(a, R.id.iv_gouwuche);
        Intent cart = nextStarted(a);
        assertEquals(NewShopCarActivity.class.getName(), started(cart));
        Activity goods = Robolectric.buildActivity(NewShopCarActivity.class, cart).setup().get();
        await(() -> count(goods.findViewById(R.id.list_view)) == 1);
        assertEquals("2", text(row(goods.findViewById(R.id.list_view), 0).findViewById(R.id.tv_goods_count)));

        ViewPager pictures = (ViewPager) a.findViewById(R.id.vip_goods);
        // The pager holds two pictures, and the photo screen numbers them from 1/2.
        assertEquals(2, pictures.getAdapter().getCount());
        // getChildAt(0) is the first page the pager has laid out.
        pictures.getChildAt(0).findViewById(R.id.pic_item).performClick();
        Intent photo = nextStarted(a);
        assertEquals(Photo2Activity.class.getName(), started(photo));
        assertEquals("http://img.example/goods/1-a.jpg", photo.getStringArrayListExtra("url").get(0)); // the big pictures
        Activity photos = Robolectric.buildActivity(Photo2Activity.class, photo).setup().get();
        assertEquals("1/2", text(photos, R.id.tv_photo_index));
    }

    @Test
    public void groupBuyGoodsAreBoughtAtOnceWithinTheStock() {
        loginAs("13800000002");
        Activity a = detail("3");
        assertEquals("购买", text(a, R.id.tv_goods_down_add));
        // Starting from 1, the first two adds reach 3. The third is refused with the stock toast,
        // and the count stays at 3.
        click(a, R.id.btn_add1);
        click(a, R.id.btn_add1);
        click(a, R.id.btn_add1);
        assertEquals("库存不足", toast("库存不足"));
        assertEquals("3", text(a, R.id.tv_buy_count1));
        // Group-buy goods skip the cart: the buy button starts OrderConfirmActivity with the
        // goods, count and price as extras.
        click(a, R.id.tv_goods_down_add);
        Intent confirm = nextStarted(a);
        assertEquals(OrderConfirmActivity.class.getName(), started(confirm));
        assertEquals("2", confirm.getStringExtra("sale_style"));
        assertEquals("3", confirm.getStringExtra("group_goods_id"));
        assertEquals("3", confirm.getStringExtra("goodsGeshu"));
        assertEquals("39.90", confirm.getStringExtra("goodsPrice"));
    }

    @Test
    public void goodsDetailRefusalsAreShown() {
        // No goods has id 99, so the screen shows a failure toast and keeps rel_top_serch visible.
        Activity missing = Robolectric.buildActivity(StoreDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StoreDetailsActivity.class).putExtra("goods_id", "99")).setup().get();
        assertEquals("信息获取失败,请重试", toast("信息获取失败,请重试"));
        assertTrue(visible(missing, R.id.rel_top_serch));

        Activity rice = detail("4"); // off the shelf
        click(rice, R.id.tv_goods_down_add);
        assertEquals(RegisterActivity.class.getName(), started(nextStarted(rice))); // nobody logged in yet
        loginAs("13800000002");
        // Once a user is logged in, the same tap is refused because the goods is off the shelf.
        click(rice, R.id.tv_goods_down_add);
        assertEquals("商品已下架", toast("商品已下架"));
    }

    @Test
    public void packagesLeadToTheirDetailsAndRecommendedMatches() {
        FragmentActivity store = host(new NewStoreFragment());
        RecyclerView categories = recycler(store, R.id.right_good_recy_zero, 31);
        // Item 0 of the category list carries the package banner. The wait is for the banner's
        // first child to get content.
        ViewGroup banner = (ViewGroup) item(categories, 0).findViewById(R.id.banner);
        await(() -> ((ViewGroup) banner.getChildAt(0)).getChildCount() > 0);
        ((ViewGroup) banner.getChildAt(0)).getChildAt(0).performClick();
        Intent packages = nextStarted(store);
        assertEquals(ChoosePackageActivity.class.getName(), started(packages));
        Activity list = Robolectric.buildActivity(ChoosePackageActivity.class, packages).setup().get();
        // The package list has its ten rows as soon as setup returns, with no wait.
        assertEquals(10, count(list.findViewById(R.id.ptr_listview)));
        tapRow(list.findViewById(R.id.ptr_listview), 0);
        Intent one = nextStarted(list);
        assertEquals(ChoosePackageDetailActivity.class.getName(), started(one));
        Activity detail = Robolectric.buildActivity(ChoosePackageDetailActivity.class, one).setup().get();
        ViewGroup sets = (ViewGroup) detail.findViewById(R.id.ll_taocan);
        // The package detail lists four sets; tapping the first title opens its recommended
        // matches.
        assertEquals(4, sets.getChildCount());
        sets.getChildAt(0).findViewById(R.id.tv_taocan_title).performClick();
        Intent matches = nextStarted(detail);
        assertEquals(TuijianCollocationActivity.class.getName(), started(matches));
        Activity match = Robolectric.buildActivity(TuijianCollocationActivity.class, matches).setup().get();
        View goods = match.findViewById(R.id.ptr_listview);
        await(() -> count(goods) == 4);
        assertEquals(4, count(goods));
        assertEquals("有机小白菜", text(row(goods, 0).findViewById(R.id.tv_title))); // the row as the list draws it
        click(match, R.id.check_box_c); // all chosen
        assertTrue(((android.widget.CheckBox) match.findViewById(R.id.check_box_c)).isChecked());
    }
}
