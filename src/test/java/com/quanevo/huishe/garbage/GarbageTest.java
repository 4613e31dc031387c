/*
 * Drives the garbage sorting screens under Robolectric. After a login through the register screen,
 * each screen is either built from the intent the previous one started or built directly, relying
 * on the user the application now holds. Screens load asynchronously, so a loaded value is awaited
 * before assertions, and taps idle the main looper so listeners finish first. Some data changes
 * within a test and is read back by screens built later: exchanging bags lowers the points a
 * freshly built bag screen shows, and a like given on an envoy's detail shows on the reloaded list
 * and the reopened detail.
 */
package com.quanevo.huishe.garbage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quanevo.huishe.AppTest;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.community.activity.ClassifyRuleActivity;
import com.quanevo.huishe.community.activity.DuihuangOverActivity;
import com.quanevo.huishe.community.activity.FenleiActivity;
import com.quanevo.huishe.community.activity.GrabageBagActivity;
import com.quanevo.huishe.community.activity.GrabageQuefenActivity;
import com.quanevo.huishe.community.activity.HistoryLajifenleiActivity;
import com.quanevo.huishe.garbage.activity.ChangeAGoldDetailActivity;
import com.quanevo.huishe.garbage.activity.ChangeGoldActivity;
import com.quanevo.huishe.garbage.activity.GarbageClassifyActivity;
import com.quanevo.huishe.garbage.activity.ProtectionWorkerActivity;
import com.quanevo.huishe.garbage.activity.ProtextionWorkerDetailActivity;
import com.quanevo.huishe.garbage.activity.VideoPlayActivity;
import com.quanevo.huishe.homepage.activity.NewGrabageBagActivity;
import com.quanevo.huishe.register.activity.RegisterActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Garbage sorting: today's kinds and the collection notice, the rules, bag exchange, gold exchange, the envoys. */
@RunWith(RobolectricTestRunner.class)
public class GarbageTest extends AppTest {

    private static MyApplication app() {
        return (MyApplication) RuntimeEnvironment.getApplication();
    }

    /**
     * Returns only once the application holds user info. The number chooses the household:
     * 13800000001 has points, 13800000002 is an unapproved tenant, and 13800000004 has no points.
     */
    private static Activity login(String mobile) {
        Activity login = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(login, R.id.edt_register_phone, mobile);
        type(login, R.id.edt_register_sryzm, "123456");
        click(login, R.id.tv_register_denglu);
        await(() -> app().getUserInfo() != null);
        return login;
    }

    /** The sorting page as the home tab's garbage button opens it. */
    private static GarbageClassifyActivity sortingPage(String mobile) {
        // MainActivity is built from the intent the login screen started. Its rl_laji button then
        // starts the sorting page, which is built from main's next intent.
        Activity main = Robolectric.buildActivity(com.quanevo.huishe.main.activity.MainActivity.class, nextStarted(login(mobile))).setup().get();
        tap(main.findViewById(R.id.rl_laji));
        return Robolectric.buildActivity(GarbageClassifyActivity.class, nextStarted(main)).setup().get();
    }

    /**
     * Idling runs queued main-looper work, such as starting activities, toasts and popups, before
     * the caller asserts.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    /**
     * Looks the id up from the decor view, so views outside the content layout, such as title
     * bars, are found too.
     */
    private static String text(Activity in, int id) {
        return text(in.getWindow().getDecorView(), id);
    }

    /**
     * Compares only the target class name, so a test can check where a tap leads without building
     * that screen.
     */
    private static String started(Activity from) {
        return nextStarted(from).getComponent().getClassName();
    }

    /**
     * Pre-order depth-first search returning the first view of the type, or null if there is none.
     * The tests use it to reach the ViewPager inside a fragment's view.
     */
    private static <T extends View> T find(View in, Class<T> type) {
        if (type.isInstance(in)) return type.cast(in);
        if (in instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) in).getChildCount(); i++) {
                T found = find(((ViewGroup) in).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    /** A list screen's list, or null while its loading view stands in its place. */
    private static ListView list(Activity activity, int id) {
        // The id must name a PullToRefreshListView. findViewById gives null while the layout lacks
        // it, and the adapter sits on the inner refreshable ListView.
        PullToRefreshListView shown = (PullToRefreshListView) activity.findViewById(id);
        return shown == null ? null : shown.getRefreshableView();
    }

    private static int rows(ListView list) {
        // Gives -1 for an absent list and 0 for a list without an adapter. Otherwise it is the
        // item count less headers and footers, for example 5 − 1 − 1 = 3.
        return list == null ? -1 : list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    private static View row(ListView list, int position) {
        // Inflates a fresh row each call (null convertView), offset past the headers to match
        // adapter positions.
        return list.getAdapter().getView(position + list.getHeaderViewsCount(), null, list);
    }

    @Test
    public void sortingPageShowsTodaysKindsThePointsTheCollectionTimesAndTheRules() {
        GarbageClassifyActivity sorting = sortingPage("13800000001");
        // The collection notice is the sign that the page has loaded. The points and the four
        // kinds in the carousel are read after it.
        await(() -> "本周六上午回收大件垃圾".equals(text(sorting, R.id.tv_notice)));
        assertEquals("120", text(sorting, R.id.tv_jifen_duihuan));
        // The carousel fragment is looked up through the platform getFragmentManager, and its
        // ViewPager is found by type within the fragment's view.
        ViewPager kinds = find(sorting.getFragmentManager().findFragmentById(R.id.fz_cycleViewPager).getView(), ViewPager.class);
        assertEquals(4, kinds.getAdapter().getCount()); // kitchen, other, harmful, recyclable

        tap(sorting.findViewById(R.id.rl_note));
        // The times popup opens asynchronously, so the test waits until the shadow application's
        // latest popup exists and is showing.
        await(() -> shadowOf(app()).getLatestPopupWindow() != null && shadowOf(app()).getLatestPopupWindow().isShowing());
        PopupWindow times = shadowOf(app()).getLatestPopupWindow();
        // The popup lists four collection rows, and the first three texts are checked.
        ViewGroup rows = (ViewGroup) times.getContentView().findViewById(R.id.ll_garbage_times);
        assertEquals(4, rows.getChildCount());
        assertEquals("单号日，地址：1幢东侧回收点", text(rows.getChildAt(0), R.id.tv_garbage_type_time));
        assertEquals("双号日，地址：小区北门", text(rows.getChildAt(1), R.id.tv_garbage_type_time));
        assertEquals("每周六上午，地址：物业服务中心", text(rows.getChildAt(2), R.id.tv_garbage_type_time));
        // iv_delete inside the popup dismisses it.
        tap(times.getContentView().findViewById(R.id.iv_delete));
        assertFalse(times.isShowing());

        // Grid positions map to screens: 0 bags, 1 rules, 2 envoys, 3 gold exchange.
        // performItemClick gets a null view with the id equal to the position.
        GridView tools = (GridView) sorting.findViewById(R.id.gv_garbage_tool);
        assertEquals(4, tools.getAdapter().getCount());
        tools.performItemClick(null, 1, 1);
        // Only the rules screen is built, to check its title. The other tools are checked by the
        // class their intent names.
        Activity rules = Robolectric.buildActivity(ClassifyRuleActivity.class, nextStarted(sorting)).setup().get();
        assertEquals("分类规则", text(rules, R.id.tv_title));
        tools.performItemClick(null, 0, 0);
        assertEquals(NewGrabageBagActivity.class.getName(), started(sorting));
        tools.performItemClick(null, 2, 2);
        assertEquals(ProtectionWorkerActivity.class.getName(), started(sorting));
        tools.performItemClick(null, 3, 3);
        assertEquals(ChangeGoldActivity.class.getName(), started(sorting));
    }

    @Test
    public void aHouseWithoutPointsShowsNone() {
        GarbageClassifyActivity sorting = sortingPage("13800000004");
        // The points text is empty until loading ends, so a non-empty value marks the load. A
        // household with no points shows "0".
        await(() -> !text(sorting, R.id.tv_jifen_duihuan).isEmpty());
        assertEquals("0", text(sorting, R.id.tv_jifen_duihuan));
    }

    @Test
    public void bagsAreForApprovedResidentsOnly() {
        GarbageClassifyActivity sorting = sortingPage("13800000002"); // a tenant not yet approved
        ((GridView) sorting.findViewById(R.id.gv_garbage_tool)).performItemClick(null, 0, 0);
        // The toast is the only result for an unapproved tenant; no activity is started.
        assertEquals("审核通过后才能申请垃圾袋", toast("审核通过后才能申请垃圾袋"));
        assertEquals(null, shadowOf(sorting).getNextStartedActivity());
    }

    @Test
    public void sortingRecordCategoriesAndHistory() {
        login("13800000001");
        // Built without an intent, relying on the user that login left in the application.
        Activity garbage = Robolectric.buildActivity(GrabageQuefenActivity.class).setup().get();
        tap(garbage.findViewById(R.id.rl_laji_fenlei));
        Activity record = Robolectric.buildActivity(FenleiActivity.class, nextStarted(garbage)).setup().get();
        ListView days = (ListView) record.findViewById(R.id.lv_lajifenlei_list);
        // The day list has three rows, and row 1 is a wrong throw costing 10 points.
        await(() -> rows(days) > 0);
        assertEquals(3, rows(days));
        assertEquals("今天扔错", text(row(days, 1), R.id.tv_data));
        assertEquals("-10分", text(row(days, 1), R.id.tv_fen));
        tap(record.findViewById(R.id.tv_button_right));
        Activity history = Robolectric.buildActivity(HistoryLajifenleiActivity.class, nextStarted(record)).setup().get();
        // The history screen is built from the record screen's right button and lists 30 entries
        // once loaded.
        await(() -> rows(list(history, R.id.pullToRefreshListView_his_lajifenlei)) > 0);
        assertEquals(30, rows(list(history, R.id.pullToRefreshListView_his_lajifenlei)));
        tap(garbage.findViewById(R.id.rl_laji_guize));
        assertEquals(ClassifyRuleActivity.class.getName(), started(garbage));
    }

    @Test
    public void exchangingGarbageBagsForPoints() {
        login("13800000001");
        Activity garbage = Robolectric.buildActivity(GrabageQuefenActivity.class).setup().get();
        tap(garbage.findViewById(R.id.rl_laji_lingqu));
        GrabageBagActivity bags = Robolectric.buildActivity(GrabageBagActivity.class, nextStarted(garbage)).setup().get();
        // 25 points are awaited as the load signal, followed by the warning, education and
        // deduction counts.
        await(() -> "25".equals(text(bags, R.id.tv_jifen)));
        assertEquals("1次", text(bags, R.id.tv_jinggao_number));
        assertEquals("2次", text(bags, R.id.tv_jiaoyu_number));
        assertEquals("5分", text(bags, R.id.tv_koufen_number));

        // 30 bags need 30 points, which is more than 25. The note reports the shortfall and the
        // exchange button starts nothing.
        type(bags, R.id.et_lajidaichuyu_number, "30");
        assertEquals("积分不足，共需要30积分", text(bags, R.id.tv_duihuan_note));
        tap(bags.findViewById(R.id.rl_duihuang_btn));
        assertEquals(null, shadowOf(bags).getNextStartedActivity());

        // 2 bags plus 1 sticker cost 3 points, so the exchange leaves 25 − 3 = 22. A freshly built
        // bag screen reads that back.
        type(bags, R.id.et_lajidaichuyu_number, "2");
        type(bags, R.id.et_tiezi_number, "1");
        assertEquals("此次共使用3积分", text(bags, R.id.tv_duihuan_note));
        tap(bags.findViewById(R.id.rl_duihuang_btn));
        Activity done = Robolectric.buildActivity(DuihuangOverActivity.class, nextStarted(bags)).setup().get();
        assertEquals("兑换垃圾袋", text(done, R.id.tv_title));
        tap(done.findViewById(R.id.tv_duihuang_over_btn));
        assertTrue(done.isFinishing());
        GrabageBagActivity again = Robolectric.buildActivity(GrabageBagActivity.class).setup().get();
        await(() -> "22".equals(text(again, R.id.tv_jifen)));
        assertEquals("22", text(again, R.id.tv_jifen));
    }

    @Test
    public void aBagCountThatIsNoWholeNumberIsNotExchanged() {
        login("13800000001");
        GrabageBagActivity bags = Robolectric.buildActivity(GrabageBagActivity.class).setup().get();
        await(() -> "25".equals(text(bags, R.id.tv_jifen)));

        // Inputs that are not whole numbers (1.5, a) hide the note, and the button does nothing.
        type(bags, R.id.et_lajidaichuyu_number, "1.5");
        type(bags, R.id.et_tiezi_number, "a");
        assertEquals(View.GONE, bags.findViewById(R.id.tv_duihuan_note).getVisibility());
        tap(bags.findViewById(R.id.rl_duihuang_btn));
        assertEquals(null, shadowOf(bags).getNextStartedActivity());

        // An empty sticker field counts as zero: 2 bags use 2 points.
        type(bags, R.id.et_lajidaichuyu_number, "2");
        type(bags, R.id.et_tiezi_number, "");
        assertEquals("此次共使用2积分", text(bags, R.id.tv_duihuan_note));
    }

    @Test
    public void goldExchangeArticlesAndVideos() {
        login("13800000001");
        // as the sorting page's gold exchange tool opens it
        Activity gold = Robolectric.buildActivity(ChangeGoldActivity.class).setup().get();
        // The gold list has an article and a video. Only the video row shows the play icon.
        await(() -> rows(list(gold, R.id.pullToRefreshListView_comment)) == 2);
        ListView items = list(gold, R.id.pullToRefreshListView_comment);
        View article = row(items, 0), video = row(items, 1);
        assertEquals("旧衣物改造收纳袋", text(article, R.id.tv_title));
        assertEquals(View.GONE, article.findViewById(R.id.iv_play).getVisibility());
        assertEquals(View.VISIBLE, video.findViewById(R.id.iv_play).getVisibility());

        // The article's detail shows its title and hides the play button.
        tap(article.findViewById(R.id.rl_all));
        Activity read = Robolectric.buildActivity(ChangeAGoldDetailActivity.class, nextStarted(gold)).setup().get();
        assertEquals("旧衣物改造收纳袋", text(read, R.id.tv_biaoti));
        assertEquals(View.GONE, read.findViewById(R.id.video_play_btn).getVisibility());

        tap(video.findViewById(R.id.rl_all));
        Activity watch = Robolectric.buildActivity(ChangeAGoldDetailActivity.class, nextStarted(gold)).setup().get();
        assertEquals(View.VISIBLE, watch.findViewById(R.id.video_play_btn).getVisibility());
        // rl_shipin starts the player with the video address in the urlpath extra. The player is
        // built from that exact intent and shows the video's title.
        tap(watch.findViewById(R.id.rl_shipin));
        Intent play = nextStarted(watch);
        assertEquals("http://video.example/waste/2.mp4", play.getStringExtra("urlpath"));
        Activity player = Robolectric.buildActivity(VideoPlayActivity.class, play).setup().get();
        assertEquals("废纸箱做猫窝", text(player, R.id.tv_title));
        assertFalse(player.isFinishing());
    }

    @Test
    public void envoysTheirLikesAndSharing() {
        login("13800000001");
        // as the sorting page's envoys tool opens it
        ActivityController<ProtectionWorkerActivity> list = Robolectric.buildActivity(ProtectionWorkerActivity.class).setup();
        Activity envoys = list.get();
        await(() -> rows(list(envoys, R.id.pull_to_refresh_swipe_protection_worker)) == 2);
        ListView people = list(envoys, R.id.pull_to_refresh_swipe_protection_worker);
        View first = row(people, 0);
        assertEquals("小李", text(first, R.id.tv_name));
        assertEquals("西湖区 阳光花园", text(first, R.id.tv_address));
        assertEquals("被赞 1", text(first, R.id.tv_dianzan_title));

        tap(first.findViewById(R.id.rl_protection_all));
        ProtextionWorkerDetailActivity envoy = Robolectric.buildActivity(ProtextionWorkerDetailActivity.class, nextStarted(envoys)).setup().get();
        assertEquals("垃圾分一分，环境美十分", text(envoy, R.id.tv_xuanyan_neirong));
        assertEquals("86", text(envoy, R.id.tv_lajifenlei_number));
        assertEquals("点赞", text(envoy, R.id.tv_dianzan));
        // Liking flips the label to cancel-like and raises the count from 1 to 2.
        tap(envoy.findViewById(R.id.rl_dianzan));
        await(() -> "取消点赞".equals(text(envoy, R.id.tv_dianzan)));
        assertEquals("2", text(envoy, R.id.tv_beizan_number));

        // The right button shares to WeChat, with the app download page as the target URL.
        tap(envoy.findViewById(R.id.iv_right_button));
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.getLastOpened().getPlatform());
        assertEquals("http://appdownload.example/web/download.html", ShareAction.getLastOpened().getContent().mTargetUrl);

        // the list again (back from the envoy): the like is kept; a tap on the row outside its card opens the same envoy
        list.pause().stop().restart().start().resume();
        // Waits for the reload to finish and for the first row to show the raised count of 2.
        await(() -> rows(list(envoys, R.id.pull_to_refresh_swipe_protection_worker)) == 2
                && "被赞 2".equals(text(row(list(envoys, R.id.pull_to_refresh_swipe_protection_worker), 0), R.id.tv_dianzan_title)));
        ListView again = list(envoys, R.id.pull_to_refresh_swipe_protection_worker);
        // The position is offset by the header count, so it is the first data row's adapter
        // position. The detail it opens keeps the like, and tapping again undoes it, dropping the
        // count back to 1.
        again.performItemClick(null, again.getHeaderViewsCount(), 0);
        ProtextionWorkerDetailActivity same = Robolectric.buildActivity(ProtextionWorkerDetailActivity.class, nextStarted(envoys)).setup().get();
        assertEquals("取消点赞", text(same, R.id.tv_dianzan));
        tap(same.findViewById(R.id.rl_dianzan));
        await(() -> "点赞".equals(text(same, R.id.tv_dianzan)));
        assertEquals("1", text(same, R.id.tv_beizan_number));
    }
}
