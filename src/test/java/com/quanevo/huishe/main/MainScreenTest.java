/*
 * Robolectric tests open the main screen and check its bottom menu, the back-key exit, what
 * appears on opening, and the data each of the four tabs loads. Most tests log user 1 in through
 * the login screen and build the main activity from the intent that screen started. Tabs are
 * fragments found by their container id. A tab counts as shown when its fragment is not hidden,
 * and its bottom button is checked by the drawable resource and the text colour it was given. Work
 * the app posts to the main looper is run by idling the looper after each tap, and anything loaded
 * from the backend is awaited before asserting. Some tests reach the test server through
 * server.Main, to set a released version or to read a stored push token.
 */
package com.quanevo.huishe.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quanevo.huishe.AppTest;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.community.fragment.CommunityFragment;
import com.quanevo.huishe.homepage.activity.MeetingDetailActivity;
import com.quanevo.huishe.homepage.activity.NoticeInfoActivity;
import com.quanevo.huishe.homepage.fragment.HomeFragment;
import com.quanevo.huishe.main.activity.MainActivity;
import com.quanevo.huishe.me.common.service.UpdateService;
import com.quanevo.huishe.me.fragment.MyFragment;
import com.quanevo.huishe.newservice.NewServiceFragment;
import com.quanevo.huishe.register.activity.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import server.Main;

/** The main screen: its four tabs, what it does on opening (advert, messages, dynamic types, push token, version check). */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTest {

    private static MyApplication app() {
        return (MyApplication) RuntimeEnvironment.getApplication();
    }

    /** User 1 logs in on the login screen, which opens the main screen. */
    private static MainActivity loggedIn() {
        // Typing the phone and code and tapping the login button starts the main screen. Building
        // it from that started intent keeps whatever extras the login put on it.
        Activity login = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(login, R.id.edt_register_phone, "13800000001");
        type(login, R.id.edt_register_sryzm, "123456");
        click(login, R.id.tv_register_denglu);
        return Robolectric.buildActivity(MainActivity.class, nextStarted(login)).setup().get();
    }

    /** A tap, then what it posted (the fragment switch, the click debouncer's reset) runs. */
    private static void tap(Activity activity, int id) {
        click(activity, id);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Fragment tab(MainActivity main, int id) {
        // Each tab sits in a fixed container, so its fragment is looked up by the container's id
        // rather than by a tag.
        return main.getSupportFragmentManager().findFragmentById(id);
    }

    private static void assertShown(MainActivity main, int shownTab, int icon, int iconId, int textId) {
        // Exactly one of the four containers may show its fragment: for each id, being the shown
        // tab must equal being not hidden.
        for (int id : new int[]{R.id.framentclass, R.id.framentschool, R.id.framentsubject, R.id.framentmy})
            assertEquals(id == shownTab, !tab(main, id).isHidden());
        // The shadow records the resource a drawable was created from, so the icon is compared by
        // resource id rather than by pixels.
        assertEquals(icon, shadowOf(((ImageView) main.findViewById(iconId)).getDrawable()).getCreatedFromResId());
        // A selected label takes the goods_price colour. An unselected one is checked against
        // bottom_menu_word_color in the first test.
        assertEquals(ContextCompat.getColor(main, R.color.goods_price), ((TextView) main.findViewById(textId)).getCurrentTextColor());
    }

    private static String text(Fragment tab, int id) {
        return ((TextView) tab.getView().findViewById(id)).getText().toString();
    }

    private static int rows(ListView list) {
        // The adapter also counts header and footer views, so both are subtracted. For example, 4
        // entries with 1 header and 1 footer give 2 rows.
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    private static int count(Fragment tab, int id) {
        View list = tab.getView().findViewById(id);
        // Some tab lists are RecyclerViews and others ListViews, so the count follows the view's
        // actual type.
        return list instanceof RecyclerView ? ((RecyclerView) list).getAdapter().getItemCount() : rows((ListView) list);
    }

    @Test
    public void bottomButtonsShowAndMarkTheirTabsAndBackTwiceLeaves() {
        MainActivity main = loggedIn();
        assertTrue(tab(main, R.id.framentclass) instanceof HomeFragment);
        assertTrue(tab(main, R.id.framentschool) instanceof NewServiceFragment);
        assertTrue(tab(main, R.id.framentsubject) instanceof CommunityFragment);
        assertTrue(tab(main, R.id.framentmy) instanceof MyFragment);
        assertShown(main, R.id.framentclass, R.drawable.logo_dian, R.id.iv_menu_class, R.id.tv_menu_class);

        tap(main, R.id.lin_main_selectcourse);
        assertShown(main, R.id.framentschool, R.drawable.ic_fuwued_new, R.id.iv_menu_subject, R.id.tv_menu_subject);
        // Leaving the home tab puts its button back to the unselected icon and colour.
        assertEquals(R.drawable.logo_meidian, shadowOf(((ImageView) main.findViewById(R.id.iv_menu_class)).getDrawable()).getCreatedFromResId());
        assertEquals(ContextCompat.getColor(main, R.color.bottom_menu_word_color), ((TextView) main.findViewById(R.id.tv_menu_class)).getCurrentTextColor());
        tap(main, R.id.line_main_userscore);
        assertShown(main, R.id.framentsubject, R.drawable.shop, R.id.iv_menu_period, R.id.tv_menu_period);
        tap(main, R.id.line_main_me);
        assertShown(main, R.id.framentmy, R.drawable.fa_user_dian, R.id.iv_menu_my, R.id.tv_menu_my);
        tap(main, R.id.lin_main_classroom);
        assertShown(main, R.id.framentclass, R.drawable.logo_dian, R.id.iv_menu_class, R.id.tv_menu_class);
        tap(main, R.id.ll_guanjia); // the home tab's housekeeper button
        assertShown(main, R.id.framentschool, R.drawable.ic_fuwued_new, R.id.iv_menu_subject, R.id.tv_menu_subject);

        // The same key-down event is dispatched twice. The first only warns with a toast and keeps
        // the screen open; the second finishes it.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.dispatchKeyEvent(back);
        assertEquals("再按一次退出程序", toast("再按一次退出程序"));
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(back);
        assertTrue(main.isFinishing());
    }

    @Test
    public void openingShowsTheResidentsNoticeTheUnreadDotAndLoadsTheDynamicTypes() {
        MainActivity main = loggedIn();
        View notice = main.findViewById(R.id.rl_ad2), dot = main.findViewById(R.id.tv_my_point);
        // The residents' notice and the unread dot are both set from responses, so the test waits
        // for both to become visible.
        await(() -> notice.getVisibility() == View.VISIBLE && dot.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, notice.getVisibility());
        assertEquals("业主大会表决议题“地面停车位调整”正在表决，请各位业主参与", ((TextView) main.findViewById(R.id.tv_home_content)).getText().toString());
        // Tapping the notice starts the meeting detail for vote 1, with the title passed under the
        // extra key titel.
        tap(main, R.id.rel_yezhu);
        Intent meeting = nextStarted(main);
        assertEquals(MeetingDetailActivity.class.getName(), meeting.getComponent().getClassName());
        assertEquals("1", meeting.getStringExtra("vote_id"));
        assertEquals("表决议题", meeting.getStringExtra("titel"));
        tap(main, R.id.tev_zhidaole);
        assertEquals(View.GONE, notice.getVisibility());

        assertEquals(View.VISIBLE, dot.getVisibility());
        // Opening the me tab clears the unread dot.
        tap(main, R.id.line_main_me);
        assertEquals(View.GONE, dot.getVisibility());

        // The dynamic types are kept on the application once loaded. Three are seeded, and the
        // first one is checked by name.
        await(() -> app().getListBean().size() == 3);
        assertEquals("闲置转让", app().getListBean().get(0).getTypeName());
    }

    @Test
    public void pushRegistrationHandsTheDeviceTokenToTheBackend() {
        loggedIn();
        // The backend keeps the token under the user id. User 1's token arrives some time after
        // the screen opens, so the test waits for it.
        await(() -> Main.pushToken("1").startsWith("local-"));
        assertTrue(Main.pushToken("1").startsWith("local-"));
    }

    @Test
    public void visitorSeesTheImageAdvertWhichOpensItsNotice() {
        // what the house chooser sets before it opens the main screen for a visitor
        app().setVillageId("1");
        app().setCommunityId("1");
        // No one is logged in here. The main screen is built directly with an id extra of 1, and
        // the image advert is expected instead of the residents' notice.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app(), MainActivity.class).putExtra("id", "1")).setup().get();
        View advert = main.findViewById(R.id.rl_ad);
        await(() -> advert.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, advert.getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rl_ad2).getVisibility());
        // Tapping the advert image starts the notice screen for notice 1 and hides the advert.
        tap(main, R.id.iv_alert_Ad);
        Intent notice = nextStarted(main);
        assertEquals(NoticeInfoActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals("1", notice.getStringExtra("noticeId"));
        assertEquals(View.GONE, advert.getVisibility());
    }

    @Test
    public void newerVersionIsOfferedAndDownloaded() throws Exception {
        // Marking version 2 as released on the test server makes the check on opening find a newer
        // version, so the offer dialog appears.
        Main.release("2");
        MainActivity main = loggedIn();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本，建议您立即更新！", ((TextView) offer.findViewById(R.id.tv_alert_msg)).getText().toString());
        offer.findViewById(R.id.btn_alert_pos).performClick();
        assertEquals("开始下载", toast("开始下载"));
        // Started services come off a queue in start order. The loop takes entries until it
        // reaches the update service.
        Intent download = shadowOf(app()).getNextStartedService();
        while (!UpdateService.class.getName().equals(download.getComponent().getClassName()))
            download = shadowOf(app()).getNextStartedService(); // the push service started on opening comes first
        assertEquals("http://appservice.example:8000/download/huishe.apk", download.getStringExtra("url"));

        // The service is driven by hand with the captured intent: it is created and then given one
        // start command with start id 1. The install intent is then expected among the started
        // activities.
        UpdateService service = Robolectric.buildService(UpdateService.class, download).create().startCommand(0, 1).get();
        Intent install = nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The downloaded file holds the release data the server answered with. Finding versionInt
        // 2 in it ties the bytes to the release set at the start.
        File apk = new File(service.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk");
        assertTrue(new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8).contains("\"versionInt\":\"2\""));
    }

    @Test
    public void eachTabOpensWithItsData() {
        MainActivity main = loggedIn();
        Fragment home = tab(main, R.id.framentclass);
        // The banner widget keeps its ViewPager as its first child. The pager's adapter is awaited
        // to be non-null before its page count is read.
        ViewPager banner = (ViewPager) ((ViewGroup) home.getView().findViewById(R.id.banner)).getChildAt(0);
        // Each home list is filled by its own request, so every one of them is awaited before any
        // count is checked.
        await(() -> count(home, R.id.mlv_home_notice) > 0 && count(home, R.id.mlv_home_advertorial) > 0
                && count(home, R.id.rlv_HomeActivity) > 0 && banner.getAdapter() != null);
        assertEquals(2, count(home, R.id.mlv_home_notice));
        assertEquals(2, count(home, R.id.mlv_home_advertorial));
        assertEquals(3, count(home, R.id.rlv_HomeActivity));
        assertEquals(4, banner.getAdapter().getCount());

        tap(main, R.id.lin_main_selectcourse);
        Fragment housekeeper = tab(main, R.id.framentschool);
        ListView tasks = ((PullToRefreshListView) housekeeper.getView().findViewById(R.id.ptr_listview)).getRefreshableView();
        await(() -> !text(housekeeper, R.id.tv_name_head1).isEmpty());
        assertEquals("周管家", text(housekeeper, R.id.tv_name_head1));
        // Two rows, matching the two tasks the housekeeper tests list for this user before
        // anything is posted.
        assertEquals(2, rows(tasks));

        tap(main, R.id.line_main_me);
        Fragment me = tab(main, R.id.framentmy);
        await(() -> "老王".equals(text(me, R.id.tv_fg_my_name)));
        assertEquals("老王", text(me, R.id.tv_fg_my_name));
        assertEquals("江南社区阳光花园1幢1单元101", text(me, R.id.tv_fg_my_adress));
        assertEquals("36", text(me, R.id.tv_laji_jifen_one));
        assertEquals("25", text(me, R.id.tv_fg_my_integral_number));

        tap(main, R.id.line_main_userscore);
        Fragment community = tab(main, R.id.framentsubject);
        await(() -> community.getView().findViewById(R.id.pullToRefreshListView_huodong) != null); // its dynamics page is a child fragment
        ListView dynamics = ((PullToRefreshListView) community.getView().findViewById(R.id.pullToRefreshListView_huodong)).getRefreshableView();
        // The count and notice texts are asserted with a suffix and a prefix around the loaded
        // values. Waiting until those are present means the loaded values are in place.
        await(() -> text(community, R.id.tv_number).endsWith("人") && text(community, R.id.tv_laba).startsWith("公告")
                && rows(dynamics) > 0);
        assertEquals("阳光花园", text(community, R.id.tv_sheuqu));
        assertEquals("3人", text(community, R.id.tv_number));
        assertEquals("公告 : 阳光花园停水通知", text(community, R.id.tv_laba));
        assertEquals(2, rows(dynamics));
    }
}
