/*
 * Drives the community-activity screens under Robolectric, building each screen from the intent
 * the screen before it started and checking the text, list rows, popups and dialogs it shows. The
 * helpers unwrap pull-to-refresh lists down to their own adapter, search the view tree for shown
 * text, and reach the latest popup window. Tests that need a user call loginAs first. The detail
 * screen is usually reached by clicking the list's first row, so its intent carries the id the
 * list gave it. Enrolling is confirmed through the popup, and the enrol button's new text marks
 * the outcome.
 */
package com.quanevo.huishe.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quanevo.huishe.AppTest;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.homepage.activity.ActivityDetailActivity;
import com.quanevo.huishe.homepage.activity.BaoMingListActivity;
import com.quanevo.huishe.homepage.activity.CommunityActivity;
import com.quanevo.huishe.homepage.activity.ShardActivity;
import com.quanevo.huishe.homepage.activity.SheQuActivity;
import com.quanevo.huishe.homepage.bean.ActivityInfo;
import com.quanevo.huishe.me.activity.MyHuodongActivity;
import com.quanevo.huishe.register.activity.RegisterActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Community activities: types and list, an activity, enrolling and cancelling, who enrolled, sharing, my activities. */
@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest extends AppTest {

    /**
     * Casts the Robolectric application to the app's own class, so tests can reach its package
     * manager through the app's type.
     */
    static MyApplication app() {
        return (MyApplication) RuntimeEnvironment.getApplication();
    }

    /** Logs in through the login screen; the user is then the app's. */
    static void loginAs(String mobile) {
        HomePageTest.login(mobile); // the main screen it opens is taken, so that a later wait does not take it
    }

    static String text(Activity a, int id) {
        // Throws ClassCastException if the id is not a TextView, and NullPointerException if no
        // view has that id.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The list's own adapter, without the pull indicators around it. */
    static Adapter rows(View list) {
        // Both branches reach the real ListView: a PullToRefreshListView is unwrapped, and any
        // other view is cast directly, so a view that is not a ListView fails here.
        ListView view = list instanceof PullToRefreshListView ? ((PullToRefreshListView) list).getRefreshableView() : (ListView) list;
        Adapter a = view.getAdapter();
        // ListView wraps its adapter in a HeaderViewListAdapter once headers or footers are added.
        // Unwrapping it makes getCount and getItem(0) refer to data rows only, not to the pull
        // indicator.
        return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
    }

    static int count(View list) {
        if (list == null) return -1; // while the loading view stands in its place
        Adapter a = rows(list);
        // A list with no adapter yet also gives -1, and -1 never matches an expected count, so a
        // wait on the count keeps waiting.
        return a == null ? -1 : a.getCount();
    }

    /** Whether a view showing this text is in the tree. */
    static boolean shows(View v, String text) {
        // isShown is true only when the view and all its ancestors are visible, so text in a
        // hidden view does not count.
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return true;
        // Depth-first search that returns on the first match.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    private static PopupWindow popup() {
        // Re-read on every call, so right after a new popup opens this returns that popup rather
        // than an older one.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static Intent detailIntentFromTheList() {
        CommunityActivity list = Robolectric.buildActivity(CommunityActivity.class).setup().get();
        // Three rows is what the unfiltered list holds for this data.
        await(() -> count(list.findViewById(R.id.pfl_activity_list)) == 3);
        View rows = list.findViewById(R.id.pfl_activity_list);
        ListView view = ((PullToRefreshListView) rows).getRefreshableView();
        // getView with a null convertView builds a fresh row, and clicking it runs the row's own
        // click listener rather than the list's item click. Row 0 is the first data row because
        // rows() has dropped the header.
        rows(rows).getView(0, null, view).performClick();
        return nextStarted(list);
    }

    private static ActivityDetailActivity detail(Intent intent) {
        ActivityDetailActivity detail = Robolectric.buildActivity(ActivityDetailActivity.class, intent).setup().get();
        // An empty title means the details have not arrived yet; later assertions need them.
        await(() -> !text(detail, R.id.tv_activity_title).isEmpty());
        return detail;
    }

    /**
     * The same button both enrols and cancels; the popup's question shows which one the click is
     * asking about.
     */
    private static void answer(ActivityDetailActivity detail, String question, String expectedButton) {
        click(detail, R.id.btn_baoming);
        assertTrue(shows(popup().getContentView(), question));
        popup().getContentView().findViewById(R.id.btn_yes).performClick();
        // Waiting for the button text is how the test knows the server answer has been applied.
        await(() -> expectedButton.equals(text(detail, R.id.btn_baoming)));
    }

    @Test
    public void activityListFiltersByTypeAndOpensAnActivity() {
        loginAs("13800000001");
        CommunityActivity list = Robolectric.buildActivity(CommunityActivity.class).setup().get();
        await(() -> count(list.findViewById(R.id.pfl_activity_list)) == 3);
        View rows = list.findViewById(R.id.pfl_activity_list);
        assertEquals("邻里羽毛球赛", ((ActivityInfo) rows(rows).getItem(0)).getActivityTitle());

        click(list, R.id.rl_select_type);
        ListView menu = (ListView) popup().getContentView();
        assertEquals(3, menu.getAdapter().getCount()); // all activities and the two types
        // Position 2 is the menu's third row, the second type after the all-activities row; the
        // view, position and id arguments match what a real tap would pass.
        menu.performItemClick(menu.getAdapter().getView(2, null, menu), 2, 2);
        assertEquals("公益活动", text(list, R.id.tv_type));
        // Choosing a type reloads the list, so the wait is for the filtered count of one row.
        await(() -> count(list.findViewById(R.id.pfl_activity_list)) == 1);
        assertEquals("社区义诊", ((ActivityInfo) rows(rows).getItem(0)).getActivityTitle());

        rows(rows).getView(0, null, ((PullToRefreshListView) rows).getRefreshableView()).performClick();
        Intent open = nextStarted(list);
        assertEquals(ActivityDetailActivity.class.getName(), open.getComponent().getClassName());
        // The filtered row's activity id travels as the activity_id string extra.
        assertEquals("2", open.getStringExtra("activity_id"));
    }

    @Test
    public void anActivityShowsItsPicturesAndIsEnrolledAndCancelled() {
        loginAs("13800000001");
        ActivityDetailActivity detail = detail(detailIntentFromTheList());
        assertEquals("邻里羽毛球赛", text(detail, R.id.tv_activity_title));
        assertEquals("2030-05-30 报名截止", text(detail, R.id.tv_activity_end_baoming));
        assertEquals("免费", text(detail, R.id.tv_activity_cast));
        // Two pages in the picture pager, one per picture of this activity.
        assertEquals(2, ((ViewPager) detail.findViewById(R.id.vip_goods)).getAdapter().getCount());
        // One enrolment before the test; it goes to 2 after enrolling and back to 1 after
        // cancelling.
        assertEquals("1", text(detail, R.id.tv_activity_person_baoming_num));
        assertEquals("立即报名", text(detail, R.id.btn_baoming));

        // After enrolling, the button offers cancelling, and the success text appears on screen.
        answer(detail, "现在报名吗？", "取消报名");
        assertEquals("2", text(detail, R.id.tv_activity_person_baoming_num));
        assertTrue(shows(detail.getWindow().getDecorView(), "报名成功"));

        answer(detail, "是否取消报名？", "立即报名");
        assertEquals("1", text(detail, R.id.tv_activity_person_baoming_num));
        assertTrue(shows(detail.getWindow().getDecorView(), "活动取消成功"));
    }

    @Test
    public void whoEnrolledIsListed() {
        loginAs("13800000001");
        ActivityDetailActivity detail = detail(detailIntentFromTheList());
        click(detail, R.id.ll_user_img);
        // The enrolled-users screen is built from the intent the detail screen started when the
        // avatars row was tapped.
        BaoMingListActivity users = Robolectric.buildActivity(BaoMingListActivity.class, nextStarted(detail)).setup().get();
        View list = users.findViewById(R.id.ptr_user_list);
        // No wait here: the single enrolled user is expected as soon as setup returns.
        assertEquals(1, count(list));
        // The list view itself serves as the row's parent.
        View row = rows(list).getView(0, null, (ViewGroup) list);
        assertEquals("小李", ((TextView) row.findViewById(R.id.tv_user_name)).getText().toString());
    }

    @Test
    public void anActivityIsSharedAsAnInvitation() {
        loginAs("13800000001");
        ActivityDetailActivity detail = detail(detailIntentFromTheList());
        // The share icon must be visible before the click means anything.
        assertTrue(detail.findViewById(R.id.iv_right_button).isShown());
        click(detail, R.id.iv_right_button);
        Intent invitation = nextStarted(detail);
        ShardActivity share = Robolectric.buildActivity(ShardActivity.class, invitation).setup().get();
        assertEquals("邻里羽毛球赛", text(share, R.id.tv_activity_title));
        assertEquals("主办方 : 江南社区", text(share, R.id.tv_zhuban_sheuq));
        assertEquals("时间 : 06-01 09:00 ~ 06-01 12:00", text(share, R.id.tv_activity_time));

        click(share, R.id.btn_shard);
        // The first share runs with no messenger package installed, so the app reports that it is
        // missing instead of sharing.
        assertEquals("微信未安装", toast("微信未安装"));
        // Even the refused share opened a ShareAction aimed at the WEIXIN platform.
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.getLastOpened().getPlatform());

        PackageInfo messenger = new PackageInfo();
        messenger.packageName = "com.tencent.mm";
        // Registering a package under the messenger's package name makes the app's package-manager
        // lookup find it, so the next share goes through.
        shadowOf(app().getPackageManager()).installPackage(messenger);
        click(share, R.id.btn_shard);
        assertEquals("WEIXIN 分享成功啦", toast("WEIXIN 分享成功啦"));
    }

    @Test
    public void myActivitiesListsWhatIEnrolledIn() {
        // The second test user is enrolled in three activities; the first user, used below, has
        // none.
        loginAs("13800000002");
        MyHuodongActivity mine = Robolectric.buildActivity(MyHuodongActivity.class).setup().get();
        await(() -> count(mine.findViewById(R.id.pullToRefreshListView_huodong)) == 3);
        View list = mine.findViewById(R.id.pullToRefreshListView_huodong);
        View first = rows(list).getView(0, null, (ViewGroup) list);
        // The first row is an activity still open for enrolment, and the last one has already
        // ended.
        assertEquals("已报名", ((TextView) first.findViewById(R.id.tv_activity_enroll_status)).getText().toString());
        View last = rows(list).getView(2, null, (ViewGroup) list);
        assertEquals("已完成", ((TextView) last.findViewById(R.id.tv_activity_enroll_status)).getText().toString());
        last.performClick();
        // Tapping the last row opens the detail screen for activity 3.
        assertEquals("3", nextStarted(mine).getStringExtra("activity_id"));
    }

    @Test
    public void noActivitiesOfMineShowsTheEmptyNotice() {
        loginAs("13800000001");
        MyHuodongActivity mine = Robolectric.buildActivity(MyHuodongActivity.class).setup().get();
        await(() -> shows(mine.getWindow().getDecorView(), "暂无活动"));
        // The empty notice replaces the list for a user with no enrolments.
        assertTrue(shows(mine.getWindow().getDecorView(), "暂无活动"));
    }

    @Test
    public void theCommunityScreenShowsTheActivitiesTab() {
        loginAs("13800000001");
        SheQuActivity shequ = Robolectric.buildActivity(SheQuActivity.class).setup().get();
        // The community screen holds the same activity list under the same id, with all three
        // activities.
        await(() -> count(shequ.findViewById(R.id.pfl_activity_list)) == 3);
        assertEquals(3, count(shequ.findViewById(R.id.pfl_activity_list)));
    }

    @Test
    public void aFullActivityCannotBeEnrolled() {
        loginAs("13800000001");
        // Opened directly with id 2, bypassing the list, because that activity is full and has a
        // fee.
        ActivityDetailActivity detail = detail(new Intent(app(), ActivityDetailActivity.class).putExtra("activity_id", "2"));
        assertEquals("报名已满额", text(detail, R.id.btn_baoming));
        assertEquals("10元", text(detail, R.id.tv_activity_cast));
        // A full activity both relabels the button and disables it, so it cannot be clicked to
        // enrol.
        assertFalse(detail.findViewById(R.id.btn_baoming).isEnabled());
    }

    @Test
    public void enrollingTwiceFromAnOldScreenIsRefused() {
        loginAs("13800000001");
        // Both detail screens come from one intent. The second one enrols while the first still
        // shows the old, unenrolled state.
        Intent intent = detailIntentFromTheList();
        ActivityDetailActivity stale = detail(intent);
        answer(detail(intent), "现在报名吗？", "取消报名");
        click(stale, R.id.btn_baoming);
        // The stale screen still offers enrolling, so confirming sends a second enrolment, which
        // is refused.
        popup().getContentView().findViewById(R.id.btn_yes).performClick();
        assertEquals("您已报名该活动", toast("您已报名该活动"));
    }

    @Test
    public void enrollingWithoutLoginAsksToLogIn() {
        // No login here, so enrolling must first ask the user to log in.
        ActivityDetailActivity detail = detail(new Intent(app(), ActivityDetailActivity.class).putExtra("activity_id", "1"));
        click(detail, R.id.btn_baoming);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(shows(ask.getWindow().getDecorView(), "还未登录,是否跳转到登录页面？"));
        ask.findViewById(R.id.btn_alert_pos).performClick();
        Intent login = nextStarted(detail);
        assertEquals(RegisterActivity.class.getName(), login.getComponent().getClassName());
        // The login screen is opened with isTrue set to "0".
        assertEquals("0", login.getStringExtra("isTrue"));
    }
}
