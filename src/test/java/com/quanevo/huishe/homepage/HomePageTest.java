/*
 * Robolectric tests that log in through RegisterActivity and drive the home screen of
 * MainActivity, checking what the loaded answers put on screen and which screen each click starts.
 * Each test builds the login screen first, then builds MainActivity from the intent the login
 * screen started, then waits with await until the lists or the banner are filled before asserting.
 * The static helpers login, loggedIn, text, className, pages and shownPage are shared with other
 * test classes, which import them, so changing their signatures affects those tests too. The app()
 * helper reads and changes the user state kept on the application, such as the house and village
 * ids.
 */
package com.quanevo.huishe.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quanevo.huishe.AppTest;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.garbage.activity.GarbageClassifyActivity;
import com.quanevo.huishe.homepage.activity.ActivityDetailActivity;
import com.quanevo.huishe.homepage.activity.AnnouncementActivity;
import com.quanevo.huishe.homepage.activity.NoticeInfoActivity;
import com.quanevo.huishe.homepage.activity.RecommendedDetailsActivity;
import com.quanevo.huishe.main.activity.MainActivity;
import com.quanevo.huishe.register.activity.RegisterActivity;
import com.quanevo.huishe.store.activity.StoreDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The home page: the user's village, the advert banner, notices, recommended articles and activities. */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest extends AppTest {

    /**
     * Casts the Robolectric application to MyApplication, so this only works while the test
     * manifest names that class as the application.
     */
    static MyApplication app() {
        return (MyApplication) RuntimeEnvironment.getApplication();
    }

    /** Logs in on the login screen; the intent of the main screen it starts. */
    public static Intent login(String mobile) {
        // The screen is built with setup(), so it is created, started and resumed before typing;
        // the code typed is fixed, and nextStarted hands back the intent the login click started,
        // which loggedIn uses to build the main screen.
        Activity login = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(login, R.id.edt_register_phone, mobile);
        type(login, R.id.edt_register_sryzm, "123456");
        click(login, R.id.tv_register_denglu);
        return nextStarted(login);
    }

    static MainActivity loggedIn(String mobile) {
        // Building MainActivity from the login intent gives it the same extras the login screen
        // put there, not a bare launch.
        return Robolectric.buildActivity(MainActivity.class, login(mobile)).setup().get();
    }

    static String text(Activity activity, int id) {
        // The view found by the id must be a TextView or one of its subclasses, otherwise the cast
        // throws ClassCastException.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String className(Intent intent) {
        // getComponent is null for an implicit intent, so this helper fits explicit intents only.
        return intent.getComponent().getClassName();
    }

    @Test
    public void homeShowsVillageNoticesArticlesActivitiesAndAdverts() {
        MainActivity main = loggedIn("13800000001");
        ListView notices = main.findViewById(R.id.mlv_home_notice);
        ListView articles = main.findViewById(R.id.mlv_home_advertorial);
        RecyclerView activities = main.findViewById(R.id.rlv_HomeActivity);
        // Both lists fill in asynchronously, so the counts below are only asserted after each
        // adapter reports at least one row.
        await(() -> notices.getAdapter().getCount() > 0 && articles.getAdapter().getCount() > 0);
        assertEquals("阳光花园", text(main, R.id.tev_qu_name));
        assertEquals(2, notices.getAdapter().getCount());
        assertEquals(2, articles.getAdapter().getCount());
        assertEquals(3, activities.getAdapter().getItemCount());
        // one house only: nothing to switch to
        assertEquals(View.GONE, main.findViewById(R.id.img_qiehuan).getVisibility());

        // Clicks the ll_onitem view inside row 0 of the activities list, which is expected to
        // start the detail screen for activity id "1".
        HomeModulesTest.row(activities, 0).findViewById(R.id.ll_onitem).performClick();
        Intent activity = nextStarted(main);
        assertEquals(ActivityDetailActivity.class.getName(), className(activity));
        assertEquals("1", activity.getStringExtra("activity_id"));

        // With a null view and position 0, the item listener can only go by position; row 0 is
        // expected to carry notice id "1".
        notices.performItemClick(null, 0, 0);
        Intent notice = nextStarted(main);
        assertEquals(NoticeInfoActivity.class.getName(), className(notice));
        assertEquals("1", notice.getStringExtra("noticeId"));

        // the first advert opens the article it names
        ViewGroup banner = main.findViewById(R.id.banner);
        // The banner's pager gets its adapter only after the adverts load, and pages returns 0
        // until then.
        await(() -> pages(banner) > 0);
        shownPage(banner, 0).performClick();
        Intent article = nextStarted(main);
        assertEquals(RecommendedDetailsActivity.class.getName(), className(article));
        assertEquals("2", article.getStringExtra("advertorialId"));
        // the second, a goods advert, leads into the shop
        shownPage(banner, 1).performClick();
        Intent goods = nextStarted(main);
        assertEquals(StoreDetailsActivity.class.getName(), className(goods));
        assertEquals("5", goods.getStringExtra("goods_id"));
    }

    @Test
    public void switchingHouseShowsTheOtherVillageAndItsNotices() {
        MainActivity main = loggedIn("13800000004");
        // This user has two houses, asserted below, so the switch icon becomes visible once the
        // houses have loaded, unlike the single-house user above.
        await(() -> main.findViewById(R.id.img_qiehuan).getVisibility() == View.VISIBLE);
        assertEquals("阳光花园", text(main, R.id.tev_qu_name));
        click(main, R.id.rel_qiehuan);
        // The house list opens in a popup, and the latest popup the application has shown is the
        // one just opened by the click on rel_qiehuan.
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        ListView houses = popup.getContentView().findViewById(R.id.lv_popu_view);
        assertEquals(2, houses.getAdapter().getCount());
        // getView with a null convertView builds a new row for position 1, the house that is not
        // chosen yet.
        View other = houses.getAdapter().getView(1, null, houses);
        assertEquals("翠苑3幢2单元201", ((TextView) other.findViewById(R.id.tev_item)).getText().toString());

        assertEquals(View.GONE, other.findViewById(R.id.img_img).getVisibility());

        // Choosing position 1 changes both the village name on the home screen and the ids and
        // address held on the application.
        houses.performItemClick(other, 1, 1);
        assertEquals("翠苑", text(main, R.id.tev_qu_name));
        // the chosen house is marked in the list
        assertEquals(View.VISIBLE, houses.getAdapter().getView(1, other, houses).findViewById(R.id.img_img).getVisibility());
        assertEquals("3", app().getUserInfo().getHouseId());
        assertEquals("2", app().getUserInfo().getVillageId());
        assertEquals("翠苑3-2-201", app().getAdress());

        // the property's notices are now those of the other village: none
        Intent notices = new Intent(app(), AnnouncementActivity.class).putExtra("title", "物业公告").putExtra("type", "2");
        // The notice list is built with type "2" after the switch; its empty view showing means
        // the notices are loaded for the new village.
        Activity list = Robolectric.buildActivity(AnnouncementActivity.class, notices).setup().get();
        await(() -> list.findViewById(com.miririo.xunkubase.R.id.ll_base_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, list.findViewById(com.miririo.xunkubase.R.id.ll_base_empty).getVisibility());
    }

    @Test
    public void tilesAskForLoginFirst() {
        // looking around without an account: a community chosen, no user
        app().setCommunityId("1");
        // Built with no intent, unlike loggedIn, so there are no extras from the login screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.rl_laji);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("还未登录,是否跳转到登录页面？", ((TextView) ask.findViewById(R.id.tv_alert_msg)).getText().toString());
        // The positive button of the alert is expected to start the login screen with isTrue set
        // to "0".
        ask.findViewById(R.id.btn_alert_pos).performClick();
        Intent login = nextStarted(main);
        assertEquals(RegisterActivity.class.getName(), className(login));
        assertEquals("0", login.getStringExtra("isTrue"));
    }

    @Test
    public void tilesOpenTheirScreensAndTheDoorNeedsTheHouseApproved() {
        MainActivity main = loggedIn("13800000002");
        click(main, R.id.rl_laji);
        assertEquals(GarbageClassifyActivity.class.getName(), className(nextStarted(main)));
        shadowOf(Looper.getMainLooper()).idle(); // the click debouncer lets the next click through
        // After ll_guanjia is clicked, the fragment in framentschool must be visible and the one
        // in framentclass must be hidden.
        click(main, R.id.ll_guanjia);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.framentschool).isVisible());
        assertFalse(main.getSupportFragmentManager().findFragmentById(R.id.framentclass).isVisible());
        // the user's house is not approved yet
        click(main, R.id.ll_menjiing);
        assertEquals("审核通过后才能使用智慧开门", toast("审核通过后才能使用智慧开门"));
    }

    static int pages(ViewGroup banner) {
        // Assumes the banner's first child is its ViewPager; pages returns 0 while the pager has
        // no adapter.
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) banner.getChildAt(0);
        return pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    }

    /** The banner turned to page i, as a swipe leaves it: the page in view. */
    static View shownPage(ViewGroup banner, int i) {
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) banner.getChildAt(0);
        // Jumping without smooth scrolling and then idling the main looper lets the pager lay out
        // the chosen page before its children are searched.
        pager.setCurrentItem(i, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (int c = 0; c < pager.getChildCount(); c++) {
            // The page in view is the child whose left edge equals the pager's scrollX; for
            // example, with pages 480 wide, page 1 has its left edge at 480 after the pager
            // scrolls to 480.
            if (pager.getChildAt(c).getLeft() == pager.getScrollX()) return pager.getChildAt(c);
        }
        // Reached when no child lines up with the scroll position, for example if the pager has
        // not laid out its pages yet.
        throw new AssertionError("no page in view");
    }
}
